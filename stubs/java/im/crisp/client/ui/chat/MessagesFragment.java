// Stand-in for the chat SDK's conversation (im.crisp.client.ui.chat, not served): one row per text or file message of the
// joined session, over the SDK's socket (CrispSocket); a message sent or received is added through the app's merged
// runnable (app.crisp.dispatch.CrispNetworkRunnable) as the SDK's is.
package im.crisp.client.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.crisp.dispatch.CrispNetworkRunnable;
import im.crisp.client.b.e.b.g_2$a;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.model.content.TextContent;
import im.crisp.client.internal.network.events.inbound.MessageReceivedEvent;
import im.crisp.client.internal.network.events.inbound.MessageSentEvent;
import im.crisp.client.internal.socket.model.SocketEvent;
import im.crisp.client.socket.CrispSocket;

public final class MessagesFragment extends Fragment implements CrispSocket.SocketListener {
    private final g_2$a conversation = new g_2$a(this);
    private LinearLayout messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messages = new LinearLayout(getContext());
        messages.setOrientation(LinearLayout.VERTICAL);
        return messages;
    }

    @Override
    public void onStart() {
        super.onStart();
        CrispSocket.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        CrispSocket.getInstance().removeListener(this);
        super.onStop();
    }

    /** Socket events come on the socket's thread; the views change on the main thread. */
    @Override
    public void onEvent(SocketEvent event) {
        if (event instanceof Session) {
            List<ChatMessage> history = ((Session) event).getMessages();
            messages.post(() -> {
                messages.removeAllViews();
                for (ChatMessage message : history) show(message);
            });
        } else if (event instanceof MessageSentEvent) {
            // Sent and received messages go through the same merged runnable and are told apart
            // only by the last argument, 0 for sent and 1 for received.
            messages.post(new CrispNetworkRunnable(conversation, ((MessageSentEvent) event).message, 0));
        } else if (event instanceof MessageReceivedEvent) {
            messages.post(new CrispNetworkRunnable(conversation, ((MessageReceivedEvent) event).message, 1));
        }
    }

    public void show(ChatMessage message) {
        TextView row = new TextView(getContext());
        if (message.getContent() instanceof TextContent) row.setText(((TextContent) message.getContent()).getText());
        else if (message.getContent() instanceof FileContent) row.setText(((FileContent) message.getContent()).getName());
        else return;
        messages.addView(row);
    }

    /**
     * Connection changes and socket errors are taken and ignored, so in those cases no row is
     * added or removed.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onError(Throwable err) {
    }
}
