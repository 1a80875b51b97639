/*
 * Handles clicks on the post-creation screen, picking the behaviour from the integer action given
 * at construction. The actions are toggling anonymity, confirming a reset, opening the gallery or
 * camera, submitting a post, and clearing attached video, link or image-link state. Submission
 * gathers the fragment's text watcher output, attached media and link, and checks connectivity
 * with isConnected. It then hands one call object to the interaction view model. Navigation away
 * from the screen follows in the same click, whether or not the device was online.
 */
package app.postimages

import app.feed3.ErrorData
import app.interaction.ApplaudPostCall
import app.interaction.createPostCoroutine
import app.interaction.SubmitPostAction
import app.interaction.TextPost
import app.interaction.UploadMediaPostCall
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.dialog.EmptyAction
import app.ui.util.DateFormatter
import app.ui2.SubtitleDialogDataModel
import app.ui2.setVisible
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.torvevo.show4me.R
import com.torvevo.show4me.interaction.client.creation.CreationFragment

/**
 * One instance is bound per button; an action outside 0 to 6 falls to the else branch, which
 * clears the image-link attachment.
 */
class CreationClickListener(
    private val fragment: CreationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val text = fragment.getPostViewModel().bodyInput.value
                // With no body text, action 0 behaves like action 1; otherwise it shows a confirm
                // sheet wired with an empty action and a ViewModelResetAction for this fragment.
                if (text.isNullOrBlank()) {
                    fragment.getPostViewModel().toggleAnonymous()
                } else {
                    BottomSheetDialogHelper(
                        fragment.requireContext(),
                        R.layout.dialog_subtitle,
                        ConfirmDialogSetup(
                            SubtitleDialogDataModel(
                                fragment.stringProvider.getStringValue(R.string.creation_alert_delete_description_text),
                                fragment.stringProvider.getStringValue(R.string.post_menu_delete),
                                fragment.stringProvider.getStringValue(R.string.profile_cancel)
                            ),
                            EmptyAction.INSTANCE,
                            ViewModelResetAction(fragment)
                        )
                    ).show()
                }
            }
            1 -> fragment.getPostViewModel().toggleAnonymous()

            2 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_creationFragment_to_galleryFragment)
            3 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_creationFragment_to_cameraFragment)
            4 -> {
                val contentFeatures =
                    fragment.messageWatcher!!.splitFeatures()
                val linkContentFeatures =
                    fragment.descriptionWatcher!!.splitFeatures()
                // Null when nothing is pending or the pending media is the default one, so a
                // default cover is never uploaded.
                val coverPath = fragment.pendingMedia?.let {
                    if (!it.isDefault) it.imagePath else null
                }
                val model = fragment.getInteractionViewModel()
                val context = fragment.requireContext()
                val currentUser = fragment.userId
                val imageList = fragment.attachedItems
                val linkPath = fragment.linkUrl

                // When offline, the error is posted and no call object is created, but the
                // navigation below still runs.
                if (!isConnected(context)) {
                    model.postError(
                        ErrorData(
                            1025,
                            model.stringProvider.getNoInternetMessage(),
                            null,
                            "",
                            null
                        )
                    )
                } else {
                    // Both feature lists empty gives a null post, so media-only posts pass no
                    // text.
                    val post = if (contentFeatures.isEmpty() && linkContentFeatures.isEmpty()) null else {
                        TextPost(contentFeatures, linkContentFeatures)
                    }
                    when {
                        model.linkPost != null -> model.createPost(
                            ApplaudPostCall(
                                model,
                                currentUser,
                                post
                            )
                        )

                        linkPath.isNotEmpty() -> {
                            model.createPost(
                                UploadMediaPostCall(
                                    coverPath,
                                    model,
                                    currentUser,
                                    post,
                                    linkPath
                                )
                            )
                        }

                        imageList.isNotEmpty() -> {
                            // Image posts run createPostCoroutine inside the view model's scope,
                            // which also needs the context.
                            model.launchInScope {
                                createPostCoroutine(
                                    imageList,
                                    model,
                                    context,
                                    currentUser,
                                    post
                                )
                            }
                        }

                        post != null -> model.createPost(
                            SubmitPostAction(
                                model,
                                currentUser,
                                post
                            )
                        )
                    }
                }

                if (fragment.navigateToAbout) {
                    val userData = fragment.getInteractionViewModel().getUserData()
                    // Joins the non-blank name parts: first "Ann", last "" gives "Ann"; both blank
                    // or no user data gives "".
                    val title = userData?.run {
                        if (firstName.isNotBlank() && lastName.isNotBlank()) firstName + " " + lastName
                        else if (firstName.isNotBlank()) firstName
                        else if (lastName.isNotBlank()) lastName
                        else ""
                    } ?: ""
                    // Throws if userId is null, even though submission above accepts it as is.
                    val profileId = fragment.userId!!
                    // Reads the user data a second time; a missing joined value leaves the string
                    // empty rather than adding the label alone.
                    val profileJoinedDate = fragment.getInteractionViewModel().getUserData()?.joined?.let {
                        fragment.stringProvider.getStringValue(R.string.profile_joined) + " " + DateFormatter.INSTANCE.formatDate(it)
                    } ?: ""
                    val bundle = Bundle().apply {
                        putString("arg_title", title)
                        putInt("arg_type", 1)
                        putInt("arg_tab_number", 0)
                        putInt("arg_profile_id", profileId)
                        putString("arg_profile_name", title)
                        putString("arg_profile_joined_date", profileJoinedDate)
                    }
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_to_profilePagerFragment, bundle)
                } else NavHostFragment.findNavController(fragment).navigateUp()
            }

            5 -> {
                // Clearing both the media input and linkUrl keeps a later submit from taking the
                // link-upload branch.
                fragment.getPostViewModel().mediaInput.value = ""
                fragment.linkUrl = ""

                // The non-null assertions throw if the fragment's view is already gone or lacks
                // these ids.
                fragment.view?.findViewById<View>(R.id.creation_video_container)!!.setVisible(false)
                fragment.view?.findViewById<View>(R.id.creation_camera)!!.setVisible(true)
                fragment.view?.findViewById<View>(R.id.creation_gallery)!!.setVisible(true)
            }
            6 -> {
                // Disables the flag before resetting the view model; the else branch below repeats
                // this for the image-link container.
                fragment.getPostViewModel().enabledFlag.value = false

                fragment.getInteractionViewModel().reset()
                fragment.view?.findViewById<View>(R.id.creation_link_container)!!.setVisible(false)
                fragment.view?.findViewById<View>(R.id.creation_camera)!!.setVisible(true)
                fragment.view?.findViewById<View>(R.id.creation_gallery)!!.setVisible(true)
            }
            else -> {
                fragment.getPostViewModel().enabledFlag.value = false

                fragment.getInteractionViewModel().reset()
                fragment.view?.findViewById<View>(R.id.creation_image_link_container)!!.setVisible(false)
                fragment.view?.findViewById<View>(R.id.creation_camera)!!.setVisible(true)
                fragment.view?.findViewById<View>(R.id.creation_gallery)!!.setVisible(true)
            }
        }
    }
}

// True when the active network goes over Wi-Fi, cellular or Ethernet.
private fun isConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= 23) {
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3)
    } else {
        val info = manager.activeNetworkInfo ?: return false
        val type = info.type
        type == 0 || type == 1 || type == 9
    }
}
