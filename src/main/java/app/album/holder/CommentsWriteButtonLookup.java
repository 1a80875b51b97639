/*
 * Supplies the write-comment button for CommentsViewHolder's lazy delegate: invoke finds
 * R.id.writeCommentBtn in the captured item view and casts it to MaterialButton, so the lookup
 * runs once, on first access.
 */
package app.album.holder;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsWriteButtonLookup extends Lambda<MaterialButton> implements Function0<MaterialButton> {
    public final View $this_lazyManager;

    public CommentsWriteButtonLookup(View view) {
        super(0);
        this.$this_lazyManager = view;
    }

    @Override
    public final MaterialButton invoke() {
        return (MaterialButton) this.$this_lazyManager.findViewById(R.id.writeCommentBtn);
    }
}
