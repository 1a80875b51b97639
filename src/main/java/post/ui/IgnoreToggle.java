/*
 * Shared no-op one-argument callback: it unboxes its argument, so null or non-Boolean input
 * throws, and otherwise just returns Unit.
 */
package post.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
