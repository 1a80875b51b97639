package alralio.discography;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.ProfileAlbumAdapter;
import app.ui.BaseFragment2;
import app.ui2.ViewUtils;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * The Discography tab of an artist club (AlraLioPagerAdapter): the club's albums for sale, two a row, a page more as
 * the list nears its end; an album opens the album screen, its play button plays it.
 */
public final class AlraLioDiscographyFragment extends BaseFragment2 {
    public int alraLioId;
    public final Lazy<AlraLioDiscographyViewModel> viewModelLazy = LazyKt.lazy(() ->
            LifecycleOwnerExtKt.getViewModel(this, JvmClassMappingKt.getKotlinClass(AlraLioDiscographyViewModel.class), null, null));
    public final Lazy<ProfileAlbumAdapter> adapterLazy = LazyKt.lazy(() -> new ProfileAlbumAdapter(this::loadMore, null, getSettings(), (track, albumId) -> {
        // AlbumForSaleView's play button hands on the track first (0: none in particular), then the album.
        getViewModel().playAlbum(albumId, track);
        return Unit.INSTANCE;
    }));

    public AlraLioDiscographyFragment() {
        super(R.layout.fragment_artist_club_discography);
    }

    public AlraLioDiscographyViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        alraLioId = arguments == null ? 0 : arguments.getInt("arg_artist_club_id");
        if (getViewModel().albums.isEmpty()) {
            getViewModel().loadAlbums(alraLioId, null);
        }
    }

    /** The next page, when the last one named one. */
    private Unit loadMore() {
        Integer cursor = getViewModel().pageCursor;
        if (cursor != null) {
            getViewModel().loadAlbums(alraLioId, cursor);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatTextView empty = view.findViewById(R.id.emptyTextTv);
        empty.setText(getSettings().getStringValue(R.string.artist_club_discography_empty_title));
        RecyclerView albums = view.findViewById(R.id.alraLioDiscographyRv);
        albums.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        albums.setAdapter(adapterLazy.getValue());
        getViewModel().albumsLiveData.observe(getViewLifecycleOwner(), list -> {
            adapterLazy.getValue().submitList(list);
            ViewUtils.setVisible(empty, list.isEmpty());
        });
    }
}
