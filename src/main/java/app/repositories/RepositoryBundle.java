package app.repositories;

import app.auth.AuthRepository;
import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.userdata.UserServiceImpl;

import state.CountState;

import app.kotlin.internal.c0_2;

/**
 * Groups five repositories, including the inbox counter state, into one final holder.
 */
public final class RepositoryBundle {
    public final AuthRepository authRepository;
    public final CountState inboxCounterProvider;
    public final LibraryRepository libraryRepository;
    public final MusicRepository musicRepository;
    public final UserServiceImpl profileRepository;

    /**
     * Every argument is passed to c0_2.f under its name before any field is assigned. countState
     * is stored as inboxCounterProvider.
     */
    public RepositoryBundle(MusicRepository musicRepository, UserServiceImpl profileRepository, AuthRepository authRepository, LibraryRepository libraryRepository, CountState countState) {
        c0_2.f(musicRepository, "musicRepository");
        c0_2.f(profileRepository, "profileRepository");
        c0_2.f(authRepository, "authRepository");
        c0_2.f(libraryRepository, "libraryRepository");
        c0_2.f(countState, "inboxCounterProvider");
        this.musicRepository = musicRepository;
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
        this.libraryRepository = libraryRepository;
        this.inboxCounterProvider = countState;
    }
}
