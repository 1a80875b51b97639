/*
 * Click listener for a toolbar's back and menu buttons: the action code chosen at construction
 * decides which toolbar callback runs on each click.
 */
package app.refresh;

import android.view.View;

import com.torvevo.show4me.common.client.views.ToolbarView;

import androidx.navigation.Navigation;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;

    public final ToolbarView toolbarView;

    public ToolbarClickListener(ToolbarView view, int action) {
        this.action = action;
        this.toolbarView = view;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the back path; every other value, not just 1, goes to the menu listener,
        // whose result is ignored.
        switch (this.action) {
            case 0:
                // Navigate up unless the back listener handled the click itself
                if (!(Boolean) this.toolbarView.getOnToolbarBackClickListener().invoke()) {
                    // Needs the toolbar to sit inside a navigation host, because findNavController
                    // throws when no controller is found.
                    Navigation.findNavController(this.toolbarView).navigateUp();
                }
                return;
            default:
                this.toolbarView.getOnToolbarMenuClickListener().invoke();
                return;
        }
    }
}
