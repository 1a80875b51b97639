// Stand-in for the chat SDK's chat fragment (not served): shows the chat layout, the session's conversation in its messages
// placeholder and a text field with a send button in its compose placeholder, over the SDK's socket (CrispSocket); the attach
// button offers a photo or a file (AttachmentDialog), which is picked, uploaded to the address the relay gives and sent as a file message;
// a chat that could not be loaded offers to try again; the debug button opens the debug panel (DebugDialog); the offline banner
// shows while the socket is not connected. Its steps run through the app's merged listeners (app.crisp.dispatch,
// app.autocomplete.SettingsClickListener) as the SDK's do; its other static click handlers, which the app's merged
// listeners hand views to, take the click and do nothing more.
package im.crisp.client.b.e.b;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import im.crisp.client.R;
import im.crisp.client.dialog.AttachmentDialog;
import im.crisp.client.dialog.DebugDialog;
import im.crisp.client.dialog.ErrorDialog;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.errors.ChatException;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.model.content.TextContent;
import im.crisp.client.internal.network.events.inbound.MessageReceivedEvent;
import im.crisp.client.internal.network.events.inbound.MessageSentEvent;
import im.crisp.client.internal.network.events.outbound.TextMessage;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.internal.socket.model.SocketEvent;
import im.crisp.client.internal.socket.model.incoming.BucketUrlGeneratedEvent;
import im.crisp.client.socket.CrispSocket;
import im.crisp.client.socket.TrackingManager;

import app.autocomplete.SettingsClickListener;
import app.crisp.dispatch.CrispActivityRunnable;
import app.crisp.dispatch.CrispNetworkRunnable;
import app.crisp.dispatch.CrispSessionRunnable;

public final class a_2 extends im.crisp.client.ui.chat.a_2 implements CrispSocket.SocketListener {
    private static final int REQUEST_ATTACHMENT = 1;
    private static final int REQUEST_PICK = 2;
    private final Map<String, Upload> uploads = new HashMap<>();
    private final OkHttpClient http = new OkHttpClient();
    private final a_2$a connection = new a_2$a(this);
    private final g_2$a conversation = new g_2$a(this);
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
        Button attach = new Button(getContext());
        attach.setText(R.string.crisp_attach);
        attach.setOnClickListener(view -> {
            AttachmentDialog dialog = AttachmentDialog.newInstance();
            dialog.setTargetFragment(this, REQUEST_ATTACHMENT);
            dialog.show(getParentFragmentManager(), null);
        });
        compose.addView(attach);
        v.findViewById(R.id.fab_debug).setOnClickListener(new SettingsClickListener(this));
        return v;
    }

    /** The debug button: the debug panel. */
    public static void r(a_2 fragment, View view) {
        DebugDialog.newInstance().show(fragment.getParentFragmentManager(), null);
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
        sendMessage(new TextMessage(System.currentTimeMillis(), value));
        text.setText("");
    }

    private static void sendMessage(TextMessage message) {
        TrackingManager.getInstance().send(message);
    }

    /** The attachment dialog's choice opens a picker of photos or of any file; the picked one is uploaded. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ATTACHMENT) {
            int choice = resultCode == AttachmentDialog.RESULT_PHOTO ? 0 : resultCode == AttachmentDialog.RESULT_FILE ? 1 : 2;
            requireActivity().runOnUiThread(new CrispActivityRunnable(new e_2$a(this, REQUEST_PICK), requireActivity(), choice));
        } else if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    /** The picked file is read and the relay asked for an address to send it to, under an id of its own. */
    private void upload(Uri uri) {
        Upload file = new Upload();
        file.name = uri.getLastPathSegment();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) file.name = cursor.getString(0);
        }
        file.type = requireContext().getContentResolver().getType(uri);
        if (file.type == null) file.type = URLConnection.guessContentTypeFromName(file.name);
        if (file.type == null) file.type = "application/octet-stream";
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            file.bytes = in.readAllBytes();
        } catch (IOException e) {
            Log.w("CrispChat", "The picked file could not be read", e);
            return;
        }
        String id = "upload_" + System.nanoTime();
        uploads.put(id, file);
        try {
            JSONObject data = new JSONObject().put("id", id).put("from", "message")
                    .put("file", new JSONObject().put("name", file.name).put("type", file.type));
            CrispSocket.getInstance().sendAction(new SocketAction("bucket:url:upload:generate", data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file goes to the relay's signed address; once stored there, a file message names it at its resource address. */
    private void send(BucketUrlGeneratedEvent event) {
        Upload file = uploads.remove(event.getId());
        if (file == null) return;
        Request request = new Request.Builder().url(event.getSignedUrl())
                .put(RequestBody.create(file.bytes, MediaType.parse(file.type))).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("CrispChat", "The file could not be uploaded", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    sendMessage(new TextMessage(System.currentTimeMillis(), new FileContent(file.name, event.getResourceUrl(), file.type)));
                }
            }
        });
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
            messages.post(new CrispNetworkRunnable(conversation, ((MessageSentEvent) event).message, 0));
        } else if (event instanceof MessageReceivedEvent) {
            messages.post(new CrispNetworkRunnable(conversation, ((MessageReceivedEvent) event).message, 1));
        } else if (event instanceof BucketUrlGeneratedEvent) {
            send((BucketUrlGeneratedEvent) event);
        }
    }

    void show(ChatMessage message) {
        TextView row = new TextView(getContext());
        if (message.getContent() instanceof TextContent) row.setText(((TextContent) message.getContent()).getText());
        else if (message.getContent() instanceof FileContent) row.setText(((FileContent) message.getContent()).getName());
        else return;
        messages.addView(row);
    }

    @Override
    public void onConnected() {
        messages.post(new CrispSessionRunnable(connection, 1));
    }

    @Override
    public void onDisconnected() {
        messages.post(new CrispSessionRunnable(connection, 2));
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

    /** A picked file waiting for the address it is sent to. */
    private static final class Upload {
        String name;
        String type;
        byte[] bytes;
    }

    public static void b(im.crisp.client.b.b.a_2.b_2 item, android.content.Context context, View view) {
    }

    public static void n(View view) {
    }

    public static void p(View view) {
    }

    public static void q(View view) {
    }
}
