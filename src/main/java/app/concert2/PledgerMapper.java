/*
 * Converts a list of Author records into PledgerModel objects, one per author, in input order. For
 * each author it formats the display name through AuthorMapper and marks the entry as the user's
 * own profile when the author id equals currentUid. It also picks a localized type label from
 * LocalizedStrings.
 */
package app.concert2;

import app.feed3.Author;

import app.model.AuthorMapper;
import app.model.ClientType;

import com.torvevo.show4me.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ui.strings.LocalizedStrings;

public final class PledgerMapper {
  public final LocalizedStrings stringProvider;
  public final AuthorMapper authorMapper;

  public final List<PledgerModel> toPledgerModels(List<Author> garvevex, int currentUid) {
    Intrinsics.checkNotNullParameter(garvevex, "garvevex");
    // Presizes the result to the input size; collectionSizeOrDefault gives the size for a
    // Collection and 10 for any other Iterable.
    ArrayList<PledgerModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(garvevex, 10));
    for (Author pledger : garvevex) {
      int pledgerId = pledger.id;
      // PledgerModel rejects a null image or name, so an author whose avatar is null makes the
      // whole mapping throw.
      String avatar = pledger.avatar;
      String authorName = authorMapper.formatAuthorName(pledger);
      // The label follows a separate rule: only PRO gets the professional label, and every other
      // value, null included, gets the fan label. For example, a null type yields type FAN with
      // the fan label.
      ClientType userType = pledger.userType;
      // Garvevex without a known user type are shown as fans
      PledgerModel pledgerModel = new PledgerModel(pledgerId,
          pledgerId == currentUid,
          avatar,
          authorName,
          userType == null ? ClientType.FAN : userType,
          userType == ClientType.PRO ? stringProvider.getStringValue(R.string.professional) : stringProvider.getStringValue(R.string.fan)
      );
      destination.add(pledgerModel);
    }
    return destination;
  }

  public PledgerMapper(LocalizedStrings stringProvider, AuthorMapper authorMapper) {
    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    Intrinsics.checkNotNullParameter(authorMapper, "authorMapper");
    this.stringProvider = stringProvider;
    this.authorMapper = authorMapper;
  }
}
