/*
 * Handles two clicks of the create-post view, chosen by the int type. Each first hands a view to
 * the create-post view's viewFilter and then runs the stored action. Type 0 passes the create-post
 * view itself; any other value passes its camera button, found by id at click time.
 */
package app.refresh;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CreatePostView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePostClickListener implements View.OnClickListener {
    public final int type;
    public final CreatePostView createPostView;
    public final Function0 action;

    public CreatePostClickListener(CreatePostView createPostView, Function0 function0, int i) {
        this.type = i;
        this.createPostView = createPostView;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CreatePostView createPostView = this.createPostView;
                Function0 function0 = this.action;
                int i = CreatePostView.DEFAULT_FLAGS;
                // Both checks throw before viewFilter runs, so a null view or action causes
                // neither call.
                Intrinsics.checkNotNullParameter(createPostView, "this$0");
                Intrinsics.checkNotNullParameter(function0, "$createPostAction");
                createPostView.viewFilter.invoke(createPostView);
                function0.invoke();
                return;
            default:
                CreatePostView createPostView2 = this.createPostView;
                Function0 function02 = this.action;
                int i2 = CreatePostView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(createPostView2, "this$0");
                Intrinsics.checkNotNullParameter(function02, "$openCameraAction");
                Function1<View, Boolean> function1 = createPostView2.viewFilter;
                // The button is looked up on each click. If it is missing, the following not-null
                // check throws before viewFilter or the action runs.
                AppCompatButton appCompatButton = (AppCompatButton) createPostView2.findViewById(R.id.something_new_camera_image);
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "this.something_new_camera_image");
                function1.invoke(appCompatButton);
                function02.invoke();
                return;
        }
    }
}
