/*
 * A no-argument Kotlin function object that captures a concert view and, each time it is invoked,
 * looks up the cover image inside that view and sets it visible, returning Unit.
 */
package app.crowdfunding3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shows the concert cover image. The view must contain welvaVoConcertCoverIv, or invoking this
 * throws.
 */
public final class CoverImageVisibilityAction extends Lambda<Unit> implements Function0<Unit> {
    public final WelvaVoConcertView $concertView;

    public CoverImageVisibilityAction(final WelvaVoConcertView welvaVoConcertView) {
        // Arity zero matches the Function0 interface, which takes no arguments.
        super(0);
        this.$concertView = welvaVoConcertView;
    }

    @Override
    public Unit invoke() {
        WebImageView webImageView = (WebImageView) $concertView.findViewById(R.id.welvaVoConcertCoverIv);
        Intrinsics.checkNotNullExpressionValue(webImageView, "welvaVoConcertCoverIv");
        ViewUtils.setVisible(webImageView, true);
        // Callers of this Function0 get Unit, so there is no result to inspect.
        return Unit.INSTANCE;
    }
}
