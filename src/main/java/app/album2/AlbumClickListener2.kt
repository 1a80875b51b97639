/*
 * Handles clicks on an album screen's controls for one album model. For the play/download action
 * it either toggles playback or goes through the purchase and permission checks before a download.
 * For any other action it builds an options menu from the album's flags and localized strings,
 * shows it in a ChoiceDialog, and runs the action that matches the chosen item.
 */
package app.album2

import android.view.View
import app.dialog.ChoiceDialog
import app.model.copyToClipboard
import app.model.hasPermissions
import app.model.shareLinkFromFragment
import app.ui2.SimpleMenuItemModel
import com.torvevo.show4me.R
import com.torvevo.show4me.music.client.album.AlbumFragment
import playlist.AlbumModel

internal class AlbumClickListener2(
    private val fragment: AlbumFragment,
    private val albumModel: AlbumModel,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0: play / download button, otherwise: album options menu
        when (action) {
            0 -> {
                // If this album is already the one playing, the button only toggles playback, and
                // neither the purchase check nor the permission check runs.
                if (fragment.viewModel.isPlayingAlbum()) {
                    fragment.viewModel.togglePlayback()
                } else {
                    // Purchase is checked before permissions, so an unpaid album shows the
                    // purchase dialog without requesting any permission.
                    if (albumModel.mustBePurchasedForDownloading) {
                        fragment.showPurchaseDialog()
                    } else {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached.
                        val context = fragment.requireContext()
                        if (context.hasPermissions(fragment.permissions)) {
                            fragment.startDownload()
                        } else {
                            // The fragment's onRequestPermissionsResult receives request code 33;
                            // the download is not started here after the user grants access.
                            fragment.requestPermissions(
                                fragment.permissions.toTypedArray(),
                                33
                            )
                        }
                    }
                }
            }

            else -> {

                // These values are read once, when the menu opens, and the selection lambda below
                // uses these copies.
                val artistId = albumModel.artistId
                val postId = albumModel.autoPostId
                val link = albumModel.link
                val inPersonal = albumModel.isAlbumInPersonalList
                val released = albumModel.isReleased

                // Title, icon and tint follow inPersonal: an album already in the library gets the
                // remove title, a check icon and a green tint, otherwise the add title, a plus
                // icon and no tint.
                val libraryMenuItem = fragment.settings.getStringValue(
                    if (inPersonal)
                        R.string.remove_from_library
                    else
                        R.string.add_to_library
                ).let { title ->
                    SimpleMenuItemModel(
                        if (inPersonal)
                            R.drawable.ic_check_24
                        else
                            R.drawable.ic_plus_24,
                        when (inPersonal) {
                            true -> R.color.green_400
                            else -> null
                        },
                        title
                    )
                }

                val shareMenuItem = fragment.settings.getStringValue(
                    R.string.share
                ).let { title ->
                    SimpleMenuItemModel(
                        R.drawable.ic_share_24,
                        null,
                        title
                    )
                }

                val gotoAlraLioMenuItem = fragment.settings.getStringValue(
                    R.string.go_to_artist_club
                ).let { title ->
                    SimpleMenuItemModel(
                        R.drawable.ic_star_24,
                        null,
                        title
                    )
                }

                val copyLinkMenuItem = fragment.settings.getStringValue(
                    R.string.profile_copy_link
                ).let { title ->
                    SimpleMenuItemModel(
                        R.drawable.ic_copy_24,
                        null,
                        title
                    )
                }

                val complaintMenuItem = fragment.settings.getStringValue(
                    R.string.profile_report_abuse
                ).let { title ->
                    SimpleMenuItemModel(
                        R.drawable.ic_report_24,
                        null,
                        title
                    )
                }

                // Branches are tried in order. While this album plays, the menu has three items,
                // with no library or report entry. A released album that is not playing gets all
                // five. Any other album gets four, without the library item.
                val items = when {
                    fragment.viewModel.isPlayingAlbum() -> listOf(
                        gotoAlraLioMenuItem,
                        shareMenuItem,
                        copyLinkMenuItem
                    )

                    released -> listOf(
                        libraryMenuItem,
                        gotoAlraLioMenuItem,
                        shareMenuItem,
                        copyLinkMenuItem,
                        complaintMenuItem
                    )

                    else -> listOf(
                        gotoAlraLioMenuItem,
                        shareMenuItem,
                        copyLinkMenuItem,
                        complaintMenuItem
                    )
                }

                val context = fragment.requireContext()
                ChoiceDialog<SimpleMenuItemModel>(context)
                    .apply {

                        // Each item is matched to its handler by title text rather than by
                        // identity, and the first branch whose title matches wins.
                        onItemSelected = { item ->
                            dismiss()
                            when (item.title) {
                                libraryMenuItem.title -> {
                                    fragment.viewModel.toggleAlbumInLibrary()
                                }

                                shareMenuItem.title -> {
                                    fragment.shareLinkFromFragment(link)
                                }

                                gotoAlraLioMenuItem.title -> {
                                    AlbumFragment.navigateToAlraLio(fragment, artistId)
                                }

                                copyLinkMenuItem.title -> {
                                    // Uses the context obtained when the menu was built, not a
                                    // fresh one.
                                    copyToClipboard(context, link)
                                }

                                // When postId is -1, takeIf yields null, which equals no non-null
                                // title, so a report is never sent. When postId is null the branch
                                // matches, but postId?.let does nothing.
                                complaintMenuItem.takeIf { postId != -1 }?.title -> {
                                    postId?.let {
                                        fragment.reportPost(it)
                                    }
                                }
                            }
                        }

                    }.showOptions(items)
            }
        }
    }
}
