/*
 * Boots the process: installs MultiDex, turns on Stetho in debuggable builds, configures Crisp,
 * and starts Koin with the application registered as Context and Application plus fifteen modules.
 * It then creates the shared AppComponent once and wires up locale handling. Two lazies,
 * localeSettings and languageProvider, pull a StringCallback and a ProfileState from the Koin root
 * scope on first use, so they can only be read after onCreate has started Koin. The language of
 * the current default locale is pushed into the StringCallback at startup and again on every
 * configuration change. Startup ends by launching two language coroutines and registering activity
 * callbacks.
 */
package com.torvevo.show4me;

import app.di.WelvaVoModules;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import app.di6.AppModules;
import app.di2.ClientModules;
import setup.Di5Modules;
import app.di7.DiModules;
import app.lifecycle.ActivityCallbacks;
import app.lifecycle.LanguageUpdatesCollector;
import app.alralio.di.AlraLioModule;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.profile.di.ProfileModule;
import app.reportabuse.di.ReportAbuseModule;

import com.facebook.stetho.Stetho;

import di.modules.CommentsModule;

import discovery.di.DiscoveryModule;

import app.di5.InteractionModule;

import androidx.multidex.MultiDex;

import im.crisp.client.Crisp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import notifications.NotificationsModule;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import androidcontext.ApplicationFactory;
import androidcontext.ContextFactory;

import org.koin.android.logger.AndroidLogger;

import app.ui.util.AppLanguageSetter;
import app.ui.util.DateFormatter;

import org.koin.core.registry.BeanRegistry;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import koin.LoadModulesAction;
import koin.StartInstancesAction;

import org.koin.core.context.GlobalContext;

import state.ProfileState;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.koin.core.registry.ScopeRegistry;

import tasks.StringCallback;

import org.koin.core.time.MeasureKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import appcontext.AppContextWrapper;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import component.AppComponent;

import app.launchers.CoroutineBuilders;

import kotlin.collections.CollectionsKt;

import org.koin.core.logger.Level;

import org.koin.core.scope.ScopeDefinition;

import org.koin.core.module.Module;

import ui.InboxDiModule;

public final class Show4MeApplication extends Application {

    /**
     * Resolved from the Koin root scope on the first getValue call and cached after that. Callers
     * cast the result to StringCallback.
     */
    public final Lazy localeSettings = LazyKt.lazy(new LocaleSettingsLazy(this, null, null));
    /**
     * Resolves a ProfileState. Its getTitle value becomes the DateFormatter locale in onCreate.
     */
    public final Lazy<ProfileState> languageProvider = LazyKt.lazy(new LanguageProviderLazy(this, null, null));

    public boolean multiDexReady;

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // MultiDex.install needs the base context attached, so it must come after
        // super.attachBaseContext and before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Forwards the language of the current default locale on each configuration change, e.g.
        // "es" for a Spanish locale. Resolving localeSettings here needs Koin to have been started
        // in onCreate.
        StringCallback accept = (StringCallback) localeSettings.getValue();
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        accept.accept(language);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bit test on the application flags: Stetho is only initialized when the build is marked
        // debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this);
        }
        // Crisp is configured from the crisp_api_key string resource, before Koin is started.
        Crisp.configure(this, getString(R.string.crisp_api_key));
        // Body of the Koin start declaration. It runs once with the KoinApplication, and all
        // definitions it registers must be in place before eager instances are created after it
        // returns.
        final class KoinDeclaration extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                KoinApplication koinApplication = (KoinApplication) receiver;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Level level = Level.INFO;
                Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidLogger");
                Intrinsics.checkParameterIsNotNull(level, "level");
                final KoinApplication.Companion companion = KoinApplication.Companion;
                AndroidLogger consoleLogger = new AndroidLogger(level);
                Intrinsics.checkParameterIsNotNull(consoleLogger, "<set-?>");
                // The logger is stored globally on KoinApplication.Companion, so this INFO logger
                // is what every later isAt check in this startup consults, including the ones
                // choosing timed or untimed loading.
                KoinApplication.Companion.setLogger(consoleLogger);
                final Show4MeApplication application = Show4MeApplication.this;
                Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidContext");
                Intrinsics.checkParameterIsNotNull(application, "androidContext");
                if (KoinApplication.Companion.getLogger().isAt(level)) {
                    KoinApplication.Companion.getLogger().info("[init] declare Android Context");
                }
                // Register the application as both Context and Application singletons
                BeanRegistry registry = koinApplication.getKoin().getRootScope().getBeanRegistry();
                // Each definition has no qualifier and is keyed by its class. A lookup for Context
                // and a lookup for Application therefore resolve separately, each through its own
                // factory wrapping this application.
                final ContextFactory contextFactory = new ContextFactory(application);
                Kind kind = Kind.Single;
                BeanDefinition contextDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
                contextDefinition.setDefinition(contextFactory);
                contextDefinition.setKind(kind);
                registry.saveDefinition(contextDefinition);
                registry = koinApplication.getKoin().getRootScope().getBeanRegistry();
                final ApplicationFactory applicationFactory = new ApplicationFactory(application);
                BeanDefinition applicationDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
                applicationDefinition.setDefinition(applicationFactory);
                applicationDefinition.setKind(kind);
                registry.saveDefinition(applicationDefinition);
                // Builds the module list step by step. Each CollectionsKt.plus returns a new list,
                // so plus14 ends up holding fifteen modules in exactly this order, and that is the
                // order handed to Koin.
                AppModules appModules1 = AppModules.INSTANCE;
                Module appModule1 = AppModules.appModule;
                app.di3.AppModules commonModules = app.di3.AppModules.INSTANCE;
                Module commonModule = app.di3.AppModules.appModule;
                // Makes a missing AppModules.appModule fail here with a NullPointerException
                // rather than later inside Koin.
                Objects.requireNonNull(appModule1);
                Intrinsics.checkParameterIsNotNull(commonModule, "module");
                List<Module> plus = CollectionsKt.listOf(appModule1, commonModule);
                AlraLioModule alraLioModule = AlraLioModule.INSTANCE;
                List<Module> plus2 = CollectionsKt.plus(plus, AlraLioModule.alraLioModule);
                InteractionModule featureModules = InteractionModule.INSTANCE;
                List<Module> plus3 = CollectionsKt.plus(plus2, InteractionModule.module);
                Di5Modules di5Modules = Di5Modules.INSTANCE;
                List<Module> plus4 = CollectionsKt.plus(plus3, Di5Modules.module);
                app.di4.AppModules nModules = app.di4.AppModules.INSTANCE;
                List<Module> plus5 = CollectionsKt.plus(plus4, app.di4.AppModules.module);
                ProfileModule profileModule = ProfileModule.INSTANCE;
                List<Module> plus6 = CollectionsKt.plus(plus5, ProfileModule.profileModule);
                ClientModules clientModules = ClientModules.INSTANCE;
                List<Module> plus7 = CollectionsKt.plus(plus6, ClientModules.clientModule);
                DiscoveryModule discoveryModule = DiscoveryModule.INSTANCE;
                List<Module> plus8 = CollectionsKt.plus(plus7, DiscoveryModule.appModule);
                DiModules diModules = DiModules.INSTANCE;
                List<Module> plus9 = CollectionsKt.plus(plus8, DiModules.module);
                WelvaVoModules welvaVoModules = WelvaVoModules.INSTANCE;
                List<Module> plus10 = CollectionsKt.plus(plus9, WelvaVoModules.module);
                CommentsModule commentsModule = CommentsModule.INSTANCE;
                List<Module> plus11 = CollectionsKt.plus(plus10, CommentsModule.commentsModule);
                ReportAbuseModule reportAbuseModule = ReportAbuseModule.INSTANCE;
                List<Module> plus12 = CollectionsKt.plus(plus11, ReportAbuseModule.reportAbuseModule);
                NotificationsModule notificationsModule = NotificationsModule.INSTANCE;
                List<Module> plus13 = CollectionsKt.plus(plus12, NotificationsModule.module);
                InboxDiModule inboxDiModule = InboxDiModule.INSTANCE;
                List<Module> plus14 = CollectionsKt.plus(plus13, InboxDiModule.inboxModule);
                Intrinsics.checkParameterIsNotNull(plus14, "modules");
                if (KoinApplication.Companion.getLogger().isAt(level)) {
                    // When the logger is at INFO, the load runs through LoadModulesAction so its
                    // duration can be logged along with a definition count. Otherwise the modules
                    // are loaded directly without timing.
                    double measureTime = MeasureKt.measureDurationOnly(new LoadModulesAction(koinApplication, plus14));
                    // The logged total adds the root-scope definitions to those of every scope
                    // definition. Example: 40 root entries plus scopes holding 3 and 5 logs "total
                    // 48 registered definitions".
                    int size = ((HashSet) koinApplication.getKoin().getRootScope().getBeanRegistry().getAllDefinitions()).size();
                    Iterable values = ((ConcurrentHashMap) koinApplication.getKoin().getScopeRegistry().getDefinitions$koin_core()).values();
                    Intrinsics.checkExpressionValueIsNotNull(values, "definitions.values");
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    Iterator it = values.iterator();
                    while (it.hasNext()) arrayList.add(Integer.valueOf(((ScopeDefinition) it.next()).getDefinitions().size()));
                    Intrinsics.checkNotNullParameter(arrayList, "$this$sum");
                    Iterator it2 = arrayList.iterator();
                    int sum = 0;

                    while (it2.hasNext()) {
                        sum += ((Number) it2.next()).intValue();
                    }
                    KoinApplication.Companion.getLogger().info("total " + (size + sum) + " registered definitions");
                    KoinApplication.Companion.getLogger().info("load modules in " + measureTime + " ms");
                } else {
                    koinApplication.modules(plus14);
                }
                return Unit.INSTANCE;
            }

            KoinDeclaration() {
                super(1);
            }
        }
        Function1<KoinApplication, Unit> appDeclaration = new KoinDeclaration();
        Intrinsics.checkParameterIsNotNull(appDeclaration, "appDeclaration");
        KoinApplication.Companion companion = KoinApplication.Companion;
        // Creates the KoinApplication and loads its default scopes before it is published
        // globally, so the scope registry is ready when the declaration runs.
        KoinApplication koinApplication = companion.create();
        Koin koin = koinApplication.getKoin();
        ScopeRegistry scopeRegistry = koin.getScopeRegistry();
        Objects.requireNonNull(scopeRegistry);
        Intrinsics.checkParameterIsNotNull(koin, "koin");
        scopeRegistry.loadDefaultScopes(koin);
        Intrinsics.checkParameterIsNotNull(koinApplication, "koinApplication");
        // Only one Koin start per process. The global is set before the declaration runs, so it
        // stays set even if the declaration throws. A second start throws
        // KoinAppAlreadyStartedException("A Koin Application has already been started").
        GlobalContext.start(koinApplication);
        // Runs the declaration above, so Context, Application and all modules are registered only
        // after the global start.
        appDeclaration.invoke(koinApplication);
        // Eager instances are created only after every module is loaded: timed when the logger is
        // at DEBUG, directly otherwise.
        if (KoinApplication.Companion.getLogger().isAt(Level.DEBUG)) {
            double duration = MeasureKt.measureDurationOnly(new StartInstancesAction(koinApplication));
            KoinApplication.Companion.getLogger().debug("instances started in " + duration + " ms");
        } else {
            koinApplication.createEagerInstances();
        }
        AppContextWrapper contextWrapper = new AppContextWrapper(getApplicationContext());
        // Double-checked creation: the inner null check under AppComponent.LOCK stops two threads
        // that both passed the outer check from each building an AppComponent.
        if (AppComponent.instance == null) {
            synchronized (AppComponent.LOCK) {
                if (AppComponent.instance == null) {
                    AppComponent.instance = new AppComponent(contextWrapper);
                }
            }
        }
        AppComponent instance2 = AppComponent.instance;
        // Pushes the startup language the same way onConfigurationChanged does, e.g. a default
        // locale of fr_FR sends "fr". This is the first read of localeSettings, so the
        // StringCallback is resolved from Koin here.
        StringCallback accept = (StringCallback) localeSettings.getValue();
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        accept.accept(language);
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // First read of languageProvider, which is safe here because Koin has already been started
        // above.
        ProfileState languageProvider = (ProfileState) this.languageProvider.getValue();
        // The SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // main-dispatcher scope.
        CoroutineScope main = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        Intrinsics.checkNotNullParameter(languageProvider, "languageProvider");
        Intrinsics.checkNotNullParameter(main, "coroutineScope");
        // The DateFormatter locale comes from the profile title. Example: a title of "de" gives
        // new Locale("de").
        dateFormatter.setLocale(new Locale(languageProvider.getTitle()));
        AppLanguageSetter languageSetter = new AppLanguageSetter(languageProvider);
        // observeLanguage is launched in the main scope built above, so it runs on the main
        // dispatcher under the supervisor job.
        CoroutineBuilders.launch(main, null, null, (Function2) (scope, continuation) -> languageSetter.observeLanguage((Continuation) continuation), 3, null);
        LanguageUpdatesCollector runnable = new LanguageUpdatesCollector(this);
        // LanguageUpdatesCollector runs in GlobalScope, apart from the main scope and its
        // supervisor job.
        CoroutineBuilders.launch(GlobalScope.INSTANCE, null, null, (Function2) (scope, continuation) -> runnable.invoke((Continuation) continuation), 3, null);
        // Registered last, so activity callbacks start only once Koin, AppComponent and the locale
        // setup are already in place.
        registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }
}
