/*
 * Called with the current suggestion text. It saves the text on the view model, where
 * SendSearchSuggestionCoroutine later reads it as the text to send, and updates the send-enabled
 * flag. For example, "   " gives false and "abc" gives true.
 */
package di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestDialogFragment;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import coroutines.CoroutinesKtKt;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionChangeHandler extends Lambda implements l_2 {
  public final SybeVoRequestDialogFragment fragment;
  
  public SearchSuggestionChangeHandler(SybeVoRequestDialogFragment paramSybeVoRequestDialogFragment) {
    super(1);
    this.fragment = paramSybeVoRequestDialogFragment;
  }
  
  @Override
  public Object d(Object paramObject) {
    String suggestion = (String) paramObject;
    Intrinsics.checkNotNullParameter(suggestion, "it");
    SybeVoRequestDialogFragment sybeVoRequestDialogFragment = fragment;
    int i = SybeVoRequestDialogFragment.DEFAULT_FLAG;
    SybeVoRequestViewModel viewModel = sybeVoRequestDialogFragment.getViewModel();
    Objects.requireNonNull(viewModel);
    Intrinsics.checkNotNullParameter(suggestion, "searchSuggestion");
    // The text is stored even when blank; blank text only affects the enabled flag below.
    viewModel.suggestionText = suggestion;
    // The send button state follows the entered suggestion text
    CoroutinesKtKt.setIfChanged(viewModel.isSendEnabled, !StringsKt.isBlank(suggestion));
    return Unit.INSTANCE;
  }
}
