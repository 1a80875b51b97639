/*
 * Click handler for the inbox screen whose action depends on the type given at construction. Both
 * paths look up the navigation controller from the fragment at click time. Type 0 goes up one
 * level, and every other type opens the user search destination.
 */
package app.inbox2;

import android.os.Bundle;
import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.list.InboxFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final InboxFragment fragment;

    public NavigationClickListener(InboxFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 navigates back, any other type opens the user search
        switch (type) {
            case 0: {
                InboxFragment this_ = this.fragment;
                final var controller = NavHostFragment.findNavController(this_);
                controller.navigateUp();
                break;
            }
            default: {
                InboxFragment this_ = this.fragment;
                final var controller = NavHostFragment.findNavController(this_);
                // An empty bundle and null navigation options are passed, so the search screen
                // gets no arguments and default navigation behaviour.
                controller.navigate(R.id.action_to_inboxUserSearchFragment,
                        new Bundle(), null);
                break;
            }
        }
    }
}
