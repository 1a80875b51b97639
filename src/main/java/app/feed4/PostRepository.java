package app.feed4;

import app.api.CrowdfundingRemoteStorage;
import app.api.ListMapperK;
import kotlin.jvm.internal.Intrinsics;
import app.crowdfunding.CfConcertNewsFeedItem;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.interaction.ApplaudPostData;
import app.member.RemoteExtensionsKt;
import app.model.OwnerType;
import app.posts.ApplaudResponseMapper;
import app.posts.ApplaudToggleMapper;
import app.posts.BlockDeleteDiscarder;
import app.posts.PagedPostsMapper;
import app.posts.PostApi;
import app.posts.PostItemMapper;
import app.posts.PublishResultDiscarder;
import app.posts.SingleResponseMapper;
import app.feed3.OffsetPagingList;
import app.posts.RepostResultDiscarder;
import app.storage6.StorageHolder;
import api.response.ApplaudPostRequest;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.jetbrains.annotations.NotNull;
import preferences.PreferencesStore;

import java.util.List;
import java.util.Objects;

/**
 * Репозиторий постов
 *
 * @param localSource локальное хранилище
 * @param remoteSource удалённый источник (api)
 * @param externalSource внешний источник
 */
public final class PostRepository {
  public final StorageHolder localSource;
  public final app.posts.PostRepository remoteSource;
  public final PreferencesStore externalSource;

  /**
   * A failed null check reports the short names local, remote and external, not the field names.
   */
  public PostRepository(StorageHolder localSource, app.posts.PostRepository remoteSource, PreferencesStore externalSource) {
    Intrinsics.checkNotNullParameter(localSource, "local");
    Intrinsics.checkNotNullParameter(remoteSource, "remote");
    Intrinsics.checkNotNullParameter(externalSource, "external");

    this.localSource = localSource;
    this.remoteSource = remoteSource;
    this.externalSource = externalSource;
  }

  /**
   * Получить id текущего пользователя
   */
  public final int getUserId() {
    return this.localSource.getStoredCount();
  }

  /**
   * Получить посты
   *
   * @param hashtag - хэштег
   * @param userId - id пользователя
   * @param ownerType - тип владельца (для ARTIST_CLUB передаётся признак клуба)
   * @param query - строка запроса
   */
  public final Response<PostData> fetchPosts(String hashtag, Integer userId, OwnerType ownerType, String query) {
    app.posts.PostRepository remote = this.remoteSource;
    // The current user id is read before the request so the mapper can use it for each post.
    int currentUserId = this.localSource.getStoredCount();
    // Only ARTIST_CLUB sends the club flag 1. Any other owner type, including null, sends null.
    Integer clubFlag = ownerType == OwnerType.ARTIST_CLUB ? Integer.valueOf(1) : null;
    return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(
        remote.getStrictApi().getPosts(userId, clubFlag, null, null, query, hashtag, null, null)),
        new PagedPostsMapper(remote, currentUserId));
  }

  /**
   * Вызов fetchPosts со значениями по умолчанию: каждый установленный бит mask заменяет аргумент на null
   */
  public static Response fetchPosts$default(PostRepository repository, String hashtag, Integer userId, OwnerType ownerType,
                                            String query, int mask) {
    // Mask bits are 1 for hashtag, 2 for userId, 4 for ownerType and 8 for query. Example: mask 13
    // = 1+4+8 clears all but userId.
    return repository.fetchPosts((mask & 1) != 0 ? null : hashtag, (mask & 2) != 0 ? null : userId,
        (mask & 4) != 0 ? null : ownerType, (mask & 8) != 0 ? null : query);
  }

  /**
   * Удалить пост и заново загрузить посты
   *
   * @param userId - id пользователя
   * @param postId - id поста
   */
  public final Response<PostData> fetchUserPost(Integer userId, int postId) {
    // The delete runs first, and posts are reloaded only if it succeeds. A failed reload still
    // leaves the post deleted.
    Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remoteSource.getStrictApi().deletePost(postId)),
        BlockDeleteDiscarder.INSTANCE);

    Response<PostData> result;
    if (response instanceof DataResponse) {
      result = fetchPosts(null, userId, null, null);
    } else {
      if (!(response instanceof ErrorResponse)) {
        throw new NoWhenBranchMatchedException();
      }
      // The delete error is rewrapped so the result carries the post data type.
      result = new ErrorResponse<PostData>(((ErrorResponse) response).error);
    }

    return result;
  }

  /**
   * Репостнуть пост и заново загрузить посты
   *
   * @param userId - id пользователя
   * @param postId - id поста
   */
  public final Response<PostData> fetchPostsByUser(Integer userId, int postId) {
    // The reload runs only after the repost succeeds. A repost error is returned without a reload.
    Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remoteSource.getStrictApi().repostPost(postId)),
        RepostResultDiscarder.INSTANCE);

    Response result;
    if (response instanceof DataResponse) {
      // Mask 13 clears hashtag, ownerType and query, so this reload filters by userId alone, the
      // same as the reload in fetchUserPost.
      result = fetchPosts$default(this, null, userId, null, null, 13);
    } else {
      if (!(response instanceof ErrorResponse)) {
        throw new NoWhenBranchMatchedException();
      }
      result = new ErrorResponse<>(((ErrorResponse) response).error);
    }

    return result;
  }

  /** Reposts the post to the user's followers. */
  public final Response<Unit> repost(int postId) {
    return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remoteSource.getStrictApi().repostPost(postId)), RepostResultDiscarder.INSTANCE);
  }

  /**
   * @param postId - id поста
   */
  public final Response<Unit> fetchUser(int postId) {
    return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remoteSource.getStrictApi().publishPost(postId)),
        PublishResultDiscarder.INSTANCE);
  }

  /**
   * Опубликовать созданный пост и заново загрузить посты пользователя
   *
   * @param userId - id пользователя
   * @param postId - id поста
   */
  public final Response<PostData> loadPost(Integer userId, int postId) {
    Response<Unit> response = fetchUser(postId);
    if (response instanceof DataResponse) {
      return fetchPosts(null, userId, null, null);
    }
    return new ErrorResponse<>(((ErrorResponse) response).error);
  }

  /**
   * Удалить пост
   *
   * @param postId - id поста
   */
  public final Response<Unit> deletePost(int postId) {
    Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.remoteSource.getStrictApi().deletePost(postId)),
        BlockDeleteDiscarder.INSTANCE);

    Response result;
    if (response instanceof DataResponse) {
      // The discarded payload is replaced by Unit, so success carries no data.
      result = new DataResponse<>(Unit.INSTANCE);
    } else {
      if (!(response instanceof ErrorResponse)) {
        throw new NoWhenBranchMatchedException();
      }
      result = new ErrorResponse<>(((ErrorResponse) response).error);
    }

    return result;
  }

  /**
   * Поддержать пост
   *
   * @param postId - id поста
   */
  public final Response<ApplaudPostData> fetchConcert(int postId) {
    app.posts.PostRepository remote = this.remoteSource;
    return (Response) RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remote.getStrictApi().applaudPost(new ApplaudPostRequest(postId))),
        new ApplaudResponseMapper(remote));
  }

  /**
   * Снять поддержку
   *
   * @param postId - id поста
   */
  public final Response<ApplaudPostData> unfollowConcert(int postId) {
    app.posts.PostRepository remote = this.remoteSource;
    return (Response) RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remote.getStrictApi().unapplaudPost(new ApplaudPostRequest(postId))),
        new ApplaudToggleMapper(remote));
  }

  /**
   * Статус поста
   *
   * @param postId - id поста
   * @param shared - передаётся как 1/0
   */
  public final Response<PostModel> setPostApplauded(int postId, boolean shared) {
    app.posts.PostRepository remote = this.remoteSource;
    // The current user id is read here for PostItemMapper.
    int userId = this.localSource.getStoredCount();
    PostApi api = remote.getStrictApi();
    return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.getPost(postId, shared ? 1 : 0)),
        new PostItemMapper(remote, userId));
  }

  /**
   * Загрузить концерты и передать их в локальное хранилище
   */
  @NotNull
  public final Response<List<CfConcertNewsFeedItem>> fetchAndCacheConcerts() {
    CrowdfundingRemoteStorage crowdfundingRemote = this.externalSource.crowdfunding.remoteStorage;
    Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(crowdfundingRemote.api().getNewsFeed()),
        new ListMapperK(crowdfundingRemote));
    // Only a successful list is offered to concertsChannel. An error leaves the cache unchanged,
    // and the original response is returned either way.
    if (response instanceof DataResponse) {
      StorageHolder localSource = this.localSource;
      List concerts = (List) ((DataResponse) response).data;
      Objects.requireNonNull(localSource);

      Intrinsics.checkNotNullParameter(concerts, "concerts");
      localSource.memoryStorage.concerts.offer(concerts);
    }
    return response;
  }

  /**
   * Suggested posts: one page of 25 from offset, null for the first page.
   */
  public final Response<OffsetPagingList<PostModel>> getPosts(Integer offset) {
    app.posts.PostRepository remote = this.remoteSource;
    return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remote.getLenientApi().getSuggestedPosts(25, offset)),
        new SingleResponseMapper(remote, getUserId()));
  }

  /**
   * @return boolean - залогинен ли пользователь
   */
  public final boolean isLoggedIn() {
    return this.externalSource.session.isLoggedIn();
  }

  /**
   * Поток закэшированных концертов
   */
  @NotNull
  public final Flow<List<CfConcertNewsFeedItem>> observeHashTags() {
    // Wraps the same channel that fetchAndCacheConcerts offers its lists to.
    BroadcastChannel<List<CfConcertNewsFeedItem>> channel = this.localSource.memoryStorage.concerts;
    return (Flow<List<CfConcertNewsFeedItem>>) FlowKt.asFlow(channel);
  }

  /**
   * Текущий пользователь
   */
  @NotNull
  public final Flow<Unit> observeCurrentUser() {
    // Wraps the user storage observer channel, which carries only Unit signals.
    BroadcastChannel<Unit> channel = this.localSource.commonStorage.inMemoryStorage.getChangeFlow();
    return (Flow<Unit>) FlowKt.asFlow(channel);
  }

  /**
   * Очистить локальное хранилище пользователя
   */
  public final void clearCache() {
    // Clears only the user session. Concerts held in memoryStorage are left in place.
    this.localSource.commonStorage.clearSession();
  }
}
