/*
 * Renders the ticket information block of a concert page. Fixed texts are written once in the
 * constructor. bind then derives each container's visibility from TicketsModel flags and shows an
 * optional support section wired to AlraLioClickListener. Containers are found lazily, and the
 * static access$ methods and the instance getters read the same delegates, so each view is looked
 * up only once. bind also registers a WidthSyncListener on itemView for later layout changes.
 */
package app.concert4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;

import app.concert2.ConcertItem;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import app.views.ViewHelper;

public final class TicketsViewHolder extends ConcertAdapter.ConcertViewHolder {

    /**
     * Each container is found with findViewById on first getValue and cached. NONE mode means no
     * locking, so these must be read from one thread.
     */
    public final Lazy discountContainer$delegate;

    public final NavController navController;

    public final Lazy onlineContainer$delegate;

    public final Lazy qrContainer$delegate;

    public final Lazy showSupportContainer$delegate;

    /**
     * Read the nested calls from the innermost outward. percentTitleTv gets discount_tickets,
     * percentDescriptionTv the 40 discount text, qrTitleTv no_need_to_look_for_a_printer, and
     * qrDescriptionTv just_show_a_ticket. Then onlineTitleTv gets concert_online_title,
     * onlineDescriptionTv concert_online_ticket_description, supportTitleTv
     * show_your_support_for_artist, and supportDescriptionTv the final join text. stringProvider
     * is used only here and is not stored.
     */
    public TicketsViewHolder(View itemView, NavController navController, StringProvider stringProvider) {
        super(itemView);
        this.navController = navController;
        this.discountContainer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) itemView.findViewById(R.id.discountContainer);
            }
        });
        this.qrContainer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) itemView.findViewById(R.id.qrContainer);
            }
        });
        this.onlineContainer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) itemView.findViewById(R.id.onlineContainer);
            }
        });
        this.showSupportContainer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) itemView.findViewById(R.id.showSupportContainer);
            }
        });
        // Each call sets a text on the given view and returns the next text view of the layout
        ((AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.show_your_support_for_artist, 
        (AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.concert_online_ticket_description, 
        (AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.concert_online_title, 
        (AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.just_show_a_ticket_on_your_phone_screen, 
        (AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.no_need_to_look_for_a_printer, 
        (AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.the_cost_of_tickets_is_inclusive_of_a_40_discount, 
        (AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.discount_tickets, 
        (AppCompatTextView) itemView.findViewById(R.id.percentTitleTv), itemView, R.id.percentDescriptionTv),  itemView, R.id.qrTitleTv), itemView, R.id.qrDescriptionTv), itemView, R.id.onlineTitleTv), itemView, R.id.onlineDescriptionTv), itemView, R.id.supportTitleTv), itemView, R.id.supportDescriptionTv)).setText(stringProvider.getStringValue(R.string.join_alralio_get_closer_to_deeper_music_experience));
    }


    /**
     * Unwraps the lazy container and asserts it is non-null. getDiscountContainer calls this, so
     * both paths share a single lookup.
     */
    public static final ConstraintLayout access$getDiscountContainer(TicketsViewHolder holder) {
        Object value = holder.discountContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-discountContainer>(...)");
        return (ConstraintLayout) value;
    }

    public static final ConstraintLayout access$getOnlineContainer(TicketsViewHolder holder) {
        Object value = holder.onlineContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-onlineContainer>(...)");
        return (ConstraintLayout) value;
    }

    public static final ConstraintLayout access$getQrContainer(TicketsViewHolder holder) {
        Object value = holder.qrContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-qrContainer>(...)");
        return (ConstraintLayout) value;
    }

    @Override
    public void bind(ConcertItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (!(item instanceof ConcertItem.TicketsModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for TicketsViewHolder. Expected ConcertContainer.TicketsModel, but was ", item.getClass()));
        }

        Object discountContainer = this.discountContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(discountContainer, "<get-discountContainer>(...)");
        ConcertItem.TicketsModel ticketsModel = (ConcertItem.TicketsModel)item;
        // Discount shows only for an offline concert with shouldShowDiscount. QR shows for any
        // offline concert, and the online container only for online ones. For example,
        // isOnlineConcert true hides discount and QR whatever shouldShowDiscount holds.
        ViewUtils.setVisible((ConstraintLayout) discountContainer, !ticketsModel.isOnlineConcert && ticketsModel.shouldShowDiscount);
        Object qrContainer = this.qrContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(qrContainer, "<get-qrContainer>(...)");
        ViewUtils.setVisible((ConstraintLayout) qrContainer, !ticketsModel.isOnlineConcert);
        Object onlineContainer = this.onlineContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(onlineContainer, "<get-onlineContainer>(...)");
        ViewUtils.setVisible((ConstraintLayout) onlineContainer, ticketsModel.isOnlineConcert);
        Number n = ticketsModel.alraLioId;
        // A null alraLioId hides the support section. A value such as 7 shows it and attaches an
        // AlraLioClickListener carrying 7.
        if (n != null) {
            int intValue = n.intValue();
            ViewUtils.setVisible(getShowSupportContainer(), true);
            getShowSupportContainer().setOnClickListener(new AlraLioClickListener(this, intValue));
        } else {
            ViewUtils.setVisible(getShowSupportContainer(), false);
        }

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Registered on every bind, so it runs whenever itemView's layout changes afterwards.
        itemView.addOnLayoutChangeListener(new WidthSyncListener(this));
    }

    public final ConstraintLayout getDiscountContainer() {
        return access$getDiscountContainer(this);
    }

    public final ConstraintLayout getQrContainer() {
        return access$getQrContainer(this);
    }

    public final ConstraintLayout getOnlineContainer() {
        return access$getOnlineContainer(this);
    }

    /**
     * Unlike the other three getters, this one reads its delegate directly instead of going
     * through an access$ method.
     */
    public final ConstraintLayout getShowSupportContainer() {
		Object value = showSupportContainer$delegate.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "<get-showSupportContainer>(...)");
		return (ConstraintLayout) value;
    }

}
