/*
 * Actions taken on a post: open, edit, delete, copy, applaud, repost, share.
 */
package app.interaction;

public enum PostMenuAction {
    OPEN_POST,
    OPEN_USER_INFO,
    OPEN_REPOSTED_USER_INFO,
    DELETE,
    EDIT,
    OPEN_IMAGE,
    OPEN_VIDEO,
    COPY_LINK,
    POST_APPLAUSED,
    POST_UNAPPLAUSED,
    POST_REPOST,
    POST_SHARE,
}
