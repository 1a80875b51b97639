/*
 * Shared zero-argument callback that always returns Boolean.TRUE, for use wherever a constant true
 * supplier is needed.
 */
package post.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueProvider extends Lambda implements Function0 {
  public static final TrueProvider INSTANCE = new TrueProvider();

  public TrueProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Boolean.TRUE;
  }
}
