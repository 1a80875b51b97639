// Stand-in for Firebase Dynamic Links (firebase-dynamic-links is not served here), not the library.
package app.links;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Resolves the dynamic link an intent was opened with; without the service there is none. */
public final class IntentHandler {
    private static final IntentHandler INSTANCE = new IntentHandler();

    public static IntentHandler getInstance() {
        return INSTANCE;
    }

    /** The deep link behind the intent's dynamic link, or null. */
    public Task<Uri> resolve(Intent intent) {
        return Tasks.forResult(null);
    }
}
