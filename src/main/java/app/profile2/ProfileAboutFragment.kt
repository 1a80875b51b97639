/*
 * Fills a profile "about" screen from the activity-shared AlraLioViewModel. Each non-null club
 * emitted by its alraLio value sets the avatar, the artist name and the biography, while a null
 * club leaves the views as they are. The edit button and the user type label are passed
 * setVisible(false) every time the view is created, whatever the club.
 */
package app.profile2

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.BaseFragment2
import app.ui2.setVisible
import com.torvevo.show4me.R
import com.torvevo.show4me.alralio.client.AlraLioViewModel
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.profile.client.general.custom.view.UserDescriptionView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileAboutFragment : BaseFragment2(R.layout.fragment_profile_about) {

    /**
     * Scoped to the host activity, so other fragments sharing that activity see the same
     * AlraLioViewModel.
     */
    private val viewModelLazy = sharedViewModel<AlraLioViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so updates stop when this fragment's view is destroyed
        // rather than when the fragment itself is.
        viewModelLazy.value.alraLio.observe(viewLifecycleOwner) { club ->
            // The club's avatar, name and biography fill the about layout.
            if (club != null) {
                // The avatar is requested at size X375, with the artist name passed alongside the
                // image data.
                requireView().findViewById<UserImageView>(R.id.detailsImage).setImageAndSize(
                    club.avatar?.data, club.artist, UserImageView.ImageSize.X375
                )
                requireView().findViewById<AppCompatTextView>(R.id.usernameTv).text = club.artist
                requireView().findViewById<UserDescriptionView>(R.id.descriptionView)
                    .bindDescription(settings, null, club.biography)
            }
        }

        // The !! throws if either view is absent from the inflated layout.
        this.view?.findViewById<View>(R.id.detailsEditBtn)!!.setVisible(false)
        this.view?.findViewById<View>(R.id.userTypeTv)!!.setVisible(false)
    }

    companion object {
        const val UNSET = 0
    }
}
