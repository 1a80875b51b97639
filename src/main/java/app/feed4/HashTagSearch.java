/*
 * Loads hashtags that match a query for any ListLoader caller. The query goes to the search
 * endpoint of the repository's remote source. The reply is mapped by a HashtagListMapper built on
 * the same remote, and the resulting Response becomes a plain list. Callers never see a failure
 * state, only a list that may be empty.
 */
package app.feed4;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import kotlin.jvm.internal.Intrinsics;
import app.member.RemoteExtensionsKt;
import app.model.ViewExtensionsKt;
import app.posts.HashtagListMapper;
import app.posts.ListLoader;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Поиск хэштегов
 *
 * @param repository репозиторий постов
 */
public final class HashTagSearch implements ListLoader<HashTag> {
  public final PostRepository repository;

  public HashTagSearch(PostRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");

    this.repository = repository;
  }

  @NotNull
  @Override
  public List<HashTag> loadList(@NotNull String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    app.posts.PostRepository remote = this.repository.remoteSource;
    // executeRequest performs the call, and map applies HashtagListMapper to a successful result;
    // the outcome is either a DataResponse holding the list or an ErrorResponse.
    Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remote.getStrictApi().searchHashtags(name)),
        new HashtagListMapper(remote));

    List result;
    if (response instanceof DataResponse) {
      // The data is cast to a raw List, so the element type rests on what HashtagListMapper
      // produces.
      result = (List) ((DataResponse) response).data;
    } else {
      // A response that is neither data nor error throws NoWhenBranchMatchedException instead of
      // returning a list.
      if (!(response instanceof ErrorResponse)) {
        throw new NoWhenBranchMatchedException();
      }
      // при ошибке пишем её в лог и отдаём пустой список
      ViewExtensionsKt.logError(this, Intrinsics.stringPlus("ERROR:  ", ((ErrorResponse) response).error));
      // Because of this, a failed search and a search with no matches look the same to the caller.
      result = EmptyList.INSTANCE;
    }

    return result;
  }
}
