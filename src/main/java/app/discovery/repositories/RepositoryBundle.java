/*
 * Holds the comment repository and the search repository together as one immutable object, so code
 * that needs both can receive a single argument.
 */
package app.discovery.repositories;

import org.jetbrains.annotations.NotNull;

import app.model2.SearchRepository;

import comments.model.CommentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryBundle
{
    @NotNull
    public final CommentRepository commentsRepository;

    @NotNull
    public final SearchRepository discoveryRepository;

    public RepositoryBundle(@NotNull CommentRepository commentsRepository, @NotNull SearchRepository discoveryRepository) {
        super();
        // Both repositories are required; a null for either fails here, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(commentsRepository, "commentsRepository");
        Intrinsics.checkNotNullParameter(discoveryRepository, "discoveryRepository");
        this.commentsRepository = commentsRepository;
        this.discoveryRepository = discoveryRepository;
    }
}
