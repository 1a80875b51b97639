/*
 * Shows a user's profile details (photo, full name, description and labelled info rows) from a
 * ProfileViewModel shared through Koin with the hosting activity. newInstance stores a profile
 * type and another user's id in the arguments, and onCreate reads them back. onViewCreated uses
 * the type to choose which LiveData to observe, whether to request a load, and which header
 * control to show. showUserInfo fills the views from a UserData and clears the old info rows
 * first, so repeated calls replace the rows instead of adding to them.
 */
package app.profile.about

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.click.ClickDispatcher
import app.model.dpToPx
import app.profile.info.ProfileInfoBuilder
import app.ui.BaseFragment2
import app.ui2.setVisible
import com.google.android.material.button.MaterialButton
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.sdk.UserData
import com.torvevo.show4me.profile.client.ProfileViewModel
import com.torvevo.show4me.profile.client.general.custom.view.UserDescriptionView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileAboutFragment : BaseFragment2(R.layout.fragment_profile_about) {

    companion object {
        private const val ARG_PROFILE_TYPE = "arg_profile_type"
        @JvmStatic
        fun newInstance(profileType: Int, otherProfileId: Int): ProfileAboutFragment {
            return ProfileAboutFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROFILE_TYPE, profileType)
                    putInt("arg_other_profile_id", otherProfileId)
                }
            }
        }
        const val DEFAULT_TYPE = 0
    }

    /**
     * sharedViewModel scopes the model to the activity, so a user loaded by another fragment in
     * the same activity is already cached here.
     */
    private val vm: ProfileViewModel by sharedViewModel()

    private var profileType = DEFAULT_TYPE
    private var otherProfileId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so absent arguments give DEFAULT_TYPE and an id
            // of 0.
            profileType = it.getInt(ARG_PROFILE_TYPE)
            otherProfileId = it.getInt("arg_other_profile_id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (profileType) {
            0 -> {
                vm.userLiveData.observe(viewLifecycleOwner, UserDataObserver(this@ProfileAboutFragment, 0))

            }
            1 -> {
                vm.otherUser.observe(viewLifecycleOwner, UserDataObserver(this@ProfileAboutFragment, 1))
                val loadedId = vm.otherUser.value?.id
                // A fetch happens only when nothing is cached or the cached user differs; for
                // example, cached id 7 with requested id 9 triggers a fetch.
                if (loadedId == null || otherProfileId != loadedId) {
                    vm.getOtherFanProfileData(otherProfileId, null)
                } else {
                    // same user already loaded: re-emit it so the observer shows it again
                    vm.otherUser.value = vm.otherUser.value
                }
            }
        }
        requireView().findViewById<MaterialButton>(R.id.detailsEditBtn).text = settings.getStringValue(R.string.profile_edit)
        requireView().findViewById<AppCompatTextView>(R.id.userTypeTv).text = settings.getStringValue(R.string.fan)

        // Only type 0 gets the edit button; every other type shows the user-type label instead.
        requireView().findViewById<View>(R.id.detailsEditBtn).setVisible(profileType == 0)
        requireView().findViewById<View>(R.id.userTypeTv).setVisible(profileType != 0)

        requireView().findViewById<MaterialButton>(R.id.detailsEditBtn).setOnClickListener(ClickDispatcher(this))
    }

    fun showUserInfo(value: UserData) {
        requireView().findViewById<UserImageView>(R.id.detailsImage).setImageAndSize(
            value.image, value.firstName, UserImageView.ImageSize.X375
        )
        val name = "${value.firstName} ${value.lastName}"
        requireView().findViewById<AppCompatTextView>(R.id.usernameTv).text = name

        val viewDescriptionBold = requireView().findViewById<UserDescriptionView>(R.id.descriptionView)
        viewDescriptionBold.bindDescription(
            settings,
            null,
            value.profile?.about
        )

        val ctx = requireContext()
        val infoBuilder = ProfileInfoBuilder(ctx, settings)
        // Type info is left out only for type 1, while type 0 and unknown types include it; gender
        // is always requested.
        infoBuilder.also { builder ->
            val infoMap = builder.buildInfoMap(
                builder.collectInfo(value),
                withType = profileType != 1,
                withGender = true
            )
            // Clearing first means each call leaves exactly one rebuilt container in detailedInfo.
            requireView().findViewById<LinearLayout>(R.id.detailedInfo).removeAllViews()
            val ids = listOf(
                R.id.view_twoline_info_title,
                R.id.view_twoline_info_content
            )

            val container = LinearLayout(ctx)
            container.orientation = LinearLayout.VERTICAL

            // Entries whose value is null, empty or whitespace get no row; the key becomes the
            // title and the value the content.
            infoMap.forEach { e ->
                if (!e.value.isNullOrBlank()) {
                    // Inflating with a null parent drops the root's layout_ attributes, so padding
                    // is applied in code below.
                    val v = LayoutInflater.from(ctx)
                        .inflate(R.layout.view_twoline_info, null, false)
                    val padding = ctx.dpToPx(16f)
                    val paddingVert = ctx.dpToPx(8f)
                    v.setPadding(padding, paddingVert, padding, paddingVert)
                    v.findViewById<AppCompatTextView>(ids[0]).text = e.key
                    v.findViewById<AppCompatTextView>(ids[1]).text = SpannableString.valueOf(e.value)
                    container.addView(v)
                }
            }
            // The container is added even when no entry passed the filter, leaving it empty.
            requireView().findViewById<LinearLayout>(R.id.detailedInfo).addView(container)

        }
    }
}
