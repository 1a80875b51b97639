package app.profile2

import android.os.Bundle
import android.view.View
import app.ui.BaseFragment2
import app.ui2.setVisible
import com.torvevo.show4me.R
import com.torvevo.show4me.alralio.client.AlraLioViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileAboutFragment : BaseFragment2(R.layout.fragment_profile_about) {

    /**
     * Scoped to the host activity, so other fragments sharing that activity see the same
     * AlraLioViewModel.
     */
    private val viewModelLazy = sharedViewModel<AlraLioViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner detaches the binder when this fragment's view is
        // destroyed.
        viewModelLazy.value.alraLio.observe(viewLifecycleOwner, ViewBinder(this))

        this.view?.findViewById<View>(R.id.detailsEditBtn)!!.setVisible(false)
        this.view?.findViewById<View>(R.id.userTypeTv)!!.setVisible(false)
    }

    companion object {
        const val UNSET = 0
    }
}
