/*
 * Single-argument callback that accepts Unit and only returns Unit; a null argument fails the
 * not-null check with NullPointerException.
 */
package valneNix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpUnitConsumerOne extends Lambda<Unit> implements Function1<Unit, Unit> {
  public static final NoOpUnitConsumerOne INSTANCE = new NoOpUnitConsumerOne();

  public NoOpUnitConsumerOne() {
    super(1);
  }

  @Override
  public Unit invoke(Unit p1) {
    Intrinsics.checkNotNullParameter(p1, "it");
    return Unit.INSTANCE;
  }
}
