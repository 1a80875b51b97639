/*
 * A FullScreenDialog variant that applies the FullScreenDialog_Transparent style.
 */
package app.ui;

import com.torvevo.show4me.R;

public class TransparentDialog extends FullScreenDialog {
    public TransparentDialog(){
        super(R.style.FullScreenDialog_Transparent);
    }
}
