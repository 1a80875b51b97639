/*
 * Shows a paged list of tracks in a RecyclerView, with swipe-to-reveal rows, a per-row options
 * menu and tap actions that call back into the caller's listeners. The list is submitted through
 * ListAdapter, and the static diff callback decides between a full rebind and a partial one. A
 * partial rebind carries a Payload of only the changed state flags, which the payload overload of
 * onBindViewHolder applies through the holder's update methods. TrackViewHolder resolves its views
 * lazily and shares the adapter's single ViewBinderHelper, string provider and guest check. It
 * reads the adapter's listeners through its enclosing instance, as do the click listener classes.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.torvevo.show4me.common.client.views.UserImageView;

import java.util.Iterator;
import java.util.List;

import builders.StringBuilders;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.library.TrackModel;
import app.model.ViewExtensionsKt;
import runtime.RuntimeHelpers;
import app.strings.StringProvider;
import kotlin.text.StringsKt;
import app.ui2.ViewUtils;
import util.LazyFactory;

public final class TrackListAdapter extends ListAdapter {
    /**
     * Receives a track id when the row's add/remove button is tapped.
     */
    public final Function1<Integer, Unit> changeTrackStateInLibraryListener;
    /**
     * Receives a track id when the row's info area is tapped.
     */
    public final Function1<Integer, Unit> playTrackListener;
    public final Function1<Integer, Unit> goToAlbumListener;
    /**
     * Asked each time a row menu opens, to decide whether the report entry is offered.
     */
    public final Function0<Boolean> checkIsGuestUserAction;
    /**
     * Optional; when null, binding never asks for more data.
     */
    public final Function0<Unit> loadMoreListener;
    public final NavController navController;
    public final StringProvider stringProvider;
    /**
     * One instance for the whole adapter, handed to every holder, so swipe open/closed state is
     * remembered per track id across recycled views.
     */
    public final ViewBinderHelper viewBinderHelper;
    /**
     * Shared by every adapter instance. Rows are matched by id, and the payload step lets
     * flag-only changes skip a full rebind.
     */
    public static final DiffUtil.ItemCallback trackDiffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            TrackModel oldTrack = (TrackModel) oldItem;
            TrackModel newTrack = (TrackModel) newItem;
            RuntimeHelpers.checkParameterNotNull(oldTrack, "oldItem");
            RuntimeHelpers.checkParameterNotNull(newTrack, "newItem");
            // Identity is settled by areItemsTheSame, so id is left out here. The content check
            // covers every displayed field plus the state flags.
            return RuntimeHelpers.areEqual(oldTrack.title, newTrack.title) && RuntimeHelpers.areEqual(oldTrack.description, newTrack.description) && RuntimeHelpers.areEqual(oldTrack.cover, newTrack.cover) && RuntimeHelpers.areEqual(oldTrack.duration, newTrack.duration) && oldTrack.isExplicit == newTrack.isExplicit && oldTrack.isFree == newTrack.isFree && oldTrack.isInPersonalList == newTrack.isInPersonalList && oldTrack.isPlaying == newTrack.isPlaying && oldTrack.isSelectedInPlayer == newTrack.isSelectedInPlayer && oldTrack.isTrackMenuOpened == newTrack.isTrackMenuOpened;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            TrackModel oldTrack = (TrackModel) oldItem;
            TrackModel newTrack = (TrackModel) newItem;
            RuntimeHelpers.checkParameterNotNull(oldTrack, "oldItem");
            RuntimeHelpers.checkParameterNotNull(newTrack, "newItem");
            return oldTrack.id == newTrack.id;
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            TrackModel oldTrack = (TrackModel) oldItem;
            TrackModel newTrack = (TrackModel) newItem;
            RuntimeHelpers.checkParameterNotNull(oldTrack, "oldItem");
            RuntimeHelpers.checkParameterNotNull(newTrack, "newItem");
            // Only the flags that changed are set; the rest stay null.
            Boolean isInPersonalList = oldTrack.isInPersonalList != newTrack.isInPersonalList ? newTrack.isInPersonalList : null;
            Boolean isPlaying = oldTrack.isPlaying != newTrack.isPlaying ? newTrack.isPlaying : null;
            Boolean isSelectedInPlayer = oldTrack.isSelectedInPlayer != newTrack.isSelectedInPlayer ? newTrack.isSelectedInPlayer : null;
            Boolean isTrackMenuOpened = oldTrack.isTrackMenuOpened != newTrack.isTrackMenuOpened ? newTrack.isTrackMenuOpened : null;
            // A change to any displayed text, cover or explicit mark returns null, which makes the
            // list rebind that row fully through the two-argument onBindViewHolder. For example, a
            // new title together with a new isPlaying gives null, while only isPlaying flipping to
            // true gives Payload(null, true, null, null).
            if (!RuntimeHelpers.areEqual(oldTrack.title, newTrack.title) || !RuntimeHelpers.areEqual(oldTrack.description, newTrack.description) || !RuntimeHelpers.areEqual(oldTrack.cover, newTrack.cover) || !RuntimeHelpers.areEqual(oldTrack.duration, newTrack.duration) || oldTrack.isExplicit != newTrack.isExplicit) {
                return null;
            }
            return new TrackListAdapter.Payload(isInPersonalList, isPlaying, isSelectedInPlayer, isTrackMenuOpened);
        }
    };

    public TrackListAdapter(Function1<? super Integer, Unit> changeTrackStateInLibraryListener, Function1<? super Integer, Unit> playTrackListener, Function1<? super Integer, Unit> goToAlbumListener, Function0<Boolean> checkIsGuestUserAction, Function0<Unit> loadMoreListener, NavController navController, StringProvider stringProvider) {
        // The diff callback is passed up so that submitted lists are compared on a background step
        // before rows are rebound.
        super(trackDiffCallback);
        RuntimeHelpers.checkParameterNotNull(changeTrackStateInLibraryListener, "changeTrackStateInLibraryListener");
        RuntimeHelpers.checkParameterNotNull(playTrackListener, "playTrackListener");
        RuntimeHelpers.checkParameterNotNull(checkIsGuestUserAction, "checkIsGuestUserAction");
        RuntimeHelpers.checkParameterNotNull(navController, "navController");
        RuntimeHelpers.checkParameterNotNull(stringProvider, "stringProvider");
        // The unchecked casts only narrow the wildcard type; the same function objects are stored.
        this.changeTrackStateInLibraryListener = (Function1<Integer, Unit>) changeTrackStateInLibraryListener;
        this.playTrackListener = (Function1<Integer, Unit>) playTrackListener;
        // May be null, for example when the mask constructor drops it.
        this.goToAlbumListener = (Function1<Integer, Unit>) goToAlbumListener;
        this.checkIsGuestUserAction = checkIsGuestUserAction;
        this.loadMoreListener = loadMoreListener;
        this.navController = navController;
        this.stringProvider = stringProvider;
        // A single helper is built here, and onCreateViewHolder passes it into every holder so all
        // rows share its saved swipe states.
        this.viewBinderHelper = new ViewBinderHelper();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackViewHolder holder = (TrackViewHolder) viewHolder;
        RuntimeHelpers.checkParameterNotNull(holder, "holder");
        Function0<Unit> loadMore = this.loadMoreListener;
        // Prefetch trigger: with 20 items, binding position 15 calls loadMore. A list of fewer
        // than 5 items never matches, since size - 5 is then negative. The call repeats whenever
        // that position is bound again, such as after scrolling back.
        if (loadMore != null && position == getCurrentList().size() - 5) {
            loadMore.invoke();
        }
        Object listItem = getCurrentList().get(position);
        RuntimeHelpers.checkValueNotNull(listItem, "currentList[position]");
        TrackModel item = (TrackModel) listItem;
        RuntimeHelpers.checkParameterNotNull(item, "item");
        // Must be set before bindMenu below, because bindMenu reads currentTrack and does nothing
        // while it is null.
        holder.currentTrack = item;
        // Keys the swipe layout by track id, so a recycled view shows the swipe state saved for
        // its new track and not the previous one's.
        holder.viewBinderHelper.bind(holder.getContainer(), String.valueOf(item.id));
        Lazy lazy = holder.title$delegate;
        Object value = lazy.getValue();
        RuntimeHelpers.checkValueNotNull(value, "<get-title>(...)");
        ((AppCompatTextView) value).setText(item.title);
        Lazy lazy2 = holder.cover$delegate;
        Object value2 = lazy2.getValue();
        RuntimeHelpers.checkValueNotNull(value2, "<get-cover>(...)");
        ((UserImageView) value2).setImageAndSize(item.cover, item.description, UserImageView.ImageSize.X80);
        // The opening bracket ends up in the description view and the closing one in the duration view.
        String descriptionText = StringsKt.isBlank(item.descriptionAddition) ? item.description : item.description + " (" + item.descriptionAddition;
        // Example: description "Live", addition "Remix", duration "3:20" gives "Live (Remix" and
        // ") • 3:20". With a blank addition the result is "Live" and " • 3:20".
        String durationText = RuntimeHelpers.concat(StringsKt.isBlank(item.descriptionAddition) ? " • " : ") • ", item.duration);
        Lazy lazy3 = holder.description$delegate;
        Object value3 = lazy3.getValue();
        RuntimeHelpers.checkValueNotNull(value3, "<get-description>(...)");
        ((AppCompatTextView) value3).setText(descriptionText);
        Lazy lazy4 = holder.duration$delegate;
        Object value4 = lazy4.getValue();
        RuntimeHelpers.checkValueNotNull(value4, "<get-duration>(...)");
        ((AppCompatTextView) value4).setText(durationText);
        Lazy lazy5 = holder.explicitIcon$delegate;
        Object value5 = lazy5.getValue();
        RuntimeHelpers.checkValueNotNull(value5, "<get-explicitIcon>(...)");
        ViewUtils.setVisible((AppCompatImageView) value5, item.isExplicit);
        Lazy lazy6 = holder.freeIcon$delegate;
        Object value6 = lazy6.getValue();
        RuntimeHelpers.checkValueNotNull(value6, "<get-freeIcon>(...)");
        // Hidden for every item, whatever isFree holds.
        ViewUtils.setVisible((AppCompatTextView) value6, false);
        // These five calls are the same ones the payload path uses, so a full bind and a partial
        // bind leave the flag-driven views in the same state.
        holder.updateAddRemoveIcon(item.isInPersonalList);
        holder.bindMenu(item.isInPersonalList);
        holder.updatePauseIcon(item.isPlaying);
        holder.updatePlayingState(item.isSelectedInPlayer);
        holder.updateSwipeState(item.isTrackMenuOpened);
        // New listeners are made on every full bind so they capture this item. Partial binds keep
        // the earlier ones, which use the same id.
        holder.getContainer().setSwipeListener(new SwipeRevealListener(this, item));
        holder.getChangeTrackStateBtn().setOnClickListener(new TrackActionClickListener(this, item, 0));
        Lazy lazy7 = holder.trackInfoContainer$delegate;
        Object value7 = lazy7.getValue();
        RuntimeHelpers.checkValueNotNull(value7, "<get-trackInfoContainer>(...)");
        ((ConstraintLayout) value7).setOnClickListener(new TrackActionClickListener(this, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeHelpers.checkParameterNotNull(parent, "parent");
        // Inflated with attach set to false, because the RecyclerView adds the row view itself.
        View inflateLayoutWithDefault = ViewExtensionsKt.inflateLayout(parent, com.torvevo.show4me.R.layout.item_track, false);
        // The holder is an inner class, so it also keeps a reference to this adapter for its menu
        // listener.
        return new TrackViewHolder(inflateLayoutWithDefault, this.checkIsGuestUserAction, this.navController, this.stringProvider, this.viewBinderHelper);
    }

    // Default-argument constructor: bit 4 of the mask leaves goToAlbumListener out; loadMoreListener is passed on as given.
    public TrackListAdapter(Function1 changeTrackStateInLibraryListener, Function1 playTrackListener, Function1 goToAlbumListener, Function0 checkIsGuestUserAction, Function0 loadMoreListener, NavController navController, StringProvider stringProvider, int mask) {
        this(changeTrackStateInLibraryListener, playTrackListener, (mask & 4) != 0 ? null : goToAlbumListener, checkIsGuestUserAction, loadMoreListener, navController, stringProvider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        TrackViewHolder holder = (TrackViewHolder) viewHolder;
        RuntimeHelpers.checkParameterNotNull(holder, "holder");
        RuntimeHelpers.checkParameterNotNull(payloads, "payloads");
        // With no payloads, the superclass routes to the two-argument bind, which redraws the
        // whole row.
        if (!(!payloads.isEmpty())) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads are applied in order, so when several arrive together a later non-null flag
        // overrides an earlier one. Entries that are not Payload are skipped. Null fields mean
        // unchanged and are left alone.
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof Payload) {
                Payload payload = (Payload) next;
                RuntimeHelpers.checkParameterNotNull(payload, "payload");
                Boolean isInPersonalList = payload.isInPersonalList;
                if (isInPersonalList != null) {
                    boolean booleanValue = isInPersonalList.booleanValue();
                    holder.updateAddRemoveIcon(booleanValue);
                    // The menu is rebuilt too, because its first entry's label and icon depend on
                    // library membership.
                    holder.bindMenu(booleanValue);
                }
                Boolean isPlaying = payload.isPlaying;
                if (isPlaying != null) {
                    holder.updatePauseIcon(isPlaying.booleanValue());
                }
                Boolean isSelectedInPlayer = payload.isSelectedInPlayer;
                if (isSelectedInPlayer != null) {
                    holder.updatePlayingState(isSelectedInPlayer.booleanValue());
                }
                Boolean isTrackMenuOpened = payload.isTrackMenuOpened;
                if (isTrackMenuOpened != null) {
                    holder.updateSwipeState(isTrackMenuOpened.booleanValue());
                }
            }
        }
    }

    /**
     * Carries the new value of each state flag that changed, or null for one that did not; all
     * four are set by getChangePayload.
     */
    public static final class Payload {
        public final Boolean isInPersonalList;
        public final Boolean isPlaying;
        public final Boolean isSelectedInPlayer;
        public final Boolean isTrackMenuOpened;

        public Payload(Boolean isInPersonalList, Boolean isPlaying, Boolean isSelectedInPlayer, Boolean isTrackMenuOpened) {
            this.isInPersonalList = isInPersonalList;
            this.isPlaying = isPlaying;
            this.isSelectedInPlayer = isSelectedInPlayer;
            this.isTrackMenuOpened = isTrackMenuOpened;
        }

        /**
         * Two payloads are equal when all four fields are equal, with null counting as equal only
         * to null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payload)) {
                return false;
            }
            Payload payload = (Payload) obj;
            return RuntimeHelpers.areEqual(this.isInPersonalList, payload.isInPersonalList) && RuntimeHelpers.areEqual(this.isPlaying, payload.isPlaying) && RuntimeHelpers.areEqual(this.isSelectedInPlayer, payload.isSelectedInPlayer) && RuntimeHelpers.areEqual(this.isTrackMenuOpened, payload.isTrackMenuOpened);
        }

        /**
         * Standard 31-based combination, with null counting as 0. For example, Payload(true, null,
         * null, null) hashes to 1231 × 31³ = 36672721, and an all-null payload hashes to 0.
         */
        public int hashCode() {
            Boolean isInPersonalList = this.isInPersonalList;
            int i = 0;
            int hashCode = (isInPersonalList == null ? 0 : isInPersonalList.hashCode()) * 31;
            Boolean isPlaying = this.isPlaying;
            int hashCode2 = (hashCode + (isPlaying == null ? 0 : isPlaying.hashCode())) * 31;
            Boolean isSelectedInPlayer = this.isSelectedInPlayer;
            int hashCode3 = (hashCode2 + (isSelectedInPlayer == null ? 0 : isSelectedInPlayer.hashCode())) * 31;
            Boolean isTrackMenuOpened = this.isTrackMenuOpened;
            if (isTrackMenuOpened != null) {
                i = isTrackMenuOpened.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            StringBuilder builder = StringBuilders.create("Payload(isInPersonalList=");
            builder.append(this.isInPersonalList);
            builder.append(", isPlaying=");
            builder.append(this.isPlaying);
            builder.append(", isSelectedInPlayer=");
            builder.append(this.isSelectedInPlayer);
            builder.append(", isTrackMenuOpened=");
            builder.append(this.isTrackMenuOpened);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Holds one row's views, resolved on first use, and the currently bound track. It reads the
     * adapter's listeners through the enclosing instance when building the menu listener.
     */
    public final class TrackViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first full bind. Partial binds do not replace it.
         */
        public TrackModel currentTrack;
        public final Function0<Boolean> checkIsGuestUserAction;
        public final NavController navController;
        public final StringProvider stringProvider;
        public final ViewBinderHelper viewBinderHelper;
        public final Lazy container$delegate;
        public final Lazy trackInfoContainer$delegate;
        public final Lazy trackActionContainer$delegate;
        public final Lazy title$delegate;
        public final Lazy cover$delegate;
        public final Lazy coverOverlay$delegate;
        public final Lazy description$delegate;
        public final Lazy duration$delegate;
        public final Lazy freeIcon$delegate;
        public final Lazy explicitIcon$delegate;
        public final Lazy changeTrackStateBtn$delegate;
        public final Lazy pauseImage$delegate;
        public final Lazy menu$delegate;

        public TrackViewHolder(final View view, Function0<Boolean> checkIsGuestUserAction, NavController navController, StringProvider stringProvider, ViewBinderHelper viewBinderHelper) {
            super(view);
            RuntimeHelpers.checkParameterNotNull(checkIsGuestUserAction, "checkIsGuestUserAction");
            RuntimeHelpers.checkParameterNotNull(navController, "navController");
            RuntimeHelpers.checkParameterNotNull(stringProvider, "stringProvider");
            RuntimeHelpers.checkParameterNotNull(viewBinderHelper, "viewBinderHelper");
            this.checkIsGuestUserAction = checkIsGuestUserAction;
            this.navController = navController;
            this.stringProvider = stringProvider;
            this.viewBinderHelper = viewBinderHelper;
            // NONE skips locking; each view is looked up once, on first access, and then cached.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            this.container$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<SwipeRevealLayout>() {
                @Override
                public SwipeRevealLayout invoke() {
                    return (SwipeRevealLayout) view.findViewById(com.torvevo.show4me.R.id.trackContainer);
                }
            });
            this.trackInfoContainer$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<ConstraintLayout>() {
                @Override
                public ConstraintLayout invoke() {
                    return (ConstraintLayout) view.findViewById(com.torvevo.show4me.R.id.trackInfoContainer);
                }
            });
            this.trackActionContainer$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<LinearLayout>() {
                @Override
                public LinearLayout invoke() {
                    return (LinearLayout) view.findViewById(com.torvevo.show4me.R.id.trackActionContainer);
                }
            });
            this.title$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.titleTv);
                }
            });
            this.cover$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<UserImageView>() {
                @Override
                public UserImageView invoke() {
                    return (UserImageView) view.findViewById(com.torvevo.show4me.R.id.coverView);
                }
            });
            this.coverOverlay$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<View>() {
                @Override
                public View invoke() {
                    // itemView is the same view passed to super, so this lookup reads the same row
                    // as the others.
                    return TrackListAdapter.TrackViewHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.coverViewOverlay);
                }
            });
            this.description$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.descriptionTv);
                }
            });
            this.duration$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.durationTv);
                }
            });
            this.freeIcon$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatTextView>() {
                @Override
                public AppCompatTextView invoke() {
                    return (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.freeIconIv);
                }
            });
            this.explicitIcon$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatImageView>() {
                @Override
                public AppCompatImageView invoke() {
                    return (AppCompatImageView) view.findViewById(com.torvevo.show4me.R.id.explicitIconIv);
                }
            });
            this.changeTrackStateBtn$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatImageView>() {
                @Override
                public AppCompatImageView invoke() {
                    return (AppCompatImageView) view.findViewById(com.torvevo.show4me.R.id.trackActionBtn);
                }
            });
            this.pauseImage$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatImageView>() {
                @Override
                public AppCompatImageView invoke() {
                    return (AppCompatImageView) view.findViewById(com.torvevo.show4me.R.id.pauseIv);
                }
            });
            this.menu$delegate = LazyFactory.create(lazyThreadSafetyMode, new Function0<AppCompatImageView>() {
                @Override
                public AppCompatImageView invoke() {
                    return (AppCompatImageView) TrackListAdapter.TrackViewHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.menuBtn);
                }
            });
            Lazy lazy = this.freeIcon$delegate;
            Object value = lazy.getValue();
            RuntimeHelpers.checkValueNotNull(value, "<get-freeIcon>(...)");
            ((AppCompatTextView) value).setText(stringProvider.getStringValue(com.torvevo.show4me.R.string.free));
        }

        /**
         * Resolves every label at call time and installs a fresh menu listener that carries them.
         * The album entry's label stays null when the track has no albumId, and the menu listener
         * then leaves that entry out.
         */
        public final void bindMenu(boolean isInLibrary) {
            String goToAlbumString;
            TrackModel track = this.currentTrack;
            if (track != null) {
                TrackListAdapter adapter = TrackListAdapter.this;
                StringProvider stringProvider = this.stringProvider;
                String reportAbuseString = stringProvider.getStringValue(com.torvevo.show4me.R.string.profile_report_abuse);
                String libraryStateString = this.stringProvider.getStringValue(isInLibrary ? com.torvevo.show4me.R.string.remove_from_library : com.torvevo.show4me.R.string.add_to_library);
                Number albumId = track.albumId;
                if (albumId == null) {
                    goToAlbumString = null;
                } else {
                    albumId.intValue();
                    goToAlbumString = this.stringProvider.getStringValue(com.torvevo.show4me.R.string.library_go_to_album);
                }
                Lazy lazy = this.menu$delegate;
                Object value = lazy.getValue();
                RuntimeHelpers.checkValueNotNull(value, "<get-menu>(...)");
                ((AppCompatImageView) value).setOnClickListener(new TrackMenuClickListener(isInLibrary, libraryStateString, goToAlbumString, this, reportAbuseString, adapter, track));
            }
        }

        public final AppCompatImageView getChangeTrackStateBtn() {
            Lazy lazy = this.changeTrackStateBtn$delegate;
            Object value = lazy.getValue();
            RuntimeHelpers.checkValueNotNull(value, "<get-changeTrackStateBtn>(...)");
            return (AppCompatImageView) value;
        }

        public final SwipeRevealLayout getContainer() {
            Lazy lazy = this.container$delegate;
            Object value = lazy.getValue();
            RuntimeHelpers.checkValueNotNull(value, "<get-container>(...)");
            return (SwipeRevealLayout) value;
        }

        public final void updateAddRemoveIcon(boolean isInLibrary) {
            // A check mark shows for tracks in the library, a plus sign for the rest.
            Drawable drawable = getChangeTrackStateBtn().getContext().getDrawable(isInLibrary ? com.torvevo.show4me.R.drawable.ic_check_thin : com.torvevo.show4me.R.drawable.ic_plus);
            getChangeTrackStateBtn().setImageDrawable(drawable);
        }

        public final void updatePauseIcon(boolean isPlaying) {
            Lazy lazy = this.pauseImage$delegate;
            Object value = lazy.getValue();
            RuntimeHelpers.checkValueNotNull(value, "<get-pauseImage>(...)");
            ((AppCompatImageView) value).setImageResource(isPlaying ? com.torvevo.show4me.R.drawable.ic_pause : com.torvevo.show4me.R.drawable.ic_play);
        }

        /**
         * A selected row gets the highlight color and shows both the play/pause image and the
         * cover overlay. Any other row turns white and hides both, so the pause icon is seen only
         * on the selected track.
         */
        public final void updatePlayingState(boolean isSelected) {
            getContainer().setBackgroundColor(ContextCompat.getColor(getContainer().getContext(), isSelected ? com.torvevo.show4me.R.color.playing_track_color : com.torvevo.show4me.R.color.white));
            Lazy lazy = this.pauseImage$delegate;
            Object value = lazy.getValue();
            RuntimeHelpers.checkValueNotNull(value, "<get-pauseImage>(...)");
            ViewUtils.setVisible((AppCompatImageView) value, isSelected);
            Lazy lazy2 = this.coverOverlay$delegate;
            Object value2 = lazy2.getValue();
            RuntimeHelpers.checkValueNotNull(value2, "<get-coverOverlay>(...)");
            ViewUtils.setVisible((View) value2, isSelected);
        }

        public final void updateSwipeState(boolean isMenuOpened) {
            if (isMenuOpened) {
                // Opens without animation, so a row restored while binding appears already open.
                // Closing is animated.
                getContainer().open(false);
            } else {
                getContainer().close(true);
            }
        }
    }
}
