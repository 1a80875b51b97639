package app.ui;

import com.torvevo.show4me.R;

/**
 * A FullScreenDialog variant that applies the FullScreenDialog_Transparent_SlideTop style.
 */
public class TransparentSlideTopDialog extends FullScreenDialog {
    public TransparentSlideTopDialog(){
        super(R.style.FullScreenDialog_Transparent_SlideTop);
    }
}
