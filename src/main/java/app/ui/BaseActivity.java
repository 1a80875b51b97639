/*
 * Base class for activities. It gives subclasses a lazily resolved StringProvider through
 * getSettings and, in onCreate, colors the status bar and sets the window background.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.torvevo.show4me.R;

import app.strings.StringProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends AppCompatActivity {
    public final Lazy settingsLazy;

    public final StringProvider getSettings() {
        return (StringProvider) this.settingsLazy.getValue();
    }

    {
        // This block only wraps the lookup. Koin resolves the StringProvider on the first
        // getSettings call, not while the activity is being constructed.
        BaseActivity defaultClubInjector = this;
        SettingsInjector defaultClubSource = new SettingsInjector(defaultClubInjector, null, null);
        Lazy noProofType = LazyKt.lazy(defaultClubSource);
        this.settingsLazy = noProofType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        int color;
        // API 23 and up use the app background color. Older versions change two window flags and
        // use a semi-transparent gray instead.
        if (Build.VERSION.SDK_INT >= 23) {
            color = ContextCompat.getColor(this, R.color.app_background_color);
        } else {
            window.clearFlags(67108864);
            window.addFlags(-2147483648);
            color = ContextCompat.getColor(this, R.color.gray_opacity_48);
        }

        window.setStatusBarColor(color);
        window.setBackgroundDrawableResource(R.color.app_background_color);
    }
}
