/*
 * A no-argument function object that returns ResultDispatcher.CONCERT_LIST_HANDLER once it has
 * checked that the captured concert view is not null.
 */
package app.crowdfunding3;

import app.valrivo.ResultDispatcher;

import kotlin.jvm.functions.Function0;

import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertView;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class WelvaVoEmptyStateProvider extends Lambda<ResultDispatcher> implements Function0<ResultDispatcher> {
    public final WelvaVoConcertView $concertView;

    public WelvaVoEmptyStateProvider(final WelvaVoConcertView welvaVoConcertView) {
        super(0);
        this.$concertView = welvaVoConcertView;
    }

    @Override
    public final ResultDispatcher invoke() {
        WelvaVoConcertView welvaVoConcertView = this.$concertView;
        int q = WelvaVoConcertView.DEFAULT_INDEX;
        // The only use of the captured view is this null check.
        Objects.requireNonNull(welvaVoConcertView);
        // The same shared constant is returned for every view, so calls differ only in whether the
        // null check throws.
        return ResultDispatcher.CONCERT_LIST_HANDLER;
    }
}
