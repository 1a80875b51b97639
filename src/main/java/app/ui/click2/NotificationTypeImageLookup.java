/*
 * Zero-argument Kotlin function that returns the notificationTypeIv view from the held row, which
 * the base holder's getTypeImage casts to AppCompatImageView on first call.
 */
package app.ui.click2;

import android.view.View;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationTypeImageLookup extends Lambda implements Function0 {

  public final View view;

  @Override
  public final Object invoke() {
    return view.findViewById(R.id.notificationTypeIv);
  }

  public NotificationTypeImageLookup(View view) {
    super(0);
    this.view = view;
  }
}
