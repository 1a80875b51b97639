/*
 * Turns links into in-app navigation, or into a PDF, video or web-page viewer when no in-app
 * screen fits. routeUrl accepts only the site's own URLs, keeps only the part of each one that
 * routing needs, and passes it to routePath. routePath first checks a set of exact paths and then
 * a list of path shapes tested in order, and hands the chosen navigation to the shared
 * clickThrottle instead of navigating directly. openLink calls routeUrl first; when that returns
 * false, it checks for a PDF and then falls back to openWebPage, which handles HLS streams,
 * video-id URLs and the web-view dialog in that order.
 */
package app.ui.util

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import app.album.AlbumDetailsFragmentArgs
import app.album2.AlbumFragmentArgs
import app.valrivo.BundleBuilderKt
import app.common.Throttle
import app.concert3.ConcertFragmentArgs
import app.membership.BundleUtils
import com.torvevo.show4me.MainActivity
import com.torvevo.show4me.R
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment
import com.torvevo.show4me.common.client.DiscoverySectionType
import com.torvevo.show4me.common.client.DiscoverySubSectionType
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment
import java.io.Serializable
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

object DeepLinkHandler {
    /**
     * One instance is shared by every route that routePath picks, so all deep links, from any
     * caller, pass through the same gate.
     */
    val clickThrottle = Throttle(1000L)

    /**
     * Returns false for null, unparsable or non-site URLs, and otherwise returns routePath's
     * answer, so callers can fall back when it is false.
     */
    fun routeUrl(controller: NavController, urlString: String?): Boolean {
        if (urlString == null) return false
        return try {
            val url = URL(urlString)
            if (!isSiteUrl(url)) return false
            // Only concert links with an access query keep it: "/concert/abc?access=X" is passed
            // on whole through url.file, while other URLs lose their query and pass only url.path.
            routePath(
                controller,
                if (url.path.startsWith("/concert/") && url.query?.contains("access") == true) url.file else url.path
            )
        } catch (e: Exception) {
            // Any exception thrown while parsing or routing becomes false, which leads openLink on
            // to its fallbacks.
            false
        }
    }

    /**
     * True means a route was chosen and passed to clickThrottle, not that navigation has already
     * happened.
     */
    fun routePath(controller: NavController, path: String): Boolean {
        val route: (() -> Unit)? = when (path) {
            "", "/", "/interaction/feed", "/accounts/registration-pro" ->
                fun() {
                    // The home-like paths start MainActivity through ActivityNavigator, with the
                    // show_main_screen extra, rather than through a graph action.
                    val navigator = controller.navigatorProvider.getNavigator(
                        ActivityNavigator::class.java
                    )
                    val destination = ActivityNavigator.Destination(navigator)
                    destination.setIntent(
                        Intent().setClassName(
                            "com.torvevo.show4me",
                            MainActivity::class.qualifiedName ?: ""
                        )
                            .putExtra("show_main_screen", true)
                    )
                    navigator.navigate(destination, null, null, null)
                }
            "/discover" ->
                fun() {
                    controller.navigate(
                        R.id.action_to_discoverFragment,
                        Bundle()
                    )
                }
            "/discover/charts" ->
                fun() {
                    // Each discover subpath maps to one section with an UNDEFINED subsection; note
                    // that "/concert" maps to CF_CONCERTS and "/preorder" maps to CF_ALBUMS.
                    controller.navigate(
                        R.id.action_to_discoveryDetailsPagerFragment,
                        discoveryArgs(
                            section = DiscoverySectionType.CHARTS,
                            subSection = DiscoverySubSectionType.UNDEFINED
                        )
                    )
                }
            "/discover/albums" ->
                fun() {
                    controller.navigate(
                        R.id.action_to_discoveryDetailsPagerFragment,
                        discoveryArgs(
                            section = DiscoverySectionType.ALBUMS,
                            subSection = DiscoverySubSectionType.UNDEFINED
                        )
                    )
                }
            "/discover/concerts" ->
                fun() {
                    controller.navigate(
                        R.id.action_to_discoveryDetailsPagerFragment,
                        discoveryArgs(
                            section = DiscoverySectionType.CF_CONCERTS,
                            subSection = DiscoverySubSectionType.UNDEFINED
                        )
                    )
                }
            "/discover/artist-clubs" ->
                fun() {
                    controller.navigate(
                        R.id.action_to_discoveryDetailsPagerFragment,
                        discoveryArgs(
                            section = DiscoverySectionType.ARTISTS,
                            subSection = DiscoverySubSectionType.UNDEFINED
                        )
                    )
                }
            "/discover/preorder" ->
                fun() {
                    controller.navigate(
                        R.id.action_to_discoveryDetailsPagerFragment,
                        discoveryArgs(
                            section = DiscoverySectionType.CF_ALBUMS,
                            subSection = DiscoverySubSectionType.UNDEFINED
                        )
                    )
                }
            else -> null
        }
        if (route != null) {
            clickThrottle.runThrottled(route)
            return true
        }
        // The first matching branch wins, so the order here matters. For "/pro/bob", split gives
        // ["", "bob"] and the pro branch is taken. For "/bob", the top-level alias branch is
        // taken. "/fan/bob" fails both, because "fan/bob" contains "/", and reaches the fan
        // branch.
        val action: (() -> Unit)? = when {
            isSingleSegment(path.split("/pro/").getOrNull(1)) ->
                fun() {
                    controller.navigate(
                        R.id.action_to_proHomeFragment,
                        ProfileProHomeFragment.newInstance(
                            proAlias = path.substring(path.lastIndexOf('/') + 1)
                        )
                    )
                }
            // Any single-segment path not matched exactly above is treated as an alias, so
            // "/concert" alone routes here, not to a concert screen.
            isSingleSegment(path.substring(1)) ->
                fun() {
                    controller.navigate(
                        R.id.action_to_alraLioHomeFragment,
                        AlraLioHomeFragment.newInstance(
                            alraLioAlias = path.substring(1),
                            alraLioJoinDialog = false
                        )
                    )
                }
            isSingleSegment(path.split("/fan/").getOrNull(1)) ->
                fun() {
                    controller.navigate(
                        R.id.action_to_profileDetailsFragment,
                        ProfileDetailsFragment.buildArguments(
                            1,
                            otherProfileAlias = path.substring(path.lastIndexOf('/') + 1)
                        )
                    )
                }
            // "/interaction/feed" itself matched earlier, so only paths like
            // "/interaction/feed/42" get here. toInt throws for a non-numeric id when the action
            // runs, not when this branch is chosen.
            isSingleSegment(path.split("/interaction/feed/").getOrNull(1)) ->
                fun() {
                    controller.navigate(
                        R.id.action_to_postDetailsFragment,
                        BundleBuilderKt.buildArgs(
                            "postId",
                            path.substring(path.lastIndexOf('/') + 1).toInt(),
                            "editMode",
                            false
                        )
                    )
                }
            isSingleSegment(path.split("/preorder-album/").getOrNull(1)) ->
                fun() {
                    controller.navigate(
                        R.id.welvaVoAlbumDetailsFragment,
                        AlbumDetailsFragmentArgs(
                            0, path.substring(path.lastIndexOf('/') + 1)
                        ).toBundle()
                    )
                }
            // isSingleSegment rejects "/" and "?". That sends "/concert/abc/watch" on to the watch
            // branch and "/concert/abc?access=X" on to the access branch, while "/concert/abc"
            // stops here.
            isSingleSegment(path.split("/concert/").getOrNull(1)) ->
                fun() {
                    controller.navigate(
                        R.id.concertFragment,
                        ConcertFragmentArgs(
                            0, path.substring(path.lastIndexOf('/') + 1), ""
                        ).toBundle()
                    )
                }
            path.startsWith("/concert/") && path.endsWith("watch") ->
                fun() {
                    // For "/concert/abc/watch" this gives "abc".
                    val concertCaption =
                        path.substringAfter("concert/").substringBefore("/watch")
                    controller.navigate(
                        R.id.action_to_cfConcertOnlineViewerFragment,
                        BundleUtils.createBundle(
                            concertCaption, "concertCaption", "", "streamUrl",
                            concertCaption, "concertCaption", "", "streamUrl",
                            "concertId", 0, "concertCaption", concertCaption
                        ).apply {
                            // The key is set again after createBundle, so its final value comes
                            // from this line.
                            putString("streamUrl", "")
                        }
                    )
                }
            path.startsWith("/concert/") && path.contains("access") ->
                fun() {
                    // For "/concert/abc?access=X1", concertCaption is "abc" and streamUrl is "X1".
                    // streamUrl takes everything after "access=", including any later parameters.
                    val concertCaption =
                        path.substringAfter("concert/").substringBefore("?")
                    val streamUrl = path.substringAfter("access=")
                    controller.navigate(
                        R.id.action_to_concertFragment,
                        BundleUtils.createBundle(
                            concertCaption, "concertCaption", streamUrl, "accessCode",
                            concertCaption, "concertCaption", streamUrl, "accessCode",
                            "concertId", 0, "concertCaption", concertCaption
                        ).apply {
                            // As in the watch branch, the accessCode key is written last here, so
                            // this value is the one that stays.
                            putString("accessCode", streamUrl)
                        }
                    )
                }
            // "/preorder-album/x" does not contain "/album/", so it matched its own branch above
            // and never reaches this one.
            isSingleSegment(path.split("/album/").getOrNull(1)) ->
                fun() {
                    controller.navigate(
                        R.id.albumFragment,
                        AlbumFragmentArgs(
                            0, path.substring(path.lastIndexOf('/') + 1)
                        ).toBundle()
                    )
                }
            else -> null
        }
        // False when no branch matched, so routeUrl and openLink can try other handlers.
        if (action == null) return false
        clickThrottle.runThrottled(action)
        return true
    }

    /**
     * Each value is stored as Parcelable if its type implements Parcelable, otherwise as
     * Serializable; if the type implements neither, the key is left out.
     */
    private fun discoveryArgs(section: DiscoverySectionType, subSection: DiscoverySubSectionType): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverySectionType::class.java)) {
            bundle.putParcelable("section", section as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverySectionType::class.java)) {
            bundle.putSerializable("section", section as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(DiscoverySubSectionType::class.java)) {
            bundle.putParcelable("subSection", subSection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverySubSectionType::class.java)) {
            bundle.putSerializable("subSection", subSection as Serializable)
        }
        return bundle
    }

    fun isSiteUrl(url: URL): Boolean {
        // The host must end with the site domain and must not begin with "help.", so
        // "help.musicportal.example" is refused. The blog and help-centre paths are refused too
        // and open in the web view instead.
        return !url.host.startsWith("help.")
                && url.host.endsWith("musicportal.example")
                && !url.path.startsWith("/blog")
                && !url.path.startsWith("/help_center")
    }

    fun isSingleSegment(segment: String?): Boolean {
        // "abc" passes; null, blank, "abc/watch" and "abc?x=1" fail.
        return !segment.isNullOrBlank() && !segment.contains("/") && !segment.contains("?")
    }

    /**
     * Tries in-app routing first, then a PDF viewer, then openWebPage.
     */
    fun openLink(navController: NavController, urlString: String, title: String = "", alwaysShowTitle: Boolean = false) {
        if (routeUrl(navController, urlString)) return
        var handled = false
        when {
            urlString.endsWith(".pdf") -> {
                // The name is the last path segment minus its four-character ".pdf" suffix, so
                // ".../docs/guide.pdf" gives "guide".
                val name = urlString.substring(urlString.lastIndexOf("/") + 1, urlString.length - 4)
                val bundle = Bundle()
                bundle.putString("pdfLink", urlString)
                bundle.putString("pdfName", name)
                navController.navigate(R.id.action_to_pdfViewerDialogFragment, bundle)
                handled = true
            }
        }
        if (!handled) {
            openWebPage(navController, urlString, title, alwaysShowTitle)
        }
    }

    fun openWebPage(navController: NavController, urlString: String, title: String = "", alwaysShowTitle: Boolean = false) {
        // Any URL containing ".m3u8", anywhere in it, opens full screen in the video viewer and
        // skips the checks below.
        if (urlString.contains(".m3u8")) {
            navController.navigate(
                R.id.videoViewerFragment, bundleOf(
                    "video_url" to urlString,
                    "video_full_screen_enable_key" to true
                )
            )
            return
        }
        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\?v%3D|watch\\?feature=youtu.be&v=|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#&?\\n]*"
        )
        val matcher: Matcher = pattern.matcher(urlString)
        // Only the first match is used.
        val videoUrl: String? = if (matcher.find()) matcher.group() else null
        var handled = false
        if (videoUrl != null) {
            val bundle = Bundle()
            bundle.putString("videoKey", videoUrl)
            navController.navigate(R.id.action_to_youtubeActivity, bundle)
            handled = true
        }
        if (handled) return
        // Everything not handled above opens in the web-view dialog with the given title and title
        // flag.
        val bundle = Bundle()
        bundle.putString("arg_url", urlString)
        bundle.putString("arg_title", title)
        bundle.putBoolean("arg_always_show_title", alwaysShowTitle)
        navController.navigate(R.id.action_to_webViewDialog, bundle)
    }
}
