/*
 * Builds one Koin module when the class loads and exposes it as the static field module. Each
 * definition goes through declare, which wraps a factory lambda in a BeanDefinition of the given
 * kind. Each dependency is resolved through get from the scope only when that definition is
 * created. Singles are created once per Koin container, on first request. The three view models
 * are Factory definitions flagged as view models. CommonLocalStorage, EventTracker and
 * StringProvider are not declared here, so resolving them throws unless another loaded module
 * defines them.
 */
package setup;

import app.auth.AuthRepository;
import app.auth.AuthRepositoryImpl;
import app.local.LocalStore;
import app.remote.AuthRemoteDataSource;
import app.storage3.CommonLocalStorage;
import app.storage4.ResourceStore;
import app.strings.StringProvider;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;
import com.torvevo.show4me.auth.client.splash.SplashViewModel;

import analytics2.EventTracker;
import auth.analytics.AuthAnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

/**
 * Koin module of the start-up (splash and sign-in) screens: the auth repository, the strings it
 * reports errors with, the auth analytics, and the splash, log-in and registration view models.
 * Loaded fifth by Show4MeApplication.
 */
public final class Di5Modules {
    public static final Di5Modules INSTANCE = new Di5Modules();

    /**
     * The flags turn createdAtStart and override off for the whole module. This lambda only
     * records definitions; none of the factory lambdas run until Koin resolves their type.
     */
    public static final Module module = ModuleKt.module(false, false, (Module moduleDefinition) -> {
        // androidContext(scope) throws unless Koin was started with an Android context.
        declare(moduleDefinition, ResourceStore.class, Kind.Single, (Scope scope, DefinitionParameters it) ->
                new ResourceStore(ModuleExtKt.androidContext(scope).getResources(), get(scope, CommonLocalStorage.class)));
        declare(moduleDefinition, LocalStore.class, Kind.Single, (Scope scope, DefinitionParameters it) ->
                new LocalStore(get(scope, CommonLocalStorage.class)));
        // createApi() runs when this single is first resolved, not when the module loads.
        declare(moduleDefinition, AuthRemoteDataSource.class, Kind.Single, (Scope scope, DefinitionParameters it) ->
                new AuthRemoteDataSource(AuthRemoteDataSource.createApi(), get(scope, CommonLocalStorage.class)));
        // Bound under the AuthRepository interface, so every AuthRepository request in the
        // container gets this one AuthRepositoryImpl.
        declare(moduleDefinition, AuthRepository.class, Kind.Single, (Scope scope, DefinitionParameters it) ->
                new AuthRepositoryImpl(get(scope, LocalStore.class), get(scope, AuthRemoteDataSource.class), get(scope, ResourceStore.class)));
        BeanDefinition<?> splash = declare(moduleDefinition, SplashViewModel.class, Kind.Factory, (Scope scope, DefinitionParameters it) ->
                new SplashViewModel(get(scope, AuthRepository.class), get(scope, StringProvider.class)));
        // Marks the definition the way Koin's viewModel DSL does; a Factory gives a new instance
        // per request.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(splash);
        // As a single, this one manager is shared by the log-in and registration view models.
        declare(moduleDefinition, AuthAnalyticsManager.class, Kind.Single, (Scope scope, DefinitionParameters it) ->
                new AuthAnalyticsManager(get(scope, EventTracker.class), kotlinx.coroutines.Dispatchers.getIO()));
        BeanDefinition<?> login = declare(moduleDefinition, LoginViewModel.class, Kind.Factory, (Scope scope, DefinitionParameters it) ->
                new LoginViewModel(get(scope, AuthRepository.class), get(scope, AuthAnalyticsManager.class), get(scope, StringProvider.class)));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(login);
        BeanDefinition<?> registration = declare(moduleDefinition, RegistrationViewModel.class, Kind.Factory, (Scope scope, DefinitionParameters it) ->
                new RegistrationViewModel(get(scope, AuthRepository.class), get(scope, AuthAnalyticsManager.class), get(scope, StringProvider.class)));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(registration);
        return Unit.INSTANCE;
    });

    /**
     * Creates a BeanDefinition for the type's Kotlin class with no qualifier and no scope name. It
     * then attaches the lambda and kind and adds it with createdAtStart and override both false.
     * The definition is returned so the caller can flag view models.
     */
    private static <T> BeanDefinition<T> declare(Module module, Class<T> type, Kind kind, Function2<Scope, DefinitionParameters, T> definition) {
        BeanDefinition<T> beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(type));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        module.declareDefinition(beanDefinition, new Options(false, false));
        return beanDefinition;
    }

    /**
     * Resolves type with no qualifier and no parameters. Throws when the scope has no definition
     * for it.
     */
    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
