/*
 * Keeps the change-email view model in step with the email field: each text change stores the new
 * text in the model and republishes whether it fully matches the model's emailPattern.
 */
package profile2;

import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangeEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EmailTextChangedHandler extends Lambda implements Function1 {
   public final ProfileChangeEmailFragment fragment;

   @Override
   public Object invoke(Object o1) {
      String email = (String) o1;
      Intrinsics.checkParameterIsNotNull(email, "it");
      ProfileChangeEmailFragment fragment = this.fragment;
      int zeroValue = ProfileChangeEmailFragment.zeroValue;
      ProfileChangeEmailViewModel model = fragment.getViewModel();
      // Throws NullPointerException if the fragment has no view model.
      Objects.requireNonNull(model);
      Intrinsics.checkParameterIsNotNull(email, "email");
      model.email = email;
      // matches() tests the whole text rather than searching for a matching substring.
      model.emailValid.setValue(model.emailPattern.matcher(email).matches());
      return Unit.INSTANCE;
   }

   public EmailTextChangedHandler(ProfileChangeEmailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
