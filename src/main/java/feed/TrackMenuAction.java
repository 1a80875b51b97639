/*
 * Three results a track menu can produce: copy link, edit or delete.
 */
package feed;

public enum TrackMenuAction {
    ACTION_COPY_LINK,
    ACTION_EDIT,
    ACTION_DELETE
}
