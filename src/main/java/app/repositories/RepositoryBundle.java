/*
 * Groups five repository dependencies into one immutable holder so they can travel as a single
 * object; the constructor rejects nulls and assigns final public fields, and the class has no
 * other behaviour.
 */
package app.repositories;

import app.auth.AuthRepository;
import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.userdata.UserServiceImpl;

import state.CountState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumers read the repositories straight from the public final fields, so none of them can be
 * replaced after construction.
 */
public final class RepositoryBundle {
    public final AuthRepository authRepository;
    public final CountState inboxCounterProvider;
    public final LibraryRepository libraryRepository;
    public final MusicRepository musicRepository;
    public final UserServiceImpl profileRepository;

    /**
     * Every argument is passed to Intrinsics.checkNotNullParameter under its name before any field is assigned. countState
     * is stored as inboxCounterProvider.
     */
    public RepositoryBundle(MusicRepository musicRepository, UserServiceImpl profileRepository, AuthRepository authRepository, LibraryRepository libraryRepository, CountState countState) {
        Intrinsics.checkNotNullParameter(musicRepository, "musicRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
        // The check for countState reports the name inboxCounterProvider, so a null-argument error
        // names the field rather than the parameter.
        Intrinsics.checkNotNullParameter(countState, "inboxCounterProvider");
        this.musicRepository = musicRepository;
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
        this.libraryRepository = libraryRepository;
        this.inboxCounterProvider = countState;
    }
}
