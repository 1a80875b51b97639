/*
 * Builds the profile Koin module once, at class initialization, by applying
 * ProfileModuleDeclaration to a new module with eager creation and overriding both off.
 */
package app.profile.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ProfileModule {
    public static final ProfileModule INSTANCE = new ProfileModule();
    public static final Module profileModule = ModuleKt.module(false, false, ProfileModuleDeclaration.INSTANCE);
}
