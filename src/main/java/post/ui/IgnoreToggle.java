package post.ui;

import app.functions2.Function1;
import lambdas.Lambda;
import core.Unit;

/**
 * Shared no-op toggle listener. It only unboxes its argument, so null still throws.
 */
public final class IgnoreToggle extends Lambda implements Function1 {
  public static final IgnoreToggle INSTANCE = new IgnoreToggle();

  public IgnoreToggle() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    ((Boolean) value).booleanValue();
    return Unit.INSTANCE;
  }
}
