/*
 * Checks that TrimmedTextView holds back its text until it has a layout: while detached it leaves
 * no task scheduled on the main looper, and once attached its Layout carries the full text.
 */
package com.torvevo.show4me.common.ui.client.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The title view of search results and pro profiles, which shows its text once it has a layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrimmedTextViewTest {

    @Test
    public void aTextSetWhileDetachedWaitsWithoutATimerAndShowsOnceAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrimmedTextView view = new TrimmedTextView(activity, null);
        view.setText("Night Lanterns");

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Duration.ZERO from getNextScheduledTaskTime means no task is scheduled on the main
        // looper, so nothing retries on a timer while the view is detached.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        FrameLayout content = new FrameLayout(activity);
        content.addView(view);
        activity.setContentView(content);
        // Idling after setContentView runs the attach and layout passes that let the text show.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Night Lanterns", view.getLayout().getText().toString());
    }
}
