// Stand-in for the chat SDK's message loader (im.crisp.client.internal.loader, not served): fetches an animation from its
// address and decodes it (GifImage); the listener gets it to play on the main thread, or is told to stop when it
// cannot be had.
package im.crisp.client.internal.loader;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import im.crisp.client.Crisp;
import im.crisp.client.internal.data.model.GifMessage;
import im.crisp.client.playback.util.GifImage;

public final class MessageActions {
    private static final MessageActions INSTANCE = new MessageActions();

    private final OkHttpClient http = new OkHttpClient();

    public interface GifListener {
        void playFrames(GifImage gif);

        void stop();
    }

    private MessageActions() {
    }

    public static MessageActions getInstance() {
        return INSTANCE;
    }

    public void loadGif(GifMessage message, GifListener listener) {
        http.newCall(new Request.Builder().url(message.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Crisp.post(listener::stop);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        Crisp.post(listener::stop);
                        return;
                    }
                    GifImage gif = new GifImage(answer.body().bytes());
                    Crisp.post(() -> listener.playFrames(gif));
                }
            }
        });
    }
}
