/*
 * Takes a Unit and returns Unit with no other effect, rejecting null with NullPointerException;
 * INSTANCE is its shared singleton.
 */
package valneNix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpUnitConsumerTwo extends Lambda<Unit> implements Function1<Unit, Unit> {
  public static final NoOpUnitConsumerTwo INSTANCE = new NoOpUnitConsumerTwo();

  public NoOpUnitConsumerTwo() {
    super(1);
  }

  @Override
  public Unit invoke(Unit p1) {
    Intrinsics.checkNotNullParameter(p1, "it");
    return Unit.INSTANCE;
  }
}
