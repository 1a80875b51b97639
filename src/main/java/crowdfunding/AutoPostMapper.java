/*
 * Builds an AutoPost from a DataResponse of PostsDataItem, reading every field from the item's
 * original post. Each nullable counter or flag falls back to 0 or false. Comments go through the
 * comments mapper of the storage's album mapper, and the author goes through
 * MemberMappersKt.toMemberInfo.
 */
package crowdfunding;

import app.album.response.ArtistMapper;
import app.feed3.Author;
import app.feed3.AutoPost;
import app.member.MemberMappersKt;
import comments.model.Comments;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.DataResponse;
import api.response.OriginalPostItem;
import api.response.PostsDataItem;

public final class AutoPostMapper extends Lambda<AutoPost> implements Function1<DataResponse<PostsDataItem>, AutoPost> {

    public final MusicRemoteStorage source;

    @Override
    public AutoPost invoke(DataResponse<PostsDataItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArtistMapper mapper = this.source.albumMapper;
        PostsDataItem data = it.getData();
        // Stays null when the response has no data, which makes every field below take its
        // default.
        OriginalPostItem originalPost = null;
        if (data != null) {
            originalPost = data.getOriginalPost();
        }
        Objects.requireNonNull(mapper);
        Long postId = originalPost == null ? null : originalPost.getId();
        // A missing post id becomes 0, and a present id is narrowed from long to int.
        int id = postId == null ? 0 : (int) postId.longValue();
        Integer countComments;
        int commentCount = originalPost != null && (countComments = originalPost.getCountComments()) != null ? countComments.intValue() : 0;
        Boolean isReposted;
        boolean reposted = originalPost != null && (isReposted = originalPost.getIsReposted()) != null ? isReposted.booleanValue() : false;
        Boolean isApplauded;
        boolean applauded = originalPost != null && (isApplauded = originalPost.getIsApplauded()) != null ? isApplauded.booleanValue() : false;
        Integer applaudCountValue;
        int applaudCount = originalPost != null && (applaudCountValue = originalPost.getApplaudCount()) != null ? applaudCountValue.intValue() : 0;
        Integer countReposts;
        int repostCount = originalPost != null && (countReposts = originalPost.getCountReposts()) != null ? countReposts.intValue() : 0;
        // Receives null when there is no original post, so mapCommentPage decides what an absent
        // comment page becomes.
        Comments comments = mapper.commentsMapper.mapCommentPage(originalPost == null ? null : originalPost.getComments());
        Author author = MemberMappersKt.toMemberInfo(originalPost == null ? null : originalPost.getAuthor());
        // The argument order differs from the order of computation above: the repost count comes
        // before the reposted and applauded flags, and the applaud count comes after them.
        return new AutoPost(id, commentCount, repostCount, reposted, applauded, applaudCount, author, comments);
    }

    public AutoPostMapper(MusicRemoteStorage musicRemoteStorage) {
        super(1);
        this.source = musicRemoteStorage;
    }
}
