/*
 * Assembles the Koin module for the interaction feature: when the module is built,
 * InteractionModuleDefinition runs against it, declaring ten lazily created singletons and then
 * six view-model factories. Each declaration pairs a Function2 definition object from this package
 * with the KClass it is looked up by; the object's invoke builds the instance and pulls its
 * dependencies out of the scope. Singletons reach one another only through those lookups, so an
 * instance is built on first request together with what it asks for, whatever the declaration
 * order. For example, first requesting the feed4 PostRepository builds StorageHolder,
 * ConcertsState, the posts PostRepository, PostMapper, HashTagResponseMapper and PreferencesStore.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.InteractionViewModel;
import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;
import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel;
import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;
import com.torvevo.show4me.interaction.client.feed.search.SearchFeedViewModel;
import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;

import app.alralio.di.ViewModelRegistrar;

import app.concerts.state.ConcertsState;

import app.feed4.HashTagSearch;

import app.feed4.PostRepository;

import app.interaction.FeedItemMapper;

import app.post.HashTagResponseMapper;

import app.post.PostMapper;

import app.resources.LocalStorageResources;

import app.storage6.StorageHolder;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.dsl.ModuleKt;

import preferences.PreferencesStore;

public final class InteractionModule {
    public static final InteractionModule INSTANCE = new InteractionModule();
    /**
     * module(false, false, ...) applies InteractionModuleDefinition to a new Module straight away,
     * so every declaration exists as soon as this static field is initialized.
     */
    public static final Module module = ModuleKt.module(false, false, InteractionModuleDefinition.INSTANCE);

    /**
     * Declares the interaction singletons and the view-model factories.
     */
    public static final class InteractionModuleDefinition extends Lambda implements Function1 {
        public static final InteractionModuleDefinition INSTANCE = new InteractionModuleDefinition();

        public InteractionModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            // The receiver is the Module under construction; each declareDefinition and register
            // call below adds to it.
            Module moduleDefinition = (Module) receiver;
            Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
            FeedSourceDefinition feedSourceDefinition = FeedSourceDefinition.INSTANCE;
            // Kind.Single is reused for the first ten declarations, and each of them is cached
            // after its first creation.
            Kind single = Kind.Single;
            // No qualifier is given, so this is the unqualified ConcertsState definition that
            // plain lookups such as FeedRepositoryDefinition's resolve.
            BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConcertsState.class));
            beanDefinition.setDefinition(feedSourceDefinition);
            beanDefinition.setKind(single);
            // Options(false, false) leaves the singleton to be created on first lookup rather than
            // when the container starts, and does not mark it to override another definition with
            // the same key.
            moduleDefinition.declareDefinition(beanDefinition, new Options(false, false));
            // StorageHolder gets the ConcertsState declared above plus a CommonLocalStorage
            // resolved from the wider container.
            FeedRepositoryDefinition feedRepositoryDefinition = FeedRepositoryDefinition.INSTANCE;
            BeanDefinition beanDefinition2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StorageHolder.class));
            beanDefinition2.setDefinition(feedRepositoryDefinition);
            beanDefinition2.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition2, new Options(false, false));
            // This is keyed on the app.posts PostRepository class. The feed4 PostRepository has
            // the same simple name but is a separate type and key, which is why the fully
            // qualified name appears here.
            SuggestionsSourceDefinition suggestionsSourceDefinition = SuggestionsSourceDefinition.INSTANCE;
            BeanDefinition beanDefinition3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(app.posts.PostRepository.class));
            beanDefinition3.setDefinition(suggestionsSourceDefinition);
            beanDefinition3.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition3, new Options(false, false));
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            BeanDefinition beanDefinition4 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PreferencesStore.class));
            beanDefinition4.setDefinition(preferencesDefinition);
            beanDefinition4.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition4, new Options(false, false));
            // The feed4 PostRepository is built on StorageHolder, the app.posts PostRepository and
            // PreferencesStore, which come from CrowdfundingRepository and AuthRepository in the
            // container. Every view model below except CreationPostViewModel receives it.
            InteractionUseCaseDefinition interactionUseCaseDefinition = InteractionUseCaseDefinition.INSTANCE;
            BeanDefinition beanDefinition5 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PostRepository.class));
            beanDefinition5.setDefinition(interactionUseCaseDefinition);
            beanDefinition5.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition5, new Options(false, false));
            // A lookup for this HashTagSearch must pass a StringQualifier with exactly this text;
            // an unqualified lookup of HashTagSearch does not match it.
            StringQualifier textValue = new StringQualifier("hash_tags_source");
            InteractionUseCaseFactoryDefinition interactionUseCaseFactoryDefinition = InteractionUseCaseFactoryDefinition.INSTANCE;
            BeanDefinition beanDefinition6 = new BeanDefinition<>(textValue, null, Reflection.getOrCreateKotlinClass(HashTagSearch.class));
            beanDefinition6.setDefinition(interactionUseCaseFactoryDefinition);
            beanDefinition6.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition6, new Options(false, false));
            // LocalStorageResources reads the Android context's resources, so it can only be
            // created once Koin has an Android context.
            ResourceProviderDefinition resourceProviderDefinition = ResourceProviderDefinition.INSTANCE;
            BeanDefinition beanDefinition7 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocalStorageResources.class));
            beanDefinition7.setDefinition(resourceProviderDefinition);
            beanDefinition7.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition7, new Options(false, false));
            // FeedItemMapper depends on the LocalStorageResources declared just above, plus
            // MusicTextFormatter and AuthorMapper from the wider container.
            PostServiceDefinition postServiceDefinition = PostServiceDefinition.INSTANCE;
            BeanDefinition beanDefinition8 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FeedItemMapper.class));
            beanDefinition8.setDefinition(postServiceDefinition);
            beanDefinition8.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition8, new Options(false, false));
            // HashTagResponseMapper and the PostMapper below are the inputs of the app.posts
            // PostRepository declared earlier. Declaring them later works because nothing is
            // resolved until it is requested.
            ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
            BeanDefinition beanDefinition9 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(HashTagResponseMapper.class));
            beanDefinition9.setDefinition(contentRepositoryDefinition);
            beanDefinition9.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition9, new Options(false, false));
            // PostMapper takes TrackMapper and AuthorMapper from the container; FeedItemMapper
            // also uses AuthorMapper.
            ItemsRepositoryDefinition itemsRepositoryDefinition = ItemsRepositoryDefinition.INSTANCE;
            BeanDefinition beanDefinition10 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PostMapper.class));
            beanDefinition10.setDefinition(itemsRepositoryDefinition);
            beanDefinition10.setKind(single);
            moduleDefinition.declareDefinition(beanDefinition10, new Options(false, false));
            InteractionViewModelDefinition interactionViewModelDefinition = InteractionViewModelDefinition.INSTANCE;
            // From here on each definition is a Factory, so every lookup runs its invoke and
            // returns a new object rather than a cached one.
            Kind beanKind = Kind.Factory;
            BeanDefinition beanDefinition11 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(InteractionViewModel.class));
            beanDefinition11.setDefinition(interactionViewModelDefinition);
            beanDefinition11.setKind(beanKind);
            // Unlike the singletons, the view models go through ViewModelRegistrar.register
            // instead of declareDefinition, with the module and the definition as its last two
            // arguments.
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition11);
            // setIsViewModel flags the definition for Koin's Android view-model lookup; each of
            // the six factories gets this flag right after registration.
            ModuleExtKt.setIsViewModel(beanDefinition11);
            CreationPostViewModelDefinition creationPostViewModelDefinition = CreationPostViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition12 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CreationPostViewModel.class));
            beanDefinition12.setDefinition(creationPostViewModelDefinition);
            beanDefinition12.setKind(beanKind);
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition12);
            ModuleExtKt.setIsViewModel(beanDefinition12);
            FollowingFeedViewModelDefinition followingFeedViewModelDefinition = FollowingFeedViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition13 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FollowingFeedViewModel.class));
            beanDefinition13.setDefinition(followingFeedViewModelDefinition);
            beanDefinition13.setKind(beanKind);
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition13);
            ModuleExtKt.setIsViewModel(beanDefinition13);
            PopularFeedViewModelDefinition popularFeedViewModelDefinition = PopularFeedViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition14 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PopularFeedViewModel.class));
            beanDefinition14.setDefinition(popularFeedViewModelDefinition);
            beanDefinition14.setKind(beanKind);
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition14);
            ModuleExtKt.setIsViewModel(beanDefinition14);
            SuggestionFeedViewModelDefinition suggestionFeedViewModelDefinition = SuggestionFeedViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition15 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SuggestionFeedViewModel.class));
            beanDefinition15.setDefinition(suggestionFeedViewModelDefinition);
            beanDefinition15.setKind(beanKind);
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition15);
            ModuleExtKt.setIsViewModel(beanDefinition15);
            // SearchFeedViewModel reads its query from the parameters supplied with each request.
            SearchFeedViewModelDefinition searchFeedViewModelDefinition = SearchFeedViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition16 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchFeedViewModel.class));
            beanDefinition16.setDefinition(searchFeedViewModelDefinition);
            beanDefinition16.setKind(beanKind);
            ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition16);
            ModuleExtKt.setIsViewModel(beanDefinition16);
            return Unit.INSTANCE;
        }
    }
}
