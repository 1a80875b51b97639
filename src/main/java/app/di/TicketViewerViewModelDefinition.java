/*
 * Koin definition that builds a TicketViewerViewModel. It takes a ticket id and a ticket name as
 * definition parameters, gets the repository and localized strings from the scope, and reads a
 * directory path from the Android context. The other definitions here read their ids as int; this
 * one reads the ticket id as long.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;
import app.crowdfunding.CrowdfundingRepository;
import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class TicketViewerViewModelDefinition extends Lambda<TicketViewerViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TicketViewerViewModel> {
    public static final TicketViewerViewModelDefinition INSTANCE = new TicketViewerViewModelDefinition();

    public TicketViewerViewModelDefinition() {
        super(2);
    }

    @Override
    public final TicketViewerViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // first definition parameter
        long longValue = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$ticketId$ticketName")).longValue();
        // The ticket name is the second parameter, read by position after the id. A non-String
        // value fails this cast.
        String str = (String) parametersHolder.component2();
        CrowdfundingRepository crowdfundingRepository = (CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null);
        LocalizedStrings localizedStrings = (LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null);
        // getExternalFilesDir(null) returns null when shared storage is not available. The null
        // check on the next line then passes a null path instead of calling toString on null.
        File externalFilesDir = org.koin.android.ext.koin.ModuleExtKt.androidContext(viewModel).getExternalFilesDir(null);
        return new TicketViewerViewModel(crowdfundingRepository, localizedStrings, longValue, str, externalFilesDir == null ? null : externalFilesDir.toString());
    }
}
