/*
 * Shows search results as rows of several kinds in a RecyclerView, with one view holder class for
 * each result subtype. getItemViewType maps each SearchResult subtype to a ViewType ordinal,
 * onCreateViewHolder inflates the matching layout and holder, and bind fills the row and wires its
 * clicks to the callbacks passed to the adapter. List updates go through DiffUtil: tracks are
 * matched by id and their change payload is the new item, so a track whose state changes gets a
 * partial update instead of a full rebind. Binding the row five places from the end asks the
 * caller for more results through onLoadMore.
 */
package search.result

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.discovery.mapper.SearchResult
import app.discovery.mapper.TrackModel
import app.image.ImageLoadHelper
import app.membership.ChoiceDialog
import app.model.ClientType
import app.model.dpToPx
import app.model.inflateLayout
import app.strings.StringProvider
import app.ui2.ViewUtils
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.ReportAbuseContentType
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.client.views.WebImageView
import com.torvevo.show4me.discovery.sdk.ResultType
import kotlin.LazyThreadSafetyMode.NONE
import search.result.SearchResultAdapter.ItemViewHolder.ViewType

/**
 * Every click callback except onTrackClick is nullable; when one is null the row still gets a
 * click listener, but the click does nothing. playbackEnabled is read only when a track menu
 * opens, and only a false result adds the report abuse entry, so a null provider leaves that entry
 * out.
 */
class SearchResultAdapter(
    private val stringProvider: StringProvider,
    private val onResultTypeClick: ((ResultType) -> Unit)? = null,
    private val onAlbumClick: ((mediaContentId: Int) -> Unit)? = null,
    private val onAlraLioClick: ((mediaContentId: Int) -> Unit)? = null,
    private val onUserClick: ((mediaContentId: Int, ClientType) -> Unit)? = null,
    private val onCfAlbumClick: ((publicId: Int) -> Unit)? = null,
    private val onCfConcertClick: ((publicId: Int) -> Unit)? = null,
    private val onTrackClick: (position: Int) -> Unit,
    private val onTrackMenuClick: ((position: Int) -> Unit)? = null,
    private val playbackEnabled: (() -> Boolean)? = null,
    private val onReportAbuse: ((ReportAbuseContentType, Int) -> Unit)?,
    private val onLoadMore: (() -> Unit)? = null,
) : ListAdapter<SearchResult, SearchResultAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Returns the ordinal of the ViewType for the item's subtype. onCreateViewHolder compares
     * against the same ordinals, so a new subtype needs a branch here, an enum value and a branch
     * there, or one of the two methods throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A SearchResult subtype without a view type throws here.
        val viewType = when (item) {
            is SearchResult.TitleResult -> ViewType.TITLE
            is SearchResult.ShowAllResult -> ViewType.SHOW_ALL
            is SearchResult.AlraLioResult -> ViewType.ARTIST_CLUB
            is SearchResult.UserResult -> ViewType.USER
            is SearchResult.TrackResult -> ViewType.TRACK
            is SearchResult.CfConcertResult -> ViewType.CF_CONCERT
            is SearchResult.CfAlbumResult -> ViewType.CF_ALBUM
            is SearchResult.AlbumResult -> ViewType.ALBUM
            is SearchResult.SpaceResult -> ViewType.SPACE
            else -> throw IllegalArgumentException("SearchResultAdapter. Unknown item type ${item::class.java}")
        }
        return viewType.ordinal
    }

    /**
     * Full bind. The payload overload below reaches this method through the base class when it
     * gets no payloads.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Asks for the next page when the bound row is COUNT_BEFORE_LOAD_MORE from the end: with
        // 20 items that is position 15. With fewer than five items the target position is
        // negative, so it never fires. It fires again every time that position is rebound, such as
        // when scrolling back over it.
        onLoadMore?.takeIf { position == currentList.size - COUNT_BEFORE_LOAD_MORE }?.invoke()
    }

    /**
     * Builds the holder for a view type ordinal from getItemViewType. Album and CF album rows
     * share one layout, as do user and AlraLio rows, so those holders look up the same view ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        return when {

            viewType == ViewType.TITLE.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_search_result_title)
                TitleViewHolder(view)
            }

            viewType == ViewType.SHOW_ALL.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_search_result_show_all)
                ShowAllViewHolder(view, onResultTypeClick, stringProvider)
            }

            viewType == ViewType.ARTIST_CLUB.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_person)
                AlraLioViewHolder(view, onAlraLioClick)
            }

            viewType == ViewType.CF_CONCERT.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_search_result_concert)
                CfConcertViewHolder(view, onCfConcertClick)
            }

            viewType == ViewType.CF_ALBUM.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_search_result_album)
                CfAlbumViewHolder(view, onCfAlbumClick)
            }

            viewType == ViewType.ALBUM.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_search_result_album)
                AlbumViewHolder(view, onAlbumClick)
            }

            viewType == ViewType.USER.ordinal -> {
                val view = parent.inflateLayout(R.layout.view_person)
                UserViewHolder(view, onUserClick)
            }

            viewType == ViewType.TRACK.ordinal -> {

                val view = parent.inflateLayout(R.layout.item_discovery_popular_track)
                // Track rows get every track-related callback plus the string provider, which the
                // holder uses to build its menu labels.
                TrackViewHolder(view, onTrackClick, onTrackMenuClick, playbackEnabled, onAlbumClick, onReportAbuse, stringProvider)
            }

            viewType == ViewType.SPACE.ordinal -> {
                // The space row's height is set at bind time from the item.
                val view = parent.inflateLayout(R.layout.item_white_space_0dp)
                SpaceViewHolder(view)
            }

            else -> throw IllegalArgumentException("SearchResultAdapter. Wrong view type $viewType")
        }
    }

    /**
     * Partial bind path. DiffCallback returns the new item as the change payload, and only tracks
     * can arrive here with one: for every other subtype, items count as the same only when they
     * are equal, which leaves no content change to report.
     */
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind, which the base class forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several changes to one row can arrive together as several payloads. Each one calls
            // update with the item now at that position, not with the payload itself, so all of
            // them apply the same current state.
            payloads.forEach { payload ->
                if (payload is SearchResult) {
                    val item = getItem(position)
                    holder.update(item)
                }
            }
        }
    }

    /**
     * Base class for all rows. bind fills a row from scratch and accepts only its own subtype;
     * update refreshes part of a row that is already bound.
     */
    abstract class ItemViewHolder(
        v: View,
    ) : RecyclerView.ViewHolder(v) {

        abstract fun bind(item: SearchResult)

        /**
         * Called only for payload binds; holders that do not override it keep their current
         * content.
         */
        open fun update(item: SearchResult) {
            /* No-op */
        }

        /**
         * The ordinals serve as RecyclerView view type ids, so both mapping methods must use this
         * enum for the ids to line up.
         */
        enum class ViewType {
            TITLE,
            SHOW_ALL,
            ARTIST_CLUB,
            CF_CONCERT,
            CF_ALBUM,
            ALBUM,
            USER,
            TRACK,
            SPACE
        }
    }

    class TitleViewHolder(
        v: View
    ) : ItemViewHolder(v) {
        /**
         * Lazy with no locking: the view is looked up on first access, and holders are used on the
         * UI thread.
         */
        private val titleTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.titleTv) }

        override fun bind(item: SearchResult) {
            // Each holder checks the subtype and throws on a mismatch, so a wrong pairing of view
            // type and item fails at once instead of showing stale data.
            if (item !is SearchResult.TitleResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for TitleViewHolder. Expected SybeVoResultModel.Title, but was ${item::class.java}")

            titleTv.text = item.text
        }
    }

    class ShowAllViewHolder(
        v: View,
        @JvmField val onResultTypeClick: ((ResultType) -> Unit)?,
        private val stringProvider: StringProvider,
    ) : ItemViewHolder(v) {

        private val showAllTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.showAllTv) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.ShowAllResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for ShowAllViewHolder. Expected SybeVoResultModel.ShowAll, but was ${item::class.java}")

            showAllTv.text = stringProvider.getStringValue(R.string.discovery_search_show_all)

            // The listener is set on every bind, so a recycled row sends the type of the item it
            // now shows.
            showAllTv.setOnClickListener { onResultTypeClick?.invoke(item.type) }
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    class AlraLioViewHolder(
        v: View,
        @JvmField val onAlraLioClick: ((mediaContentId: Int) -> Unit)?,
    ) : ItemViewHolder(v) {

        private val nameTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.nameTv) }
        private val typeTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.typeTv) }
        private val avatarIv by lazy(NONE) { itemView.findViewById<UserImageView>(R.id.avatarIv) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.AlraLioResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for AlraLioViewHolder. Expected SybeVoResultModel.AlraLio, but was ${item::class.java}")

            nameTv.text = item.name
            // The image view gets the name along with the image, at size L48.
            avatarIv.setImageAndSize(item.image, item.name, UserImageView.ImageSize.L48)
            typeTv.text = item.typeName

            // Verified entries show ic_approved24 to the right of the type text.
            if (item.isVerified) {
                typeTv.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */
                    NO_ICON,
                    /* top = */
                    NO_ICON,
                    /* right = */
                    R.drawable.ic_approved24,
                    /* bottom = */
                    NO_ICON
                )
            } else {
                // Clearing all four drawables is needed because holders are recycled: without it,
                // a row that once showed a verified item would keep the icon. NO_ICON is 0, which
                // the platform reads as no drawable.
                typeTv.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */
                    NO_ICON,
                    /* top = */
                    NO_ICON,
                    /* right = */
                    NO_ICON,
                    /* bottom = */
                    NO_ICON
                )
            }

            // Sends the item id as the media content id.
            itemView.setOnClickListener { onAlraLioClick?.invoke(item.id) }
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    class UserViewHolder(
        v: View,
        @JvmField val onUserClick: ((mediaContentClientId: Int, ClientType) -> Unit)?,
    ) : ItemViewHolder(v) {

        private val nameTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.nameTv) }
        private val typeTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.typeTv) }
        private val avatarIv by lazy(NONE) { itemView.findViewById<UserImageView>(R.id.avatarIv) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.UserResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for UserViewHolder. Expected SybeVoResultModel.User, but was ${item::class.java}")

            nameTv.text = item.name
            avatarIv.setImageAndSize(item.image, item.name, UserImageView.ImageSize.L48)
            typeTv.text = item.typeName

            // Same icon logic as the AlraLio row, but with the ic_name_valid drawable.
            if (item.isVerified) {
                typeTv.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */
                    NO_ICON,
                    /* top = */
                    NO_ICON,
                    /* right = */
                    R.drawable.ic_name_valid,
                    /* bottom = */
                    NO_ICON
                )
            } else {
                typeTv.setCompoundDrawablesWithIntrinsicBounds(
                    /* left = */
                    NO_ICON,
                    /* top = */
                    NO_ICON,
                    /* right = */
                    NO_ICON,
                    /* bottom = */
                    NO_ICON
                )
            }

            // Sends the item's id together with its client type.
            itemView.setOnClickListener { onUserClick?.invoke(item.id, item.type) }
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }


    class CfConcertViewHolder(
        v: View,
        @JvmField val onCfConcertClick: ((publicId: Int) -> Unit)?,
    ) : ItemViewHolder(v) {

        private val coverIv by lazy(NONE) { itemView.findViewById<WebImageView>(R.id.coverIv) }
        private val titleTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.titleTv) }
        private val descriptionTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.descriptionTv) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.CfConcertResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for CfConcertViewHolder. Expected SybeVoResultModel.CfConcert, but was ${item::class.java}")

            // Loads the cover at S_128 size; the three cover rows pass the same remaining
            // arguments.
            WebImageView.loadImage(coverIv, item.image, ImageLoadHelper.ImageSize.S_128, 0, 0, null, null, null, 124)
            titleTv.text = item.title
            descriptionTv.text = item.description
            // The whole row is clickable and sends the item id as the public id.
            itemView.setOnClickListener { onCfConcertClick?.invoke(item.id) }
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    class AlbumViewHolder(
        v: View,
        @JvmField val onAlbumClick: ((mediaContentId: Int) -> Unit)?,
    ) : ItemViewHolder(v) {

        private val coverIv by lazy(NONE) { itemView.findViewById<WebImageView>(R.id.coverIv) }
        private val titleTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.titleTv) }
        private val descriptionTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.descriptionTv) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.AlbumResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for AlbumViewHolder. Expected SybeVoResultModel.Album, but was ${item::class.java}")

            WebImageView.loadImage(coverIv, item.image, ImageLoadHelper.ImageSize.S_128, 0, 0, null, null, null, 124)
            titleTv.text = item.title
            descriptionTv.text = item.description
            // The whole row is clickable and sends the album's item id.
            itemView.setOnClickListener { onAlbumClick?.invoke(item.id) }
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    class CfAlbumViewHolder(
        v: View,
        @JvmField val onCfAlbumClick: ((publicId: Int) -> Unit)?,
    ) : ItemViewHolder(v) {

        private val coverIv by lazy(NONE) { itemView.findViewById<WebImageView>(R.id.coverIv) }
        private val titleTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.titleTv) }
        private val descriptionTv by lazy(NONE) { itemView.findViewById<TextView>(R.id.descriptionTv) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.CfAlbumResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for CfAlbumViewHolder. Expected SybeVoResultModel.CfAlbum, but was ${item::class.java}")

            WebImageView.loadImage(coverIv, item.image, ImageLoadHelper.ImageSize.S_128, 0, 0, null, null, null, 124)
            titleTv.text = item.title
            descriptionTv.text = item.description
            // The whole row is clickable and sends the item id as the public id.
            itemView.setOnClickListener { onCfAlbumClick?.invoke(item.id) }
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    /**
     * Shows one track with its index, cover, description, duration, explicit badge and play state,
     * and opens a choice menu. Its update path refreshes only the play state and the menu
     * listener, which is all that a payload bind from DiffCallback carries.
     */
    class TrackViewHolder(
        v: View,
        @JvmField val onTrackClick: (position: Int) -> Unit,
        @JvmField val onTrackMenuClick: ((position: Int) -> Unit)?,
        @JvmField val playbackEnabled: (() -> Boolean)?,
        @JvmField val onAlbumClick: ((mediaContentId: Int) -> Unit)?,
        @JvmField val onReportAbuse: ((ReportAbuseContentType, Int) -> Unit)?,
        @JvmField val stringProvider: StringProvider,
    ) : ItemViewHolder(v) {

        private val skeletonContainer by lazy(NONE) { itemView.findViewById<FrameLayout>(R.id.skeletonContainer) }
        private val trackContainer by lazy(NONE) { itemView.findViewById<ConstraintLayout>(R.id.trackContainer) }
        private val trackIndexTv by lazy(NONE) { itemView.findViewById<AppCompatTextView>(R.id.trackIndexTv) }
        private val titleTv by lazy(NONE) { itemView.findViewById<AppCompatTextView>(R.id.titleTv) }
        private val coverView by lazy(NONE) { itemView.findViewById<UserImageView>(R.id.coverView) }
        private val descriptionTv by lazy(NONE) { itemView.findViewById<AppCompatTextView>(R.id.descriptionTv) }
        private val durationTv by lazy(NONE) { itemView.findViewById<AppCompatTextView>(R.id.durationTv) }
        private val explicitIconIv by lazy(NONE) { itemView.findViewById<AppCompatImageView>(R.id.explicitIconIv) }
        private val menuBtn by lazy(NONE) { itemView.findViewById<AppCompatImageView>(R.id.menuBtn) }
        private val pauseIv by lazy(NONE) { itemView.findViewById<AppCompatImageView>(R.id.pauseIv) }

        /**
         * Reading the lazy views here looks them up at construction. The row starts with the track
         * content shown, the skeleton hidden and the menu button hidden.
         */
        init {
            ViewUtils.setVisible(trackContainer, true)
            ViewUtils.setVisible(skeletonContainer, false)
            ViewUtils.setVisible(menuBtn, false)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: SearchResult) {
            if (item !is SearchResult.TrackResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for TrackViewHolder. Expected SybeVoResultModel.Track, but was ${item::class.java}")

            val track = item.track

            // The index is optional. When it is null the view is hidden and its text cleared, so a
            // recycled row shows no old index.
            ViewUtils.setVisible(trackIndexTv, track.index != null)
            trackIndexTv.text = track.index.orEmpty()
            titleTv.text = track.title
            // The description is passed as the name for the cover view.
            coverView.setImageAndSize(track.cover, track.description, UserImageView.ImageSize.X80)
            // The closing parenthesis of the addition is shown at the start of the duration text
            if (track.descriptionAddition.isBlank()) {
                descriptionTv.text = track.description
                durationTv.text = " • ${track.duration}"
            } else {
                // Example: description Artist, addition Live and duration 3:20 give "Artist (Live"
                // here and ") • 3:20" in the duration view. A blank addition gives "Artist" and "
                // • 3:20".
                descriptionTv.text = track.description + " (" + track.descriptionAddition
                durationTv.text = ") • ${track.duration}"
            }

            ViewUtils.setVisible(explicitIconIv, track.isExplicit)
            // The listener captures this bind's track. update replaces it, so the menu reflects
            // the latest item.
            menuBtn.setOnClickListener { showTrackMenu(track) }

            updateTrackState(track)

            // Sends the track's id to onTrackClick.
            trackContainer.setOnClickListener { onTrackClick(item.track.id) }

            // Repeats the initial visibility, so every bound row shows the track content and no
            // skeleton.
            ViewUtils.setVisible(trackContainer, true)
            ViewUtils.setVisible(skeletonContainer, false)
        }

        /**
         * Partial refresh from a payload. The play state may have changed, and the menu listener
         * is rebuilt from the new track so that its library action and album entry match it.
         */
        override fun update(item: SearchResult) {
            if (item !is SearchResult.TrackResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for update TrackViewHolder. Expected SybeVoResultModel.Track, but was ${item::class.java}")

            val track = item.track
            updateTrackState(track)
            menuBtn.setOnClickListener { showTrackMenu(track) }
        }

        // Menu entries: the library action, "go to album" when the track has an album, and report
        // abuse when playback is disabled.
        private fun showTrackMenu(track: TrackModel) {
            val reportAbuse = stringProvider.getStringValue(R.string.profile_report_abuse)
            val libraryAction = stringProvider.getStringValue(if (track.isInPersonalList) R.string.remove_from_library else R.string.add_to_library)
            // Example: with an album and playback disabled, the list is library action, go to
            // album, report abuse. Go to album is inserted at index 1 after report abuse was
            // appended, which keeps it second.
            val actions = mutableListOf(libraryAction)
            // Only an explicit false adds report abuse; a null provider leaves it out.
            if (playbackEnabled?.invoke() == false) actions.add(reportAbuse)
            val goToAlbum = track.albumId?.let { stringProvider.getStringValue(R.string.library_go_to_album) }
            if (goToAlbum != null) actions.add(1, goToAlbum)
            val dialog = ChoiceDialog<String>(itemView.context, stringProvider, null, 4)
            // The dialog is dismissed before the action runs. Choices are matched by text, so the
            // first branch with equal text wins. goToAlbum is null when there is no album, and
            // then it never matches.
            dialog.onItemSelected = { choice: String ->
                dialog.dismiss()
                when (choice) {
                    // The library action sends the track id to onTrackMenuClick.
                    libraryAction -> onTrackMenuClick?.invoke(track.id)
                    // albumId is read again here, and the album callback receives that id.
                    goToAlbum -> track.albumId?.let { onAlbumClick?.invoke(it) }
                    reportAbuse -> onReportAbuse?.invoke(ReportAbuseContentType.TRACK, track.id)
                }
                Unit
            }
            dialog.show(actions)
        }

        /**
         * Selected tracks get the playing color and a visible icon that shows pause while playing
         * and play otherwise. Unselected tracks get a white background, and the icon is hidden.
         */
        private fun updateTrackState(track: TrackModel) {
            val color = ContextCompat.getColor(
                trackContainer.context,
                if (track.isSelectedInPlayer) R.color.playing_track_color else R.color.white,
            )
            trackContainer.setBackgroundColor(color)

            ViewUtils.setVisible(pauseIv, track.isSelectedInPlayer)
            pauseIv.setImageResource(if (track.isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        }

        private companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    class SpaceViewHolder(
        v: View,
    ) : ItemViewHolder(v) {

        private val spaceView by lazy(NONE) { itemView.findViewById<View>(R.id.spaceView) }

        override fun bind(item: SearchResult) {
            if (item !is SearchResult.SpaceResult)
                throw IllegalArgumentException("SearchResultAdapter. Wrong item type for SpaceViewHolder. Expected SybeVoResultModel.SpaceModel, but was ${item::class.java}")

            // Sets the spacer height on every bind, converting item.space from dp to pixels, so a
            // recycled spacer takes the new item's size.
            spaceView.updateLayoutParams { height = itemView.context.dpToPx(item.space) }
        }
    }

    /**
     * Decides which rows DiffUtil treats as moved, changed or replaced when a new list is
     * submitted.
     */
    private class DiffCallback : DiffUtil.ItemCallback<SearchResult>() {
        /**
         * Relies on the subtypes' equals; any difference it reports leads to a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult) = oldItem == newItem

        /**
         * Tracks are the same item when their ids match, so a changed track is updated in place.
         * Other subtypes are the same only when fully equal, so any change to them shows as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult) =
            if (oldItem is SearchResult.TrackResult && newItem is SearchResult.TrackResult) {
                oldItem.track.id == newItem.track.id
            } else {
                oldItem == newItem
            }

        /**
         * Returning the new item marks the change as a payload, which sends onBindViewHolder down
         * the update path instead of a full bind.
         */
        override fun getChangePayload(oldItem: SearchResult, newItem: SearchResult): Any {
            return newItem
        }
    }

    companion object {

        /**
         * Created on first use, when the adapter constructor passes it to ListAdapter; lazy with
         * no locking.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchResult> by lazy(NONE) { DiffCallback() }

        private const val NO_ICON = 0

        /**
         * Distance from the end of the list at which onLoadMore fires.
         */
        private const val COUNT_BEFORE_LOAD_MORE = 5
    }
}
