/*
 * Deferred lookup that returns the MaterialButton with id actionBtn inside the held
 * ProgressButtonView; each call repeats findViewById, which gives null when no view has that id.
 */
package progress;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonFinder extends Lambda<MaterialButton> implements Function0<MaterialButton> {
    public final ProgressButtonView view;

    public ActionButtonFinder(ProgressButtonView view) {
        super(0);
        this.view = view;
    }

    @Override
    public MaterialButton invoke() {
        return (MaterialButton) view.findViewById(R.id.actionBtn);
    }
}
