/*
 * Builds an ACCancelPremiumViewModel on each Koin factory call: invoke reads the artist id from
 * the first caller parameter through ScopeArgumentResolver, then resolves ArtistRepository,
 * PriceMapperHolder and StringProvider from the scope and passes them with the id in constructor
 * order.
 */
package app.alralio.di;

import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel;

import app.band.ArtistRepository;
import app.strings.StringProvider;
import app.alralio.async.PriceMapperHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ACCancelPremiumViewModelDefinition extends Lambda implements Function2 {
    public static final ACCancelPremiumViewModelDefinition INSTANCE = new ACCancelPremiumViewModelDefinition();

    public ACCancelPremiumViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        // Going through Number lets an Integer or a Long serve as the id, so 42L becomes 42; any
        // other type fails the cast.
        int artistId = ((Number) ScopeArgumentResolver.resolveArgument($this$viewModel, "$this$viewModel", (org.koin.core.parameter.DefinitionParameters) parameters, "$dstr$artistId")).intValue();
        return new ACCancelPremiumViewModel((ArtistRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null), (PriceMapperHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PriceMapperHolder.class), null, null), artistId, (StringProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
