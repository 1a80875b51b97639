/*
 * Looks up the abuseReasonTitleTv view inside a row view; AbuseReasonViewHolder runs it through a
 * Lazy so the lookup happens once, and getReasonNameTv rejects a null result.
 */
package report.abuse.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReasonNameTvInitializer extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    public final View $view;

    public ReasonNameTvInitializer(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView) this.$view.findViewById(R.id.abuseReasonTitleTv);
    }
}
