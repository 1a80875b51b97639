/*
 * Shared no-op two-argument callback with the (Boolean, post) shape: it unboxes the flag, checks
 * the post, then returns Unit with no other effect.
 */
package post.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.PostContent;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreApplauseChange extends Lambda implements Function2 {
  public static final IgnoreApplauseChange INSTANCE = new IgnoreApplauseChange();

  public IgnoreApplauseChange() {
    super(2);
  }

  @Override
  public Object invoke(Object applauded, Object post) {
    ((Boolean) applauded).booleanValue();
    // A null post still throws here, as does a null or non-Boolean flag above.
    Intrinsics.checkNotNullParameter((PostContent.PostModel) post, "$noName_1");
    return Unit.INSTANCE;
  }
}
