/*
 * Lists a concert's artists in a RecyclerView. onCreate reads concertId from the navigation args
 * and starts a three-step request on ConcertViewModel. onViewCreated binds the toolbar, attaches
 * the lazily built ArtistsAdapter and observes the model's artist list, loading flag and error
 * message. The adapter splits items by id: an artist with an id gets a platform row with avatar
 * and type label, and one without an id gets a guest row. diffCallback decides which rows are
 * rebound when a new list arrives.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.valrivo.ClickDispatcher;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.model.ViewExtensionsKt;

import app.concert3.ConcertArtistsFetch;
import app.concert3.ConcertArtistsFragmentArgs;
import app.concert3.ConcertArtistsMapping;
import app.concert3.ConcertArtistsObserver;
import app.concert3.ConcertArtistsResult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import app.concert2.ArtistModel;

import app.lifecycle.ResultObserver;

import app.strings.StringProvider;

import kotlin.LazyKt;

import app.ui.BaseFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class ConcertArtistsFragment extends BaseFragment2 {
    /**
     * Shared by every ArtistsAdapter. Intrinsics.areEqual treats two nulls as equal, so in
     * areItemsTheSame two guest artists (both with a null id) match as the same item, and
     * areContentsTheSame then decides whether that row is rebound.
     */
    public static final DiffUtil.ItemCallback<ArtistModel> diffCallback = new DiffUtil.ItemCallback<ArtistModel>() {
        @Override
        public boolean areItemsTheSame(ArtistModel oldItem, ArtistModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(ArtistModel oldItem, ArtistModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match only when all four fields agree. A change to any of id, name, avatar
            // or orgType makes DiffUtil rebind that row.
            return Intrinsics.areEqual(oldItem.id, newItem.id) && Intrinsics.areEqual(oldItem.name, newItem.name)
                    && Intrinsics.areEqual(oldItem.avatar, newItem.avatar) && oldItem.orgType == newItem.orgType;
        }
    };
    /**
     * Resolved through ConcertArtistsFragment$e, which passes an empty access code, unlike
     * ConcertFragment's view model, which gets the access code.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(new ConcertArtistsFragment$e(this, null, null));
    /**
     * Parsed on the first getValue from the Bundle that ConcertArtistsFragment$d returns. Reading
     * it while the fragment has no arguments throws IllegalStateException.
     */
    public final androidx.navigation.NavArgsLazy args = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ConcertArtistsFragmentArgs.class), new ConcertArtistsFragment$d(this));
    /**
     * Assigned in the constructor as a lazy with no locking. The only read is in onViewCreated.
     */
    public final kotlin.Lazy adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts in onCreate, so it runs once per fragment instance and not on every view
        // recreation.
        ConcertViewModel model = getViewModel();
        int concertId = ((ConcertArtistsFragmentArgs) args.getValue()).concertId;
        Objects.requireNonNull(model);
        // The model gets its own loading LiveData plus three steps built for this concertId:
        // ConcertArtistsFetch, ConcertArtistsMapping and ConcertArtistsResult, in that argument
        // order. The first argument is passed as null.
        model.performComplexRequest(null, model.loading, (kotlin.jvm.functions.Function1) new ConcertArtistsFetch(model, concertId, null), (kotlin.jvm.functions.Function2) new ConcertArtistsMapping(model, null), new ConcertArtistsResult(model, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view created for this callback, so the lookup searches the
        // inflated fragment_concert_artists layout.
        View toolbarRoot = getView();
        ((ToolbarView) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbarView)))
                .bindStringProvider(getSettings());
        // The first adapter read runs ArtistsAdapterInitializer. NavHostFragment.findNavController
        // needs the fragment to be hosted in a navigation graph, which holds by onViewCreated.
        View listRoot = getView();
        ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.artistsRv) : null))
                .setAdapter((ArtistsAdapter) adapter.getValue());
        // Each observer is tied to the view lifecycle owner, so it detaches in onDestroyView and
        // is not stacked when the view is recreated. ConcertArtistsObserver 0 watches
        // concertsLiveData and 1 watches loading.
        getViewModel().concertsLiveData.observe(getViewLifecycleOwner(), new ConcertArtistsObserver(this, 0));
        getViewModel().loading.observe(getViewLifecycleOwner(), new ConcertArtistsObserver(this, 1));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultObserver.CONCERT_ARTISTS);
    }

    /**
     * The layout id goes to BaseFragment2, so no onCreateView override is needed here.
     */
    public ConcertArtistsFragment() {
        super(R.layout.fragment_concert_artists);
        // Builds the adapter on first use, when navigation is available
        final class ArtistsAdapterInitializer extends Lambda implements ep.a_2 {
            @Override
            public final Object f() {
                // findNavController throws IllegalStateException if no NavController can be found
                // for this fragment.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(ConcertArtistsFragment.this);
                BaseFragment2 fragment = ConcertArtistsFragment.this;
                StringProvider stringProvider = fragment.getSettings();
                return new ArtistsAdapter(controller, stringProvider);
            }

            public ArtistsAdapterInitializer() {
                super(0);
            }
        }
        // LazyThreadSafetyMode.NONE skips synchronization; the value is built once, on the main
        // thread, at the first read.
        adapter = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ArtistsAdapterInitializer());
    }

    /**
     * The first call resolves the model through ConcertArtistsFragment$e; later calls return the
     * instance the lazy stored.
     */
    public final ConcertViewModel getViewModel() {
        return (ConcertViewModel) viewModel.getValue();
    }

    /**
     * ListAdapter backed by diffCallback: submitted lists are diffed off the main thread, and rows
     * use one of two view types.
     */
    public static final class ArtistsAdapter extends ListAdapter<ArtistModel, RecyclerView.ViewHolder> {
        public final NavController navController;
        public final StringProvider stringProvider;

        @Override
        public int getItemViewType(int position) {
            // The view type is an ArtistType ordinal. A null id gives GUEST_ARTIST (1) and any
            // non-null id gives PLATFORM_ARTIST (0); onCreateViewHolder maps these numbers back to
            // layouts.
            Object o = getItem(position);
            Intrinsics.checkNotNullExpressionValue(o, "getItem(position)");
            ArtistModel artist = (ArtistModel) o;
            Intrinsics.checkNotNullParameter(artist, "item");
            // Artists without an id are guests, not registered on the platform
            return (artist.id == null ? ArtistViewHolder.ArtistType.GUEST_ARTIST
                    : ArtistViewHolder.ArtistType.PLATFORM_ARTIST).ordinal();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Holders come from onCreateViewHolder, and every holder it returns is an
            // ArtistViewHolder. Any other holder type is rejected with its toString in the
            // message.
            if (!(holder instanceof ArtistViewHolder)) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("ArtistsAdapter. Wrong view holder ", holder));
            }
            ArtistViewHolder artistHolder = (ArtistViewHolder) holder;
            Object o = getItem(position);
            Intrinsics.checkNotNullExpressionValue(o, "getItem(position)");
            // bind dispatches to the platform or guest subclass chosen by the view type.
            artistHolder.bind((ArtistModel) o);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            StringProvider provider = stringProvider;
            NavController controller = navController;
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(provider, "stringProvider");
            Intrinsics.checkNotNullParameter(controller, "navController");
            ArtistViewHolder holder;
            // Comparing against ordinals keeps this in step with getItemViewType even if the
            // ArtistType constants are reordered.
            if (viewType == ArtistViewHolder.ArtistType.PLATFORM_ARTIST.ordinal()) {
                holder = new ArtistViewHolder.PlatformArtistViewHolder(
                        ViewExtensionsKt.inflateLayout(parent, R.layout.item_platform_artist, false), controller,
                        provider);
            } else {
                // Any type other than 0 or 1 throws; for example, viewType 2 gives
                // "ArtistsAdapter. Wrong view type 2".
                if (viewType != ArtistViewHolder.ArtistType.GUEST_ARTIST.ordinal()) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("ArtistsAdapter. Wrong view type ", Integer.valueOf(viewType)));
                }
                holder = new ArtistViewHolder.GuestArtistViewHolder(
                        ViewExtensionsKt.inflateLayout(parent, R.layout.item_guest_artist, false), controller,
                        provider);
            }
            return holder;
        }

        /**
         * navController is not checked here, but onCreateViewHolder checks it for null before
         * passing it to a holder.
         */
        public ArtistsAdapter(NavController navController, StringProvider stringProvider) {
            super(ConcertArtistsFragment.diffCallback);
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            this.navController = navController;
            this.stringProvider = stringProvider;
        }

        /**
         * Base for the two row kinds; each subclass fills its own views in bind from one
         * ArtistModel.
         */
        public abstract static class ArtistViewHolder extends RecyclerView.ViewHolder {
            public ArtistViewHolder(View view) {
                super(view);
            }

            public abstract void bind(ArtistModel artist);

            /**
             * The ordinals double as RecyclerView view types: PLATFORM_ARTIST is 0 and
             * GUEST_ARTIST is 1.
             */
            public enum ArtistType {
                PLATFORM_ARTIST,
                GUEST_ARTIST
            }

            /**
             * Row for an artist with an id: avatar, name and a band or musician label. Its views
             * are looked up on first use and kept in the holder across binds.
             */
            public static final class PlatformArtistViewHolder extends ArtistViewHolder {
                public static final int LAYOUT_ID = R.layout.item_platform_artist;
                public static final int DEFAULT_FLAGS;
                public final View view;
                public final NavController navController;
                public final StringProvider stringProvider;
                public final kotlin.Lazy avatar;
                public final kotlin.Lazy name;
                public final kotlin.Lazy type;

                static {
                    DEFAULT_FLAGS = 0;
                }

                @Override
                public void bind(ArtistModel artist) {
                    // The click listener is replaced on every bind, so a recycled row never acts
                    // on the artist it showed before.
                    view.setOnClickListener(new ClickDispatcher(artist, this));
                    String avatarUrl = artist.avatar == null ? "" : artist.avatar;
                    // An artist without an avatar URL loads "", so a recycled row drops the
                    // previous artist's picture and shows this name's initial.
                    if (avatarUrl != null) {
                        Object value = avatar.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "<get-avatar>(...)");
                        ((UserImageView) value).setImageAndSize(avatarUrl, artist.name, UserImageView.ImageSize.L48);
                    }
                    Object value = name.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-name>(...)");
                    ((AppCompatTextView) value).setText(artist.name);
                    Object typeValue = type.getValue();
                    Intrinsics.checkNotNullExpressionValue(typeValue, "<get-type>(...)");
                    TextView typeView = (AppCompatTextView) typeValue;
                    app.model.ArtistType orgType = artist.orgType;
                    StringProvider provider;
                    int stringRes;
                    // WhenMappings gives 1 for BAND and 0 for every other type, and a null orgType
                    // yields -1. So BAND shows R.string.band, and every other type, null included,
                    // shows R.string.artist_club_musician.
                    if ((orgType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[orgType.ordinal()]) == 1) {
                        provider = stringProvider;
                        stringRes = R.string.band;
                    } else {
                        provider = stringProvider;
                        stringRes = R.string.artist_club_musician;
                    }
                    typeView.setText(provider.getStringValue(stringRes));
                }

                public PlatformArtistViewHolder(View view, NavController navController, StringProvider stringProvider) {
                    super(view);
                    this.view = view;
                    this.navController = navController;
                    this.stringProvider = stringProvider;
                    // With NONE mode the three lazies have no locking. Each findViewById runs
                    // once, on its first read in bind.
                    kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                    final class AvatarViewLookup extends Lambda implements ep.a_2 {
                        @Override
                        public final Object f() {
                            return (UserImageView) PlatformArtistViewHolder.this.view.findViewById(R.id.artistAvatarIv);
                        }

                        public AvatarViewLookup() {
                            super(0);
                        }
                    }
                    avatar = LazyKt.lazy(mode, new AvatarViewLookup());
                    final class PlatformNameViewLookup extends Lambda implements ep.a_2 {
                        @Override
                        public final Object f() {
                            return (AppCompatTextView) PlatformArtistViewHolder.this.view.findViewById(R.id.artistNameTv);
                        }

                        public PlatformNameViewLookup() {
                            super(0);
                        }
                    }
                    name = LazyKt.lazy(mode, new PlatformNameViewLookup());
                    final class PlatformTypeViewLookup extends Lambda implements ep.a_2 {
                        @Override
                        public final Object f() {
                            return (AppCompatTextView) PlatformArtistViewHolder.this.view.findViewById(R.id.artistTypeTv);
                        }

                        public PlatformTypeViewLookup() {
                            super(0);
                        }
                    }
                    type = LazyKt.lazy(mode, new PlatformTypeViewLookup());
                }

                /**
                 * Maps app.model.ArtistType ordinals to switch cases. BAND is set to 1, and every
                 * other constant keeps the array's default of 0.
                 */
                public static final class WhenMappings {
                    public static final int[] $EnumSwitchMapping$0;

                    static {
                        int[] mapping = new int[app.model.ArtistType.values().length];
                        mapping[app.model.ArtistType.BAND.ordinal()] = 1;
                        $EnumSwitchMapping$0 = mapping;
                    }
                }
            }

            /**
             * Row for an artist without an id: a name and a fixed type label, with no avatar. The
             * StringProvider is used only in the constructor and is not stored.
             */
            public static final class GuestArtistViewHolder extends ArtistViewHolder {
                public static final int LAYOUT_ID = R.layout.item_guest_artist;
                public static final int DEFAULT_FLAGS;
                public final View view;
                public final NavController navController;
                public final kotlin.Lazy name;
                public final kotlin.Lazy type;

                static {
                    DEFAULT_FLAGS = 0;
                }

                public GuestArtistViewHolder(View view, NavController navController, StringProvider stringProvider) {
                    super(view);
                    this.view = view;
                    this.navController = navController;
                    kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                    final class GuestNameViewLookup extends Lambda implements ep.a_2 {
                        @Override
                        public final Object f() {
                            return (AppCompatTextView) GuestArtistViewHolder.this.view.findViewById(R.id.artistNameTv);
                        }

                        public GuestNameViewLookup() {
                            super(0);
                        }
                    }
                    name = LazyKt.lazy(mode, new GuestNameViewLookup());
                    final class GuestTypeViewLookup extends Lambda implements ep.a_2 {
                        @Override
                        public final Object f() {
                            return (AppCompatTextView) GuestArtistViewHolder.this.view.findViewById(R.id.artistTypeTv);
                        }

                        public GuestTypeViewLookup() {
                            super(0);
                        }
                    }
                    type = LazyKt.lazy(mode, new GuestTypeViewLookup());
                    // Title for all guest artists
                    Object value = type.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
                    ((AppCompatTextView) value).setText(stringProvider.getStringValue(R.string.artist));
                }

                @Override
                public void bind(ArtistModel artist) {
                    // The listener is replaced on each bind so it always carries the artist
                    // currently shown.
                    view.setOnClickListener(new ClickDispatcher(this, artist));
                    Object value = name.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-name>(...)");
                    ((AppCompatTextView) value).setText(artist.name);
                }
            }
        }
    }
}
