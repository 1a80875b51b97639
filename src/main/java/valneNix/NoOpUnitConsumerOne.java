package valneNix;

import app.functions2.Function1;

import lambdas.Lambda;

import stdlib.Unit;

import app.kotlin.internal.Intrinsics;

/**
 * Function that ignores its Unit argument and returns Unit. It throws on a null argument.
 */
public final class NoOpUnitConsumerOne extends Lambda implements Function1<Unit, Unit> {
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
