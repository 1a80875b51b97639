/*
 * Zero-argument function that reads the owning adapter's player field on each call, so it returns
 * the field's value at call time rather than at construction.
 */
package playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecyclerLambda extends Lambda implements Function0 {
	public final PlaylistAdapter owner;

	public RecyclerLambda(PlaylistAdapter owner) {
		super(0);
		this.owner = owner;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		return this.owner.player;
	}
}
