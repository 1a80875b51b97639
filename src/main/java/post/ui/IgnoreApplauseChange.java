package post.ui;

import app.functions2.Function2;
import app.kotlin.internal.Intrinsics;
import app.model.PostContent;
import lambdas.Lambda;
import core.Unit;

/**
 * Shared no-op applause listener. It ignores both arguments but still rejects a null post.
 */
public final class IgnoreApplauseChange extends Lambda implements Function2 {
  public static final IgnoreApplauseChange INSTANCE = new IgnoreApplauseChange();

  public IgnoreApplauseChange() {
    super(2);
  }

  @Override
  public Object invoke(Object applauded, Object post) {
    ((Boolean) applauded).booleanValue();
    Intrinsics.checkNotNullParameter((PostContent.PostModel) post, "$noName_1");
    return Unit.INSTANCE;
  }
}
