package im.crisp.client;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import im.crisp.client.playback.util.j_2;
import im.crisp.client.ui.chat.ChatFragment;
import im.crisp.client.playback.util.o_2;

/**
 * The {@link android.app.Activity} that presents the Crisp ChatBox UI.
 */
public final class ChatActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Check whether Crisp has been configured.
        final boolean isCrispConfigured = Crisp.b() != null;
        if (!isCrispConfigured)
        {
            throw new AssertionError("Crisp ChatBox SDK has not been configured yet. " +
                    "Please make sure to call Crisp.configure(String websiteID) first!");
        }
        Crisp.a(getApplicationContext());
        // Apply the chat theme.
        setTheme(o_2.b());
        // Apply the layout for the activity.
        setContentView(R.layout.crisp_activity_chat);
        // Add the insets listener to handle system UI insets.
        final FrameLayout content = findViewById(R.id.content_chat);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> applyInsets(content, view, insets));
        // Add the fragment only during the initial creation of the activity.
        if (savedInstanceState == null)
        {
            // After recreation the fragment manager restores the existing fragment, and adding
            // another would duplicate it.
            showChatFragment();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Crisp.c();
    }

    /**
     * Places the Crisp ChatBox UI into the respective placeholder view on the activity content.
     */
    private void showChatFragment()
    {
        // Provide the fragment-related dependencies.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final ChatFragment chatFragment = new ChatFragment();
        fragmentTransaction.add(R.id.fragment_chat_placeholder, chatFragment);
        fragmentTransaction.commit();
    }

    /**
     * Content padding never includes a top inset here.
     */
    private static WindowInsetsCompat applyInsets(FrameLayout content, View view, WindowInsetsCompat insets) {
        content.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets.replaceSystemWindowInsets(0, insets.getSystemWindowInsetTop(), 0, 0);
    }

    /**
     * Lets the content lay out behind the system bars, so the insets listener has to supply the
     * padding.
     */
    private void setImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the flags hold after the activity returns.
        setImmersiveMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Runs on both gaining and losing focus, because hasFocus is not checked.
        setImmersiveMode();
    }
    @Override
    public void onPostResume()
    {
        super.onPostResume();
        j_2.a().a(this);
    }
}
