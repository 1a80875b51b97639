package app.callbacks;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.torvevo.show4me.common.client.views.webview.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The web screen's full-screen video switch: full screen turns the window full screen and landscape (by sensor),
 * leaving it goes back to portrait with the status bar, as the online concert's player does.
 */
public final class VideoStateCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final WebViewFragment fragment;

    public VideoStateCallback(WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean fullscreen) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return Unit.INSTANCE;
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return Unit.INSTANCE;
    }
}
