/*
 * Immutable set of seven flags that shape how a comments list behaves, compared, hashed and
 * printed by all seven. The eight-argument constructor uses a default mask: bit values 1 through
 * 64 stand for the flags in declaration order. Each set bit swaps the passed value for that flag's
 * default. The no-argument constructor passes 127, so every flag takes its default.
 */
package app.comment;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;

public final class CommentsConfig {
	public final boolean shortVersion;
	public final boolean withoutReplies;
	public final boolean naturalOrder;
	public final boolean paginationByScrolling;
	public final boolean allowSelfReplies;
	public final boolean listenForUpdates;
	public final boolean streaming;

	// Each set bit in mask replaces the matching argument with its default value.
	public CommentsConfig(boolean shortVersion, boolean withoutReplies, boolean naturalOrder, boolean paginationByScrolling, boolean allowSelfReplies, boolean listenForUpdates, boolean streaming, int mask) {
		this.shortVersion = (mask & 1) != 0 ? false : shortVersion;
		this.withoutReplies = (mask & 2) != 0 ? false : withoutReplies;
		this.naturalOrder = (mask & 4) != 0 ? false : naturalOrder;
		this.paginationByScrolling = (mask & 8) != 0 ? false : paginationByScrolling;
		// allowSelfReplies is the only flag whose default is true. Mask 16 with allowSelfReplies
		// false still yields true, while mask 0 keeps every argument as passed.
		this.allowSelfReplies = (mask & 16) != 0 ? true : allowSelfReplies;
		this.listenForUpdates = (mask & 32) != 0 ? false : listenForUpdates;
		this.streaming = (mask & 64) != 0 ? false : streaming;
	}

	public CommentsConfig() {
		// 127 sets all seven bits, so the false arguments are ignored. Every flag ends up false
		// except allowSelfReplies.
		this(false, false, false, false, false, false, false, 127);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof CommentsConfig) {
				CommentsConfig other = (CommentsConfig)o;
				if (this.shortVersion == other.shortVersion && this.withoutReplies == other.withoutReplies && this.naturalOrder == other.naturalOrder && this.paginationByScrolling == other.paginationByScrolling && this.allowSelfReplies == other.allowSelfReplies && this.listenForUpdates == other.listenForUpdates && this.streaming == other.streaming) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Example: the default config, with only allowSelfReplies true, hashes to 1*31*31 = 961.
		int result = this.shortVersion ? 1 : 0;
		result = result * 31 + (this.withoutReplies ? 1 : 0);
		result = result * 31 + (this.naturalOrder ? 1 : 0);
		result = result * 31 + (this.paginationByScrolling ? 1 : 0);
		result = result * 31 + (this.allowSelfReplies ? 1 : 0);
		result = result * 31 + (this.listenForUpdates ? 1 : 0);
		result = result * 31 + (this.streaming ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// streaming is printed under the label isStreaming.
		return TextWrapper.wrap(StringBuilders.create("CommentsConfig(shortVersion=").append(this.shortVersion).append(", withoutReplies=").append(this.withoutReplies).append(", naturalOrder=").append(this.naturalOrder).append(", paginationByScrolling=").append(this.paginationByScrolling).append(", allowSelfReplies=").append(this.allowSelfReplies).append(", listenForUpdates=").append(this.listenForUpdates).append(", isStreaming="), this.streaming, ')');
	}
}
