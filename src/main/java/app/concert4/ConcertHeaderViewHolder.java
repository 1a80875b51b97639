/*
 * Binds the header row of a concert screen: title, artist line, location, ticket button,
 * crowdfunding progress, and the applause, comment, repost and share buttons. Child views are
 * looked up lazily and cached in Lazy delegates, and label text comes from the injected
 * StringProvider. bind and update both run the same three steps on a HeaderModel, in the same
 * order. Clicks go either to the NavController for navigation or to the ConcertViewModel for
 * requests. Every listener is registered again on each bind, so it captures the model currently
 * shown.
 */
package app.concert4;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.views.ImageTextView;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

import java.util.Arrays;
import java.util.Iterator;

import app.valrivo.NavigationHelper;
import app.concert2.ConcertItem;
import app.concert2.TicketStatus;
import app.concert3.ConcertDataLambda;
import kotlin.LazyKt;
import app.membership.TicketAdapters;
import app.strings.StringProvider;
import lorrolix.LorroLixLogger;
import app.ui2.ViewUtils;
import app.util.ListUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConcertHeaderViewHolder extends ConcertAdapter.ConcertViewHolder {

    public final ConcertViewModel viewModel;
    public final NavController navController;
    public final StringProvider stringProvider;
    public final LorroLixLogger host;
    /**
     * Each view delegate runs findViewById on its first getValue and returns that same view
     * afterwards, so each child is looked up at most once per holder.
     */
    public final Lazy title$delegate;
    public final Lazy artists$delegate;
    public final Lazy location$delegate;
    public final Lazy preorderTicketBtn$delegate;
    public final Lazy purchasedStatus$delegate;
    public final Lazy fundPb$delegate;
    public final Lazy fundedTv$delegate;
    public final Lazy cPointTv$delegate;
    public final Lazy applauseBtn$delegate;
    public final Lazy commentsBtn$delegate;
    public final Lazy repostBtn$delegate;
    public final Lazy shareBtn$delegate;
    /**
     * Unlike the other delegates, this one builds a new TicketAdapters on first access rather than
     * looking up a view.
     */
    public final Lazy pledgeCache$delegate;

    public final AppCompatTextView getArtistsTv() {
        return (AppCompatTextView) artists$delegate.getValue();
    }

    public final MaterialButton getPreorderTicketBtn() {
        return (MaterialButton) preorderTicketBtn$delegate.getValue();
    }

    public final AppCompatTextView getPurchasedStatusTv() {
        return (AppCompatTextView) purchasedStatus$delegate.getValue();
    }

    public final ApplauseView getApplauseBtn() {
        return (ApplauseView) applauseBtn$delegate.getValue();
    }

    public final ImageTextView getRepostBtn() {
        return (ImageTextView) repostBtn$delegate.getValue();
    }

    /**
     * Stores the collaborators and creates the delegates without resolving them; only the two
     * label calls at the end resolve the ticket button and purchased-status views right away.
     */
    public ConcertHeaderViewHolder(View view, ConcertViewModel viewModel, NavController navController, StringProvider stringProvider, LorroLixLogger host) {
        super(view);
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        Lazy lazy4;
        Lazy lazy5;
        Lazy lazy6;
        Lazy lazy7;
        Lazy lazy8;
        Lazy lazy9;
        Lazy lazy10;
        Lazy lazy11;
        Lazy lazy12;
        Lazy lazy13;

        this.viewModel = viewModel;
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.host = host;
        // NONE skips all locking in the Lazy delegates, so the holder must be used from a single
        // thread, as Android views already require.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        lazy = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.titleTv);
            }
        });
        this.title$delegate = lazy;
        lazy2 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.artistsTv);
            }
        });
        this.artists$delegate = lazy2;
        lazy3 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.locationTv);
            }
        });
        this.location$delegate = lazy3;
        lazy4 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<MaterialButton>() {
            @Override
            public final MaterialButton invoke() {
                return (MaterialButton) view.findViewById(R.id.preorderTicketBtn);
            }
        });
        this.preorderTicketBtn$delegate = lazy4;
        lazy5 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.purchasedStatusTv);
            }
        });
        this.purchasedStatus$delegate = lazy5;
        lazy6 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<CheckPointProgressBar>() {
            @Override
            public final CheckPointProgressBar invoke() {
                return (CheckPointProgressBar) view.findViewById(R.id.fundPb);
            }
        });
        this.fundPb$delegate = lazy6;
        lazy7 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.fundedTv);
            }
        });
        this.fundedTv$delegate = lazy7;
        lazy8 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.cPointTv);
            }
        });
        this.cPointTv$delegate = lazy8;
        lazy9 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<ApplauseView>() {
            @Override
            public final ApplauseView invoke() {
                return (ApplauseView) view.findViewById(R.id.applauseBtn);
            }
        });
        this.applauseBtn$delegate = lazy9;
        lazy10 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<ImageTextView>() {
            @Override
            public final ImageTextView invoke() {
                return (ImageTextView) view.findViewById(R.id.commentsBtn);
            }
        });
        this.commentsBtn$delegate = lazy10;
        lazy11 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<ImageTextView>() {
            @Override
            public final ImageTextView invoke() {
                return (ImageTextView) view.findViewById(R.id.repostBtn);
            }
        });
        this.repostBtn$delegate = lazy11;
        lazy12 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) view.findViewById(R.id.shareBtn);
            }
        });
        this.shareBtn$delegate = lazy12;
        lazy13 = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<TicketAdapters>() {
            @Override
            public final TicketAdapters invoke() {
                return new TicketAdapters();
            }
        });
        this.pledgeCache$delegate = lazy13;
        // These are initial labels. The button text is replaced on every bind according to the
        // ticket status, while the purchased label is set only here.
        getPreorderTicketBtn().setText(stringProvider.getStringValue(R.string.crowd_fund_preorder_ticket));
        getPurchasedStatusTv().setText(stringProvider.getStringValue(R.string.purchased));
    }

    @Override
    public void bind(ConcertItem concertItem) {
        // Any item type other than HeaderModel throws IllegalArgumentException, and the message
        // names the actual class.
        if (concertItem instanceof ConcertItem.HeaderModel) {
            ConcertItem.HeaderModel headerModel = (ConcertItem.HeaderModel) concertItem;
            bindTitleAndArtists(headerModel);
            bindFundingProgress(headerModel);
            bindSocialButtons(headerModel);
            return;
        }
        throw new IllegalArgumentException("ConcertAdapter. Wrong item type for HeaderViewHolder. Expected ConcertContainer.HeaderModel, but was " + concertItem.getClass());
    }

    @Override
    public void update(ConcertItem payload) {
        // Unlike bind, a payload of any other type is ignored without an error. A header payload
        // rebinds all three sections, not only the fields that changed.
        if (!(payload instanceof ConcertItem.HeaderModel)) {
            return;
        }
        bindTitleAndArtists((ConcertItem.HeaderModel) payload);
        bindFundingProgress((ConcertItem.HeaderModel) payload);
        bindSocialButtons((ConcertItem.HeaderModel) payload);
    }

    public final void bindTitleAndArtists(final ConcertItem.HeaderModel headerModel) {
        // Only the true case is handled: the status view gets the purchased icon and is made
        // visible. When the flag is false, its visibility is left as it was.
        if (headerModel.isPledgedVisible) {
            ViewUtils.setCompoundDrawablesWithBounds(getPurchasedStatusTv(), null, R.drawable.ic_purchased_20, null, null);
            ViewUtils.setVisible(getPurchasedStatusTv(), true);
        }
        ((AppCompatTextView) title$delegate.getValue()).setText(headerModel.title);
        // With no extra artists, the line is just the first artist's name with one color span. A
        // tap anywhere on the TextView goes to ConcertItemClickListener with code 1.
        if (headerModel.moreArtistsCount == 0) {
            AppCompatTextView artistsTv = getArtistsTv();
            SpannableString spannableString = new SpannableString(headerModel.firstArtistName);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, headerModel.firstArtistName.length(), 33);
            artistsTv.setText(spannableString);
            getArtistsTv().setOnClickListener(new ConcertItemClickListener(headerModel, this, 1));
        } else {
            // Otherwise artists_count is formatted with the name and the remaining count, and two
            // clickable spans split the result. The offsets assume the text starts with the name
            // and has exactly five characters before the linked tail. For example, a 4-letter name
            // in a 20-character result links 0–4 and 9–20.
            String stringValue = this.stringProvider.getStringValue(R.string.artists_count);
            String format = String.format(stringValue, Arrays.copyOf(new Object[]{headerModel.firstArtistName, String.valueOf(headerModel.moreArtistsCount)}, 2));
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without
            // it, the spans are drawn but onClick never runs.
            getArtistsTv().setMovementMethod(LinkMovementMethod.getInstance());
            AppCompatTextView artistsTv2 = getArtistsTv();
            SpannableString spannableString2 = new SpannableString(format);
            spannableString2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // With no artist id, the tap opens a search screen seeded with the artist's
                    // name under the key searchText. With an id, it opens AlraLioHomeFragment for
                    // that id, with false as the third argument.
                    if (headerModel.firstArtistId == null) {
                        NavController navController = ConcertHeaderViewHolder.this.navController;
                        String str = headerModel.firstArtistName;
                        Bundle bundle = new Bundle();
                        bundle.putString("searchText", str);
                        navController.navigate(R.id.action_to_sybeVoFragment, bundle, null);
                        return;
                    }
                    NavController navController2 = ConcertHeaderViewHolder.this.navController;
                    int intValue = headerModel.firstArtistId.intValue();
                    navController2.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(intValue, null, false), null);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    // This override does not call super, so the default link styling is replaced:
                    // the text gets this fixed color and no underline.
                    textPaint.setColor(-16777216);
                }
            }, 0, headerModel.firstArtistName.length(), 33);
            // The tail span opens the list of all artists for this concert, passing concertId as
            // an int navigation argument.
            spannableString2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    NavController navController = ConcertHeaderViewHolder.this.navController;
                    NavigationHelper.navigateWithIntArg("concertId", headerModel.concertId, navController, R.id.action_concertFragment_to_concertArtistsFragment, null);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setColor(-16777216);
                }
            }, headerModel.firstArtistName.length() + 5, format.length(), 33);
            artistsTv2.setText(spannableString2);
        }
        ((AppCompatTextView) location$delegate.getValue()).setText(headerModel.isAgeRestrictionVisible ? (headerModel.location + " • ") + headerModel.ageRestrictions + '+' : headerModel.location);
        // The button is hidden only for DISABLED. Any other status besides BUY_TICKET and
        // PREORDER_TICKET stays visible with the empty label from the default branch.
        ViewUtils.setVisible(getPreorderTicketBtn(), headerModel.status != TicketStatus.DISABLED);
        MaterialButton preorderTicketBtn = getPreorderTicketBtn();
        TicketStatus ticketStatus = headerModel.status;
        String stringValue2;
        switch (ticketStatus) {
            case BUY_TICKET:
                stringValue2 = this.stringProvider.getStringValue(R.string.crowd_fund_buy_ticket);
                break;
            case PREORDER_TICKET:
                stringValue2 = this.stringProvider.getStringValue(R.string.crowd_fund_preorder_ticket);
                break;
            default:
                stringValue2 = "";
                break;
        }
        preorderTicketBtn.setText(stringValue2);
        // The listener is registered again on each bind, so code 2 is sent with the model now
        // shown rather than one from an earlier item.
        getPreorderTicketBtn().setOnClickListener(new ConcertItemClickListener(this, headerModel, 2));
    }

    public final void bindFundingProgress(ConcertItem.HeaderModel headerModel) {
        // The bar takes ints, so the goal, checkpoint and funded amount are narrowed with (int)
        // casts, dropping any fraction. For example, goal 5000, checkpoint 2500 and funded 3200
        // fill the bar past its checkpoint.
        final CheckPointProgressBar fundPb = (CheckPointProgressBar) fundPb$delegate.getValue();
        fundPb.setMax((int) headerModel.fundingGoal);
        fundPb.setCheckPoint((int) headerModel.cPoint);
        fundPb.setProgress((int) headerModel.funded);
        ((AppCompatTextView) fundedTv$delegate.getValue()).setText(headerModel.fundedInfo);
        String cPointText = String.format(this.stringProvider.getStringValue(R.string.crowd_fund_cp_info), Arrays.copyOf(new Object[]{headerModel.cPointInfo}, 1));
        ((AppCompatTextView) cPointTv$delegate.getValue()).setText(cPointText);
        ((AppCompatTextView) cPointTv$delegate.getValue()).setOnClickListener(new ConcertItemClickListener(this, headerModel, 3));
    }

    public final void bindSocialButtons(final ConcertItem.HeaderModel headerModel) {
        getApplauseBtn().setStringProvider(this.stringProvider);
        // The applause view reports the new state as a boxed Boolean. The bridge method unboxes it
        // and asks the view model to run an auto-post request built from that state, the view
        // model and this header's autoPostId, then returns Unit.
        getApplauseBtn().setApplauseClickListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                ConcertViewModel concertViewModel;
                ConcertViewModel concertViewModel2;
                concertViewModel = ConcertHeaderViewHolder.this.viewModel;
                concertViewModel2 = ConcertHeaderViewHolder.this.viewModel;
                int i = headerModel.autoPostId;
                concertViewModel.performAutoPostRequest(new ConcertDataLambda(z, concertViewModel2, i));
            }
        });
        // When the view model is idle, this clears the repository cache and answers false; while
        // it is busy, it answers true.
        getApplauseBtn().setCheckApplauseFunctionalAvailable(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ConcertViewModel concertViewModel;
                boolean z;
                ConcertViewModel concertViewModel2;
                concertViewModel = ConcertHeaderViewHolder.this.viewModel;
                if (concertViewModel.isIdle()) {
                    concertViewModel2 = ConcertHeaderViewHolder.this.viewModel;
                    concertViewModel2.repository.clearCache();
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        });
        // The applause counter and own-applause flag come straight from the model. The comment
        // count that follows shows blank instead of 0, and its tap sends code 5.
        getApplauseBtn().setApplauseCounterValue(headerModel.applaudCount);
        getApplauseBtn().setSelfApplaused(headerModel.isApplauded);
        ((ImageTextView) commentsBtn$delegate.getValue()).setText(headerModel.commentsCount == 0 ? "" : String.valueOf(headerModel.commentsCount));
        ((ImageTextView) commentsBtn$delegate.getValue()).setOnClickListener(new ConcertItemClickListener(this, headerModel, 5));
        // The repost count is blank for 0 and otherwise shows as plain digits, so 12 shows "12". A
        // tap sends code 4; the share button at the end sends code 0.
        ImageTextView repostBtn = getRepostBtn();
        repostBtn.setText(headerModel.repostsCount == 0 ? "" : String.valueOf(headerModel.repostsCount));
        repostBtn.setOnClickListener(new ConcertItemClickListener(headerModel, this, 4));
        // The repost state picks one color for both the text and the icons: primary_green_h when
        // reposted, gray_opacity_40 otherwise. SRC_ATOP paints that color over each compound
        // drawable's opaque pixels and keeps its shape.
        int color = ContextCompat.getColor(getRepostBtn().getContext(), R.color.primary_green_h);
        int color2 = ContextCompat.getColor(getRepostBtn().getContext(), R.color.gray_opacity_40);
        boolean z = headerModel.isReposted;
        repostBtn.setTextColor(z ? color : color2);
        Iterator<Drawable> it = ListUtils.asList(getRepostBtn().getCompoundDrawablesRelative()).iterator();
        while (it.hasNext()) {
            ((Drawable) it.next()).setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(z ? color : color2, BlendModeCompat.SRC_ATOP));
        }
        ((AppCompatImageView) shareBtn$delegate.getValue()).setOnClickListener(new ConcertItemClickListener(this, headerModel, 0));
    }
}
