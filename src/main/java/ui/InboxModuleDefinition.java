/*
 * Fills inboxModule with three view-model definitions of Kind.Factory and eleven singles of
 * Kind.Single, each pairing a class key with the factory object that builds it. Koin resolves
 * dependencies only when an instance is requested, so the declarations need not follow the
 * dependency chain; InboxRepository, for example, is declared before the storage and mappers it
 * needs. All three view models ask the scope for InboxRepository and LocalizedResources, so they
 * share one repository.
 */
package ui;

import app.analytics2.AnalyticsHolder;
import alralio.mapping.AlraLioDependencies;
import alralio.mapping.AlraLioMapper;
import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;
import com.torvevo.show4me.inbox.client.list.InboxViewModel;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel;
import app.inbox.ConversationHelper;
import kotlin.Unit;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import app.alralio.di.ViewModelRegistrar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import inbox.ChatItemsBuilder;
import inbox.InboxMessageMerger;
import inbox.UserSearchMapper;
import app.localization2.LocalizedResources;
import org.koin.core.module.Module;
import valneNix.InboxRemoteStorage;
import app.inbox3.InboxRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import state.CountState;

public final class InboxModuleDefinition extends Lambda implements Function1 {
   public static final InboxModuleDefinition INSTANCE = new InboxModuleDefinition();

   public InboxModuleDefinition() {
      super(1);
   }

   /**
    * Called when ModuleKt.module builds inboxModule. It receives the module to fill and returns
    * Unit, because only the registrations matter.
    */
   @Override
   public final Object invoke(Object moduleObject) {
      Module module = (Module) moduleObject;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // view models: a new instance per request
      BeanDefinition viewModelDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxViewModel.class));
      // Each definition is keyed only by its class, with no qualifier, which is why the factories
      // can resolve with get(class, null, null). A second definition for the same class would need
      // the override flag, and every Options here leaves it false.
      Function2 factory = InboxViewModelFactory.INSTANCE;
      viewModelDefinition.setDefinition(factory);
      viewModelDefinition.setKind(Kind.Factory);
      // ViewModelRegistrar.register receives the module and the definition. setIsViewModel then
      // flags the definition for Koin's Android view-model support.
      ViewModelRegistrar.register(false, false, 1, module, viewModelDefinition);
      ModuleExtKt.setIsViewModel(viewModelDefinition);
      // Reassigning factory does not affect the previous registration, because setDefinition has
      // already stored that factory in its own definition.
      factory = InboxUserSearchViewModelFactory.INSTANCE;
      viewModelDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxUserSearchViewModel.class));
      viewModelDefinition.setDefinition(factory);
      viewModelDefinition.setKind(Kind.Factory);
      ViewModelRegistrar.register(false, false, 1, module, viewModelDefinition);
      ModuleExtKt.setIsViewModel(viewModelDefinition);
      // This is the only view model here whose factory reads a caller-supplied argument, so
      // requests for it must pass the chat user info.
      factory = InboxChatViewModelFactory.INSTANCE;
      viewModelDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxChatViewModel.class));
      viewModelDefinition.setDefinition(factory);
      viewModelDefinition.setKind(Kind.Factory);
      ViewModelRegistrar.register(false, false, 1, module, viewModelDefinition);
      ModuleExtKt.setIsViewModel(viewModelDefinition);
      // singletons
      factory = ChatSessionServiceFactory.INSTANCE;
      // Kind.Single makes every lookup of InboxRepository share one instance.
      BeanDefinition singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxRepository.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      // Options(false, false) means the definition is not created at start and cannot override
      // another.
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = ChatMessageServiceFactory.INSTANCE;
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxRemoteStorage.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      // This is the only definition whose first Options flag is true, so Koin builds
      // InboxRemoteStorage, and with it ConversationHelper, when the container starts.
      // PaymentEventListener must be resolvable at that point.
      module.declareDefinition(singleDefinition, new Options(true, false));
      factory = ChatListServiceFactory.INSTANCE;
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AlraLioDependencies.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = ResourceRepositoryFactory.INSTANCE;
      // This single serves all three view models, ChatItemsBuilder and InboxMessageMerger.
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LocalizedResources.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = UserSearchUseCaseFactory.INSTANCE;
      // Within this module, InboxMessageMerger is used only by InboxViewModel and UserSearchMapper
      // only by InboxUserSearchViewModel. Both depend on AuthorMapper, which this module does not
      // declare.
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxMessageMerger.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = UserSearchRepositoryFactory.INSTANCE;
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UserSearchMapper.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = ChatUseCaseFactory.INSTANCE;
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChatItemsBuilder.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = PlainServiceFactory.INSTANCE;
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConversationHelper.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = DefaultServiceFactory.INSTANCE;
      // AlraLioMapper feeds AlraLioDependencies, which InboxRepository needs. Dropping it
      // breaks all three inbox view models.
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AlraLioMapper.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = AnalyticsServiceFactory.INSTANCE;
      // The CountState key is served by AnalyticsServiceFactory, so lookups of CountState receive
      // its InboxDataProvider. No other definition here requests CountState.
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CountState.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      factory = ProfileRepositoryFactory.INSTANCE;
      // AnalyticsHolder needs an EventTracker from outside this module, and no other definition
      // here requests it.
      singleDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AnalyticsHolder.class));
      singleDefinition.setDefinition(factory);
      singleDefinition.setKind(Kind.Single);
      module.declareDefinition(singleDefinition, new Options(false, false));
      return Unit.INSTANCE;
   }
}
