/*
 * A FullScreenDialog variant that applies the FullScreenDialog_SlideRight style.
 */
package app.ui;

import com.torvevo.show4me.R;

public class SlideRightDialog extends FullScreenDialog {
    public SlideRightDialog(){
        super(R.style.FullScreenDialog_SlideRight);
    }
}
