/*
 * Holds the avatar, name and type views of a mention row, each looked up by id once when the
 * holder is created.
 */
package suggestions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.common.client.views.UserImageView;

import im.crisp.client.R;

public final class MentionHolder extends RecyclerView.ViewHolder {
    public final UserImageView avatar;
    public final TextView nameText;
    public final TextView typeText;

    public MentionHolder(View view) {
        super(view);
        // This id comes from a different R class than the two text views below, and findViewById
        // leaves the field null if the inflated layout lacks it.
        UserImageView image = (UserImageView) view.findViewById(R.id.image);
        this.avatar = image;
        // The views are cast to AppCompatTextView and stored as TextView; a different view class
        // under these ids throws ClassCastException.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.userNameTv);
        this.nameText = appCompatTextView;
        AppCompatTextView userTypeTv = (AppCompatTextView) view.findViewById(com.torvevo.show4me.R.id.userTypeTv);
        this.typeText = userTypeTv;
    }
}
