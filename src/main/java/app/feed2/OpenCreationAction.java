/*
 * Zero-argument callback that opens the post creation screen for the fragment's userId through the
 * fragment's navigation controller.
 */
package app.feed2;

import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCreationAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilteredFeedFragment this$0;

    public OpenCreationAction(FilteredFeedFragment receiver) {
        super(0);
        this.this$0 = receiver;
    }

    @Override
    public final Unit invoke() {
        // The arguments come from CreationFragment's companion builder. The 0L and the two flags
        // are passed on as they stand, and OpenCreationGalleryAction builds the same arguments.
        Bundle buildArguments$default = CreationFragment.Companion.buildArguments(0L, this.this$0.userId, false, true);
        FragmentKt.findNavController(this.this$0).navigate(R.id.action_to_creationFragment, buildArguments$default, null);
        return Unit.INSTANCE;
    }
}
