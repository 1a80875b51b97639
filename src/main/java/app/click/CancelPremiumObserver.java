/*
 * One LiveData observer class for the cancel-premium fragment, where kind picks one of three
 * handlers. Kind 0 takes a Message2, shows it through InfoView (error style for ERROR, default
 * otherwise) and navigates up. Kind 1 takes a Boolean and shows or hides the progress container.
 * Any other kind takes a PremiumInfoModel, fills the info text with price and end date, and wires
 * the cancel button to a ClickDispatcher holding that info. The emitted value must have the type
 * the kind expects, or the cast throws ClassCastException.
 */
package app.click;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumFragment;

import java.util.Arrays;

import app.feed3.Message2;
import app.refresh.InfoView;
import app.ui2.ViewUtils;
import app.alralio.async.PremiumInfoModel;
import app.valrivo.ClickDispatcher;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CancelPremiumObserver implements Observer {
  public final ACCancelPremiumFragment fragment;
  /**
   * Fixed at construction. 0 selects the message handler, 1 the loading handler, and any other
   * value the premium-info handler.
   */
  public final int kind;

  public CancelPremiumObserver(ACCancelPremiumFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object p0) {
    int kind = this.kind;
    View view = null;
    switch (kind) {
      case 0: {
        ACCancelPremiumFragment fragment = this.fragment;
        Message2 message = (Message2) p0;
        // Only reads a static field of the fragment class; the value is not used.
        int trigger = ACCancelPremiumFragment.initTrigger;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null message does nothing, so the screen stays open.
        if (message != null) {
          InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
          InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, style, 0, 4);
          NavController controller = NavHostFragment.findNavController(fragment);
          Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
          // Any non-null message, error or not, closes the screen once it has been shown.
          controller.navigateUp();
        }
        return;
      }
      case 1: {
        Fragment fragment = this.fragment;
        Boolean isLoading = (Boolean) p0;
        int trigger = ACCancelPremiumFragment.initTrigger;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View rootView = fragment.getView();
        if (rootView != null) {
          // If the fragment has no view, view stays null and the check below throws instead of
          // setting visibility.
          view = rootView.findViewById(R.id.cancelPremiumProgressContainer);
        }
        Intrinsics.checkNotNullExpressionValue(view, "cancelPremiumProgressContainer");
        // A null Boolean fails this check. Otherwise true shows the container and false hides it.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        ViewUtils.setVisible(view, isLoading);
        return;
      }
      default: {
        ACCancelPremiumFragment fragment = this.fragment;
        PremiumInfoModel info = (PremiumInfoModel) p0;
        int trigger = ACCancelPremiumFragment.initTrigger;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (info != null) {
          // The resource string takes the price first and the end date second as its format
          // arguments.
          String text = String.format(fragment.getStringProvider().getString(R.string.cancel_premium_subscription_info),
              Arrays.copyOf(new Object[]{info.price, info.endDate}, 2));
          Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(this, *args)");
          // The bold span starts at text.length() minus the date's length, so it covers the date
          // only if the formatted text ends with it. For a 40-character text and a 12-character
          // date, characters 28 to 40 are bold.
          SpannableString string = new SpannableString(text);
          // The date at the end of the text is shown in bold.
          string.setSpan(new StyleSpan(1), text.length() - info.endDate.length(), text.length(), 0);
          // getView() is read again for each lookup. If there is no view, the cast target is null
          // and setText throws.
          View infoRoot = fragment.getView();
          ((AppCompatTextView) (infoRoot == null ? null : infoRoot.findViewById(R.id.cancelPremiumInfoTv)))
              .setText(string, TextView.BufferType.SPANNABLE);
          // Setting a new listener replaces the old one, so each new emission binds the button to
          // the latest price and date.
          View buttonRoot = fragment.getView();
          ((AppCompatTextView) (buttonRoot != null ? buttonRoot.findViewById(R.id.cancelPremiumCancelBtn) : view))
              .setOnClickListener(new ClickDispatcher(fragment, info));
        }
        return;
      }
    }
  }
}
