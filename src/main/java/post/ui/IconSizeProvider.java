/*
 * Supplies an icon size on demand: each call converts 16 dp to pixels for the captured context
 * through dpToPx, so the result follows that context's display density.
 */
package post.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import app.model.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class IconSizeProvider extends Lambda implements Function0 {
  public final Context context;

  public IconSizeProvider(Context context) {
    super(0);
    this.context = context;
  }

  @Override
  public final Object invoke() {
    return ViewExtensionsKt.dpToPx(this.context, 16.0F);
  }
}
