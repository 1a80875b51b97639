/*
 * Koin view-model factory for InboxChatViewModel. It runs on every request because
 * InboxModuleDefinition registers it with Kind.Factory, and it combines shared singles from the
 * scope with one per-request argument, the chat user info.
 */
package ui;

import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;
import app.alralio.di.ScopeArgumentResolver;
import kotlin.jvm.functions.Function2;
import inbox.ChatItemsBuilder;
import app.localization2.LocalizedResources;
import org.koin.core.parameter.DefinitionParameters;
import app.inbox3.InboxRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InboxChatViewModelFactory extends Lambda implements Function2 {
    public static final InboxChatViewModelFactory INSTANCE = new InboxChatViewModelFactory();

    public InboxChatViewModelFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope viewModel = (Scope) scopeObject;
        // The chat user info is not looked up in the scope. It is taken from the caller's
        // definition parameters through ScopeArgumentResolver, so each chat screen gets a view
        // model for its own user.
        InboxChatUserInfoModel chatUserInfo = (InboxChatUserInfoModel) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", (DefinitionParameters) paramsObject, "$dstr$chatUserInfo");
        // InboxRepository, ChatItemsBuilder and LocalizedResources are singles, so every chat view
        // model receives the same three instances.
        return new InboxChatViewModel((InboxRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InboxRepository.class), null, null), (ChatItemsBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(ChatItemsBuilder.class), null, null), chatUserInfo, (LocalizedResources) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedResources.class), null, null));
    }
}
