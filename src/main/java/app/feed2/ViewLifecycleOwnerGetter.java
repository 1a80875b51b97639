/*
 * Supplies the fragment's view lifecycle owner on demand.
 */
package app.feed2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLifecycleOwnerGetter extends Lambda<LifecycleOwner> implements Function0<LifecycleOwner> {
    public final FilteredFeedFragment this$0;

    public ViewLifecycleOwnerGetter(FilteredFeedFragment receiver) {
        super(0);
        this.this$0 = receiver;
    }

    @Override
    public final LifecycleOwner invoke() {
        // Read on every call rather than stored, so a recreated view yields its new owner.
        // AndroidX throws if the fragment has no view at that moment.
        LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
        return viewLifecycleOwner;
    }
}
