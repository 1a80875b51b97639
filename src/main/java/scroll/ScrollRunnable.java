/*
 * Smooth-scrolls the registration form's ScrollView to the stored vertical offset, with x fixed at
 * 0. The fragment's view is read only when run executes.
 */
package scroll;

import android.view.View;
import android.widget.ScrollView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

/** Scrolls the registration form to scrollY, smoothly, while the form is still on screen. */
public final class ScrollRunnable implements Runnable {
    public final RegistrationUserDataFragment fragment;
    public final int scrollY;

    public ScrollRunnable(RegistrationUserDataFragment fragment, int scrollY) {
        this.fragment = fragment;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        // getView() is null before the fragment's view is created or after it is destroyed. In
        // that case run does nothing.
        View root = fragment.getView();
        // findViewById also yields null when the layout has no registrationSv.
        ScrollView form = root == null ? null : root.findViewById(R.id.registrationSv);
        if (form != null) {
            form.smoothScrollTo(0, scrollY);
        }
    }
}
