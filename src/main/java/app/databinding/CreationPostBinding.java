/*
 * Declares the view handles and the view-model field that the post-creation layout's binding
 * exposes, and leaves all binding logic to CreationPostBindingImpl. The constructor is handed
 * every view the layout maps but keeps only seven: the two edit texts, the post hint, the bottom
 * tip, the image group and the two publish controls. The other views are accepted and dropped. The
 * subclass supplies setViewModel, which stores the model and marks every bound view for refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.common.client.views.NonEmptyTextView;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

public abstract class CreationPostBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView creationBottomBarPublish;
    public final Group creationBottomImageGroup;
    /**
     * The subclass's binding pass and both text listeners read this model. Set it through
     * setViewModel, because writing the field directly marks nothing dirty and schedules no
     * rebind.
     */
    public CreationPostViewModel viewModel;
    public final AppCompatTextView publishCreationPostBtn;
    public final EmojiAppCompatEditText titleEditText;
    public final AppCompatTextView tvCreateBottomTip;
    public final EmojiAppCompatEditText v9PostEditText;
    public final AppCompatTextView v9PostHint;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * obj, view and i go straight to ViewDataBinding, and the subclass passes 6 as i, the number
     * of LiveData slots it observes. Several parameters share a type, so the subclass's argument
     * order must match this list exactly: a swap would still compile but bind the wrong view.
     */
    public CreationPostBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, Group group, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RecyclerView recyclerView, ConstraintLayout constraintLayout2, WebImageView webImageView, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, NonEmptyTextView nonEmptyTextView, WebImageView webImageView2, NonEmptyTextView nonEmptyTextView2, AppCompatImageView appCompatImageView5, ProgressBar progressBar, AppCompatTextView appCompatTextView2, EmojiAppCompatEditText emojiAppCompatEditText, AppCompatTextView appCompatTextView3, EmojiAppCompatEditText emojiAppCompatEditText2, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, AppCompatImageView appCompatImageView8, WebImageView webImageView3, AppCompatImageButton appCompatImageButton, View view3, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10) {
        super(obj, view, i);
        this.creationBottomBarPublish = appCompatTextView;
        this.creationBottomImageGroup = group;
        this.publishCreationPostBtn = appCompatTextView2;
        this.titleEditText = emojiAppCompatEditText;
        this.v9PostHint = appCompatTextView3;
        this.v9PostEditText = emojiAppCompatEditText2;
        this.tvCreateBottomTip = appCompatTextView4;
    }

    /**
     * Implementations must store the model and mark every bound view dirty.
     * CreationPostBindingImpl does this with dirty bit 0x40.
     */
    public abstract void setViewModel(CreationPostViewModel creationPostViewModel);
}
