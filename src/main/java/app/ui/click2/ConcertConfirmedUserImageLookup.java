/*
 * Zero-argument Kotlin function that returns the notificationUserIv view inside the held row view,
 * used as a lazy initializer by NotificationsAdapter's confirmed-concert holder.
 */
package app.ui.click2;

import android.view.View;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConcertConfirmedUserImageLookup extends Lambda implements Function0 {
  public final View view;

  @Override
  public final Object invoke() {
    return view.findViewById(R.id.notificationUserIv);
  }

  public ConcertConfirmedUserImageLookup(View view) {
    super(0);
    this.view = view;
  }
}
