/*
 * Feeds the bound album model into the view model and reads a loaded flag from the repository's
 * in-memory summaries. The constructor sets up the two observers lazily, and they are registered
 * against the supplied lifecycle owner on attach. bindAlbum fills the cover, texts, progress and
 * action, then installs a click handler that reads destinationType at tap time. A lifecycle owner
 * provider must be set before the view is attached, or attaching throws.
 */
package com.torvevo.show4me.crowdfunding.client.album.list;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.ViewKt;

import app.concert2.AlbumListModel;
import app.crowdfunding.CrowdfundingRepository;
import app.feed3.Message2;
import app.image.ImageLoadHelper;
import app.model.ContentModel;
import app.model.DetailsTab;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;
import app.welvavo.AlbumAdapterFactory;
import app.welvavo.AlbumViewModelProvider;
import app.welvavo.CoverImageSetter;
import app.welvavo.InitialStateProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;
import com.torvevo.show4me.common.client.views.WebImageView;
import app.album.AlbumDetailsFragmentArgs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import post.ui.ContentTypeView;

/**
 * List cell for a crowdfunding album, the album counterpart of WelvaVoConcertView: it binds a
 * ContentModel.CrowdFundingAlbumModel, its view model loads the album, and it observes the view
 * model only while attached to a window. A tap opens the album (CONTENT_DETAILS) or the user's
 * pledge for it (PLEDGE_DETAILS).
 */
public final class WelvaVoAlbumView extends ContentTypeView {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Read when the cell is tapped, not when it is bound, so changing it after bindAlbum still
     * changes where a tap leads.
     */
    public DetailsTab destinationType = DetailsTab.CONTENT_DETAILS;
    /**
     * Remembered so a rebind with the same album id keeps the shown content rather than clearing
     * it.
     */
    public ContentModel.CrowdFundingAlbumModel lastContentModel;
    /**
     * Set from the view model's loaded flag, which means the album summary is already cached in
     * the repository; hasContent returns it.
     */
    public boolean isPurchased;
    /**
     * Uses the default synchronized lazy mode and is created on the first getViewModel call.
     */
    public final Lazy<WelvaVoAlbumViewModel> viewModelLazy;
    public final Lazy<Observer<AlbumListModel>> albumObserverLazy;
    public final Lazy<Observer<Message2>> messageObserverLazy;

    public WelvaVoAlbumView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewExtensionsKt.inflateLayout(this, R.layout.view_crowd_fund_album, true);
        this.viewModelLazy = LazyKt.lazy(new AlbumViewModelProvider(this));
        // The same observer instances are removed on detach that were registered on attach.
        this.albumObserverLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlbumAdapterFactory(this));
        this.messageObserverLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitialStateProvider(this));
    }

    private WelvaVoAlbumViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public View getSkeletonLayout() {
        // Inflated without attaching, so the caller decides where the skeleton goes.
        return ViewExtensionsKt.inflateLayout(this, R.layout.view_item_library_cf_album_skeleton, false);
    }

    @Override
    public boolean hasContent() {
        return isPurchased;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Function0<LifecycleOwner> provider = getLifecycleOwnerProvider();
        // A missing provider and a provider returning null are treated alike and both throw.
        LifecycleOwner owner = provider == null ? null : provider.invoke();
        if (owner == null) {
            throw new RuntimeException("Lifecycle owner should be provided before observing data from view model");
        }
        // Both streams are tied to the owner, so they also stop when that owner is destroyed, even
        // without a detach.
        getViewModel().getAlbums().observe(owner, albumObserverLazy.getValue());
        getViewModel().errorMessage.observe(owner, messageObserverLazy.getValue());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing on detach keeps a recycled or off-screen cell from staying registered and
        // receiving updates.
        getViewModel().getAlbums().removeObserver(albumObserverLazy.getValue());
        getViewModel().errorMessage.removeObserver(messageObserverLazy.getValue());
    }

    @Override
    public void setContentModelData(ContentModel model) {
        super.setContentModelData(model);
        // The check runs after super has already received the model, so a wrong model type throws
        // only after the base class took it.
        if (!(model instanceof ContentModel.CrowdFundingAlbumModel)) {
            throw new RuntimeException("Wrong [ContentTypeModel] for WelvaVoAlbumView");
        }
        ContentModel.CrowdFundingAlbumModel album = (ContentModel.CrowdFundingAlbumModel) model;
        // A new album clears what the last one showed; the cover keeps its space.
        if (lastContentModel == null || lastContentModel.id != album.id) {
            findViewById(R.id.welvaVoAlbumCoverIv).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.welvaVoTitleTv)).setText("");
            ((TextView) findViewById(R.id.welvaVoAlbumDescriptionTv)).setText("");
            // Author, funded text, progress, purchased mark and action are each passed false
            // through ViewUtils.setVisible.
            for (int id : new int[]{R.id.welvaVoAuthorTv, R.id.welvaVoAlbumFundedTv, R.id.welvaVoAlbumFundedCPb, R.id.welvaVoAlbumPurchasedIv, R.id.welvaVoAlbumActionBtn}) {
                ViewUtils.setVisible(findViewById(id), false);
            }
            // Without a listener, tapping a cleared cell does nothing until bindAlbum installs a
            // new one.
            setOnClickListener(null);
        }
        lastContentModel = album;
        WelvaVoAlbumViewModel viewModel = getViewModel();
        // Pushes the album into the view model's content flow; the result of offer is not checked.
        viewModel.getContentFlow().offer(album);
        // As for concerts: the album counts as loaded when the repository already holds it.
        CrowdfundingRepository repository = viewModel.repository;
        // Checks the in-memory summaries keyed by album id.
        viewModel.setLoaded(repository.localStorage.inMemoryStorage.summariesById.containsKey(album.id));
        this.isPurchased = viewModel.isLoaded();
    }

    /** Shows a loaded album; a null one (not found) leaves the cleared fields. */
    public void bindAlbum(AlbumListModel album) {
        if (album == null) {
            return;
        }
        WebImageView cover = (WebImageView) findViewById(R.id.welvaVoAlbumCoverIv);
        WebImageView.loadImage(cover, album.image, ImageLoadHelper.ImageSize.S_512, 0, 0, null, new CoverImageSetter(this), null, 92);
        // Visible only when the model's flag allows it.
        ViewUtils.setVisible(findViewById(R.id.welvaVoAlbumPurchasedIv), album.isPurchasedVisible);
        TextView funded = (TextView) findViewById(R.id.welvaVoAlbumFundedTv);
        funded.setText(album.funded);
        // Funded text is shown only when it is non-null.
        ViewUtils.setVisible(funded, album.funded != null);
        CheckPointProgressBar progress = (CheckPointProgressBar) findViewById(R.id.welvaVoAlbumFundedCPb);
        progress.setMax(album.maxProgress);
        progress.setProgress(album.progress);
        // The progress bar is always shown once an album is bound, with its max set before its
        // progress.
        ViewUtils.setVisible(progress, true);
        ((TextView) findViewById(R.id.welvaVoTitleTv)).setText(album.title);
        TextView author = (TextView) findViewById(R.id.welvaVoAuthorTv);
        author.setText(album.author);
        ViewUtils.setVisible(author, true);
        ((TextView) findViewById(R.id.welvaVoAlbumDescriptionTv)).setText(album.description);
        TextView action = (TextView) findViewById(R.id.welvaVoAlbumActionBtn);
        action.setText(album.actionTitle);
        ViewUtils.setVisible(action, album.isActionVisible);
        // Any destinationType other than the two handled leaves the tap with no effect.
        setOnClickListener(v -> {
            if (destinationType == DetailsTab.CONTENT_DETAILS) {
                // The album id travels inside AlbumDetailsFragmentArgs and is passed as a bundle.
                ViewKt.findNavController(this).navigate(R.id.welvaVoAlbumDetailsFragment, new AlbumDetailsFragmentArgs(album.albumId, null, 2).toBundle(), null);
            } else if (destinationType == DetailsTab.PLEDGE_DETAILS) {
                Bundle bundle = new Bundle();
                // The key must match the name the destination reads its argument under, or the
                // album id will not arrive.
                bundle.putInt("albumId", album.albumId);
                ViewKt.findNavController(this).navigate(R.id.action_to_cfAlvaVikDetailsFragment, bundle, null);
            }
        });
    }

    public final void setDestinationType(DetailsTab type) {
        this.destinationType = type;
    }
}
