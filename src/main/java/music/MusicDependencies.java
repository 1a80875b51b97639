/*
 * Groups the repositories and local storage that music features depend on into one object, built
 * once and read through public final fields.
 */
package music;

import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.session.SessionRepository;
import app.storage3.CommonLocalStorage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MusicDependencies {

    /**
     * Held as a Function0, so a SessionRepository is obtained by invoking it rather than being
     * fixed at construction time. Unlike the other three arguments, it is not null-checked.
     */
    public final Function0<SessionRepository> stateHolder;
    public final CommonLocalStorage commonLocalStorage;
    public final MusicRepository musicRepository;
    public final LibraryRepository libraryRepository;

    public MusicDependencies(MusicRepository musicRepository, LibraryRepository libraryRepository, CommonLocalStorage commonLocalStorage, Function0<? extends SessionRepository> stateHolder) {
        Intrinsics.checkNotNullParameter(musicRepository, "musicRepository");
        Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        this.musicRepository = musicRepository;
        this.libraryRepository = libraryRepository;
        this.commonLocalStorage = commonLocalStorage;
        // The cast narrows Function0<? extends SessionRepository> to Function0<SessionRepository>.
        // This holds because a Function0 only returns values, and every value it returns is a
        // SessionRepository.
        this.stateHolder = (Function0<SessionRepository>) stateHolder;
    }
}
