// Stand-in for the chat SDK's audio playback update (im.crisp.client internals, not served): a type the chat's listener takes.
package im.crisp.client.internal.utils;

public final class PlaybackUpdate {
}
