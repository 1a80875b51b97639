/*
 * Koin definition that builds a CfAlvaVikDetailsViewModel for one album. The album id comes from
 * the definition parameters through ScopeArgumentResolver, and the repository, album details
 * mapper and localized strings come from the scope. The id is resolved before any scope lookup, so
 * a missing or non-numeric parameter fails first.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.AlbumDetailsMapper;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class AlvaVikDetailsViewModelDefinition extends Lambda<CfAlvaVikDetailsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CfAlvaVikDetailsViewModel> {
    public static final AlvaVikDetailsViewModelDefinition INSTANCE = new AlvaVikDetailsViewModelDefinition();

    public AlvaVikDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final CfAlvaVikDetailsViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // first definition parameter
        int albumId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$albumId")).intValue();
        // The constructor takes the repository, the mapper, the album id and then the strings. The
        // id comes from Number.intValue, so a Long parameter keeps only its low 32 bits.
        return new CfAlvaVikDetailsViewModel((CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (AlbumDetailsMapper) viewModel.get(Reflection.getOrCreateKotlinClass(AlbumDetailsMapper.class), null, null),
                albumId,
                (LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
