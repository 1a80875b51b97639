/*
 * Reacts to AppBarLayout scrolling by turning the vertical offset into one boolean and passing it
 * to one of three targets. The constructor used fixes both the target and the type code: 0 for a
 * SwipeRefreshHelper, 1 for an InteractionFragment and 2 for a NotificationsContainerFragment.
 * Because both fields are final and set together, the cast in onOffsetChanged always matches the
 * stored object.
 */
package app.refresh;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.interaction.client.InteractionFragment;
import com.torvevo.show4me.notification.client.container.NotificationsContainerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final int type;
    public final Object target;

    public OffsetChangedListener(SwipeRefreshHelper swipeRefreshHelper) {
        this.type = 0;
        this.target = swipeRefreshHelper;
    }

    public OffsetChangedListener(InteractionFragment interactionFragment) {
        this.type = 1;
        this.target = interactionFragment;
    }

    public OffsetChangedListener(NotificationsContainerFragment notificationsContainerFragment) {
        this.type = 2;
        this.target = notificationsContainerFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // AppBarLayout reports 0 when the bar is fully expanded, so every branch passes false
        // then, and true once the bar has moved by any amount; for example, offset -12 gives true.
        boolean z = false;
        switch (this.type) {
            case 0:
                // Type 0 uses the flag for setRefreshing on the helper; types 1 and 2 use it for
                // setBackEnabled.
                SwipeRefreshHelper swipeRefreshHelper = (SwipeRefreshHelper) this.target;
                Intrinsics.checkNotNullParameter(swipeRefreshHelper, "this$0");
                if (i != 0) {
                    z = true;
                }
                swipeRefreshHelper.setRefreshing(z);
                return;
            case 1:
                InteractionFragment interactionFragment = (InteractionFragment) this.target;
                int i2 = InteractionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(interactionFragment, "this$0");
                if (i != 0) {
                    z = true;
                }
                interactionFragment.setBackEnabled(z);
                return;
            default:
                NotificationsContainerFragment notificationsContainerFragment = (NotificationsContainerFragment) this.target;
                int i3 = NotificationsContainerFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(notificationsContainerFragment, "this$0");
                if (i != 0) {
                    z = true;
                }
                notificationsContainerFragment.setBackEnabled(z);
                return;
        }
    }
}
