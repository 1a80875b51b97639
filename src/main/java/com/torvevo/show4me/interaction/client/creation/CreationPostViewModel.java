/*
 * Holds the inputs of the post creation form and derives UI state from them. Title, body, tags,
 * media and an enabled flag feed one canSubmit flag. Title and body each feed a hint through
 * RemainingCountMapper. An anonymity toggle drives toggleState and can clear the body. All derived
 * LiveData are wired in the constructor before the initial values are set.
 */
package com.torvevo.show4me.interaction.client.creation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.interaction.VideoCoverPresentationModel;
import app.livedata.LiveDataCombiner;
import app.postimages.RemainingCountMapper;
import app.validation.ValidationFactory;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreationPostViewModel extends ViewModel {
    public final int maxTitleLength = 130;
    public final int maxBodyLength = 3000;

    public final LiveData<String> bodyHint;
    public final MutableLiveData<String> bodyInput;
    public final LiveData<Boolean> canSubmit;
    public final MutableLiveData<Boolean> enabledFlag;
    public final MutableLiveData<VideoCoverPresentationModel> events;
    public final MutableLiveData<String> mediaInput;
    public final MutableLiveData<List<String>> tagsInput;
    public final LiveData<String> titleHint;
    public final MutableLiveData<String> titleInput;
    public final LiveData<Boolean> toggleState;
    public final MutableLiveData<Boolean> toggleFlag;

    public CreationPostViewModel() {
        final MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(Boolean.valueOf(false));
        this.toggleFlag = mutableLiveData;
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        this.titleInput = liveData;
        final MutableLiveData<String> liveData2 = new MutableLiveData<>();
        this.bodyInput = liveData2;
        final MutableLiveData<List<String>> liveData3 = new MutableLiveData<>();
        this.tagsInput = liveData3;
        final MutableLiveData<Boolean> liveData4 = new MutableLiveData<>();
        this.enabledFlag = liveData4;
        final MutableLiveData<String> liveData5 = new MutableLiveData<>();
        this.mediaInput = liveData5;

        // Combining the five input sources into a single canSubmit flag
        final LiveData<Boolean> combineLatest = LiveDataCombiner.combineLatest(LiveDataCombiner.combineLatest(liveData,
                liveData2, ValidationFactory.TEXT_VALIDATION), LiveDataCombiner.combineLatest(LiveDataCombiner.combineLatest(liveData3, liveData5, ValidationFactory.TAG_VALIDATION), liveData4, ValidationFactory.ATTACHMENT_VALIDATION), ValidationFactory.POST_VALIDATION);
        // The tree pairs title with body under TEXT_VALIDATION and tags with media under
        // TAG_VALIDATION. That tag result is joined with enabledFlag under ATTACHMENT_VALIDATION,
        // and both halves meet under POST_VALIDATION.
        this.canSubmit = combineLatest;

        // Transforming MutableLiveData to displayable text
        this.titleHint = Transformations.map(liveData, new RemainingCountMapper(this, 0));
        // Both hints use the same mapper class, with 0 as the second argument for the title and 1
        // for the body.
        this.bodyHint = Transformations.map(liveData2, new RemainingCountMapper(this, 1));

        // distinctUntilChanged passes a value on only when it differs from the previous one, so
        // repeated equal toggleFlag values do not re-notify toggleState observers.
        this.toggleState = Transformations.distinctUntilChanged(mutableLiveData);

        this.events = new MutableLiveData<>();

        // Setting initial values
        this.titleInput.setValue("");
        // tagsInput and mediaInput get no initial value and stay unset until the form writes them;
        // toggleFlag already starts at false.
        this.bodyInput.setValue("");
        this.enabledFlag.setValue(false);
    }

    /**
     * Flips the anonymity flag and clears the body whenever the result is false; a null flag stays
     * null and clears nothing. Example: true becomes false and the body is set to an empty string;
     * false becomes true and the body is kept.
     */
    public final void toggleAnonymous() {
        Boolean current = this.toggleFlag.getValue();
        this.toggleFlag.setValue(current == null ? null : Boolean.valueOf(!current.booleanValue()));
        if (Intrinsics.areEqual(this.toggleFlag.getValue(), Boolean.valueOf(false))) {
            this.bodyInput.setValue("");
        }
    }
}
