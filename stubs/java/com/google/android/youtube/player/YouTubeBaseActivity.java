// Stand-in for the YouTube Android Player API (YouTubeBaseActivity), not the library.
package com.google.android.youtube.player;

import android.app.Activity;

/** The base of activities that show a YouTubePlayerView. */
public class YouTubeBaseActivity extends Activity {
}
