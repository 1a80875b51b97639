package app.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog with an action run when the user cancels it (DialogCancelListener, kind 0). */
public class ActionDialog {
    public Function0<Unit> cancelAction;
}
