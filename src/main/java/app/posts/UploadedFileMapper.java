/*
 * Function that converts an upload response into a MediaPost by passing its data to the
 * repository's interactionMapper.mapMedia; the repository reference is its only state.
 */
package app.posts;

import api.response.FileUploaderResponse;
import kotlin.jvm.functions.Function1;
import app.interaction.MediaPost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadedFileMapper extends Lambda<MediaPost> implements Function1<FileUploaderResponse, MediaPost> {

    public final PostRepository this$0;

    public UploadedFileMapper(PostRepository postRepository) {
        super(1);
        this.this$0 = postRepository;
    }

    @Override
    public final MediaPost invoke(final FileUploaderResponse fileResponse) {
        // A null response throws before getData is read.
        Intrinsics.checkNotNullParameter(fileResponse, "fileResponse");

        final PostRepository postRepository = this.this$0;

        return postRepository.interactionMapper.mapMedia(fileResponse.getData());
    }
}
