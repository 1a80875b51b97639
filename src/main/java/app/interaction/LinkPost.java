/*
 * Holds a post made of a link, an image described by a MediaPost, and a post type. Equality,
 * hashing and text form cover all three fields.
 */
package app.interaction;

import app.model.LinkModel;
import app.model.PostType;

import kotlin.jvm.internal.Intrinsics;

public final class LinkPost {

    public final LinkModel link;

    public final MediaPost imageData;

    public final PostType type;

    public LinkPost(LinkModel linkModel, MediaPost mediaPost, PostType postType) {
        this.link = linkModel;
        this.imageData = mediaPost;
        this.type = postType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkPost)) {
            return false;
        }
        LinkPost linkPost = (LinkPost) obj;
        // The link and image are compared with null-safe equality, and the type by reference.
        if (!Intrinsics.areEqual(this.link, linkPost.link) || !Intrinsics.areEqual(this.imageData, linkPost.imageData) || this.type != linkPost.type) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode dereferences link and imageData directly, so both must be non-null when it is
        // called; only type may be null, and it then counts as 0.
        int hashCode = (this.imageData.hashCode() + (this.link.hashCode() * 31)) * 31;
        PostType postType = this.type;
        return hashCode + (postType == null ? 0 : postType.hashCode());
    }

    public String toString() {
        return "LinkPost(link=" + this.link + ", imageData=" + this.imageData + ", type=" + this.type + ')';
    }
}
