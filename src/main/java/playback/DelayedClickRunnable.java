package playback;

import playlist.PlayerHolder;

/** Posted by the player row's playlist button: scrolls the playlist to the playing track once the click is handled. */
public final class DelayedClickRunnable implements Runnable {
    public final PlayerHolder holder;

    public DelayedClickRunnable(PlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.scrollToPlayingAction.f();
    }
}
