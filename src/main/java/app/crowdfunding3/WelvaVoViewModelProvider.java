package app.crowdfunding3;

import kotlin.jvm.functions.Function0;

import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertView;
import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WelvaVoViewModelProvider extends Lambda<WelvaVoConcertViewModel> implements Function0<WelvaVoConcertViewModel> {
    public final WelvaVoConcertView $concertView;

    public WelvaVoViewModelProvider(final WelvaVoConcertView welvaVoConcertView) {
        super(0);
        this.$concertView = welvaVoConcertView;
    }

    @Override
    public WelvaVoConcertViewModel invoke() {
        // Looks up WelvaVoConcertViewModel by its Kotlin class through the view's Koin instance
        // on every call, passing null for the other two arguments.
        return (WelvaVoConcertViewModel) $concertView.getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(WelvaVoConcertViewModel.class), null, null);
    }
}
