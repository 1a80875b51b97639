/*
 * A zero-argument lookup of R.id.nameTv in the given row view. PersonViewHolder wraps it in a
 * lazy, so the search runs once.
 */
package app.garvevex.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Lambda;

public final class PersonAdapter$PersonViewHolder$nameTv$2 extends Lambda implements ep.a_2 {
    public final View view;

    public PersonAdapter$PersonViewHolder$nameTv$2(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object f() {
        return (AppCompatTextView) view.findViewById(R.id.nameTv);
    }
}
