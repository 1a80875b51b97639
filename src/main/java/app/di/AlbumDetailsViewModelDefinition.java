/*
 * Koin definition that builds a CfAlbumDetailsViewModel only from scope lookups: the crowdfunding
 * repository, the album details mapper and the localized strings. It takes no definition
 * parameters, so the second argument of invoke is never read.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.AlbumDetailsMapper;
import ui.strings.LocalizedStrings;

public final class AlbumDetailsViewModelDefinition extends Lambda<CfAlbumDetailsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CfAlbumDetailsViewModel> {
    public static final AlbumDetailsViewModelDefinition INSTANCE = new AlbumDetailsViewModelDefinition();

    public AlbumDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final CfAlbumDetailsViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters it) {
        // Each dependency is looked up by its Kotlin class with a null qualifier and no
        // parameters. If one of the three cannot be resolved, the get call fails before the view
        // model is created.
        return new CfAlbumDetailsViewModel((CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (AlbumDetailsMapper) viewModel.get(Reflection.getOrCreateKotlinClass(AlbumDetailsMapper.class), null, null),
                (LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
