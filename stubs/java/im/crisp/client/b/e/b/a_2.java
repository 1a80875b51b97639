// Stand-in for the chat SDK's chat fragment (not served): shows the chat layout, the session's conversation in its messages
// placeholder and a text field with a send button in its compose placeholder, over the SDK's socket (CrispSocket);
// a chat that could not be loaded offers to try again; the debug button opens the debug panel (DebugDialog); its static click handlers, which the app's merged listeners hand views to, take the click and do nothing more.
package im.crisp.client.b.e.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import im.crisp.client.R;
import im.crisp.client.dialog.DebugDialog;
import im.crisp.client.dialog.ErrorDialog;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.errors.ChatException;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.TextContent;
import im.crisp.client.internal.network.events.inbound.MessageReceivedEvent;
import im.crisp.client.internal.network.events.inbound.MessageSentEvent;
import im.crisp.client.internal.network.events.outbound.TextMessage;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.internal.socket.model.SocketEvent;
import im.crisp.client.serialization.GsonProvider;
import im.crisp.client.socket.CrispSocket;

public final class a_2 extends Fragment implements CrispSocket.SocketListener {
    private LinearLayout messages;
    private EditText text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.crisp_fragment_chat, container, false);
        messages = new LinearLayout(getContext());
        messages.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) v.findViewById(R.id.fragment_messages_placeholder)).addView(messages);
        text = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText(R.string.send);
        send.setOnClickListener(view -> send());
        ViewGroup compose = v.findViewById(R.id.fragment_compose_placeholder);
        compose.addView(text);
        compose.addView(send);
        v.findViewById(R.id.fab_debug).setOnClickListener(view -> DebugDialog.newInstance().show(getParentFragmentManager(), null));
        return v;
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

    /** A text that is not blank goes out as the SDK's text message; it shows once the relay sends it back. */
    private void send() {
        String value = text.getText().toString().trim();
        if (value.isEmpty()) return;
        try {
            JSONObject data = new JSONObject(GsonProvider.gson().toJson(new TextMessage(System.currentTimeMillis(), value)));
            CrispSocket.getInstance().sendAction(new SocketAction("message:send", data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        text.setText("");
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
            messages.post(() -> show(((MessageSentEvent) event).message));
        } else if (event instanceof MessageReceivedEvent) {
            messages.post(() -> show(((MessageReceivedEvent) event).message));
        }
    }

    private void show(ChatMessage message) {
        if (!(message.getContent() instanceof TextContent)) return;
        TextView row = new TextView(getContext());
        row.setText(((TextContent) message.getContent()).getText());
        messages.addView(row);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    /** A chat that could not be loaded asks to try again (ErrorDialog); trying runs the error's action. */
    @Override
    public void onError(Throwable err) {
        if (!(err instanceof ChatException)) return;
        messages.post(() -> ErrorDialog.newInstance(new ErrorDialog.ErrorDialogListener() {
            @Override
            public void onRetry() {
                ((ChatException) err).getAction().run();
            }

            @Override
            public void onCancel() {
                requireActivity().finish();
            }
        }).show(getParentFragmentManager(), "im.crisp.client.dialog"));
    }

    public static void n(View view) {
    }

    public static void p(View view) {
    }

    public static void q(View view) {
    }
}
