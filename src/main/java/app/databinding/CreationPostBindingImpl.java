/*
 * Keeps the post-creation screen's views in step with a CreationPostViewModel through six LiveData
 * slots, plus two edit-text listeners that write typed text back into the model. Anything that
 * causes a change (the constructor, setViewModel, invalidateAll, onFieldChange) only sets bits in
 * dirtyFlags under the binding's lock and requests a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose masks match. The slot number
 * passed to updateLiveDataRegistration is the localFieldId that onFieldChange later receives, and
 * slot n owns dirty bit 1<<n. A pass with no model unregisters each slot it touches, clears the
 * texts, hides the image group and disables the publish button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.NonEmptyTextView;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

import interaction.creation.CreationPostClickListener;

public class CreationPostBindingImpl extends CreationPostBinding implements CreationPostClickListener.Host {
    /**
     * Maps layout view ids to their slot in the array that mapBindings fills. Slots 9 to 36 are
     * found by id, while slots 0 to 8 hold the bound views, which the private constructor reads by
     * index.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Title half of the two-way binding: the text watcher installed during a full bind calls this
     * on each edit, and it copies the edit text into viewModel.titleInput. It reads this.viewModel
     * at call time, so a model swapped in later receives edits without the watcher being
     * reinstalled. With no model, or no titleInput, the edit is dropped.
     */
    public InverseBindingListener titleEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ((TextView) CreationPostBindingImpl.this.titleEditText).getText().toString();
            CreationPostViewModel creationPostViewModel = CreationPostBindingImpl.this.viewModel;
            if (creationPostViewModel != null) {
                MutableLiveData<String> title = creationPostViewModel.titleInput;
                if (title != null) {
                    // This setValue comes back through slot 2, where onFieldChange sets bit 4, and
                    // the next pass writes the same string into titleEditText. The adapter's
                    // setText leaves unchanged text alone, which stops the round trip from
                    // repeating.
                    title.setValue(text);
                }
            }
        }
    };
    /**
     * Same round trip for the body: v9PostEditText feeds viewModel.bodyInput, which returns
     * through slot 4 and bit 0x10.
     */
    public InverseBindingListener postEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = ((TextView) CreationPostBindingImpl.this.v9PostEditText).getText().toString();
            CreationPostViewModel creationPostViewModel = CreationPostBindingImpl.this.viewModel;
            if (creationPostViewModel != null) {
                MutableLiveData<String> postText = creationPostViewModel.bodyInput;
                if (postText != null) {
                    postText.setValue(text);
                }
            }
        }
    };
    /**
     * Pending work as bits. 0x1 to 0x20 mark LiveData slots 0 to 5 (titleHint, bodyHint,
     * titleInput, toggleState, bodyInput, canSubmit). 0x40 marks a new view model, and 0x80 a full
     * bind that also installs listeners. Every view's mask joins its slot bit with 0x40 and 0x80,
     * so either of those refreshes everything. After construction every access happens under the
     * binding's lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Click handler for creationBottomBarPublish, attached only on a full bind. The constructor
     * builds it with this binding as its Host.
     */
    public final View.OnClickListener publishClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's only variable is viewModel (BR id 1, as setViewModel notifies).
        if (variableId != 1) {
            return false;
        }
        // A variable of another type makes this cast throw ClassCastException, while null is
        // accepted and clears the model.
        setViewModel((CreationPostViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean publishEnabled;
        String postHint;
        String bottomTip;
        int imageGroupVisibility;
        String title;
        String postText;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that lands after this
            // point is kept for a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreationPostViewModel creationPostViewModel = this.viewModel;
        // Every mask tested below lies inside 0xff, so when no low bit is set, the defaults from
        // the else branch reach no view.
        if ((0xffL & flags) != 0L) {
            // Slot 0 is titleHint, shown in tvCreateBottomTip. Registering on each matching pass
            // moves the observer to the current model's LiveData, and registering null, as with no
            // model, drops the observer.
            if ((flags & 0xc1L) != 0L) {
                LiveData<String> bottomTipData = creationPostViewModel != null ? creationPostViewModel.titleHint : null;
                updateLiveDataRegistration(0, bottomTipData);
                bottomTip = bottomTipData != null ? bottomTipData.getValue() : null;
            } else {
                bottomTip = null;
            }
            // Slot 1 is bodyHint, shown in v9PostHint.
            if ((flags & 0xc2L) != 0L) {
                LiveData<String> postHintData = creationPostViewModel != null ? creationPostViewModel.bodyHint : null;
                updateLiveDataRegistration(1, postHintData);
                postHint = postHintData != null ? postHintData.getValue() : null;
            } else {
                postHint = null;
            }
            // Slot 2 is titleInput, written into titleEditText and fed back by
            // titleEditTextAttrChanged.
            if ((flags & 0xc4L) != 0L) {
                LiveData<String> titleData = creationPostViewModel != null ? creationPostViewModel.titleInput : null;
                updateLiveDataRegistration(2, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }
            // Slot 3 is toggleState, which decides whether the image group is shown.
            long visibilityFlags = flags & 0xc8L;
            if (visibilityFlags != 0L) {
                LiveData<Boolean> imageGroupData = creationPostViewModel != null ? creationPostViewModel.toggleState : null;
                updateLiveDataRegistration(3, imageGroupData);
                Boolean imageGroupValue = imageGroupData != null ? imageGroupData.getValue() : null;
                // A null Boolean counts as false. For example, toggleState holding null, or no
                // model at all, gives visibility 8 (View.GONE), while true gives 0 (View.VISIBLE).
                boolean imageGroupShown = imageGroupValue == null ? false : imageGroupValue;
                if (visibilityFlags != 0L) {
                    flags |= imageGroupShown ? 512L : 256L;
                }
                if (imageGroupShown) {
                    imageGroupVisibility = 0;
                } else {
                    imageGroupVisibility = 8;
                }
            } else {
                imageGroupVisibility = 0;
            }
            // Slot 4 is bodyInput, written into v9PostEditText and fed back by
            // postEditTextAttrChanged.
            if ((flags & 0xd0L) != 0L) {
                LiveData<String> postTextData = creationPostViewModel != null ? creationPostViewModel.bodyInput : null;
                updateLiveDataRegistration(4, postTextData);
                if (postTextData != null) {
                    postText = postTextData.getValue();
                } else {
                    postText = null;
                }
            } else {
                postText = null;
            }
            // Slot 5 is canSubmit. A null value counts as false, so the publish button stays
            // disabled until the model reports true.
            if ((flags & 0xe0L) != 0L) {
                LiveData<Boolean> publishEnabledData = creationPostViewModel != null ? creationPostViewModel.canSubmit : null;
                updateLiveDataRegistration(5, publishEnabledData);
                Boolean publishEnabledValue = publishEnabledData != null ? publishEnabledData.getValue() : null;
                publishEnabled = publishEnabledValue == null ? false : publishEnabledValue.booleanValue();
            } else {
                publishEnabled = false;
            }
        } else {
            publishEnabled = false;
            bottomTip = null;
            postHint = null;
            postText = null;
            title = null;
            imageGroupVisibility = 0;
        }
        // Listeners are attached only on a full bind. Because they read this.viewModel when they
        // fire, a later setViewModel needs no reinstall.
        if ((flags & 0x80L) != 0L) {
            this.creationBottomBarPublish.setOnClickListener(this.publishClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, this.titleEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.v9PostEditText, null, null, null, this.postEditTextAttrChanged);
        }
        // The image group's visibility is written whenever slot 3, the model or a full bind is
        // dirty.
        if ((flags & 0xc8L) != 0L) {
            this.creationBottomImageGroup.setVisibility(imageGroupVisibility);
        }
        if ((0xe0L & flags) != 0L) {
            this.publishCreationPostBtn.setEnabled(publishEnabled);
        }
        if ((0xc4L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.titleEditText, title);
        }
        if ((flags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.v9PostHint, postHint);
        }
        if ((flags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.v9PostEditText, postText);
        }
        if ((flags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCreateBottomTip, bottomTip);
        }
    }

    @Override
    public void setViewModel(CreationPostViewModel creationPostViewModel) {
        this.viewModel = creationPostViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        // These slot numbers must agree with the casts in the private constructor and with the
        // array size 37 given to mapBindings.
        VIEWS_WITH_IDS.put(R.id.creation_layout_container, 9);
        VIEWS_WITH_IDS.put(R.id.creation_container_scroll_view, 10);
        VIEWS_WITH_IDS.put(R.id.creation_content_container, 11);
        VIEWS_WITH_IDS.put(R.id.creation_drag_indicator, 12);
        VIEWS_WITH_IDS.put(R.id.creation_title, 13);
        VIEWS_WITH_IDS.put(R.id.creation_image_grid, 14);
        VIEWS_WITH_IDS.put(R.id.creation_load_link_info_progress, 15);
        VIEWS_WITH_IDS.put(R.id.creation_video_container, 16);
        VIEWS_WITH_IDS.put(R.id.creation_video_image, 17);
        VIEWS_WITH_IDS.put(R.id.post_video_bg_image, 18);
        VIEWS_WITH_IDS.put(R.id.creation_remove_video, 19);
        VIEWS_WITH_IDS.put(R.id.creation_video_icon, 20);
        VIEWS_WITH_IDS.put(R.id.editVideoCoverBtn, 21);
        VIEWS_WITH_IDS.put(R.id.creation_link_container, 22);
        VIEWS_WITH_IDS.put(R.id.creation_link_image, 23);
        VIEWS_WITH_IDS.put(R.id.post_link_video_bg_image, 24);
        VIEWS_WITH_IDS.put(R.id.creation_remove_link, 25);
        VIEWS_WITH_IDS.put(R.id.creation_link_video_icon, 26);
        VIEWS_WITH_IDS.put(R.id.link_divider, 27);
        VIEWS_WITH_IDS.put(R.id.creation_link_title, 28);
        VIEWS_WITH_IDS.put(R.id.creation_link_description, 29);
        VIEWS_WITH_IDS.put(R.id.creation_image_link_container, 30);
        VIEWS_WITH_IDS.put(R.id.creation_image_link_image, 31);
        VIEWS_WITH_IDS.put(R.id.creation_image_link_remove, 32);
        VIEWS_WITH_IDS.put(R.id.creation_toolbar_guideline, 33);
        VIEWS_WITH_IDS.put(R.id.creation_gallery, 34);
        VIEWS_WITH_IDS.put(R.id.creation_camera, 35);
        VIEWS_WITH_IDS.put(R.id.creation_bottom_bar_divider, 36);
    }

    public CreationPostBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Views are found first, and the filled array goes to the private constructor, which does
        // the initial wiring.
        this(bindingComponent, view, mapViews(bindingComponent, view));
    }

    // collects the layout's views into an array indexed as in VIEWS_WITH_IDS
    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        SparseIntArray viewsWithIds = VIEWS_WITH_IDS;
        // 37 is one past the highest slot, 36.
        return ViewDataBinding.mapBindings(bindingComponent, view, 37, null, viewsWithIds);
    }

    private CreationPostBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 6 is the number of LiveData slots, matching onFieldChange cases 0 to 5. The
        // remaining arguments are the mapped views cast by slot, and the base class keeps seven of
        // them.
        super(bindingComponent, view, 6, (View) objArr[36], (AppCompatImageView) objArr[35], (NestedScrollView) objArr[10], (ConstraintLayout) objArr[11], (AppCompatTextView) objArr[7], (Group) objArr[3], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[34], (RecyclerView) objArr[14], (ConstraintLayout) objArr[30], (WebImageView) objArr[31], (AppCompatImageView) objArr[32], (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[22], (NonEmptyTextView) objArr[29], (WebImageView) objArr[23], (NonEmptyTextView) objArr[28], (AppCompatImageView) objArr[26], (ProgressBar) objArr[15], (AppCompatTextView) objArr[8], (EmojiAppCompatEditText) objArr[5], (AppCompatTextView) objArr[4], (EmojiAppCompatEditText) objArr[2], (AppCompatTextView) objArr[1], (AppCompatImageView) objArr[25], (AppCompatImageView) objArr[19], (AppCompatTextView) objArr[13], (ConstraintLayout) objArr[33], (ConstraintLayout) objArr[16], (AppCompatImageView) objArr[20], (WebImageView) objArr[17], (AppCompatImageButton) objArr[21], (View) objArr[27], (AppCompatImageView) objArr[24], (AppCompatImageView) objArr[18]);
        // Clears the tags on the bound views in slots 0 to 8, the markers the layout gave them for
        // mapping.
        this.creationBottomBarPublish.setTag(null);
        this.creationBottomImageGroup.setTag(null);
        this.publishCreationPostBtn.setTag(null);
        this.titleEditText.setTag(null);
        this.v9PostHint.setTag(null);
        this.v9PostEditText.setTag(null);
        this.tvCreateBottomTip.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[6]).setTag(null);
        // Tagging the root with the binding lets the data binding library return this instance for
        // that view later.
        view.setTag(R.id.dataBinding, this);
        this.publishClickListener = new CreationPostClickListener(this, 1);
        // Sets only the full-bind bit and schedules the first pass, which installs the listeners
        // and fills every view.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }
}
