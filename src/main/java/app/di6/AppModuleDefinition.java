/*
 * Fills a Koin module with the profile-edit bindings: a single data source instance, and a single
 * repository whose creator asks the scope for that data source. The module builder runs invoke
 * with the module to fill, and the two definitions are declared in that order.
 */
package app.di6;

import datasource.ProfileEditDataSource;

import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import repository.ProfileEditRepository;

public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module moduleDefinition) {
        // Bound to the data source class with no qualifier; CoreServiceModule builds it, and
        // Kind.Single makes Koin keep the one instance it creates.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileEditDataSource.class));
        CoreServiceModule creator = CoreServiceModule.INSTANCE;
        Kind kind = Kind.Single;
        beanDefinition.setDefinition(creator);
        beanDefinition.setKind(kind);
        moduleDefinition.declareDefinition(beanDefinition, new Options(false, false));
        // The repository's creator looks up the data source binding above, so that binding must be
        // loaded for the repository to resolve.
        BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileEditRepository.class));
        DependentServiceModule creator2 = DependentServiceModule.INSTANCE;
        Kind kind2 = Kind.Single;
        beanDefinition2.setDefinition(creator2);
        beanDefinition2.setKind(kind2);
        moduleDefinition.declareDefinition(beanDefinition2, new Options(false, false));
        return Unit.INSTANCE;
    }
}
