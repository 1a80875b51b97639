/*
 * Click handler for a link preview on the creation screen that opens the link post's URL in one of
 * two ways, chosen by kind. Kind 0 navigates to the in-app web view destination with the URL in a
 * bundle. Any other kind passes the same URL to DeepLinkHandler. CreationObserver attaches kind 0
 * to the image-link container and kind 1 to the site/video link container.
 */
package app.postimages;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.interaction.LinkPost;
import app.ui.util.DeepLinkHandler;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CreationFragment fragment;
    public final LinkPost item;

    public ActionClickListener(CreationFragment fragmentObject, LinkPost item, int kind) {
        this.kind = kind;
        this.fragment = fragmentObject;
        this.item = item;
    }

    @Override
    public final void onClick(View receiver) {
        // The fragment and item are read fresh on each click, so the listener keeps no state of
        // its own beyond its three fields.
        switch (this.kind) {
            case 0: {
                final CreationFragment fragment = this.fragment;
                final LinkPost item = this.item;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // The URL opened is the link's description field, and both branches read it the
                // same way.
                String url = item.link.description;
                Bundle bundle = new Bundle();
                bundle.putString("arg_url", url);
                // The web view gets an empty title and arg_always_show_title false, with no
                // navigation options.
                bundle.putString("arg_title", "");
                bundle.putBoolean("arg_always_show_title", false);
                navController.navigate(R.id.action_to_webViewFragment, bundle, null);
                return;
            }
            default: {
                final CreationFragment fragment = this.fragment;
                final LinkPost item = this.item;
                // The arguments match kind 0, an empty title and false, but DeepLinkHandler
                // decides where the link goes.
                DeepLinkHandler.INSTANCE.openLink(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), item.link.description, "", false);
                return;
            }
        }
    }
}
