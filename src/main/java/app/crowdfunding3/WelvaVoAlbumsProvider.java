/*
 * A no-argument function object that builds a fresh ViewBinder around the captured concert view on
 * every invocation.
 */
package app.crowdfunding3;

import kotlin.jvm.functions.Function0;

import app.profile2.ViewBinder;

import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertView;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class WelvaVoAlbumsProvider extends Lambda<ViewBinder> implements Function0<ViewBinder> {
    public final WelvaVoConcertView $concertView;

    public WelvaVoAlbumsProvider(final WelvaVoConcertView welvaVoConcertView) {
        super(0);
        this.$concertView = welvaVoConcertView;
    }

    @Override
    public final ViewBinder invoke() {
        WelvaVoConcertView welvaVoConcertView = this.$concertView;
        int q = WelvaVoConcertView.DEFAULT_INDEX;
        // Throws NullPointerException when the captured view is null, so a ViewBinder is never
        // built around null.
        Objects.requireNonNull(welvaVoConcertView);
        // A new binder is created on each call; nothing is cached between invocations.
        return new ViewBinder(welvaVoConcertView);
    }
}
