/*
 * Shows a profile's artist clubs in a two-column grid, with empty and loading states. Arguments
 * from newInstance give the profile id, the name and the own-profile flag. onViewCreated reads
 * them, sets the texts, starts in the loading state and asks the view model for clubs.
 * onActivityCreated attaches observers for clubs, loading and errors. The lazily built adapter
 * gets a reload action that asks the view model for more clubs, and both the observers and that
 * action reach back into this fragment's fields and views.
 */
package app.profile.about;

import app.model.ViewExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.about.ProfileAboutViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui2.ViewUtils;
import app.ui.BaseFragment2;
import app.strings.StringProvider;
import app.click.ClickDispatcher;
import app.artist.list.ArtistListAdapter;
import app.valrivo.ResultDispatcher;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import ui.spacing.GridSpacingDecoration;

/**
 * Fragment using the artist-clubs layout; its view model and adapter are created on first use.
 */
public final class ProfileAboutValneNixFragment
extends BaseFragment2 {
    public static final int NO_ID = 0;
    public static final int DEFAULT_PAGE = 0;
    /**
     * Read from the arguments; 0 when none are set.
     */
    public int profileId;
    /**
     * True when the shown profile is the current user's. It switches the empty title and shows the
     * discover button on an empty list.
     */
    public boolean isUserProfile;
    /**
     * The view model is resolved on first access through the lifecycle-bound factory.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this, null, null));
    /**
     * Built at most once without locking, so it must be read only from one thread.
     */
    public final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());

    public ProfileAboutValneNixFragment() {
        super(R.layout.fragment_profile_about_artist_clubs);
    }

    @Override
    public void onActivityCreated(Bundle arg) {
        super.onActivityCreated(arg);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // LiveData hands its latest value to a new observer, so a result posted before this point
        // is still shown.
        this.getViewModel().clubsLiveData.observe(this.getViewLifecycleOwner(), new ProfileAboutObserver(this, 0));
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new ProfileAboutObserver(this, 1));
        // Errors go to a shared handler rather than to this fragment.
        this.getViewModel().errorMessage.observe(this.getViewLifecycleOwner(), ResultDispatcher.ARTIST_CLUB_HANDLER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        // Missing arguments fall back to id 0 and to a profile that is not the user's own.
        this.profileId = bundle == null ? 0 : bundle.getInt("arg_profile_id");
        Bundle bundle1 = this.getArguments();
        this.isUserProfile = bundle1 == null ? false : bundle1.getBoolean("arg_is_user_profile");
        View root = this.getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.discoverBtn)))
                .setText(this.getSettings().getStringValue(R.string.discover));
        Bundle bundle2 = this.getArguments();
        String profileName;
        // A missing name becomes an empty string, which the format below inserts as is.
        if (bundle2 == null || (profileName = bundle2.getString("arg_profile_name")) == null) {
            profileName = "";
        }
        View root2 = this.getView();
        TextView emptyTextTv = (AppCompatTextView) (root2 == null ? null : root2.findViewById(R.id.emptyTextTv));
        String emptyTitle;
        if (this.isUserProfile) {
            emptyTitle = this.getSettings().getStringValue(R.string.about_artist_clubs_current_user_empty_title);
        } else {
            String format = this.getSettings().getStringValue(R.string.about_artist_clubs_empty_title);
            // The title for other users takes the profile name as its format argument.
            emptyTitle = String.format(format, profileName);
        }
        emptyTextTv.setText(emptyTitle);
        View root3 = this.getView();
        ((MaterialButton) (root3 == null ? null : root3.findViewById(R.id.discoverBtn)))
                .setOnClickListener(new ClickDispatcher(this));
        View root4 = this.getView();
        View contentRv = root4 == null ? null : root4.findViewById(R.id.contentRv);
        Intrinsics.checkNotNullExpressionValue(contentRv, "contentRv");
        // Starts in the loading state, with the list hidden and the progress bar shown, until the
        // loading observer changes it.
        ViewUtils.setVisible(contentRv, false);
        View root5 = this.getView();
        View loadingPb = root5 == null ? null : root5.findViewById(R.id.loadingPb);
        Intrinsics.checkNotNullExpressionValue(loadingPb, "loadingPb");
        ViewUtils.setVisible(loadingPb, true);
        View root6 = this.getView();
        RecyclerView recyclerView = (RecyclerView) (root6 == null ? null : root6.findViewById(R.id.contentRv));
        recyclerView.setAdapter((ArtistListAdapter) this.adapter.getValue());
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // 7 dp converted to pixels for the screen density, used as the gap in a two-column grid.
        int spacing = ViewExtensionsKt.dpToPx(context, 7.0f);
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, spacing));
        ProfileAboutViewModel model = this.getViewModel();
        int id = this.profileId;
        // Clears the stored total and list before the load, which is then called with null as its
        // second argument; ReloadAction passes the known total instead.
        model.totalClubs = null;
        model.clubs = EmptyList.INSTANCE;
        model.loadValneNix(id, null);
    }

    /**
     * Stores the arguments under the keys that onViewCreated reads back.
     */
    public static final ProfileAboutValneNixFragment newInstance(int profileId, String profileName, boolean isUserProfile) {
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        ProfileAboutValneNixFragment fragment = new ProfileAboutValneNixFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_profile_id", profileId);
        bundle.putString("arg_profile_name", profileName);
        bundle.putBoolean("arg_is_user_profile", isUserProfile);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reading the Lazy creates the view model on first call and returns the same one afterwards.
     */
    public final ProfileAboutViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        return (ProfileAboutViewModel) lazy.getValue();
    }

    /**
     * Supplies the adapter for the lazy field. It needs a NavController, so it must run once the
     * fragment is inside a navigation host.
     */
    final class AdapterFactory
    extends Lambda
    implements Function0 {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            NavController navController = NavHostFragment.findNavController(ProfileAboutValneNixFragment.this);
            BaseFragment2 fragment = ProfileAboutValneNixFragment.this;
            int noId = ProfileAboutValneNixFragment.NO_ID;
            StringProvider stringProvider = fragment.getSettings();
            ReloadAction reloadAction = new ReloadAction(ProfileAboutValneNixFragment.this);
            // The adapter's reload action calls back into this fragment's view model.
            return new ArtistListAdapter(navController, stringProvider, null, reloadAction, 4);
        }
    }
}
