/*
 * Pairs a list of post contents with a flag saying whether more posts can be loaded. It supplies
 * value equality, hashing and text output.
 */
package app.interaction;

import app.model.PostContent;

import androidx.recyclerview.widget.TextWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class PostsModel {

    public final List<PostContent> posts;
    public final boolean hasMorePosts;

    public PostsModel(List<? extends PostContent> posts, boolean hasMorePosts) {
        // The list reference is stored as given, so later changes to the caller's list show up in
        // this model.
        this.posts = (List<PostContent>) posts;
        this.hasMorePosts = hasMorePosts;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostsModel)) {
            return false;
        }
        PostsModel postsModel = (PostsModel) obj;
        return Intrinsics.areEqual(this.posts, postsModel.posts) && this.hasMorePosts == postsModel.hasMorePosts;
    }

    public int hashCode() {
        // posts is dereferenced here, so it must be non-null for hashing.
        int hashCode = this.posts.hashCode() * 31;
        int hasMore = this.hasMorePosts ? 1 : 0;
        // The conditional reduces to hasMore itself. For example, a list hash of 5 with
        // hasMorePosts true gives 5 * 31 + 1 = 156.
        return hashCode + (hasMore != 0 ? 1 : hasMore);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.create("PostsModel(posts=");
        sb.append(this.posts);
        sb.append(", hasMorePosts=");
        return TextWrapper.wrap(sb, this.hasMorePosts, ')');
    }
}
