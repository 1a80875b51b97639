/*
 * Text watcher that, after each edit, runs the new text through the supplied transform, stores the
 * result in the target LiveData and turns on the save indicator. Only afterTextChanged does any
 * work; the two other callbacks are empty.
 */
package profile.edit.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import kotlin.jvm.functions.Function1;

public final class ProfileEditNameWatcher implements TextWatcher {
    public final ProfileEditFragment fragment;
    public final MutableLiveData<Object> target;
    public final Function1<String, Object> transform;

    public ProfileEditNameWatcher(MutableLiveData<Object> target, Function1<? super String, Object> transform, ProfileEditFragment fragment) {
        this.target = target;
        this.transform = (Function1<String, Object>) transform;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of failing. setValue
        // needs the main thread, which is where text change callbacks arrive.
        target.setValue(transform.invoke(String.valueOf(editable)));
        ((ProgressTextView)fragment.getView()
                .findViewById(R.id.profileEditSavePb))
                .setActive(true);
    }
}
