/*
 * Builds an AutoPost from a DataResponse whose PostsDataItem payload holds an original post. The
 * payload, the post and each of its fields are null-checked in turn, so a response without a post
 * still yields an AutoPost with id 0. The author goes to MemberMappersKt.toMemberInfo and the
 * comments to the storage's concertAutoPostMapper.commentsMapper.mapCommentPage, each given null
 * when there is no post.
 */
package app.api;

import app.concert.CommentsHolder;
import app.feed3.AutoPost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.member.MemberMappersKt;
import api.response.DataResponse;
import api.response.OriginalPostItem;
import api.response.PostsDataItem;

public final class PageResultBuilderA extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public PageResultBuilderA(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        DataResponse it = (DataResponse) o;
        CommentsHolder commentsHolder = this.storage.concertAutoPostMapper;
        PostsDataItem data = (PostsDataItem) it.getData();
        OriginalPostItem postItem = data == null ? null : data.getOriginalPost();
        // Missing values fall back to zero and false.
        Long postId = postItem == null ? null : postItem.getId();
        // The Long id is narrowed to int, which keeps its low 32 bits, so 4294967297 becomes 1.
        int id = postId == null ? 0 : (int) postId.longValue();
        Integer countComments;
        // The assignment inside the condition reads each getter once, and the value is unboxed
        // only after the null check, which avoids a NullPointerException.
        int commentsCount = (postItem != null && (countComments = postItem.getCountComments()) != null) ? countComments : 0;
        Boolean reposted;
        boolean isReposted = (postItem != null && (reposted = postItem.getIsReposted()) != null) ? reposted : false;
        Boolean applauded;
        boolean isApplauded = (postItem != null && (applauded = postItem.getIsApplauded()) != null) ? applauded : false;
        Integer applauds;
        int applaudCount = (postItem != null && (applauds = postItem.getApplaudCount()) != null) ? applauds : 0;
        Integer reposts;
        int countReposts = (postItem != null && (reposts = postItem.getCountReposts()) != null) ? reposts : 0;
        return new AutoPost(id, commentsCount, countReposts, isReposted, isApplauded, applaudCount, MemberMappersKt.toMemberInfo(postItem == null ? null : postItem.getAuthor()), commentsHolder.commentsMapper.mapCommentPage(postItem != null ? postItem.getComments() : null));
    }
}
