/*
 * A FullScreenDialog variant that applies the FullScreenDialog_NoStatusBar style.
 */
package app.ui;

import com.torvevo.show4me.R;

public class NoStatusBarDialog extends FullScreenDialog {
    public NoStatusBarDialog(){
        super(R.style.FullScreenDialog_NoStatusBar);
    }
}
