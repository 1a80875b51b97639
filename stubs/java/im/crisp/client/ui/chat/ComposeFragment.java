// Stand-in for the chat SDK's compose bar (im.crisp.client.ui.chat, not served): a text field with a send button, sent as the
// SDK's text message (TrackingManager), and an attach button offering a photo or a file (AttachmentDialog), which is
// picked, uploaded to the address the relay gives and sent as a file message. The dialog's choice runs through the app's
// merged runnable (app.crisp.dispatch.CrispActivityRunnable) as the SDK's does.
package im.crisp.client.ui.chat;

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

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.crisp.dispatch.CrispActivityRunnable;
import im.crisp.client.R;
import im.crisp.client.b.e.b.e_2$a;
import im.crisp.client.dialog.AttachmentDialog;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.network.events.outbound.TextMessage;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.internal.socket.model.SocketEvent;
import im.crisp.client.internal.socket.model.incoming.BucketUrlGeneratedEvent;
import im.crisp.client.socket.CrispSocket;
import im.crisp.client.socket.TrackingManager;

public final class ComposeFragment extends Fragment implements CrispSocket.SocketListener {
    private static final int REQUEST_ATTACHMENT = 1;
    private static final int REQUEST_PICK = 2;
    private final Map<String, Upload> uploads = new HashMap<>();
    private final OkHttpClient http = new OkHttpClient();
    private EditText text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout compose = new LinearLayout(getContext());
        text = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText(R.string.send);
        send.setOnClickListener(view -> send());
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
        return compose;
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
        TrackingManager.getInstance().send(new TextMessage(System.currentTimeMillis(), value));
        text.setText("");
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
                    TrackingManager.getInstance().send(new TextMessage(System.currentTimeMillis(),
                            new FileContent(file.name, event.getResourceUrl(), file.type)));
                }
            }
        });
    }

    @Override
    public void onEvent(SocketEvent event) {
        if (event instanceof BucketUrlGeneratedEvent) send((BucketUrlGeneratedEvent) event);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onError(Throwable err) {
    }

    /** A picked file waiting for the address it is sent to. */
    private static final class Upload {
        String name;
        String type;
        byte[] bytes;
    }
}
