/*
 * Builds and shows the membership bottom sheets for one artist, whose id, name and avatar URL are
 * fixed at construction. Each show method creates a BottomSheetDialogHelper from a layout and a
 * binding callback. The callback fills texts from the StringProvider, wires buttons to the
 * caller's actions (mostly through DialogButtonClickListener), sets a cancel listener and opens
 * the sheet expanded. The helper is stored in shownSheet before show(); that field is the only
 * state shared between calls and is what dismiss closes. navigateToCancelPremium shows no sheet
 * and instead navigates with the artist's details in a Bundle.
 */
package app.membership;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.dialog.BottomSheetDialogHelper;
import kotlin.NoWhenBranchMatchedException;
import app.strings.StringProvider;
import app.ui.util.ViewUtil;
import app.views.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressLint("InflateParams")
public final class MembershipDialogs {
    public final Context context;
    public final StringProvider stringProvider;
    /**
     * Read only by navigateToCancelPremium, which sends it as the "id" argument.
     */
    public final int artistId;
    public final String artist;
    public final String avatarUrl;
    /**
     * Invoked each time navigateToCancelPremium runs, so the controller is looked up at navigation
     * time rather than when this object is built.
     */
    public final Function0<NavController> navController;
    /**
     * The sheet shown last; dismiss closes it.
     */
    public BottomSheetDialogHelper shownSheet;

    /**
     * Chooses the description line in showJoinPremiumDialog. A constant with no case there makes
     * that dialog throw NoWhenBranchMatchedException.
     */
    public enum PremiumPromptType {
        COMMON, MESSAGE, ALBUM
    }

    public MembershipDialogs(Context context, StringProvider stringProvider, int artistId, String artist, String avatarUrl, Function0<? extends NavController> navController) {
        this.context = context;
        this.stringProvider = stringProvider;
        this.artistId = artistId;
        this.artist = artist;
        this.avatarUrl = avatarUrl;
        // The cast only drops the wildcard. The supplier is only invoked to obtain a controller,
        // so one returning a NavController subtype works unchanged.
        this.navController = (Function0<NavController>) navController;
    }

    /**
     * Every id looked up in bind must exist in dialog_join_artist: findViewById returns null for a
     * missing id, and the setText that follows it then throws NullPointerException.
     */
    public final void showJoinArtistDialog(Function0<Unit> goFreeAction, Function0<Unit> goPremiumAction, Function0<Unit> cancelAction) {
        this.shownSheet = new BottomSheetDialogHelper(this.context, R.layout.dialog_join_artist, new Function2<BottomSheetDialog, View, Unit>() {
            @Override
            public Unit invoke(BottomSheetDialog dialog, View view) {
                bind(dialog, view);
                return Unit.INSTANCE;
            }

            public final void bind(BottomSheetDialog dialog, View view) {
                UserImageView avatarView = (UserImageView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", view, "dialogView", R.id.join_avatar);
                avatarView.setImageAndSize(MembershipDialogs.this.avatarUrl, MembershipDialogs.this.artist, UserImageView.ImageSize.L48);
                ((AppCompatTextView) view.findViewById(R.id.join_user_bar_title)).setText(MembershipDialogs.this.artist);
                AppCompatTextView userBarTime = (AppCompatTextView) view.findViewById(R.id.join_user_bar_time);
                // Each call sets the text of the given view and returns the view with the next id.
                AppCompatTextView textView2 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.artist_club_membership, userBarTime, view, R.id.textView2);
                AppCompatTextView textView3 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_join_free_or_premium, textView2, view, R.id.textView3);
                AppCompatTextView textView4 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_get_closer_to_deeper_music_experience, textView3, view, R.id.textView4);
                AppCompatTextView textView5 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_premium, textView4, view, R.id.textView5);
                AppCompatTextView textView16 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_1_usd_or_more, textView5, view, R.id.textView16);
                AppCompatTextView textView6 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_per_year, textView16, view, R.id.textView6);
                AppCompatTextView textView7 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_follow_the_artist_club, textView6, view, R.id.textView7);
                AppCompatTextView textView8 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_interact_and_comment_on_the_artist_club_s_posts, textView7, view, R.id.textView8);
                AppCompatTextView textView9 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_get_an_unlimited_access_to_the_artist_s_music, textView8, view, R.id.textView9);
                AppCompatTextView textView10 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_get_invitations_to_the_artist_s_private_events, textView9, view, R.id.textView10);
                AppCompatTextView textView11 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_send_personal_messages_to_the_artist, textView10, view, R.id.textView11);
                AppCompatTextView textView12 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.free, textView11, view, R.id.textView12);
                AppCompatTextView textView14 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_0_usd, textView12, view, R.id.textView14);
                AppCompatTextView textView15 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_follow_the_artist_club, textView14, view, R.id.textView15);
                // This call writes textView15 and only returns the go-free button; the button's
                // own label is set on the next line.
                TextView button = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_interact_and_comment_on_the_artist_club_s_posts, textView15, view, R.id.join_go_free_btn);
                button.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_go_free));
                // Kind 0 runs goFreeAction first and dismisses after, so the action runs while the
                // sheet is still showing.
                button.setOnClickListener(new DialogButtonClickListener(goFreeAction, dialog, 0));
                TextView button2 = (AppCompatTextView) view.findViewById(R.id.join_go_premium_btn);
                button2.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_go_premium));
                // Kind 1 is the reverse order: the sheet is dismissed before goPremiumAction runs.
                // Both constructor overloads store the same fields, so the swapped argument order
                // has no effect.
                button2.setOnClickListener(new DialogButtonClickListener(dialog, goPremiumAction, 1));
                // The buttons close the sheet with dismiss(), which on Android does not fire a
                // cancel listener, so the listener set here is not triggered by those taps.
                dialog.setOnCancelListener(new CancelListener(dialog, cancelAction, 1));
                // 3 is BottomSheetBehavior.STATE_EXPANDED. With skipCollapsed set, the sheet opens
                // fully and, when dragged down, hides instead of stopping at the collapsed height.
                dialog.getBehavior().setState(3);
                dialog.getBehavior().setSkipCollapsed(true);
                BottomSheetBehavior e = dialog.getBehavior();
                BottomSheetBehavior e2 = dialog.getBehavior();
                // e and e2 are the same behavior returned by getBehavior(), so the callback is
                // given the very behavior it is registered on.
                BottomSheetExpandCallback expandCallback = new BottomSheetExpandCallback<>(e2);
                e.addBottomSheetCallback(expandCallback);
            }
        });
        // shownSheet is replaced before show() without closing any earlier sheet, so dismiss() can
        // reach only this newest one.
        this.shownSheet.show();
    }

    /**
     * Same flow as showJoinArtistDialog but with a single premium button. type only decides which
     * text goes into descriptionTv.
     */
    public final void showJoinPremiumDialog(Function0<Unit> goPremiumAction, Function0<Unit> cancelAction, final PremiumPromptType type) {
        this.shownSheet = new BottomSheetDialogHelper(this.context, R.layout.dialog_join_premium, new Function2<BottomSheetDialog, View, Unit>() {
            @Override
            public Unit invoke(BottomSheetDialog dialog, View view) {
                bind(dialog, view);
                return Unit.INSTANCE;
            }

            public final void bind(BottomSheetDialog dialog, View view) {
                UserImageView avatarView = (UserImageView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", view, "dialogView", R.id.join_avatar);
                avatarView.setImageAndSize(MembershipDialogs.this.avatarUrl, MembershipDialogs.this.artist, UserImageView.ImageSize.L48);
                ((AppCompatTextView) view.findViewById(R.id.join_user_bar_title)).setText(MembershipDialogs.this.artist);
                AppCompatTextView userBarTime = (AppCompatTextView) view.findViewById(R.id.join_user_bar_time);
                AppCompatTextView textView2 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.artist_club_membership, userBarTime, view, R.id.textView2);
                AppCompatTextView textView4 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_join_premium_with_dot, textView2, view, R.id.textView4);
                AppCompatTextView textView5 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_premium, textView4, view, R.id.textView5);
                AppCompatTextView textView16 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_1_usd_or_more, textView5, view, R.id.textView16);
                AppCompatTextView textView6 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_per_year, textView16, view, R.id.textView6);
                AppCompatTextView textView7 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_follow_the_artist_club, textView6, view, R.id.textView7);
                AppCompatTextView textView8 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_interact_and_comment_on_the_artist_club_s_posts, textView7, view, R.id.textView8);
                AppCompatTextView textView9 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_get_an_unlimited_access_to_the_artist_s_music, textView8, view, R.id.textView9);
                AppCompatTextView textView10 = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_get_invitations_to_the_artist_s_private_events, textView9, view, R.id.textView10);
                // This call writes the personal-messages text into textView10 and returns
                // descriptionTv, whose text is left to the switch below.
                AppCompatTextView descriptionTv = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_send_personal_messages_to_the_artist, textView10, view, R.id.descriptionTv);
                StringProvider provider;
                int descriptionRes;
                // Every branch picks the same provider; only the string resource differs. A null
                // type throws NullPointerException at the switch itself, before default is
                // reached.
                switch (type) {
                    case COMMON:
                        provider = MembershipDialogs.this.stringProvider;
                        descriptionRes = R.string.profile_get_closer_to_deeper_music_experience;
                        break;
                    case MESSAGE:
                        provider = MembershipDialogs.this.stringProvider;
                        descriptionRes = R.string.send_personal_messages_to_the_artist;
                        break;
                    case ALBUM:
                        provider = MembershipDialogs.this.stringProvider;
                        descriptionRes = R.string.get_unlimited_access_to_the_all_artists_music;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Writes the chosen description into descriptionTv and returns the go-premium
                // button; for example, ALBUM puts get_unlimited_access_to_the_all_artists_music
                // there.
                TextView button = (AppCompatTextView) ViewHelper.findTextView(provider, descriptionRes, descriptionTv, view, R.id.join_go_premium_btn);
                button.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_go_premium));
                // Kind 2 dismisses the sheet and then runs goPremiumAction, the same order as kind
                // 1.
                button.setOnClickListener(new DialogButtonClickListener(dialog, goPremiumAction, 2));
                // Code 2 here, where the artist sheet uses 1 and the payment sheet 3; each sheet
                // gets its own listener on its own dialog.
                dialog.setOnCancelListener(new CancelListener(dialog, cancelAction, 2));
                dialog.getBehavior().setState(3);
                dialog.getBehavior().setSkipCollapsed(true);
                BottomSheetBehavior e = dialog.getBehavior();
                BottomSheetBehavior e2 = dialog.getBehavior();
                BottomSheetExpandCallback expandCallback = new BottomSheetExpandCallback<>(e2);
                e.addBottomSheetCallback(expandCallback);
            }
        });
        this.shownSheet.show();
    }

    public final void showJoinPaymentDialog(final Function1<? super String, Unit> proceedAction, Function0<Unit> cancelAction) {
        // A mutable boolean box, false at creation. It is made once per call outside the binding
        // and captured by it, and the price field's click listener receives it.
        final kotlin.jvm.internal.Ref.BooleanRef price = new kotlin.jvm.internal.Ref.BooleanRef();
        this.shownSheet = new BottomSheetDialogHelper(this.context, R.layout.dialog_join_payment, new Function2<BottomSheetDialog, View, Unit>() {
            @Override
            public Unit invoke(BottomSheetDialog dialog, View view) {
                bind(dialog, view);
                return Unit.INSTANCE;
            }

            public final void bind(BottomSheetDialog dialog, View view) {
                UserImageView avatarView = (UserImageView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", view, "dialogView", R.id.join_payment_avatar);
                TextView userBarTitleTextView = (AppCompatTextView) view.findViewById(R.id.join_payment_user_bar_title);
                TextView userBarMembershipTextView = (AppCompatTextView) view.findViewById(R.id.join_payment_user_bar_membership);
                TextView joinPremiumTextView = (AppCompatTextView) view.findViewById(R.id.textView2);
                AppCompatTextView infoTitleTextView = (AppCompatTextView) view.findViewById(R.id.join_payment_info_title);
                AppCompatTextView infoDescTextView = (AppCompatTextView) view.findViewById(R.id.join_payment_info_desc);
                AppCompatEditText priceEditText = (AppCompatEditText) view.findViewById(R.id.join_payment_price);
                TextView currencyTextView = (AppCompatTextView) view.findViewById(R.id.textView3);
                TextView renewalTextView = (AppCompatTextView) view.findViewById(R.id.textView5);
                AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.join_payment_proceed_btn);
                // A second box, also false at first, created inside bind and shared only with the
                // tip toggle listener below.
                kotlin.jvm.internal.Ref.BooleanRef isTipVisible = new kotlin.jvm.internal.Ref.BooleanRef();
                avatarView.setImageAndSize(MembershipDialogs.this.avatarUrl, MembershipDialogs.this.artist, UserImageView.ImageSize.L48);
                userBarTitleTextView.setText(MembershipDialogs.this.artist);
                userBarMembershipTextView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.artist_club_membership));
                joinPremiumTextView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_join_premium));
                priceEditText.setHint(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_hint_min_1_00));
                // Android applies these filters in array order to each edit: the range filter
                // first, then the decimal one.
                priceEditText.setFilters(new InputFilter[]{new RangeInputFilter(0.0f, 10000.0f), new DecimalInputFilter(5, 2)});
                // Written after the filters are installed, so TextView.setText passes the preset
                // "1.00" through them as well.
                priceEditText.setText("1.00");
                priceEditText.setOnClickListener(new PriceClickListener(price, priceEditText, 1));
                // Puts the cursor after the last character; for the preset "1.00" that is index 4,
                // so typing appends to the value.
                priceEditText.setSelection(String.valueOf(priceEditText.getText()).length());
                ViewUtil.INSTANCE.focusAfterDelay(priceEditText, 50L);
                // Added after setText, so the preset value never reaches this watcher. It also
                // holds the proceed button and the number 1.0.
                priceEditText.addTextChangedListener(new PriceInputWatcher(priceEditText, textView, 1.0d));
                infoTitleTextView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_why_pay_more));
                infoDescTextView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_the_annual_price_you_pay_directly_impacts));
                // The title toggles the description through isTipVisible; both views are passed to
                // the listener.
                infoTitleTextView.setOnClickListener(new ToggleTipClickListener(isTipVisible, infoDescTextView, infoTitleTextView, 1));
                currencyTextView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.usd));
                renewalTextView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_renews_annually_cancel_anytime_no_refunds_for_partial_year));
                textView.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_proceed_to_checkout));
                // proceedAction takes a String and is handed to the listener together with the
                // price field and the sheet.
                textView.setOnClickListener(new ProceedClickListener(proceedAction, priceEditText, dialog, 1));
                dialog.setOnCancelListener(new CancelListener(dialog, cancelAction, 3));
                dialog.getBehavior().setState(3);
                dialog.getBehavior().setSkipCollapsed(true);
                BottomSheetBehavior e = dialog.getBehavior();
                BottomSheetBehavior e2 = dialog.getBehavior();
                BottomSheetExpandCallback expandCallback = new BottomSheetExpandCallback<>(e2);
                e.addBottomSheetCallback(expandCallback);
            }
        });
        this.shownSheet.show();
    }

    /**
     * The Cancel button and the sheet's cancel listener are both given cancelAction.
     */
    public final void showUnjoinArtistDialog(Function0<Unit> unjoinAction, Function0<Unit> cancelAction) {
        this.shownSheet = new BottomSheetDialogHelper(this.context, R.layout.dialog_unjoin_artist, new Function2<BottomSheetDialog, View, Unit>() {
            @Override
            public Unit invoke(BottomSheetDialog dialog, View view) {
                bind(dialog, view);
                return Unit.INSTANCE;
            }

            public final void bind(BottomSheetDialog dialog, View view) {
                AppCompatTextView unjoinText = (AppCompatTextView) ViewLookup.findViewByIdChecked(dialog, "$this$$receiver", view, "dialogView", R.id.dialog_unjoin_text);
                // Writes the unjoin question into unjoinText and returns the cancel button, whose
                // label is set next.
                TextView button = (AppCompatTextView) ViewHelper.findTextView(MembershipDialogs.this.stringProvider,
                        R.string.profile_are_you_sure_you_want_to_unjoin, unjoinText, view, R.id.dialog_unjoin_cancel_btn);
                button.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.cancel));
                // Kind 3 runs cancelAction before dismissing the sheet.
                button.setOnClickListener(new DialogButtonClickListener(cancelAction, dialog, 3));
                TextView button2 = (AppCompatTextView) view.findViewById(R.id.dialog_unjoin_btn);
                button2.setText(MembershipDialogs.this.stringProvider.getStringValue(R.string.profile_unjoin));
                // Kind 4 has no case in DialogButtonClickListener and falls to its default:
                // unjoinAction first, then dismiss.
                button2.setOnClickListener(new DialogButtonClickListener(unjoinAction, dialog, 4));
                // Unlike the other sheets, this constructor call passes the action before the
                // dialog.
                dialog.setOnCancelListener(new CancelListener(cancelAction, dialog, 4));
                dialog.getBehavior().setState(3);
                dialog.getBehavior().setSkipCollapsed(true);
                BottomSheetBehavior e = dialog.getBehavior();
                BottomSheetBehavior e2 = dialog.getBehavior();
                BottomSheetExpandCallback expandCallback = new BottomSheetExpandCallback<>(e2);
                e.addBottomSheetCallback(expandCallback);
            }
        });
        this.shownSheet.show();
    }

    /**
     * Reads the controller from the supplier on each call. It does not close any sheet this object
     * has shown.
     */
    public final void navigateToCancelPremium() {
        NavController controller = this.navController.invoke();
        int artistId = this.artistId;
        String avatarUrl = this.avatarUrl;
        String artist = this.artist;
        // The destination receives the artist under the keys id, image and title. A null avatarUrl
        // or artist is stored as a null value.
        Bundle bundle = new Bundle();
        bundle.putInt("id", artistId);
        bundle.putString("image", avatarUrl);
        bundle.putString("title", artist);
        // Null NavOptions leaves the action's own navigation options in effect.
        controller.navigate(R.id.action_to_acCancelPremiumFragment, bundle, null);
    }

    /**
     * Does nothing until a show method has run. This class never resets shownSheet, so later calls
     * still target the last sheet even after it has closed.
     */
    public final void dismiss() {
        if (this.shownSheet != null) {
            ((BottomSheetDialog) this.shownSheet.dialog.getValue()).dismiss();
        }
    }
}
