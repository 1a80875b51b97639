package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class ConcertOnlineViewerViewModelDefinition extends Lambda implements Function2<ar.a_2, yq.a_2, CfConcertOnlineViewerViewModel> {
    public static final ConcertOnlineViewerViewModelDefinition INSTANCE = new ConcertOnlineViewerViewModelDefinition();

    public ConcertOnlineViewerViewModelDefinition() {
        super(2);
    }

    /**
     * concertId is narrowed with intValue, so an out-of-range Long wraps; a null or non-numeric
     * first argument throws.
     */
    @Override
    public final CfConcertOnlineViewerViewModel invoke(ar.a_2 viewModel, yq.a_2 parametersHolder) {
        // first definition parameter
        int concertId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$concertId$concertCaption")).intValue();
        // The caption is read after concertId, matching the destructured name; only a String or
        // null passes the cast.
        String concertCaption = (String) parametersHolder.b();
        // Unlike the sibling view models, the strings come second, ahead of the id and caption,
        // with the mapper last, matching this constructor.
        return new CfConcertOnlineViewerViewModel((CrowdfundingRepository) viewModel.b(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (LocalizedStrings) viewModel.b(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null),
                concertId,
                concertCaption,
                (ConcertMapper) viewModel.b(Reflection.getOrCreateKotlinClass(ConcertMapper.class), null, null));
    }
}
