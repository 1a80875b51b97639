/*
 * Binds a concert header row: the title, age limit, artists, location, four state labels, and a
 * funding progress bar with its texts. The constructor wraps one lookup object per child view in a
 * Lazy with LazyThreadSafetyMode.NONE. Each private getter reads that Lazy, so a view is searched
 * for once, on first access, without locking. bind checks the item type, then writes every
 * HeaderModel field into those views and attaches click handlers built from this holder and the
 * model.
 */
package app.concert.pledges;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.concert2.ConcertDetailModel;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;

import java.util.Arrays;

import kotlin.LazyKt;

public final class HeaderViewHolder extends PledgeDetailsAdapter.DetailsViewHolder {
    public final StringProvider stringProvider;
    public final NavController navController;
    /**
     * One Lazy per child view, each filled by the matching lookup class; the getters below cast
     * the stored Object back to the widget type.
     */
    public final kotlin.Lazy ageRestrictions$delegate;
    public final kotlin.Lazy artists$delegate;
    public final kotlin.Lazy checkPointText$delegate;
    public final kotlin.Lazy concertCancelledState$delegate;
    public final kotlin.Lazy concertHeldState$delegate;
    public final kotlin.Lazy concertNewState$delegate;
    public final kotlin.Lazy concertSoldOutState$delegate;
    public final kotlin.Lazy fundProgressBar$delegate;
    public final kotlin.Lazy fundedText$delegate;
    public final kotlin.Lazy location$delegate;
    public final kotlin.Lazy title$delegate;

    public HeaderViewHolder(View view, StringProvider stringProvider, NavController navController) {
        super(view);
        this.stringProvider = stringProvider;
        this.navController = navController;
        // NONE skips synchronization, which holds only while the views are read from a single
        // thread, as Android views require anyway.
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.title$delegate = LazyKt.lazy(lazyThreadSafetyMode, new TitleLookup(view));
        this.ageRestrictions$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AgeRestrictionsLookup(view));
        this.artists$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ArtistsLookup(view));
        this.location$delegate = LazyKt.lazy(lazyThreadSafetyMode, new LocationLookup(view));
        this.fundProgressBar$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FundProgressBarLookup(view));
        this.fundedText$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FundedTextLookup(view));
        this.checkPointText$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CheckPointTextLookup(view));
        this.concertNewState$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ConcertNewStateLookup(view));
        this.concertCancelledState$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ConcertCancelledStateLookup(view));
        this.concertHeldState$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ConcertHeldStateLookup(view));
        this.concertSoldOutState$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ConcertSoldOutStateLookup(view));
    }

    /**
     * Each getter reads its Lazy and casts the result; a null lookup result passes the cast and
     * fails only when a method is called on it.
     */
    private final AppCompatTextView getTitle() {
        Object value = this.title$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getAgeRestrictions() {
        Object value = this.ageRestrictions$delegate.getValue();
        return (AppCompatTextView) value;
    }

    public final AppCompatTextView getArtists() {
        Object value = this.artists$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getLocation() {
        Object value = this.location$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final CheckPointProgressBar getFundProgressBar() {
        Object value = this.fundProgressBar$delegate.getValue();
        return (CheckPointProgressBar) value;
    }

    private final AppCompatTextView getFundedText() {
        Object value = this.fundedText$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getCheckPointText() {
        Object value = this.checkPointText$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getConcertNewState() {
        Object value = this.concertNewState$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getConcertCancelledState() {
        Object value = this.concertCancelledState$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getConcertHeldState() {
        Object value = this.concertHeldState$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getConcertSoldOutState() {
        Object value = this.concertSoldOutState$delegate.getValue();
        return (AppCompatTextView) value;
    }

    @Override // app.concert.pledges.PledgeDetailsAdapter.DetailsViewHolder
    public void bind(ConcertDetailModel item) {
        // A null item fails instanceof and then throws NullPointerException from item.getClass()
        // while the message is built, not IllegalArgumentException.
        if (!(item instanceof ConcertDetailModel.HeaderModel)) {
            throw new IllegalArgumentException("HeaderViewHolder. Wrong item type for holder. Expected ConcertPledgesModel.HeaderModel, but was " + item.getClass());
        }
        ConcertDetailModel.HeaderModel headerModel = (ConcertDetailModel.HeaderModel) item;
        // Each state label is made visible only when its text is non-null. A null text hides the
        // label.
        String str = headerModel.state.newState;
        if (str != null) {
            ViewUtils.setVisible(getConcertNewState(), true);
            getConcertNewState().setText(str);
        } else {
            ViewUtils.setVisible(getConcertNewState(), false);
        }
        // The four state checks are independent, so several labels can show at once when the model
        // carries more than one text.
        String cancelledText = headerModel.state.cancelledState;
        if (cancelledText != null) {
            ViewUtils.setVisible(getConcertCancelledState(), true);
            getConcertCancelledState().setText(cancelledText);
        } else {
            ViewUtils.setVisible(getConcertCancelledState(), false);
        }
        String heldText = headerModel.state.heldState;
        if (heldText != null) {
            ViewUtils.setVisible(getConcertHeldState(), true);
            getConcertHeldState().setText(heldText);
        } else {
            ViewUtils.setVisible(getConcertHeldState(), false);
        }
        String soldOutText = headerModel.state.soldOutState;
        if (soldOutText != null) {
            ViewUtils.setVisible(getConcertSoldOutState(), true);
            getConcertSoldOutState().setText(soldOutText);
        } else {
            ViewUtils.setVisible(getConcertSoldOutState(), false);
        }
        getTitle().setText(headerModel.title);
        getTitle().setOnClickListener(new PledgeClickListener(this, headerModel, 0));
        // The suffix is appended directly, so an ageRestrictions of 18 reads 18+. The text is set
        // even when the flag below hides the view.
        getAgeRestrictions().setText(headerModel.ageRestrictions + "+");
        ViewUtils.setVisible(getAgeRestrictions(), headerModel.isAgeRestrictionVisible);
        // With no further artists, the name alone is shown with a fixed color span over its full
        // length and the whole view takes a click listener. Otherwise a formatted text gets a link
        // span instead.
        if (headerModel.moreArtistsCount == 0) {
            AppCompatTextView artists = getArtists();
            SpannableString spannableString = new SpannableString(headerModel.firstArtistName);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, headerModel.firstArtistName.length(), 33);
            artists.setText(spannableString);
            getArtists().setOnClickListener(new PledgeClickListener(headerModel, this));
        } else {
            String stringValue = this.stringProvider.getStringValue(R.string.artists_count);
            // The artists_count pattern gets two arguments, the first name and the count as a
            // string; for example, Ana with 3 more artists fills it with Ana and 3.
            String format = String.format(stringValue, Arrays.copyOf(new Object[]{headerModel.firstArtistName, String.valueOf(headerModel.moreArtistsCount)}, 2));
            Object[] copyOf = Arrays.copyOf(new Object[0], 0);
            // The result is used as it is, so a '%' the artist name brings in stays plain text.
            String format2 = format;
            // LinkMovementMethod lets the TextView route taps inside its text to clickable spans;
            // without it a span set below would receive no clicks.
            getArtists().setMovementMethod(LinkMovementMethod.getInstance());
            AppCompatTextView artists2 = getArtists();
            SpannableString spannableString2 = new SpannableString(format2);
            // The span covers characters 0 up to the first name's length, so it lines up with the
            // name only when the artists_count pattern starts with it; for Ana that is 0 to 3.
            spannableString2.setSpan(new ArtistLinkSpan(headerModel, this), 0, headerModel.firstArtistName.length(), 33);
            artists2.setText(spannableString2);
        }
        getLocation().setText(headerModel.location);
        CheckPointProgressBar fundProgressBar = getFundProgressBar();
        // The casts narrow the model values to int, so anything past the int range or after a
        // decimal point is lost before the bar sees them.
        fundProgressBar.setMax((int) headerModel.fundingGoal);
        fundProgressBar.setCheckPoint((int) headerModel.cPoint);
        fundProgressBar.setProgress((int) headerModel.funded);
        // fundedInfo and cPointInfo are set as given, with no formatting done here.
        getFundedText().setText(headerModel.fundedInfo);
        getCheckPointText().setText(headerModel.cPointInfo);
        getCheckPointText().setOnClickListener(new PledgeClickListener(this, headerModel, 2));
    }
}
