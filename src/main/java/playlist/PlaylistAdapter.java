/*
 * ListAdapter for the playlist screen with three row kinds: the current-track player, an info text
 * row and ordinary track rows. getItemViewType turns each PlaylistItem subclass into an
 * ItemHolder.ViewType ordinal, and onCreateViewHolder inflates the matching layout and holder for
 * that ordinal. Binding goes to ItemHolder.bind or, for DiffCallback's Boolean payload, to
 * ItemHolder.update. The RecyclerView saved in onAttachedToRecyclerView is the one
 * ScrollToPlayingTrackAction scrolls.
 */
package playlist;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import com.torvevo.show4me.main.client.MainViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

@SuppressLint("SetTextI18n")
public final class PlaylistAdapter extends ListAdapter {
    public final MainViewModel viewModel;
    public NavController navController;
    public final StringProvider stringProvider;
    public SimpleExoPlayer player;
    public final ep.a_2<kotlin.Unit> scrollAction;
    /**
     * Null until onAttachedToRecyclerView; ScrollToPlayingTrackAction throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    public RecyclerView recyclerView;
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first access, in the constructor's super call, and shared by all adapter
     * instances.
     */
    public static final kotlin.Lazy<DiffCallback> DIFF_CALLBACK$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DiffCallbackInit());

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHolder holder = null;
        MainViewModel model = viewModel;
        StringProvider provider = stringProvider;
        // New callbacks are built for each holder created. Each captures this adapter, so it reads
        // the adapter's current list and recyclerView when called.
        ScrollToPlayingTrackAction scrollToPlayingTrackAction = new ScrollToPlayingTrackAction(this);
        TrackMenuLambda openMenuAction = new TrackMenuLambda(this);
        RecyclerLambda getMusicPlayerAction = new RecyclerLambda(this);
        // viewType is an ordinal produced by getItemViewType, so the two stay in step through the
        // shared enum; any other value throws below.
        if (viewType == ItemHolder.ViewType.CURRENT_TRACK.ordinal()) {
            View view = ViewExtensionsKt.inflateLayout(parent, com.torvevo.show4me.R.layout.view_music_player, false);
            holder = new PlayerHolder(view, model, provider, scrollToPlayingTrackAction, openMenuAction, getMusicPlayerAction);
        } else if (viewType == ItemHolder.ViewType.INFO.ordinal()) {
            View view = ViewExtensionsKt.inflateLayout(parent, com.torvevo.show4me.R.layout.view_now_playing_item, false);
            holder = new NowPlayingHolder(view);
        } else if (viewType == ItemHolder.ViewType.TRACK_ITEM.ordinal()) {
            View view = ViewExtensionsKt.inflateLayout(parent, com.torvevo.show4me.R.layout.view_music_player_track_item, false);
            // PlaylistHolder receives only the view model and the menu action.
            holder = new PlaylistHolder(view, model, openMenuAction);
        } else {
            throw new IllegalArgumentException("PlaylistAdapter. Wrong view type " + viewType);
        }

        return (RecyclerView.ViewHolder)holder;

    }

    @Override
    public int getItemViewType(int position) {
        // For a list of [CurrentTrackItem, InfoItem, TrackItem], the types are 0, 1 and 2, the
        // ViewType ordinals.
        PlaylistItem item = (PlaylistItem) getCurrentList().get(position);
        ItemHolder.ViewType viewType;
        if (item instanceof PlaylistItem.CurrentTrackItem) {
            viewType = ItemHolder.ViewType.CURRENT_TRACK;
        } else if (item instanceof PlaylistItem.InfoItem) {
            viewType = ItemHolder.ViewType.INFO;
        } else {
            if (!(item instanceof PlaylistItem.TrackItem)) {
                // Thrown for a PlaylistItem subclass outside the three handled here.
                throw new NoWhenBranchMatchedException();
            }
            viewType = ItemHolder.ViewType.TRACK_ITEM;
        }
        return viewType.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full bind, used when no payload is supplied.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemHolder)holder).bind((PlaylistItem)getCurrentList().get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Each Boolean payload triggers one update, so several merged payloads run update several
        // times; payloads of other types do nothing.
        if (!payloads.isEmpty()) {
            Iterator it = payloads.iterator();

            while(it.hasNext()) {
                Object payload = it.next();
                if (payload instanceof Boolean) {
                    ((ItemHolder)holder).update((PlaylistItem)getCurrentList().get(position));
                }
            }
        } else {
            // RecyclerView.Adapter's default forwards to the two-argument onBindViewHolder, which
            // gives a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public PlaylistAdapter(MainViewModel viewModel, NavController navController, StringProvider stringProvider, ep.a_2<kotlin.Unit> scrollAction) {
        // Passes the shared DiffCallback to ListAdapter for list diffing.
        super(DIFF_CALLBACK$delegate.getValue());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.viewModel = viewModel;
        // navController may be null; unlike viewModel and stringProvider, it is not checked.
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.scrollAction = scrollAction;
    }

    public static final class Companion {
        public static final kotlin.reflect.KProperty[] PROPERTIES = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "DIFF_CALLBACK", "getDIFF_CALLBACK()Landroidx/recyclerview/widget/DiffUtil$ItemCallback;")};

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Base for the row holders. update does nothing by default, so a subclass that does not
     * override it ignores payload changes.
     */
    public abstract static class ItemHolder extends RecyclerView.ViewHolder {

        public void update(PlaylistItem item) {
        }
        public abstract void bind(PlaylistItem item);

        /**
         * The ordinals serve as the adapter's view-type ints, so reordering the constants changes
         * those numbers.
         */
        public enum ViewType {
            CURRENT_TRACK,
            INFO,
            TRACK_ITEM
        }

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds the single DiffCallback for DIFF_CALLBACK$delegate.
     */
    private static final class DiffCallbackInit extends Lambda implements ep.a_2 {
        public DiffCallbackInit() {
            super(0);
        }

        @Override
        public final Object f() {
            return new DiffCallback();
        }
    }
}
