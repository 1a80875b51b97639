package app.di;

import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertModelMapper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.strings.LocalizedStrings;

/**
 * Builds a new WelvaVoAlbumViewModel for each request. It uses ConcertModelMapper rather than
 * ConcertMapper or AlbumDetailsMapper, and reads no request parameters.
 */
public final class WelvaVoAlbumListDefinition extends Lambda<WelvaVoAlbumViewModel> implements Function2<Scope, DefinitionParameters, WelvaVoAlbumViewModel> {
    public static final WelvaVoAlbumListDefinition INSTANCE = new WelvaVoAlbumListDefinition();

    public WelvaVoAlbumListDefinition() {
        super(2);
    }

    @Override
    public final WelvaVoAlbumViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are positional: repository, then ConcertModelMapper, then LocalizedStrings,
        // matching the WelvaVoAlbumViewModel constructor.
        return new WelvaVoAlbumViewModel((CrowdfundingRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null), (ConcertModelMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConcertModelMapper.class), null, null), (LocalizedStrings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
