// Stand-in for the Crisp SDK's chat screen (not served): shows the chat layout with the SDK's chat fragment stand-in; Crisp's chat service is not rebuilt.
package im.crisp.client;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class ChatActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Crisp.isConfigured()) {
            throw new AssertionError("Crisp ChatBox SDK has not been configured yet.");
        }
        setContentView(R.layout.crisp_activity_chat);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_chat_placeholder, new im.crisp.client.b.e.b.a_2()).commit();
        }
    }
}
