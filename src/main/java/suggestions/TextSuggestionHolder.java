/*
 * Keeps the title and count TextViews of a suggestion row, found by id once at construction; a
 * missing id leaves the matching field null.
 */
package suggestions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

public final class TextSuggestionHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView countText;

    public TextSuggestionHolder(View view) {
        super(view);
        TextView textTitleTv = (TextView) view.findViewById(R.id.titileTv);
        this.titleText = textTitleTv;
        TextView mentionCountTv = (TextView) view.findViewById(R.id.countTv);
        this.countText = mentionCountTv;
    }
}
