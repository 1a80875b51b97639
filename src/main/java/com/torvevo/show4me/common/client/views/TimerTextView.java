/*
 * Text view that carries a public CountDownTimer field for other code.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TimerTextView extends AppCompatTextView {
    /**
     * Nothing in this class starts, cancels or reads the timer.
     */
    public CountDownTimer timer;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
