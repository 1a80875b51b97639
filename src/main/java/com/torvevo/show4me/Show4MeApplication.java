package com.torvevo.show4me;

import app.di.WelvaVoModules;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import app.AppModules;
import app.di2.ClientModules;
import setup.Di5Modules;
import app.di7.DiModules;
import app.lifecycle.ActivityCallbacks;
import app.lifecycle.LanguageUpdatesCollector;
import app.alralio.di.AlraLioModule;
import app.functions2.Function1;
import app.profile.di.ProfileModule;
import app.reportabuse.di.ReportAbuseModule;

import com.facebook.stetho.Stetho;

import common.CommonModules;

import di.modules.CommentsModule;

import discovery.di.DiscoveryModule;

import features.FeatureModules;

import multidex.MultiDex;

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

import jvm.Lambda;
import jvm.Reflection;

import core.CoreModules;

import notifications.NotificationsModule;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScope;
import coroutines.GlobalCoroutineScope;

import androidcontext.ApplicationFactory;
import androidcontext.ContextFactory;

import logging.ConsoleLogger;

import app.ui.util.AppLanguageSetter;
import app.ui.util.DateFormatter;

import registry.BeanRegistry;

import koin.Koin;
import koin.KoinApplication;
import koin.LoadModulesAction;
import koin.StartInstancesAction;

import global.GlobalKoin;

import state.ProfileState;

import support.LazyKt;
import support.ScopeStore;

import tasks.StringCallback;

import timing.Timing;

import definition.BeanDefinition;
import definition.BeanKind;

import appcontext.AppContextWrapper;

import lang.Lazy;
import lang.Unit;

import app.kotlin.internal.Intrinsics;
import util.KoinAlreadyStartedException;

import component.AppComponent;

import jobs.ResultKt;

import collections.CollectionsKt;
import collections.ListUtils2;

import levels.Level;

import scope.DefinitionBucket;

import module.ModuleDefinition;

import ui.InboxDiModule;

public final class Show4MeApplication extends Application {

    /**
     * Both resolve from Koin's root scope on first getValue(), so they must not be read before
     * onCreate has started Koin.
     */
    public final Lazy localeSettings = LazyKt.lazy(new LocaleSettingsLazy(this, null, null));
    public final Lazy languageProvider = LazyKt.lazy(new LanguageProviderLazy(this, null, null));

    public boolean multiDexReady;

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        Set<File> installedApk = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        String result;
        // On a VM with native multidex, nothing is installed and only the result is logged.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            result = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                // Test contexts can throw here. That is treated as "no ApplicationInfo" rather
                // than as a failure.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returns early, so the final result log is skipped in this case.
                    return;
                }
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                        "secondary-dexes", "", true);
                result = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any installation error aborts startup. Only the message is kept; the original
                // exception is not chained as a cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", result);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Pushes the default locale's language to the same callback used at startup, so a system
        // language change reaches it.
        StringCallback accept = (StringCallback) localeSettings.getValue();
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        accept.accept(language);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stetho and Crisp are set up before Koin, so they cannot depend on injected beans.
        Stetho.initializeWithDefaults(this);
        Crisp.configure(this, getString(R.string.crisp_api_key));
        // Runs as the startKoin declaration: sets the logger, registers the Android context, then
        // loads every module.
        final class KoinDeclaration extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                KoinApplication koinApplication = (KoinApplication) receiver;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Level level = Level.INFO;
                Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidLogger");
                Intrinsics.checkParameterIsNotNull(level, "level");
                final KoinApplication companion = KoinApplication.Companion;
                ConsoleLogger consoleLogger = new ConsoleLogger(level);
                Intrinsics.checkParameterIsNotNull(consoleLogger, "<set-?>");
                // Sets the global logger at INFO, so the isAt(level) checks below take their INFO
                // branches.
                KoinApplication.logger = consoleLogger;
                final Show4MeApplication application = Show4MeApplication.this;
                Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidContext");
                Intrinsics.checkParameterIsNotNull(application, "androidContext");
                if (KoinApplication.logger.isAt(level)) {
                    KoinApplication.logger.info("[init] declare Android Context");
                }
                // Register the application as both Context and Application singletons
                BeanRegistry registry = koinApplication.koin.rootScope.beanRegistry;
                final ContextFactory contextFactory = new ContextFactory(application);
                BeanKind kind = BeanKind.Single;
                // Context and Application are saved as two separate singletons with no qualifier,
                // both built from this application, so either type can be injected.
                BeanDefinition contextDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
                contextDefinition.setDefinition(contextFactory);
                contextDefinition.setKind(kind);
                registry.saveDefinition(contextDefinition);
                registry = koinApplication.koin.rootScope.beanRegistry;
                final ApplicationFactory app = new ApplicationFactory(application);
                BeanDefinition applicationDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
                applicationDefinition.setDefinition(app);
                applicationDefinition.setKind(kind);
                registry.saveDefinition(applicationDefinition);
                AppModules appModules1 = AppModules.INSTANCE;
                ModuleDefinition appModule1 = AppModules.appModule;
                CommonModules commonModules = CommonModules.INSTANCE;
                ModuleDefinition commonModule = CommonModules.module;
                Objects.requireNonNull(appModule1);
                Intrinsics.checkParameterIsNotNull(commonModule, "module");
                // Modules are appended in this fixed order. appModule comes first and inboxModule
                // last.
                List<ModuleDefinition> plus = LazyKt.listOf(appModule1, commonModule);
                AlraLioModule alraLioModule = AlraLioModule.INSTANCE;
                List<ModuleDefinition> plus2 = ListUtils2.plus(plus, AlraLioModule.alraLioModule);
                FeatureModules featureModules = FeatureModules.INSTANCE;
                List<ModuleDefinition> plus3 = ListUtils2.plus(plus2, FeatureModules.module);
                Di5Modules di5Modules = Di5Modules.INSTANCE;
                List<ModuleDefinition> plus4 = ListUtils2.plus(plus3, Di5Modules.module);
                CoreModules nModules = CoreModules.INSTANCE;
                List<ModuleDefinition> plus5 = ListUtils2.plus(plus4, CoreModules.module);
                ProfileModule profileModule = ProfileModule.INSTANCE;
                List<ModuleDefinition> plus6 = ListUtils2.plus(plus5, ProfileModule.profileModule);
                ClientModules clientModules = ClientModules.INSTANCE;
                List<ModuleDefinition> plus7 = ListUtils2.plus(plus6, ClientModules.clientModule);
                DiscoveryModule discoveryModule = DiscoveryModule.instance;
                List<ModuleDefinition> plus8 = ListUtils2.plus(plus7, DiscoveryModule.appModule);
                DiModules diModules = DiModules.INSTANCE;
                List<ModuleDefinition> plus9 = ListUtils2.plus(plus8, DiModules.module);
                WelvaVoModules welvaVoModules = WelvaVoModules.INSTANCE;
                List<ModuleDefinition> plus10 = ListUtils2.plus(plus9, WelvaVoModules.module);
                CommentsModule commentsModule = CommentsModule.INSTANCE;
                List<ModuleDefinition> plus11 = ListUtils2.plus(plus10, CommentsModule.commentsModule);
                ReportAbuseModule reportAbuseModule = ReportAbuseModule.INSTANCE;
                List<ModuleDefinition> plus12 = ListUtils2.plus(plus11, ReportAbuseModule.reportAbuseModule);
                NotificationsModule notificationsModule = NotificationsModule.instance;
                List<ModuleDefinition> plus13 = ListUtils2.plus(plus12, NotificationsModule.module);
                InboxDiModule inboxDiModule = InboxDiModule.INSTANCE;
                List<ModuleDefinition> plus14 = ListUtils2.plus(plus13, InboxDiModule.inboxModule);
                Intrinsics.checkParameterIsNotNull(plus14, "modules");
                // At INFO the loading runs inside a timed action and the definition count is
                // logged. Otherwise the same list is loaded untimed.
                if (KoinApplication.logger.isAt(level)) {
                    double measureTime = Timing.measureDuration(new LoadModulesAction(koinApplication, plus14));
                    // Total = root definitions + items in every scope bucket. For example, 120
                    // root plus buckets of 5 and 3 logs 128.
                    int size = ((HashSet) koinApplication.koin.rootScope.beanRegistry.definitions).size();
                    Iterable values = ((ConcurrentHashMap) koinApplication.koin.scopeRegistry.definitions).values();
                    Intrinsics.checkExpressionValueIsNotNull(values, "definitions.values");
                    // Presized to the value count, or 10 if the values aren't a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    Iterator it = values.iterator();
                    while (it.hasNext()) arrayList.add(Integer.valueOf(((DefinitionBucket) it.next()).items.size()));
                    Intrinsics.checkNotNullParameter(arrayList, "$this$sum");
                    Iterator it2 = arrayList.iterator();
                    int sum = 0;

                    while (it2.hasNext()) {
                        sum += ((Number) it2.next()).intValue();
                    }
                    KoinApplication.logger.info("total " + (size + sum) + " registered definitions");
                    KoinApplication.logger.info("load modules in " + measureTime + " ms");
                } else {
                    koinApplication.loadModules(plus14);
                }
                return Unit.INSTANCE;
            }

            KoinDeclaration() {
                super(1);
            }
        }
        Function1<KoinApplication, Unit> appDeclaration = new KoinDeclaration();
        Intrinsics.checkParameterIsNotNull(appDeclaration, "appDeclaration");
        KoinApplication companion = KoinApplication.Companion;
        KoinApplication koinApplication = new KoinApplication(null);
        Koin koin = koinApplication.koin;
        ScopeStore scopeRegistry = koin.scopeRegistry;
        Objects.requireNonNull(scopeRegistry);
        Intrinsics.checkParameterIsNotNull(koin, "koin");
        // The root scope is registered before the global check, on a fresh KoinApplication each
        // time.
        scopeRegistry.registerRootScope(koin.rootScope);
        Intrinsics.checkParameterIsNotNull(koinApplication, "koinApplication");
        // Only one Koin start per process. The global is set before the declaration runs, so it
        // stays set even if the declaration throws.
        if (GlobalKoin.app != null) {
            throw new KoinAlreadyStartedException("A Koin Application has already been started");
        }
        GlobalKoin.app = koinApplication;
        appDeclaration.invoke(koinApplication);
        // Eager singletons are created only after all modules are loaded. This is timed only at
        // DEBUG.
        if (KoinApplication.logger.isAt(Level.DEBUG)) {
            double duration = Timing.measureDuration(new StartInstancesAction(koinApplication));
            KoinApplication.logger.debug("instances started in " + duration + " ms");
        } else {
            koinApplication.koin.createEagerInstances();
        }
        AppContextWrapper contextWrapper = new AppContextWrapper(getApplicationContext());
        // Double-checked locking, so AppComponent is built at most once even under concurrent
        // access.
        if (AppComponent.instance == null) {
            synchronized (AppComponent.LOCK) {
                if (AppComponent.instance == null) {
                    AppComponent.instance = new AppComponent(contextWrapper);
                }
            }
        }
        AppComponent instance2 = AppComponent.instance;
        // Applies the current system language at startup, matching what onConfigurationChanged
        // does later.
        StringCallback accept = (StringCallback) localeSettings.getValue();
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        accept.accept(language);
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        ProfileState languageProvider = (ProfileState) this.languageProvider.getValue();
        CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
        // Supervisor job: one failed child does not cancel the other coroutines in this scope.
        CoroutineScope main = LazyKt.coroutineScope(CoroutineDispatchers.dispatcher.plus(ResultKt.SupervisorJob$default(null, 1)));
        Intrinsics.checkNotNullParameter(languageProvider, "languageProvider");
        Intrinsics.checkNotNullParameter(main, "coroutineScope");
        // Date formatting follows languageProvider's title, not the system language pushed just
        // above.
        dateFormatter.setLocale(new Locale(languageProvider.getTitle()));
        ResultKt.launch$default(main, null, null, new AppLanguageSetter(languageProvider, null), 3, null);
        LanguageUpdatesCollector runnable = new LanguageUpdatesCollector(this, null);
        // Runs in the global scope, so it is not tied to the supervised scope created above.
        ResultKt.launch$default(GlobalCoroutineScope.INSTANCE, null, null, runnable, 3, null);
        // Registered last, after DI and locale setup have completed.
        registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }
}
