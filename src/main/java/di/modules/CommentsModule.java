/*
 * Declares the Koin module for the comments feature. Six single-kind definitions form a chain:
 * CommentRemoteMapper feeds CommentRemoteSource, which CommentRepository combines with
 * StorageBundle (CommonLocalStorage plus SeenTipStore), while LocalizedStringProvider and
 * CommentListMapper serve presentation. Two factory-kind CommentsViewModel definitions sit on top,
 * one unqualified with a fixed config and one under the configurable_comments qualifier. Koin runs
 * a builder only when its type is requested, so declaration order inside this block does not limit
 * what a builder can fetch.
 */
package di.modules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.alralio.di.ViewModelRegistrar;

import app.comment.CommentListMapper;

import app.comments.tips.SeenTipStore;

import app.localization.LocalizedStringProvider;

import app.storage7.StorageBundle;

import org.koin.core.qualifier.StringQualifier;

import com.torvevo.show4me.comment.client.CommentsViewModel;

import comment.CommentRemoteMapper;

import comment.CommentRemoteSource;

import comments.model.CommentRepository;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import kotlin.jvm.internal.Lambda;

import org.koin.dsl.ModuleKt;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.definition.Options;

import kotlin.Unit;

import org.koin.core.module.Module;

public final class CommentsModule {
    public static final CommentsModule INSTANCE = new CommentsModule();
    /**
     * Built once at class initialisation; the two false flags leave the module's definitions lazy
     * and unable to override an earlier definition of the same type.
     */
    public static final Module commentsModule = ModuleKt.module(false, false, CommentsModuleDeclaration.INSTANCE);

    public static final class CommentsModuleDeclaration extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final CommentsModuleDeclaration INSTANCE = new CommentsModuleDeclaration();

        public CommentsModuleDeclaration() {
            super(1);
        }

        @Override
        public final Unit invoke(Module module) {
            Intrinsics.checkNotNullParameter(module, "$this$module");

            RemoteSourceDefinition remoteSourceBuilder = RemoteSourceDefinition.INSTANCE;
            Kind kind = Kind.Single;
            // The class given here is the lookup key; the builder must return an instance of it,
            // or the casts in builders that resolve this type fail.
            BeanDefinition remoteMapperBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentRemoteMapper.class));
            remoteMapperBean.setDefinition(remoteSourceBuilder);
            remoteMapperBean.setKind(kind);
            // Options(false, false) repeats the module defaults per definition: created on first
            // request, and no replacing of an existing definition for the same class and
            // qualifier.
            module.declareDefinition(remoteMapperBean, new Options(false, false));

            RepositoryDefinition repositoryBuilder = RepositoryDefinition.INSTANCE;
            BeanDefinition remoteSourceBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentRemoteSource.class));
            remoteSourceBean.setDefinition(repositoryBuilder);
            remoteSourceBean.setKind(kind);
            module.declareDefinition(remoteSourceBean, new Options(false, false));

            ApiServiceDefinition apiServiceBuilder = ApiServiceDefinition.INSTANCE;
            BeanDefinition seenTipStoreBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SeenTipStore.class));
            seenTipStoreBean.setDefinition(apiServiceBuilder);
            seenTipStoreBean.setKind(kind);
            module.declareDefinition(seenTipStoreBean, new Options(false, false));

            UseCaseDefinition useCaseBuilder = UseCaseDefinition.INSTANCE;
            BeanDefinition storageBundleBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StorageBundle.class));
            storageBundleBean.setDefinition(useCaseBuilder);
            storageBundleBean.setKind(kind);
            module.declareDefinition(storageBundleBean, new Options(false, false));

            // Resolving CommentRepository builds CommentRemoteMapper, then CommentRemoteSource,
            // then SeenTipStore and StorageBundle, each only if not already cached.
            InteractorDefinition interactorBuilder = InteractorDefinition.INSTANCE;
            BeanDefinition commentRepositoryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentRepository.class));
            commentRepositoryBean.setDefinition(interactorBuilder);
            commentRepositoryBean.setKind(kind);
            module.declareDefinition(commentRepositoryBean, new Options(false, false));

            // LocalizedStringProvider is shared by CommentListMapper and both view-model
            // definitions; CommonLocalStorage, AuthorMapper and the two ListLoaders are fetched
            // but declared by no definition here, so another module in the container must supply
            // them.
            ResourceProviderDefinition resourceProviderBuilder = ResourceProviderDefinition.INSTANCE;
            BeanDefinition localizedStringProviderBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LocalizedStringProvider.class));
            localizedStringProviderBean.setDefinition(resourceProviderBuilder);
            localizedStringProviderBean.setKind(kind);
            module.declareDefinition(localizedStringProviderBean, new Options(false, false));

            ControllerDefinition controllerBuilder = ControllerDefinition.INSTANCE;
            BeanDefinition commentListMapperBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentListMapper.class));
            commentListMapperBean.setDefinition(controllerBuilder);
            commentListMapperBean.setKind(kind);
            module.declareDefinition(commentListMapperBean, new Options(false, false));

            CommentsViewModelDefinition viewModelBuilder = CommentsViewModelDefinition.INSTANCE;
            // Factory kind builds a fresh CommentsViewModel on every request, whereas the single
            // kind used above keeps one shared instance per container.
            Kind factoryKind = Kind.Factory;
            BeanDefinition commentsViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentsViewModel.class));
            commentsViewModelBean.setDefinition(viewModelBuilder);
            commentsViewModelBean.setKind(factoryKind);
            // View-model beans go through ViewModelRegistrar instead of declareDefinition and are
            // then flagged as view models by the Koin AndroidX extension.
            ViewModelRegistrar.register(false, false, 1, module, commentsViewModelBean);
            ModuleExtKt.setIsViewModel(commentsViewModelBean);

            Intrinsics.checkParameterIsNotNull("configurable_comments", "name");
            // Both view-model beans use the CommentsViewModel class and differ only by this
            // qualifier; a lookup must pass it, spelled exactly, plus a second parameter holding
            // the config, to reach the configurable builder.
            StringQualifier configurableCommentsName = new StringQualifier("configurable_comments");
            ConfigurableCommentsViewModelDefinition configurableViewModelBuilder = ConfigurableCommentsViewModelDefinition.INSTANCE;
            BeanDefinition configurableCommentsBean = new BeanDefinition(configurableCommentsName, null, Reflection.getOrCreateKotlinClass(CommentsViewModel.class));
            configurableCommentsBean.setDefinition(configurableViewModelBuilder);
            configurableCommentsBean.setKind(factoryKind);
            ViewModelRegistrar.register(false, false, 1, module, configurableCommentsBean);
            ModuleExtKt.setIsViewModel(configurableCommentsBean);

            return Unit.INSTANCE;
        }
    }
}
