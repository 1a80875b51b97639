// Stand-in for the Crisp SDK's base dialog fragment (im.crisp:crisp-sdk, not served): the plain AndroidX DialogFragment its dialogs extend.
package base;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
}
