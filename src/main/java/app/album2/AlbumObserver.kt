/*
 * Binds the album screen's observed values to its views, with one observer instance per value and
 * an integer kind choosing which branch runs. The album model branch updates covers, button icons
 * and click listeners, and rebuilds the dialog manager and the list contents. It also stores
 * albumUrl and albumLink on the fragment, which the library-logging branch reads back later. Other
 * branches handle the skeleton and list switch, add-button progress, info messages, the
 * missing-content sheet, file downloads, a tips dialog and analytics events. Every branch finds
 * its views through requireView, so values must only arrive while the fragment's view exists.
 */
package app.album2

import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.app.DownloadManager
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.client.views.progress.ProgressImageView
import com.torvevo.show4me.music.client.album.AlbumFragment
import app.ui2.setVisible
import app.refresh.InfoView
import app.membership.MembershipDialogs
import app.membership.TipsDismissListener
import app.membership.DismissOnClickListener
import app.analytics.actions.AddAlbumToLibraryAction
import app.analytics.actions.AddTrackToLibraryAction
import app.feed3.Message2
import playlist.AlbumModel
import playlist.DownloadAlbumInfoModel
import app.album.holder.AlbumAdapter
import app.alralio.async.TipsDialog

/** Reacts to the album screen's observed values; [kind] selects which value this instance handles. */
class AlbumObserver(private val fragment: AlbumFragment, private val kind: Int) : Observer<Any?> {
    /**
     * Casts value to the type the chosen branch expects; requireView throws if the fragment has no
     * view at that moment.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null model leaves every view and every fragment field unchanged.
                val albumModel = value as AlbumModel?
                success@ do {
                    if (albumModel == null) break@success
                    fragment.requireView().findViewById<View>(R.id.playAlbumBtn).setVisible(true)
                    fragment.requireView().findViewById<View>(R.id.toolbar).setVisible(true)
                    fragment.requireView().findViewById<UserImageView>(R.id.toolbarAlbumCover).setImageAndSize(albumModel.image, albumModel.artist, UserImageView.ImageSize.M40)
                    fragment.requireView().findViewById<UserImageView>(R.id.albumCover).setImageAndSize(albumModel.image, albumModel.artist, UserImageView.ImageSize.X375)
                    val progressImageView = fragment.requireView().findViewById<ProgressImageView>(R.id.toolbarAddAlbumBtn)
                    val iconRes: Int
                    // The add button shows a check when the album is already in the personal list,
                    // and a plus otherwise.
                    if (albumModel.isAlbumInPersonalList) {
                        iconRes = R.drawable.ic_check_thin
                    } else {
                        iconRes = R.drawable.ic_plus
                    }
                    progressImageView.setImageAndTint(iconRes, R.color.transparent, null)
                    // A released album gets a pause or play icon, chosen by isPlaying; an
                    // unreleased album keeps its icon, but play is disabled and the add button is
                    // hidden.
                    if (albumModel.isReleased) {
                        fragment.requireView().findViewById<FloatingActionButton>(R.id.playAlbumBtn).setImageResource(if (albumModel.isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
                    } else {
                        fragment.requireView().findViewById<FloatingActionButton>(R.id.playAlbumBtn).setEnabled(false)
                        fragment.requireView().findViewById<View>(R.id.toolbarAddAlbumBtn).setVisible(false)
                    }
                    // Kind 7 reads albumUrl back and logs nothing while it is blank.
                    fragment.albumUrl = albumModel.title
                    fragment.albumLink = albumModel.artist
                    fragment.requireView().findViewById<View>(R.id.toolbarDownloadBtn).setVisible(albumModel.canBeDownloaded)
                    // Listeners are created again on every emission; the download and menu
                    // listeners capture this albumModel, so they act on the most recently bound
                    // model.
                    fragment.requireView().findViewById<FloatingActionButton>(R.id.playAlbumBtn).setOnClickListener(AlbumClickListener(fragment, 0))
                    fragment.requireView().findViewById<AppCompatImageButton>(R.id.toolbarBackBtn).setOnClickListener(AlbumClickListener(fragment, 1))
                    fragment.requireView().findViewById<ProgressImageView>(R.id.toolbarAddAlbumBtn).setOnClickListener(AlbumClickListener(fragment, 2))
                    fragment.requireView().findViewById<AppCompatImageView>(R.id.toolbarDownloadBtn).setOnClickListener(AlbumClickListener2(fragment, albumModel, 0))
                    fragment.requireView().findViewById<AppCompatImageView>(R.id.toolbarMenuBtn).setOnClickListener(AlbumClickListener2(fragment, albumModel, 1))
                    fragment.requireView().findViewById<ProgressImageView>(R.id.toolbarAddAlbumBtn).setTint(ContextCompat.getColor(fragment.requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
                    // The dialog manager is rebuilt from each model's artist id, name and image.
                    fragment.dialogManager = MembershipDialogs(fragment.requireContext(), fragment.stringProvider, albumModel.artistId, albumModel.artist, albumModel.artistImage, AlbumNavControllerLambda(fragment))
                    (fragment.adapter.value as AlbumAdapter).submitList(albumModel.containers)
                    return
                } while (false)
            }
            1 -> {
                val booleanValue = value as Boolean?
                success@ do {
                    if (booleanValue == null) break@success
                    val shouldShowSkeleton = booleanValue
                    // Turning the skeleton off, with content ready, schedules a refresh when a
                    // refresh controller is present.
                    if (!shouldShowSkeleton) {
                        fragment.refreshController?.scheduleRefresh()
                    }
                    // The skeleton and albumContentRv always have opposite visibility: true shows
                    // the skeleton and hides the list.
                    fragment.requireView().findViewById<View>(R.id.skeletonContainer).setVisible(shouldShowSkeleton)
                    fragment.requireView().findViewById<View>(R.id.albumContentRv).setVisible(!shouldShowSkeleton)
                    return
                } while (false)
            }
            2 -> {
                val booleanValue2 = value as Boolean?
                if (booleanValue2 == null) return
                // The boolean goes straight to the add button's progress state; null is ignored.
                fragment.requireView().findViewById<ProgressImageView>(R.id.toolbarAddAlbumBtn).setProgress(booleanValue2)
            }
            3 -> {
                val message2 = value as Message2?
                success@ do {
                    if (message2 == null) break@success
                    // ERROR messages show as an error snack and every other type as bottom info,
                    // both anchored to albumContainer.
                    InfoView.show(InfoView.instance, fragment.requireView().findViewById<View>(R.id.albumContainer), message2.message, if (message2.messageType == Message2.MessageType.ERROR) InfoView.ErrorSnackType.instance else InfoView.BottomInfoType.instance, 0, 8)
                    return
                } while (false)
            }
            4 -> {
                // The value is ignored; any emission opens the missing-content sheet.
                fragment.bottomSheet.show(fragment.stringProvider.getStringValue(R.string.error_missed_content_title), fragment.stringProvider.getStringValue(R.string.error_missed_content_message), fragment.requireContext())
            }
            5 -> {
                val downloadAlbumInfoModel = value as DownloadAlbumInfoModel?
                success@ do {
                    if (downloadAlbumInfoModel == null) break@success
                    val downloadCompleteReceiver = DownloadCompleteReceiver(fragment)
                    // The completion receiver is registered before the request is enqueued, so it
                    // is already listening when the broadcast comes; each emission registers a new
                    // receiver and replaces the reference kept in fragment.receiver.
                    fragment.requireContext().registerReceiver(downloadCompleteReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                    fragment.receiver = downloadCompleteReceiver
                    val request = DownloadManager.Request(Uri.parse(downloadAlbumInfoModel.downloadUrl))
                    // The file is saved in the public Downloads directory under the model's
                    // fileName.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadAlbumInfoModel.fileName)
                    // 0 is DownloadManager.Request.VISIBILITY_VISIBLE, so a notification shows
                    // while the download runs.
                    request.setNotificationVisibility(0)
                    // "download" is the DownloadManager service name, which is why the cast below
                    // holds.
                    val systemService = fragment.requireContext().getSystemService("download")
                    (systemService as DownloadManager).enqueue(request)
                    return
                } while (false)
            }
            6 -> {
                TipsDialog(10)
                var context = fragment.requireContext()
                val stringValue = fragment.stringProvider
                var button = AlbumLoadLambda(fragment)
                val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_tracks_tips, null)
                // The window background is made transparent so that only the inflated layout's own
                // background is visible.
                val create = AlertDialog.Builder(context).setView(inflate).create()
                val window = create.getWindow()
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                }
                val findViewById = inflate.findViewById<AppCompatTextView>(R.id.titleTv)
                findViewById.setText(stringValue.getStringValue(R.string.swipe_tips_title))
                inflate.findViewById<AppCompatTextView>(R.id.descriptionTv).setText(stringValue.getStringValue(R.string.comments_tips_description))
                inflate.findViewById<TextView>(R.id.okBtn).setText(stringValue.getStringValue(R.string.tips_confirmation))
                inflate.findViewById<TextView>(R.id.okBtn).setOnClickListener(DismissOnClickListener(create, 1))
                // The listener is set on the dialog itself, so it is reached however the dialog
                // closes, including through okBtn.
                create.setOnDismissListener(TipsDismissListener(button, 1))
                create.show()
                return
            }
            7 -> {
                if (fragment.albumUrl.isBlank()) return
                fragment.tracker.logEvent(AddAlbumToLibraryAction(fragment.albumUrl))
            }
            else -> {
                // Any kind outside 0 to 7 ends up here and expects a non-null String; any other
                // value fails the cast.
                val trackTitle = value as String
                fragment.tracker.logEvent(AddTrackToLibraryAction(trackTitle))
                return
            }
        }
    }
}
