/*
 * Shows the about section of a pro profile by passing details from the activity-shared
 * ProfileProViewModel to a ViewBinder for this fragment. It also keeps a FollowNavigator bound to
 * the fragment's NavController.
 */
package com.torvevo.show4me.profile.client.pro

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.profile2.ViewBinder
import app.ui.BaseFragment2
import com.torvevo.show4me.R
import follow.FollowNavigator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProAboutFragment : BaseFragment2(R.layout.fragment_pro_about) {

    lateinit var navigator: FollowNavigator


    val viewModel: ProfileProViewModel by sharedViewModel()

    override fun onStart() {
        super.onStart()
        // This runs again on every onStart. Because navigator is lateinit, reading it before the
        // first onStart throws.
        navigator = FollowNavigator(findNavController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.detailsLiveData.observe(viewLifecycleOwner, ViewBinder(this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
