/*
 * Inflates item_mention rows and fills a MentionHolder from an Author. The avatar and the name
 * both use authorMapper.formatAuthorName, and the second line is built from the mention_user_type
 * string resource.
 */
package suggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.list.ViewHolderBinder;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.feed3.Author;
import app.model.AuthorMapper;
import app.strings.StringProvider;

import java.util.Arrays;

public final class MentionDelegate extends ViewHolderBinder<Author, MentionHolder> {
    public final StringProvider stringProvider;
    public final AuthorMapper authorMapper;

    @Override
    public MentionHolder createViewHolder(ViewGroup parent) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mention, parent, false);
        return new MentionHolder(view);
    }

    @Override
    public void bind(Author item, MentionHolder viewHolder) {
        // The formatted name is computed here and again for the name text below, so both show the
        // same string.
        viewHolder.avatar.setImageAndSize(
                item.avatar,
                authorMapper.formatAuthorName(item),
                UserImageView.ImageSize.L48
        );
        viewHolder.nameText.setText(authorMapper.formatAuthorName(item));
        TextView userTypeTv = viewHolder.typeText;
        String stringValue = stringProvider.getStringValue(R.string.mention_user_type);
        // The format receives the type label as its first argument and the caption as its second;
        // String.format ignores any argument the resource does not reference.
        Object[] objArr = new Object[2];
        objArr[0] = authorMapper.getTypeLabel(item);
        objArr[1] = item.caption;
        String formatted = String.format(stringValue, Arrays.copyOf(objArr, objArr.length));
        userTypeTv.setText(formatted);
    }

    public MentionDelegate(StringProvider stringProvider, AuthorMapper authorMapper) {

        this.stringProvider = stringProvider;
        this.authorMapper = authorMapper;
    }
}
