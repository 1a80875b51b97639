/*
 * Converts a list of Author records into InboxUserSearchModel rows in the same order. AuthorMapper
 * supplies the display name and type label, and the other fields are copied directly.
 */
package inbox;

import app.feed3.Author;

import kotlin.jvm.internal.Intrinsics;

import app.model.AuthorMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSearchMapper {
    public final AuthorMapper authorMapper;

    public final List<InboxUserSearchModel> mapUsers(List<Author> usersList) {
        Intrinsics.checkNotNullParameter(usersList, "usersList");
        // The list is presized to the input's size because usersList is a Collection; the default
        // of 10 applies only to iterables that are not collections.
        List<InboxUserSearchModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usersList, 10));
        Iterator<Author> iterator = usersList.iterator();

        while (iterator.hasNext()) {
            Author author = iterator.next();
            Collection<InboxUserSearchModel> collection = list;
            InboxUserSearchModel model = new InboxUserSearchModel(author.id, this.authorMapper.formatAuthorName(author), author.avatar, this.authorMapper.getTypeLabel(author), author.type, author.userType, author.isVerified, author.isDeleted);
            collection.add(model);
        }

        return list;
    }

    public UserSearchMapper(AuthorMapper authorMapper) {
        super();
        this.authorMapper = authorMapper;
    }

}
