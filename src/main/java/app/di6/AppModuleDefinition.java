package app.di6;

import datasource.ProfileEditDataSource;

import definition.BeanKind;
import definition.BeanOptions;
import definition.ComponentDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import module.ModuleDefinition;

import repository.ProfileEditRepository;

/**
 * Registers the profile edit data source and repository in the given module.
 */
public final class AppModuleDefinition extends Lambda implements Function1<ModuleDefinition, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(ModuleDefinition moduleDefinition) {
        // Registered first because the repository's creator resolves this type.
        ComponentDefinition beanDefinition = new ComponentDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileEditDataSource.class));
        CoreServiceModule creator = CoreServiceModule.INSTANCE;
        // Single, so one shared data source serves every repository.
        BeanKind kind = BeanKind.Single;
        beanDefinition.setCreator(creator);
        beanDefinition.setKind(kind);
        moduleDefinition.add(beanDefinition, new BeanOptions(false, false));
        // Also Single, so every caller gets the same repository and, through it, the same data
        // source.
        ComponentDefinition beanDefinition2 = new ComponentDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileEditRepository.class));
        DependentServiceModule creator2 = DependentServiceModule.INSTANCE;
        BeanKind kind2 = BeanKind.Single;
        beanDefinition2.setCreator(creator2);
        beanDefinition2.setKind(kind2);
        moduleDefinition.add(beanDefinition2, new BeanOptions(false, false));
        return Unit.INSTANCE;
    }
}
