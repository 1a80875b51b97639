// Stand-in for the chat SDK's message tracker (im.crisp.client.socket, not served): sends the chat's messages to the
// session ("message:send" through CrispSocket); an animation picked in the chat goes out as a message naming it at its
// address. It hands the socket's connection, settings, session and errors on to the chat's tracking listeners, and tells
// them of the reply channel the user picks; the debug panel opens over the chat screen resumed last.
package im.crisp.client.socket;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import im.crisp.client.dialog.DebugDialog;
import im.crisp.client.internal.data.Author;
import im.crisp.client.internal.data.model.GalleryItem;
import im.crisp.client.internal.data.model.GifMessage;
import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.network.events.outbound.TextMessage;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.internal.socket.model.SocketEvent;
import im.crisp.client.internal.socket.model.incoming.AnimationListedEvent;
import im.crisp.client.internal.socket.model.incoming.ArticleSearchedEvent;
import im.crisp.client.internal.socket.model.incoming.ArticleSuggestedEvent;
import im.crisp.client.internal.socket.model.incoming.SessionErrorEvent;
import im.crisp.client.internal.utils.PlaybackUpdate;
import im.crisp.client.playback.util.j_2;
import im.crisp.client.serialization.GsonProvider;

public final class TrackingManager implements CrispSocket.SocketListener {
    public interface TrackingListener {
        void onConnecting();

        void onConnected();

        void onConnectionLost();

        void onDisconnected();

        void onMessageSent(ChatMessage message);

        void onMessageReceived(ChatMessage message);

        void onMessageUpdated(ChatMessage message);

        void onMessageFailed(ChatMessage message);

        void onMessageDelivered(ChatMessage message);

        void onMessageRead(ChatMessage message);

        void onReplyChannelChanged(Author.Type replyChannel);

        void onGifReceived(GifMessage gif);

        void onGalleryItemSelected(GalleryItem item);

        void onSessionError(SessionErrorEvent error);

        void onArticleSearched(ArticleSearchedEvent article);

        void onArticleSuggested(ArticleSuggestedEvent article);

        void onAnimationListed(AnimationListedEvent response);

        void onSessionUpdated(Session data);

        void onBannerToggle(boolean isShowned);

        void onReadReceipts(List<Long> fingerprints);

        void onPlaybackUpdate(PlaybackUpdate event);

        void onError(Throwable error);

        void setStatus(Conversation data);
    }

    private static final TrackingManager INSTANCE = new TrackingManager();
    private final List<TrackingListener> listeners = new CopyOnWriteArrayList<>();

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    /** A listener is told of the socket from now on; the socket replays its settings and session when it is the first. */
    public void addListener(TrackingListener listener) {
        listeners.add(listener);
        CrispSocket.getInstance().addListener(this);
    }

    public void removeListener(TrackingListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) CrispSocket.getInstance().removeListener(this);
    }

    public void setReplyChannel(Author.Type channel) {
        for (TrackingListener listener : listeners) listener.onReplyChannelChanged(channel);
    }

    public void openDebugPanel() {
        Activity chat = j_2.a().b();
        if (chat instanceof FragmentActivity) {
            DebugDialog.newInstance().show(((FragmentActivity) chat).getSupportFragmentManager(), null);
        }
    }

    public void send(TextMessage message) {
        try {
            JSONObject data = new JSONObject(GsonProvider.gson().toJson(message));
            CrispSocket.getInstance().sendAction(new SocketAction("message:send", data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void send(GifMessage gif) {
        String name = Uri.parse(gif.getUrl()).getLastPathSegment();
        send(new TextMessage(System.currentTimeMillis(), new FileContent(name, gif.getUrl(), "image/gif")));
    }

    @Override
    public void onConnected() {
        for (TrackingListener listener : listeners) listener.onConnected();
    }

    @Override
    public void onDisconnected() {
        for (TrackingListener listener : listeners) listener.onConnectionLost();
    }

    @Override
    public void onEvent(SocketEvent event) {
        for (TrackingListener listener : listeners) {
            if (event instanceof Conversation) listener.setStatus((Conversation) event);
            else if (event instanceof Session) listener.onSessionUpdated((Session) event);
            else if (event instanceof SessionErrorEvent) listener.onSessionError((SessionErrorEvent) event);
        }
    }

    @Override
    public void onError(Throwable err) {
        for (TrackingListener listener : listeners) listener.onError(err);
    }
}
