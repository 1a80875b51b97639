/*
 * Holds the collaborators used by profile editing as one immutable bundle: two Function0 providers
 * that yield their repositories when invoked, plus the remote, local storage and comments objects
 * used directly. The constructor rejects null for the three direct objects, while either provider
 * may be null.
 */
package app.profile.deps;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditDependencies {

    public final kotlin.jvm.functions.Function0<app.functions.LibraryRepository> sessionProvider;
    public final app.member.PaymentManager remoteRepository;
    public final app.storage3.CommonLocalStorage localStorage;
    public final comments.model.CommentRepository commentsRepository;
    public final kotlin.jvm.functions.Function0<app.model2.SearchRepository> chatProvider;

    /**
     * The storage argument is kept in the field localStorage, and a null remoteRepository fails
     * under the label commonRemote.
     */
    public ProfileEditDependencies(kotlin.jvm.functions.Function0<app.functions.LibraryRepository> sessionProvider, app.member.PaymentManager remoteRepository, app.storage3.CommonLocalStorage commonLocalStorage, comments.model.CommentRepository commentsRepository, kotlin.jvm.functions.Function0<app.model2.SearchRepository> chatProvider) {
        Intrinsics.checkNotNullParameter(remoteRepository, "commonRemote");
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        Intrinsics.checkNotNullParameter(commentsRepository, "commentsRepository");
        this.sessionProvider = sessionProvider;
        this.remoteRepository = remoteRepository;
        this.localStorage = commonLocalStorage;
        this.commentsRepository = commentsRepository;
        this.chatProvider = chatProvider;
    }
}
