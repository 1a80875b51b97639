/*
 * Shows one crowdfunding concert as a card in a content list. setContentModelData takes a
 * CrowdFundingConcertModel and clears the card when the concert id changes. It then hands the
 * model to WelvaVoConcertViewModel and records whether the concert's details are already held in
 * memory. bindConcert later fills the cover, labels, progress and action, and sets the tap target.
 * While attached, the view observes the view model's uiState and errorMessage through lazily
 * created observers, so a lifecycle owner provider has to be set before attaching.
 */
package com.torvevo.show4me.crowdfunding.client.concert.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.StyleableAttrs;

import app.concert2.ConcertListModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.crowdfunding.CrowdfundingRepository;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import app.feed3.Message2;

import app.model.ContentModel;
import app.model.DetailsTab;
import app.model.ViewExtensionsKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import post.ui.ContentTypeView;

import app.crowdfunding3.WelvaVoAlbumsProvider;
import app.crowdfunding3.WelvaVoEmptyStateProvider;
import app.crowdfunding3.WelvaVoViewModelProvider;
import android.os.Bundle;
import androidx.navigation.ViewKt;
import app.concert3.ConcertFragmentArgs;
import app.image.ImageLoadHelper;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;
import com.torvevo.show4me.common.client.views.WebImageView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WelvaVoConcertView extends ContentTypeView {
    public static final int DEFAULT_STYLE = 0;
    public static final int DEFAULT_INDEX;
    /**
     * Holds the model from the last setContentModelData call; its id decides whether the next call
     * clears the card.
     */
    public ContentModel.CrowdFundingConcertModel lastContentModel;
    public final Lazy viewModelLazy;
    public final Lazy concertDataObserverLazy;
    public final Lazy messageObserverLazy;
    /**
     * Copied from the view model's isLoaded in setContentModelData and returned by hasContent.
     */
    public boolean isPurchased;
    public boolean showBorder = true;
    public boolean showArtists = true;
    /**
     * Read when the card is tapped, not when it is bound.
     */
    public DetailsTab destinationType = DetailsTab.CONTENT_DETAILS;

    @Override
    public View getSkeletonLayout() {
        return ViewExtensionsKt.inflateLayout(this, R.layout.skeleton_post_cf_concert, false);
    }

    @Override
    public boolean hasContent() {
        // True only when the concert's details were already in the in-memory storage at the last
        // setContentModelData call.
        return this.isPurchased;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    private final Observer<ConcertListModel> getConcertDataObserver() {
        return (Observer) this.concertDataObserverLazy.getValue();
    }

    private final Observer<Message2> getMessageObserver() {
        return (Observer) this.messageObserverLazy.getValue();
    }

    public WelvaVoConcertView(Context context, AttributeSet set) {
        this(context, set, 0, 4);
    }

    public WelvaVoConcertView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bits of defaultsMask choose defaults: bit 2 drops attrs and bit 4 zeroes defStyleAttr.
        // For example, mask 4 from the two-argument constructor gives 4 & 2 = 0, so attrs is kept,
        // and 4 & 4 = 4, so defStyleAttr becomes 0. The locals are reset the same way below, so
        // obtainStyledAttributes sees what super got.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        if ((defaultsMask & 4) != 0) {
            defStyleAttr = 0;
        }
        // Inflated first, because the code below looks up its children by id.
        ViewExtensionsKt.inflateLayout(this, R.layout.view_crowd_fund_concert, true);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.WelvaVoConcertView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(t, "context.obtainStyledAttributes(attrs, R.styleable.WelvaVoConcertView, defStyleAttr, 0)");
        // Indexes 0 and 1 are read with true as the default, so a missing attribute keeps the
        // border and the artist line.
        this.showBorder = t.getBoolean(0, true);
        this.showArtists = t.getBoolean(1, true);
        if (!getShowBorder() || !this.showBorder) {
            ((ConstraintLayout) findViewById(R.id.welvaVoConcertContentLayout)).setBackground(null);
        }
        // Index 2 holds a text appearance. The title is restyled only when it differs from
        // R.style.H_3, which is also the default when the attribute is absent. API 23 and later
        // use the one-argument setTextAppearance; older releases need the Context overload.
        int s_text_appearance = t.getResourceId(2, R.style.H_3);
        if (s_text_appearance != R.style.H_3) {
            if (Build.VERSION.SDK_INT >= 23) {
                ((AppCompatTextView) findViewById(R.id.welvaVoTitleTv)).setTextAppearance(s_text_appearance);
            } else {
                ((AppCompatTextView) findViewById(R.id.welvaVoTitleTv)).setTextAppearance(context, s_text_appearance);
            }
        }
        // Recycled only after every read, since a TypedArray cannot be used after recycle.
        t.recycle();
        this.viewModelLazy = LazyKt.lazy(new WelvaVoViewModelProvider(this));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode skips locking. Each getter returns the same observer instance every time,
        // which lets onDetachedFromWindow remove exactly what onAttachedToWindow registered.
        this.concertDataObserverLazy = LazyKt.lazy(mode, new WelvaVoAlbumsProvider(this));
        this.messageObserverLazy = LazyKt.lazy(mode, new WelvaVoEmptyStateProvider(this));
    }

    private final WelvaVoConcertViewModel getViewModel() {
        return (WelvaVoConcertViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A missing provider and a provider that returns null both end in the exception below.
        Function0<LifecycleOwner> lifecycleOwnerProvider = getLifecycleOwnerProvider();
        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider == null ? null : lifecycleOwnerProvider.invoke();
        if (lifecycleOwner == null) {
            throw new RuntimeException("Lifecycle owner should be provided before observing data from view model");
        }
        getViewModel().uiState.observe(lifecycleOwner, getConcertDataObserver());
        getViewModel().errorMessage.observe(lifecycleOwner, getMessageObserver());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the same lazy observers stops updates to a detached view, while viewModelLazy
        // keeps the view model.
        getViewModel().uiState.removeObserver(getConcertDataObserver());
        getViewModel().errorMessage.removeObserver(getMessageObserver());
    }

    @Override
    public void setContentModelData(ContentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        super.setContentModelData(model);
        // Any other ContentModel subtype is rejected with a RuntimeException, after the base class
        // has already taken the model.
        if (!(model instanceof ContentModel.CrowdFundingConcertModel)) {
            throw new RuntimeException("Wrong [ContentTypeModel] for ContentTypeAutoWelvaVoConcertView");
        }
        ContentModel.CrowdFundingConcertModel contentModel = (ContentModel.CrowdFundingConcertModel) model;
        int id = contentModel.id;
        ContentModel.CrowdFundingConcertModel crowdFundingConcertModel = this.lastContentModel;
        Integer lastId;
        if (crowdFundingConcertModel == null) {
            lastId = null;
        } else {
            lastId = crowdFundingConcertModel.id;
        }
        // Clears the card on the first call and whenever the id changes. For example, after id 7,
        // a new model with id 7 keeps the shown values until the next bind, while id 8 hides them
        // all.
        if (lastId == null || id != lastId.intValue()) {
            ((WebImageView) findViewById(R.id.welvaVoConcertCoverIv)).setVisibility(4);
            AppCompatTextView welvaVoConcertFundedTv = (AppCompatTextView) findViewById(R.id.welvaVoConcertFundedTv);
            Intrinsics.checkNotNullExpressionValue(welvaVoConcertFundedTv, "welvaVoConcertFundedTv");
            ViewUtils.setVisible(welvaVoConcertFundedTv, false);
            AppCompatTextView welvaVoConcertAttentionStateTv = (AppCompatTextView) findViewById(R.id.welvaVoConcertAttentionStateTv);
            Intrinsics.checkNotNullExpressionValue(welvaVoConcertAttentionStateTv, "welvaVoConcertAttentionStateTv");
            ViewUtils.setVisible(welvaVoConcertAttentionStateTv, false);
            AppCompatTextView welvaVoConcertHeldStateTv = (AppCompatTextView) findViewById(R.id.welvaVoConcertHeldStateTv);
            Intrinsics.checkNotNullExpressionValue(welvaVoConcertHeldStateTv, "welvaVoConcertHeldStateTv");
            ViewUtils.setVisible(welvaVoConcertHeldStateTv, false);
            CheckPointProgressBar welvaVoConcertFundedCPb = (CheckPointProgressBar) findViewById(R.id.welvaVoConcertFundedCPb);
            Intrinsics.checkNotNullExpressionValue(welvaVoConcertFundedCPb, "welvaVoConcertFundedCPb");
            ViewUtils.setVisible(welvaVoConcertFundedCPb, false);
            ((AppCompatTextView) findViewById(R.id.welvaVoTitleTv)).setText("");
            AppCompatTextView welvaVoAuthorTv = (AppCompatTextView) findViewById(R.id.welvaVoAuthorTv);
            Intrinsics.checkNotNullExpressionValue(welvaVoAuthorTv, "welvaVoAuthorTv");
            ViewUtils.setVisible(welvaVoAuthorTv, false);
            ((AppCompatTextView) findViewById(R.id.welvaVoConcertDescriptionTv)).setText("");
            AppCompatImageView welvaVoConcertPurchasedIv = (AppCompatImageView) findViewById(R.id.welvaVoConcertPurchasedIv);
            Intrinsics.checkNotNullExpressionValue(welvaVoConcertPurchasedIv, "welvaVoConcertPurchasedIv");
            ViewUtils.setVisible(welvaVoConcertPurchasedIv, false);
            AppCompatTextView welvaVoConcertActionBtn = (AppCompatTextView) findViewById(R.id.welvaVoConcertActionBtn);
            Intrinsics.checkNotNullExpressionValue(welvaVoConcertActionBtn, "welvaVoConcertActionBtn");
            ViewUtils.setVisible(welvaVoConcertActionBtn, false);
            // Without this, a tap before the next bindConcert would still open the previous
            // concert.
            setOnClickListener(null);
        }
        // Stored before the view model is updated, so the next call compares against this id.
        this.lastContentModel = contentModel;
        WelvaVoConcertViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(contentModel, "model");
        viewModel.contentState.offer(contentModel);
        CrowdfundingRepository repository = viewModel.repository;
        int concertId = contentModel.id;
        // isLoaded is true when the repository's in-memory detailsById already holds this concert
        // id; hasContent reports it through isPurchased.
        viewModel.isLoaded = repository.localStorage.inMemoryStorage.detailsById.containsKey(concertId);
        this.isPurchased = getViewModel().isLoaded;
    }

    /**
     * Shows a loaded concert; a null model leaves the cleared fields as they are. A tap opens the
     * concert (CONTENT_DETAILS) or the user's pledge for it (PLEDGE_DETAILS).
     */
    public final void bindConcert(ConcertListModel concert) {
        if (concert == null) {
            return;
        }
        WebImageView cover = (WebImageView) findViewById(R.id.welvaVoConcertCoverIv);
        // Undoes the INVISIBLE state that setContentModelData set on an id change.
        cover.setVisibility(View.VISIBLE);
        WebImageView.loadImage(cover, concert.image, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
        ViewUtils.setVisible(findViewById(R.id.welvaVoConcertPurchasedIv), concert.isPurchasedVisible);
        // Each state label is shown only with a non-blank title; see setLabel.
        setLabel(R.id.welvaVoConcertFundedTv, concert.funded);
        setLabel(R.id.welvaVoConcertAttentionStateTv, concert.attentionStateTitle);
        setLabel(R.id.welvaVoConcertHeldStateTv, concert.heldStateTitle);
        CheckPointProgressBar progress = (CheckPointProgressBar) findViewById(R.id.welvaVoConcertFundedCPb);
        progress.setMax(concert.maxProgress);
        progress.setProgress(concert.progress);
        progress.setCheckPoint(concert.progressCheckPoint);
        ViewUtils.setVisible(progress, true);
        ((AppCompatTextView) findViewById(R.id.welvaVoTitleTv)).setText(concert.title);
        AppCompatTextView author = (AppCompatTextView) findViewById(R.id.welvaVoAuthorTv);
        author.setText(concert.artist);
        // Follows showArtists, which comes from the layout attribute or from setIsArtistsShown.
        ViewUtils.setVisible(author, this.showArtists);
        ((AppCompatTextView) findViewById(R.id.welvaVoConcertDescriptionTv)).setText(concert.description);
        AppCompatTextView action = (AppCompatTextView) findViewById(R.id.welvaVoConcertActionBtn);
        action.setText(concert.actionTitle);
        ViewUtils.setVisible(action, concert.isActionVisible);
        // The listener captures this concert and reads destinationType at tap time, so a later
        // setDestinationType changes the target without rebinding.
        setOnClickListener(v -> {
            switch (this.destinationType) {
                case CONTENT_DETAILS:
                    ViewKt.findNavController(this).navigate(R.id.concertFragment, new ConcertFragmentArgs(concert.id, null, null, 6).toBundle(), null);
                    return;
                case PLEDGE_DETAILS:
                    Bundle bundle = new Bundle();
                    // The pledge screen gets only the id, under the key concertId.
                    bundle.putInt("concertId", concert.id);
                    ViewKt.findNavController(this).navigate(R.id.action_to_cfBririRexDetailsFragment, bundle, null);
                    return;
                // Any other DetailsTab value does nothing on tap.
                default:
            }
        });
    }

    /** A label is shown only with a non-blank text. */
    private void setLabel(int id, String text) {
        AppCompatTextView label = (AppCompatTextView) findViewById(id);
        label.setText(text);
        // For example, null, an empty string and a string of only spaces all hide the label,
        // though its text is still set.
        ViewUtils.setVisible(label, text != null && !text.trim().isEmpty());
    }

    public final void setDestinationType(DetailsTab type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Affects only taps after this call, since the click listener reads the field when tapped.
        this.destinationType = type;
    }

    public final void setIsArtistsShown(boolean isShown) {
        // Stored so later binds keep the choice, and applied now to the author line already shown.
        this.showArtists = isShown;
        AppCompatTextView welvaVoAuthorTv = (AppCompatTextView) findViewById(R.id.welvaVoAuthorTv);
        Intrinsics.checkNotNullExpressionValue(welvaVoAuthorTv, "welvaVoAuthorTv");
        ViewUtils.setVisible(welvaVoAuthorTv, this.showArtists);
    }
}
