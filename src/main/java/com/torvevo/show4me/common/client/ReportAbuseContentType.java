/*
 * Lists the kinds of content a user can report as abuse.
 */
package com.torvevo.show4me.common.client;

public enum ReportAbuseContentType {
    POST, AUTOPOST, COMMENT, TRACK, ARTIST_CLUB, USER_FAN, USER_PRO
}
