package app.di3;

import app.feed3.ResourceRepository;
import app.files.MediaFileFactory;
import app.files.TempFileProvider;
import app.firebase.FirebaseTokenHolder;
import app.language.LanguagePreferenceStore;
import app.member.PaymentEventListener;
import app.member.PaymentManager;
import app.memory.InMemoryStorage;
import app.membership.BuyAlbumDialogs;
import app.model.AuthorMapper;
import app.model.ContentMapper;
import app.model.ImageMapper;
import app.model.MusicTextFormatter;
import app.model.PlaylistResolver;
import app.model.PriceFormatter;
import app.playback.state.CreditTypeMaps;
import app.prefs.CommonPrefs;
import app.storage3.CommonDbStorage;
import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;
import analytics2.EventTracker;
import api.response.ApiClient;
import api.response.PostStatusMapper;
import api.response.TrackMapper;
import auth.AuthHeaderInterceptor;
import auth.ForbiddenTokenInterceptor;
import auth.LanguageInterceptor;
import auth.TokenRefreshInterceptor;
import com.google.gson.Gson;
import com.torvevo.show4me.common.client.media.MediaListViewModel;
import com.torvevo.show4me.common.client.media.MediaSelectionViewModel;
import com.torvevo.show4me.common.client.pdf.PdfViewerViewModel;
import notification.ChannelNotifier;
import state.ProfileState;
import state.PlaybackRepository;
import tasks.StringCallback;
import tasks.TaskRunner;

/**
 * Registers every app-wide type on the module it receives. Each entry pairs a type, sometimes a
 * name, with the factory INSTANCE that builds it. All entries use kind Single except the three
 * view models at the end, which use Factory. Factory class names do not always match what they
 * build, so go by the type argument, not the factory name.
 */
public final class AppModuleDefinition extends fp.j_2 implements ep.l_2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Entries only record how to build each type. Factories resolve their dependencies by type
     * from the scope, so removing or retyping a registration here breaks every factory that looks
     * it up.
     */
    @Override
    public Object d(Object receiver) {
        xq.a_2 moduleDefinition = (xq.a_2) receiver;
        z5.c0_2.f(moduleDefinition, "$this$module");
        GsonFactory gsonFactory = GsonFactory.INSTANCE;
        tq.c_2 beanKind = tq.c_2.Single;
        tq.b_2 beanDefinition = new tq.b_2(null, null, fp.s_2.a(Gson.class));
        beanDefinition.b(gsonFactory);
        beanDefinition.c(beanKind);
        moduleDefinition.a(beanDefinition, new tq.d_2(false, false));
        // StringResourcesFactory resolves CommonLocalStorage, registered below.
        // ConfigRepositoryFactory and ChannelStoreFactory resolve this StringProvider.
        StringResourcesFactory stringResourcesFactory = StringResourcesFactory.INSTANCE;
        tq.b_2 beanDefinition2 = new tq.b_2(null, null, fp.s_2.a(StringProvider.class));
        beanDefinition2.b(stringResourcesFactory);
        beanDefinition2.c(beanKind);
        moduleDefinition.a(beanDefinition2, new tq.d_2(false, false));
        StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
        tq.b_2 beanDefinition3 = new tq.b_2(null, null, fp.s_2.a(CommonPrefs.class));
        beanDefinition3.b(storageDefinition);
        beanDefinition3.c(beanKind);
        moduleDefinition.a(beanDefinition3, new tq.d_2(false, false));
        SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
        tq.b_2 beanDefinition4 = new tq.b_2(null, null, fp.s_2.a(InMemoryStorage.class));
        beanDefinition4.b(settingsDefinition);
        beanDefinition4.c(beanKind);
        moduleDefinition.a(beanDefinition4, new tq.d_2(false, false));
        ProgressDefinition progressDefinition = ProgressDefinition.INSTANCE;
        tq.b_2 beanDefinition5 = new tq.b_2(null, null, fp.s_2.a(FirebaseTokenHolder.class));
        beanDefinition5.b(progressDefinition);
        beanDefinition5.c(beanKind);
        moduleDefinition.a(beanDefinition5, new tq.d_2(false, false));
        MediaRepositoryDefinition mediaRepositoryDefinition = MediaRepositoryDefinition.INSTANCE;
        // StringResourcesFactory needs this entry to build StringProvider.
        tq.b_2 beanDefinition6 = new tq.b_2(null, null, fp.s_2.a(CommonLocalStorage.class));
        beanDefinition6.b(mediaRepositoryDefinition);
        beanDefinition6.c(beanKind);
        moduleDefinition.a(beanDefinition6, new tq.d_2(false, false));
        PdfRepositoryDefinition pdfRepositoryDefinition = PdfRepositoryDefinition.INSTANCE;
        // PlaybackRepositoryFactory and MediaRepositoryFactory both resolve this
        // ResourceRepository.
        tq.b_2 beanDefinition7 = new tq.b_2(null, null, fp.s_2.a(ResourceRepository.class));
        beanDefinition7.b(pdfRepositoryDefinition);
        beanDefinition7.c(beanKind);
        moduleDefinition.a(beanDefinition7, new tq.d_2(false, false));
        NetworkMonitorDefinition networkMonitorDefinition = NetworkMonitorDefinition.INSTANCE;
        tq.b_2 beanDefinition8 = new tq.b_2(null, null, fp.s_2.a(TempFileProvider.class));
        beanDefinition8.b(networkMonitorDefinition);
        beanDefinition8.c(beanKind);
        moduleDefinition.a(beanDefinition8, new tq.d_2(false, false));
        ReaderDefinition readerDefinition = ReaderDefinition.INSTANCE;
        tq.b_2 beanDefinition9 = new tq.b_2(null, null, fp.s_2.a(CreditTypeMaps.class));
        beanDefinition9.b(readerDefinition);
        beanDefinition9.c(beanKind);
        moduleDefinition.a(beanDefinition9, new tq.d_2(false, false));
        CommonDatabaseDefinition commonDatabaseDefinition = CommonDatabaseDefinition.INSTANCE;
        tq.b_2 beanDefinition10 = new tq.b_2(null, null, fp.s_2.a(CommonDbStorage.class));
        beanDefinition10.b(commonDatabaseDefinition);
        beanDefinition10.c(beanKind);
        moduleDefinition.a(beanDefinition10, new tq.d_2(false, false));
        PlaybackDefinition playbackDefinition = PlaybackDefinition.INSTANCE;
        tq.b_2 beanDefinition11 = new tq.b_2(null, null, fp.s_2.a(PaymentManager.class));
        beanDefinition11.b(playbackDefinition);
        beanDefinition11.c(beanKind);
        moduleDefinition.a(beanDefinition11, new tq.d_2(false, false));
        // PaymentManager's entry also lists PaymentEventListener among its bound types. No other
        // entry here registers PaymentEventListener, so its lookups rely on this binding.
        lp.b_2 paymentListenerType = fp.s_2.a(PaymentEventListener.class);
        z5.c0_2.g(beanDefinition11, "$this$bind");
        z5.c0_2.g(paymentListenerType, "clazz");
        beanDefinition11.a_5.add(paymentListenerType);
        // From here through the language interceptor, entries carry a name. A lookup must pass the
        // same string, so renaming one means changing its lookup sites too.
        z5.c0_2.g("file_helper", "name");
        zq.b_2 textValue = new zq.b_2("file_helper");
        ConnectivityDefinition connectivityDefinition = ConnectivityDefinition.INSTANCE;
        tq.b_2 beanDefinition12 = new tq.b_2(textValue, null, fp.s_2.a(MediaFileFactory.class));
        beanDefinition12.b(connectivityDefinition);
        beanDefinition12.c(beanKind);
        moduleDefinition.a(beanDefinition12, new tq.d_2(false, false));
        z5.c0_2.g("auth_interceptor", "name");
        zq.b_2 textValue2 = new zq.b_2("auth_interceptor");
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        tq.b_2 beanDefinition13 = new tq.b_2(textValue2, null, fp.s_2.a(AuthHeaderInterceptor.class));
        beanDefinition13.b(repositoryDefinition);
        beanDefinition13.c(beanKind);
        moduleDefinition.a(beanDefinition13, new tq.d_2(false, false));
        z5.c0_2.g("authenticator", "name");
        zq.b_2 textValue3 = new zq.b_2("authenticator");
        ListUseCaseDefinition listUseCaseDefinition = ListUseCaseDefinition.INSTANCE;
        tq.b_2 beanDefinition14 = new tq.b_2(textValue3, null, fp.s_2.a(TokenRefreshInterceptor.class));
        beanDefinition14.b(listUseCaseDefinition);
        beanDefinition14.c(beanKind);
        moduleDefinition.a(beanDefinition14, new tq.d_2(false, false));
        z5.c0_2.g("guest_user_action_forbidden_interceptor", "name");
        zq.b_2 textValue4 = new zq.b_2("guest_user_action_forbidden_interceptor");
        DownloadUseCaseDefinition downloadUseCaseDefinition = DownloadUseCaseDefinition.INSTANCE;
        tq.b_2 beanDefinition15 = new tq.b_2(textValue4, null, fp.s_2.a(ForbiddenTokenInterceptor.class));
        beanDefinition15.b(downloadUseCaseDefinition);
        beanDefinition15.c(beanKind);
        moduleDefinition.a(beanDefinition15, new tq.d_2(false, false));
        z5.c0_2.g("language_interceptor", "name");
        zq.b_2 textValue5 = new zq.b_2("language_interceptor");
        ListDownloadDefinition listDownloadDefinition = ListDownloadDefinition.INSTANCE;
        tq.b_2 beanDefinition16 = new tq.b_2(textValue5, null, fp.s_2.a(LanguageInterceptor.class));
        beanDefinition16.b(listDownloadDefinition);
        beanDefinition16.c(beanKind);
        moduleDefinition.a(beanDefinition16, new tq.d_2(false, false));
        UploadDefinition uploadDefinition = UploadDefinition.INSTANCE;
        tq.b_2 beanDefinition17 = new tq.b_2(null, null, fp.s_2.a(TaskRunner.class));
        beanDefinition17.b(uploadDefinition);
        beanDefinition17.c(beanKind);
        moduleDefinition.a(beanDefinition17, new tq.d_2(false, false));
        ConfigRepositoryFactory configRepositoryFactory = ConfigRepositoryFactory.INSTANCE;
        tq.b_2 beanDefinition18 = new tq.b_2(null, null, fp.s_2.a(MusicTextFormatter.class));
        beanDefinition18.b(configRepositoryFactory);
        beanDefinition18.c(beanKind);
        moduleDefinition.a(beanDefinition18, new tq.d_2(false, false));
        ProfileStoreFactory profileStoreFactory = ProfileStoreFactory.INSTANCE;
        tq.b_2 beanDefinition19 = new tq.b_2(null, null, fp.s_2.a(PlaylistResolver.class));
        beanDefinition19.b(profileStoreFactory);
        beanDefinition19.c(beanKind);
        moduleDefinition.a(beanDefinition19, new tq.d_2(false, false));
        SessionStoreFactory sessionStoreFactory = SessionStoreFactory.INSTANCE;
        // SessionManagerFactory resolves this ImageMapper when it builds ContentMapper.
        tq.b_2 beanDefinition20 = new tq.b_2(null, null, fp.s_2.a(ImageMapper.class));
        beanDefinition20.b(sessionStoreFactory);
        beanDefinition20.c(beanKind);
        moduleDefinition.a(beanDefinition20, new tq.d_2(false, false));
        ChannelStoreFactory channelStoreFactory = ChannelStoreFactory.INSTANCE;
        tq.b_2 beanDefinition21 = new tq.b_2(null, null, fp.s_2.a(AuthorMapper.class));
        beanDefinition21.b(channelStoreFactory);
        beanDefinition21.c(beanKind);
        moduleDefinition.a(beanDefinition21, new tq.d_2(false, false));
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
        tq.b_2 beanDefinition22 = new tq.b_2(null, null, fp.s_2.a(ContentMapper.class));
        beanDefinition22.b(sessionManagerFactory);
        beanDefinition22.c(beanKind);
        moduleDefinition.a(beanDefinition22, new tq.d_2(false, false));
        UserStoreFactory userStoreFactory = UserStoreFactory.INSTANCE;
        tq.b_2 beanDefinition23 = new tq.b_2(null, null, fp.s_2.a(PriceFormatter.class));
        beanDefinition23.b(userStoreFactory);
        beanDefinition23.c(beanKind);
        moduleDefinition.a(beanDefinition23, new tq.d_2(false, false));
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        tq.b_2 beanDefinition24 = new tq.b_2(null, null, fp.s_2.a(TrackMapper.class));
        beanDefinition24.b(apiServiceFactory);
        beanDefinition24.c(beanKind);
        moduleDefinition.a(beanDefinition24, new tq.d_2(false, false));
        ApiClientFactory apiClientFactory = ApiClientFactory.INSTANCE;
        tq.b_2 beanDefinition25 = new tq.b_2(null, null, fp.s_2.a(ApiClient.class));
        beanDefinition25.b(apiClientFactory);
        beanDefinition25.c(beanKind);
        moduleDefinition.a(beanDefinition25, new tq.d_2(false, false));
        ApiConfigStoreFactory apiConfigStoreFactory = ApiConfigStoreFactory.INSTANCE;
        tq.b_2 beanDefinition26 = new tq.b_2(null, null, fp.s_2.a(PostStatusMapper.class));
        beanDefinition26.b(apiConfigStoreFactory);
        beanDefinition26.c(beanKind);
        moduleDefinition.a(beanDefinition26, new tq.d_2(false, false));
        AnalyticsTrackerFactory analyticsTrackerFactory = AnalyticsTrackerFactory.INSTANCE;
        tq.b_2 beanDefinition27 = new tq.b_2(null, null, fp.s_2.a(BuyAlbumDialogs.class));
        beanDefinition27.b(analyticsTrackerFactory);
        beanDefinition27.c(beanKind);
        moduleDefinition.a(beanDefinition27, new tq.d_2(false, false));
        // ChannelNotifier is registered only under this name, so this module has no unnamed
        // ChannelNotifier entry for a lookup to match.
        z5.c0_2.g("common_notifications", "name");
        zq.b_2 textValue6 = new zq.b_2("common_notifications");
        NotificationChannelFactory notificationChannelFactory = NotificationChannelFactory.INSTANCE;
        tq.b_2 beanDefinition28 = new tq.b_2(textValue6, null, fp.s_2.a(ChannelNotifier.class));
        beanDefinition28.b(notificationChannelFactory);
        beanDefinition28.c(beanKind);
        moduleDefinition.a(beanDefinition28, new tq.d_2(false, false));
        ImageLoaderFactory imageLoaderFactory = ImageLoaderFactory.INSTANCE;
        // The factory builds a FirebaseEventTracker, which is exposed only through the
        // EventTracker type.
        tq.b_2 beanDefinition29 = new tq.b_2(null, null, fp.s_2.a(EventTracker.class));
        beanDefinition29.b(imageLoaderFactory);
        beanDefinition29.c(beanKind);
        moduleDefinition.a(beanDefinition29, new tq.d_2(false, false));
        PlaybackRepositoryFactory playbackRepositoryFactory = PlaybackRepositoryFactory.INSTANCE;
        // The factory resolves ResourceRepository and ProfileState. ProfileState comes from the
        // LanguagePreferenceStore entry below, which binds that type.
        tq.b_2 beanDefinition30 = new tq.b_2(null, null, fp.s_2.a(PlaybackRepository.class));
        beanDefinition30.b(playbackRepositoryFactory);
        beanDefinition30.c(beanKind);
        // This entry and the next are the only ones that pass true as the first tq.d_2 flag.
        moduleDefinition.a(beanDefinition30, new tq.d_2(true, false));
        MediaRepositoryFactory mediaRepositoryFactory = MediaRepositoryFactory.INSTANCE;
        tq.b_2 beanDefinition31 = new tq.b_2(null, null, fp.s_2.a(LanguagePreferenceStore.class));
        beanDefinition31.b(mediaRepositoryFactory);
        beanDefinition31.c(beanKind);
        moduleDefinition.a(beanDefinition31, new tq.d_2(true, false));
        // Adds ProfileState and StringCallback to LanguagePreferenceStore's bound types. No other
        // entry here registers ProfileState, so PlaybackRepositoryFactory depends on this binding.
        lp.b_2[] boundTypes = {fp.s_2.a(ProfileState.class), fp.s_2.a(StringCallback.class)};
        z5.c0_2.g(beanDefinition31, "$this$binds");
        z5.c0_2.g(boundTypes, "classes");
        java.util.Collection collection = beanDefinition31.a_5;
        z5.c0_2.f(collection, "$this$addAll");
        z5.c0_2.f(boundTypes, "elements");
        collection.addAll(vo.d_2.z(boundTypes));
        MediaSelectionViewModelFactory mediaSelectionViewModelFactory = MediaSelectionViewModelFactory.INSTANCE;
        // The view models below use kind Factory rather than Single, so each lookup builds a new
        // instance instead of sharing one.
        tq.c_2 beanKind2 = tq.c_2.Factory;
        tq.b_2 beanDefinition32 = new tq.b_2(null, null, fp.s_2.a(MediaSelectionViewModel.class));
        beanDefinition32.b(mediaSelectionViewModelFactory);
        beanDefinition32.c(beanKind2);
        zc.a_2.a(false, false, 1, moduleDefinition, beanDefinition32);
        ja.b_2.p(beanDefinition32);
        MediaListDefinition mediaListDefinition = MediaListDefinition.INSTANCE;
        tq.b_2 beanDefinition33 = new tq.b_2(null, null, fp.s_2.a(MediaListViewModel.class));
        beanDefinition33.b(mediaListDefinition);
        beanDefinition33.c(beanKind2);
        zc.a_2.a(false, false, 1, moduleDefinition, beanDefinition33);
        ja.b_2.p(beanDefinition33);
        PdfViewerDefinition pdfViewerDefinition = PdfViewerDefinition.INSTANCE;
        tq.b_2 beanDefinition34 = new tq.b_2(null, null, fp.s_2.a(PdfViewerViewModel.class));
        beanDefinition34.b(pdfViewerDefinition);
        beanDefinition34.c(beanKind2);
        zc.a_2.a(false, false, 1, moduleDefinition, beanDefinition34);
        ja.b_2.p(beanDefinition34);
        return uo.o_2.a;
    }
}
