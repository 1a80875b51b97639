package com.torvevo.show4me.music.client.album.contenttype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.discovery.mapper.MultiActionClickListener;
import app.feed3.Message2;
import app.image.ImageLoadHelper;
import app.model.ContentModel;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;
import music.albumsale.AlbumViewFactory;
import music.albumsale.AlbumViewModelProvider;
import music.albumsale.DefaultAlbumProvider;
import music.albumsale.ShowAlbumCoverAction;
import playlist.AlbumForSaleListModel;
import playlist.AlbumTrackListModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import post.ui.ContentTypeView;

/**
 * Post content card of an album for sale (an AUTO_ALBUM_FOR_SALE post): cover, title, artist,
 * release info, a play button and the album's first three tracks. Its view model loads the album
 * of the post; the card observes it only while attached to a window. A tap on the card opens the
 * album page; the play button and the track rows play through the player's playlist.
 */
public final class ContentAlbumForSaleView extends ContentTypeView {
    private static final int[] TRACK_ROWS = {R.id.albumForSaleTrack1Tv, R.id.albumForSaleTrack2Tv, R.id.albumForSaleTrack3Tv};
    public ContentModel.AlbumForSaleModel lastContentModel;
    public boolean isLoaded;
    public final Lazy<AlbumForSaleViewModel> viewModelLazy;
    public final Lazy<Observer<AlbumForSaleListModel>> albumObserverLazy;
    public final Lazy<Observer<Message2>> messageObserverLazy;

    public ContentAlbumForSaleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewExtensionsKt.inflateLayout(this, R.layout.view_content_album_for_sale, true);
        this.viewModelLazy = LazyKt.lazy(new AlbumViewModelProvider(this));
        // The same observer instances are removed on detach that were registered on attach.
        this.albumObserverLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlbumViewFactory(this));
        this.messageObserverLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultAlbumProvider(this));
        // The play button and the track rows share one handler (the click hub's case for this view).
        View.OnClickListener actionClick = v -> onActionClick(this, v);
        findViewById(R.id.albumForSalePlayBtn).setOnClickListener(actionClick);
        for (int id : TRACK_ROWS) {
            findViewById(id).setOnClickListener(actionClick);
        }
    }

    public AlbumForSaleViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public View getSkeletonLayout() {
        return ViewExtensionsKt.inflateLayout(this, R.layout.skeleton_discovery_album_for_sale, false);
    }

    @Override
    public boolean hasContent() {
        return isLoaded;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Function0<LifecycleOwner> provider = getLifecycleOwnerProvider();
        LifecycleOwner owner = provider == null ? null : provider.invoke();
        if (owner == null) {
            throw new RuntimeException("Lifecycle owner should be provided before observing data from view model");
        }
        getViewModel().getAlbum().observe(owner, albumObserverLazy.getValue());
        getViewModel().errorMessage.observe(owner, messageObserverLazy.getValue());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewModel().getAlbum().removeObserver(albumObserverLazy.getValue());
        getViewModel().errorMessage.removeObserver(messageObserverLazy.getValue());
    }

    @Override
    public void setContentModelData(ContentModel model) {
        super.setContentModelData(model);
        if (!(model instanceof ContentModel.AlbumForSaleModel)) {
            throw new RuntimeException("Wrong [ContentTypeModel] for ContentAlbumForSaleView");
        }
        ContentModel.AlbumForSaleModel album = (ContentModel.AlbumForSaleModel) model;
        // A new album clears what the last one showed; the cover keeps its space.
        if (lastContentModel == null || lastContentModel.id != album.id) {
            isLoaded = false;
            setOnClickListener(null);
            findViewById(R.id.albumCoverIv).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.albumForSaleTitleTv)).setText("");
            for (int id : new int[]{R.id.albumForSaleAuthorTv, R.id.albumForSaleInfoTv, R.id.albumForSaleFreeTv, R.id.albumForSalePlayBtn}) {
                ViewUtils.setVisible(findViewById(id), false);
            }
            for (int id : TRACK_ROWS) {
                ViewUtils.setVisible(findViewById(id), false);
            }
        }
        lastContentModel = album;
        getViewModel().getContentFlow().offer(album);
    }

    /** Shows a loaded album; a null one (not found) leaves the cleared fields. */
    public void bindAlbum(AlbumForSaleListModel album) {
        if (album == null) {
            return;
        }
        isLoaded = true;
        WebImageView cover = (WebImageView) findViewById(R.id.albumCoverIv);
        WebImageView.loadImage(cover, album.image, ImageLoadHelper.ImageSize.S_512, 0, 0, null, new ShowAlbumCoverAction(this), null, 92);
        ((TextView) findViewById(R.id.albumForSaleTitleTv)).setText(album.title);
        TextView author = (TextView) findViewById(R.id.albumForSaleAuthorTv);
        author.setText(album.author);
        ViewUtils.setVisible(author, album.author != null);
        TextView info = (TextView) findViewById(R.id.albumForSaleInfoTv);
        info.setText(album.genresDescription == null || album.genresDescription.isEmpty()
                ? album.releaseYear + " · " + album.albumTypeDescription
                : album.releaseYear + " · " + album.albumTypeDescription + " · " + album.genresDescription);
        ViewUtils.setVisible(info, true);
        ViewUtils.setVisible(findViewById(R.id.albumForSaleFreeTv), album.isFree);
        ImageView play = (ImageView) findViewById(R.id.albumForSalePlayBtn);
        play.setImageResource(album.isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        ViewUtils.setVisible(play, album.isActionVisible && album.isTracksAvailable);
        AlbumTrackListModel[] tracks = {album.track1, album.track2, album.track3};
        for (int i = 0; i < TRACK_ROWS.length; i++) {
            TextView row = (TextView) findViewById(TRACK_ROWS[i]);
            ViewUtils.setVisible(row, tracks[i] != null);
            if (tracks[i] != null) {
                row.setText(tracks[i].title + " " + tracks[i].duration);
                row.setSelected(tracks[i].isPlaying);
            }
        }
        // The card opens the album page.
        setOnClickListener(new MultiActionClickListener(this, album));
    }

    /** The play button plays or pauses the album; a track row plays that track. */
    public static void onActionClick(ContentAlbumForSaleView view, View clicked) {
        if (clicked.getId() == R.id.albumForSalePlayBtn) {
            view.getViewModel().playAlbum();
            return;
        }
        for (int i = 0; i < TRACK_ROWS.length; i++) {
            if (clicked.getId() == TRACK_ROWS[i]) {
                view.getViewModel().playTrack(i);
            }
        }
    }
}
