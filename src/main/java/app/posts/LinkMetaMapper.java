/*
 * Function that turns a link metadata response into a LinkPost. It copies fields of the response
 * data into a LinkModel, maps the attached file to a MediaPost through the repository's
 * interactionMapper.mapMedia, and picks a PostType from the link type string.
 */
package app.posts;

import kotlin.jvm.functions.Function1;
import app.interaction.LinkPost;
import app.interaction.MediaPost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.LinkModel;
import app.model.PostType;
import app.post.LinkResponse;

public final class LinkMetaMapper extends Lambda<LinkPost> implements Function1<LinkResponse, LinkPost> {

    public final PostRepository this$0;

    public LinkMetaMapper(PostRepository postRepository) {
        super(1);
        this.this$0 = postRepository;
    }

    @Override
    public final LinkPost invoke(final LinkResponse it) {
        PostType linkType;

        Intrinsics.checkNotNullParameter(it, "it");

        // The original url fills the description slot. The last two LinkModel arguments are always
        // 0 here.
        final LinkModel linkModel = new LinkModel(it.getData().getLinkType(), it.getData().getTitle(), it.getData().getImageUrl(), it.getData().getOriginalUrl(), 0, 0);

        final PostRepository postRepository = this.this$0;
        // The file is mapped before the type is checked, so mapMedia runs even when the type turns
        // out unknown.
        final MediaPost media = postRepository.interactionMapper.mapMedia(it.getData().getFile());

        // Matching is exact and case sensitive: "video" gives LINK_VIDEO, but "Video" falls to
        // default. A null type would make the string switch throw NullPointerException.
        final String type = it.getData().getLinkType();

        // Unknown link types map to no post type.
        switch (type) {
            case "video":

                linkType = PostType.LINK_VIDEO;

                break;
            case "image":

                linkType = PostType.LINK_IMAGE;

                break;
            case "site":

                linkType = PostType.LINK_SITE;

                break;
            default:

                linkType = null;

                break;
        }

        return new LinkPost(linkModel, media, linkType);
    }
}
