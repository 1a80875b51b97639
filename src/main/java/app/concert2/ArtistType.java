/*
 * Kinds of concert organizer; ConcertMapper only ever assigns PROFESSIONAL or ARTIST_CLUB.
 */
package app.concert2;

public enum ArtistType {
	PROFESSIONAL,
	ARTIST_CLUB,
	UNDEFINED,
}
