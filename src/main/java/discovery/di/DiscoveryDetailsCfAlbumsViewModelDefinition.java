/*
 * Creates a DiscoveryDetailsCfAlbumsViewModel for a Koin scope by resolving SearchRepository,
 * DiscoveryMapper and StringProvider by class, with no qualifier. The parameters holder is
 * null-checked and then ignored. The wiring is identical to the albums and artists detail
 * definitions; only the constructed view model differs.
 */
package discovery.di;

import app.discovery.mapper.DiscoveryMapper;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.details.cfAlbums.DiscoveryDetailsCfAlbumsViewModel;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class DiscoveryDetailsCfAlbumsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance reused for each resolution.
     */
    public static final DiscoveryDetailsCfAlbumsViewModelDefinition INSTANCE = new DiscoveryDetailsCfAlbumsViewModelDefinition();

    public DiscoveryDetailsCfAlbumsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order: SearchRepository, DiscoveryMapper, StringProvider. Each
        // one must have an unqualified definition in the scope, otherwise resolution fails before
        // the view model exists.
        return new DiscoveryDetailsCfAlbumsViewModel((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (DiscoveryMapper) $receiver.get(Reflection.getOrCreateKotlinClass(DiscoveryMapper.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
