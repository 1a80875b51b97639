/*
 * Enumerates three pledge actions: preorder, go to album, or invisible.
 */
package app.concert2;

public enum PledgeAction {
  PREORDER,
  GO_TO_ALBUM,
  INVISIBLE
}
