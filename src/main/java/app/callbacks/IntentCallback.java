package app.callbacks;

import android.net.Uri;

import androidx.navigation.NavController;

import com.google.android.gms.tasks.OnSuccessListener;

import app.main.MainNavigator;
import app.ui.util.DeepLinkHandler;

/**
 * Routes the deep link resolved from the launch intent's dynamic link. Nothing happens without a
 * link or a navigation controller.
 */
public final class IntentCallback implements OnSuccessListener<Uri> {
    public final MainNavigator navigator;

    public IntentCallback(MainNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onSuccess(Uri link) {
        String path = navigator.buildDeepLinkPath(link);
        NavController navController = navigator.navController;
        if (navController != null && path != null) {
            DeepLinkHandler.INSTANCE.routePath(navController, path);
        }
    }
}
