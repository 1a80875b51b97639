/*
 * Declares the album Koin module through one configuration lambda that pairs each product type
 * with the stateless definition object that builds it. It registers ten Kind.Single beans directly
 * on the module and two Kind.Factory view-model beans through ViewModelRegistrar. Definitions
 * resolve their dependencies by type from the scope when first requested, so the declaration order
 * here does not decide construction order.
 */
package app.di7;

import app.album.response.ArtistMapper;
import app.analytics.actions.AnalyticsLogger;
import app.alralio.di.ViewModelRegistrar;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import crowdfunding.MusicRemoteStorage;
import app.download.MusicRepository;
import kotlin.jvm.functions.Function1;
import playlist.AlbumMapper;
import app.post.cache.PostCacheCleaner;
import app.profile.deps.ProfileEditDependencies;
import app.resource.ResourceBackedStorage;
import app.storage.StorageBundle;
import app.tips.SeenTipStore;
import com.torvevo.show4me.music.client.album.AlbumViewModel;
import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DiModules {
    public static final DiModules INSTANCE = new DiModules();
    /**
     * Built when DiModules is first initialised, with both boolean flags off and AlbumModuleConfig
     * as the block that fills the module.
     */
    public static final Module module = ModuleKt.module(false, false, AlbumModuleConfig.INSTANCE);

    // Registers the album singletons first, then the view model factories.
    public static final class AlbumModuleConfig extends Lambda implements Function1 {
        public static final AlbumModuleConfig INSTANCE = new AlbumModuleConfig();

        public AlbumModuleConfig() {
            // Arity 1: Koin calls invoke with the Module being configured as its only argument.
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Module moduleDefinition = (Module) obj;
            // A null Module throws here before anything is declared.
            Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");

            ResourceProviderDefinition resourceProviderDefinition = ResourceProviderDefinition.INSTANCE;
            // This one Kind.Single value is reused for all ten singleton beans; a single yields
            // one shared instance per Koin context once it is first requested.
            Kind single = Kind.Single;
            // The two leading nulls leave the qualifier and scope name unset, so the bean is
            // matched by this class alone. Every unqualified scope.get for ResourceBackedStorage
            // lands on it.
            BeanDefinition resourceProviderBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(ResourceBackedStorage.class));
            resourceProviderBean.setDefinition(resourceProviderDefinition);
            resourceProviderBean.setKind(single);
            // Both Options flags are false: the bean is not created at start, and it may not
            // override an existing ResourceBackedStorage definition, so declaring the type twice
            // is rejected.
            moduleDefinition.declareDefinition(resourceProviderBean, new Options(false, false));

            // Each single repeats the same steps: take the definition object, create a bean keyed
            // by the product class, attach the definition and kind, and declare it.
            ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
            BeanDefinition contentRepositoryBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(ArtistMapper.class));
            contentRepositoryBean.setDefinition(contentRepositoryDefinition);
            contentRepositoryBean.setKind(single);
            moduleDefinition.declareDefinition(contentRepositoryBean, new Options(false, false));

            // Keyed by AlbumMapper, the type both view-model definitions request.
            AlbumInteractorDefinition albumInteractorDefinition = AlbumInteractorDefinition.INSTANCE;
            BeanDefinition albumInteractorBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(AlbumMapper.class));
            albumInteractorBean.setDefinition(albumInteractorDefinition);
            albumInteractorBean.setKind(single);
            moduleDefinition.declareDefinition(albumInteractorBean, new Options(false, false));

            // Keyed by StorageBundle, so requests for StorageBundle run AlbumMapperDefinition.
            AlbumMapperDefinition albumMapperDefinition = AlbumMapperDefinition.INSTANCE;
            BeanDefinition albumMapperBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(StorageBundle.class));
            albumMapperBean.setDefinition(albumMapperDefinition);
            albumMapperBean.setKind(single);
            moduleDefinition.declareDefinition(albumMapperBean, new Options(false, false));

            // PostCacheCleaner bean, needed by the StorageBundle definition.
            ConfigSourceDefinition configSourceDefinition = ConfigSourceDefinition.INSTANCE;
            BeanDefinition configSourceBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(PostCacheCleaner.class));
            configSourceBean.setDefinition(configSourceDefinition);
            configSourceBean.setKind(single);
            moduleDefinition.declareDefinition(configSourceBean, new Options(false, false));

            // SeenTipStore bean, the third StorageBundle input; its definition needs an Android
            // context in the Koin application.
            PreferenceRepositoryDefinition preferenceRepositoryDefinition = PreferenceRepositoryDefinition.INSTANCE;
            BeanDefinition preferenceRepositoryBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(SeenTipStore.class));
            preferenceRepositoryBean.setDefinition(preferenceRepositoryDefinition);
            preferenceRepositoryBean.setKind(single);
            moduleDefinition.declareDefinition(preferenceRepositoryBean, new Options(false, false));

            // MusicRemoteStorage bean, consumed by MusicRepository.
            AlbumListRepositoryDefinition albumListRepositoryDefinition = AlbumListRepositoryDefinition.INSTANCE;
            BeanDefinition albumListRepositoryBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(MusicRemoteStorage.class));
            albumListRepositoryBean.setDefinition(albumListRepositoryDefinition);
            albumListRepositoryBean.setKind(single);
            moduleDefinition.declareDefinition(albumListRepositoryBean, new Options(false, false));

            // ProfileEditDependencies bean; its definition captures the resolving scope inside two
            // lazy providers.
            AlbumFacadeDefinition albumFacadeDefinition = AlbumFacadeDefinition.INSTANCE;
            BeanDefinition albumFacadeBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(ProfileEditDependencies.class));
            albumFacadeBean.setDefinition(albumFacadeDefinition);
            albumFacadeBean.setKind(single);
            moduleDefinition.declareDefinition(albumFacadeBean, new Options(false, false));

            // MusicRepository bean, which pulls together MusicRemoteStorage, StorageBundle and
            // ProfileEditDependencies.
            AlbumRepositoryImplDefinition albumRepositoryImplDefinition = AlbumRepositoryImplDefinition.INSTANCE;
            BeanDefinition albumRepositoryImplBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(MusicRepository.class));
            albumRepositoryImplBean.setDefinition(albumRepositoryImplDefinition);
            albumRepositoryImplBean.setKind(single);
            moduleDefinition.declareDefinition(albumRepositoryImplBean, new Options(false, false));

            AlbumRepositoryDefinition albumRepositoryDefinition = AlbumRepositoryDefinition.INSTANCE;
            BeanDefinition albumRepositoryBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(AnalyticsLogger.class));
            albumRepositoryBean.setDefinition(albumRepositoryDefinition);
            albumRepositoryBean.setKind(single);
            moduleDefinition.declareDefinition(albumRepositoryBean, new Options(false, false));

            AlbumViewModelDefinition albumViewModelDefinition = AlbumViewModelDefinition.INSTANCE;
            // With Kind.Factory, every request for a view model runs its definition again, giving
            // a new instance while its singleton dependencies stay shared.
            Kind factory = Kind.Factory;
            BeanDefinition albumViewModelBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(AlbumViewModel.class));
            albumViewModelBean.setDefinition(albumViewModelDefinition);
            albumViewModelBean.setKind(factory);
            // Unlike the singles, view-model beans go through ViewModelRegistrar together with the
            // module instead of a direct declareDefinition call.
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, albumViewModelBean);
            // Marks the bean as a view model, which Koin's Android view-model lookup relies on.
            ModuleExtKt.setIsViewModel(albumViewModelBean);

            // Second factory, the same shape, for AlbumForSaleViewModel.
            AlbumForSaleViewModelDefinition albumForSaleViewModelDefinition = AlbumForSaleViewModelDefinition.INSTANCE;
            BeanDefinition albumForSaleViewModelBean = new BeanDefinition<>(null, null,
                    Reflection.getOrCreateKotlinClass(AlbumForSaleViewModel.class));
            albumForSaleViewModelBean.setDefinition(albumForSaleViewModelDefinition);
            albumForSaleViewModelBean.setKind(factory);
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, albumForSaleViewModelBean);
            ModuleExtKt.setIsViewModel(albumForSaleViewModelBean);

            // Unit is the return value a Kotlin function type needs when there is no meaningful
            // result.
            return Unit.INSTANCE;
        }
    }
}
