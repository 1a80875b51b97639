/*
 * Shows an album screen whose content comes from the album view model and whose rows act through
 * adapter callbacks. onViewCreated attaches the adapter and observes nine view model streams
 * through AlbumObserver, each with its own index. Purchases open a price sheet, then a web
 * checkout whose close, payment or return reloads the album. Downloads need the storage
 * permission; its result arrives with REQUEST_CODE and starts the download. A download receiver
 * kept in the receiver field is unregistered with the view.
 */
package com.torvevo.show4me.music.client.album

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.album.holder.AlbumAdapter
import app.album2.AlbumCaptionLambda
import app.album2.AlbumFragmentArgs
import app.album2.AlbumObserver
import app.album2.DownloadCompleteReceiver
import app.albumdialog.AlbumWebDialog
import app.analytics.actions.AnalyticsLogger
import app.analytics.actions.OpenBuyAlbumCheckoutAction
import app.member.PaymentManager
import app.membership.AlertDialogHelper
import app.membership.BuyAlbumDialogs
import app.membership.MembershipDialogs
import app.model.BuyAlbumDialogModel
import app.model.ChartType
import app.model.shareLinkFromFragment
import app.refresh.SwipeRefreshHelper
import app.strings.StringProvider
import app.ui.BaseFragment2
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.ReportAbuseContentType
import navargs.NavArgsLazy
import org.koin.android.ext.android.inject
import app.storage3.CommonLocalStorage
import playlist.AlbumModel
import playlist.ContentModel
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The screen of an album for sale (AlbumViewModel): the album's header, its tracks, the artist, about, comments and
 * related albums, with play, add to the library, download and the album's menu in the toolbar. Opened with
 * [AlbumFragmentArgs]: by id, or by caption (a link).
 */
class AlbumFragment : BaseFragment2(R.layout.fragment_album) {

    /**
     * Obtained from Koin on first access, so it lives as long as this fragment's lifecycle owner.
     */
    val viewModel: AlbumViewModel by lazy { getViewModel(AlbumViewModel::class, null, null) }

    /**
     * Missing arguments fall back to an empty bundle instead of throwing.
     */
    private val navArgs = NavArgsLazy(AlbumFragmentArgs::class) { arguments ?: Bundle() }

    val tracker: AnalyticsLogger by inject()

    private val buyAlbumDialogs: BuyAlbumDialogs by inject()

    private val payments: PaymentManager by inject()

    private val localStorage: CommonLocalStorage by inject()

    /** The same strings as [getSettings], under the name the observers read. */
    val stringProvider: StringProvider get() = settings

    /**
     * Both artist callbacks open the same artist screen. The play callback passes the album id
     * first and the row index second, ignoring the chart type. The last lambda returns false for
     * guests.
     */
    val adapter = lazy(LazyThreadSafetyMode.NONE) {
        AlbumAdapter(
            viewModel, NavHostFragment.findNavController(this), settings,
            { artistId: Int -> navigateToAlraLio(this, artistId) },
            { artistId: Int -> navigateToAlraLio(this, artistId) },
            { _: Int -> showPurchaseDialog() },
            { postId: Int, applauded: Boolean -> viewModel.applaud(postId, applauded) },
            { _: ContentModel.HeaderModel -> viewModel.repostAlbum() },
            { link: String -> shareLinkFromFragment(link) },
            { index: Int, albumId: Int, _: ChartType -> viewModel.playAlbum(albumId, index) },
            { !viewModel.isGuest() }
        )
    }

    /** The permission the download to the public downloads folder needs. */
    val permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField var albumUrl: String = ""
    @JvmField var albumLink: String = ""
    @JvmField var receiver: DownloadCompleteReceiver? = null
    @JvmField var refreshController: SwipeRefreshHelper? = null
    @JvmField var dialogManager: MembershipDialogs? = null
    @JvmField val bottomSheet = AlertDialogHelper(false)

    fun getArgs(): AlbumFragmentArgs = navArgs.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlbumCaptionLambda(this).f()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.albumContentRv).adapter = adapter.value
        // Each observer index selects what AlbumObserver does; all of them are tied to the view's
        // lifecycle.
        viewModel.albumLiveData.observe(viewLifecycleOwner, AlbumObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, AlbumObserver(this, 1))
        viewModel.libraryEvent.observe(viewLifecycleOwner, AlbumObserver(this, 2))
        viewModel.errorMessage.observe(viewLifecycleOwner, AlbumObserver(this, 3))
        viewModel.loadErrorEvent.observe(viewLifecycleOwner, AlbumObserver(this, 4))
        viewModel.trackStateEvent.observe(viewLifecycleOwner, AlbumObserver(this, 5))
        viewModel.showLoadingEvent.observe(viewLifecycleOwner, AlbumObserver(this, 6))
        viewModel.navigationEvent.observe(viewLifecycleOwner, AlbumObserver(this, 7))
        viewModel.messageEvent.observe(viewLifecycleOwner, AlbumObserver(this, 8))
    }

    override fun onDestroyView() {
        // Unregistering before super and clearing the field keep a second destroy from
        // unregistering the same receiver, which Android rejects with IllegalArgumentException.
        receiver?.let { requireContext().unregisterReceiver(it) }
        receiver = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Downloads start only when every permission is granted (value 0 is PERMISSION_GRANTED); a
        // cancelled request returns empty results and does nothing.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == 0 }) startDownload()
    }

    /** Loads the album again, as on the screen's start. */
    fun refreshAlbum() {
        viewModel.changeAlbumStateInLibrary()
    }

    fun startDownload() {
        viewModel.getAlbumDownloadUrl()
    }

    /** The purchase sheet with the album's price; proceeding opens the web checkout for the amount entered. */
    fun showPurchaseDialog() {
        // Does nothing until the album has loaded.
        val album = viewModel.album ?: return
        // The sheet returns the entered amount, which is cast to String and passed on with the
        // same album.
        BuyAlbumDialogs.`show$default`(
            buyAlbumDialogs, requireContext(), settings,
            BuyAlbumDialogModel(album.albumId, album.image, album.title, album.artist, album.artistId,
                album.albumTypeDescription, album.price, album.currency, false),
            { amount: Any? -> openCheckout(album, amount as String) }, null, 16
        )
    }

    /** The album's checkout page (type=album, the amount and the album's id); a payment or a return reloads the album. */
    fun openCheckout(album: AlbumModel, amount: String) {
        // For album 42 and amount "5", the query becomes type=album, refresh_token, amount=5 and
        // id=42 appended to the payment base url.
        val url = payments.getCommonPaymentUrlBuilder().appendQueryParameter("type", "album")
            .appendQueryParameter("refresh_token", localStorage.getRefreshToken())
            .appendQueryParameter("amount", amount).appendQueryParameter("id", album.albumId.toString()).build().toString()
        // One reload lambda serves all three dialog outcomes, so each of them fetches the album
        // again by id.
        val reload = { viewModel.loadTrack(album.albumId) }
        AlbumWebDialog(requireContext()).show(url, { navigateToAlraLio(this, album.artistId) }, reload, reload, reload)
        // The currency text logged comes from resources, not from the album's own currency field.
        tracker.logEvent(OpenBuyAlbumCheckoutAction(album.albumId, album.title, amount, settings.getStringValue(R.string.usd)))
    }

    /** Opens the abuse report for the album's autopost. */
    fun reportPost(postId: Int) {
        // The dialog reads contentType and contentId from this bundle, so the keys must match its
        // arguments.
        NavHostFragment.findNavController(this).navigate(R.id.action_to_reportAbuseDialogFragment,
            Bundle().apply {
                putSerializable("contentType", ReportAbuseContentType.AUTOPOST)
                putInt("contentId", postId)
            }, null)
    }

    /** Collapsed: the small cover shows in the toolbar. */
    fun applyToolbarState(isCollapsed: Boolean) {
        // After the view is gone, view is null and the call does nothing.
        view?.findViewById<View>(R.id.toolbarAlbumCover)?.visibility = if (isCollapsed) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The permission request must use this code for onRequestPermissionsResult to start the
         * download.
         */
        const val REQUEST_CODE = 33

        @JvmStatic
        fun navigateToAlraLio(fragment: AlbumFragment, artistId: Int) {
            // Kept static so the adapter callbacks and the checkout dialog reach the artist screen
            // the same way; the target's arguments come from newInstance.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_to_alraLioHomeFragment,
                AlraLioHomeFragment.newInstance(artistId, null, false), null)
        }
    }
}
