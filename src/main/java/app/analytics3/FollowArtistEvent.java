/*
 * Value object for a follow-artist event that holds one AlraLio. It compares, hashes and prints by
 * that artist alone, and ArtistAnalyticsTracker reads its artist field.
 */
package app.analytics3;

import analytics2.LibraryEvent;

import app.band.AlraLio;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class FollowArtistEvent extends LibraryEvent {
	public final AlraLio artist;

	public FollowArtistEvent(AlraLio artist) {
		this.artist = artist;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof FollowArtistEvent) {
				FollowArtistEvent other = (FollowArtistEvent)o;
				if (Intrinsics.areEqual(this.artist, other.artist)) {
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
		// artist must be non-null here, because its hashCode is called directly.
		return this.artist.hashCode();
	}

	@Override
	public String toString() {
		return StringBuilders.create("FollowArtist(artist=").append(this.artist).append(')').toString();
	}
}
