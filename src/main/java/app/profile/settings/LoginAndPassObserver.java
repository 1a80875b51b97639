/*
 * Observes LiveData for the login-and-password fragment, and kind picks the reaction. Kind 0 takes
 * a UserData and fills in a relative "password last changed" text. It also sets an email row whose
 * text, color and click target depend on whether an unconfirmed email is pending. Any other kind
 * ignores the value and shows the "password changed" info message. The email row's clicks are
 * handled by a LoginAndPassClickListener created here.
 */
package app.profile.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.settings.ProfileLoginAndPassFragment;

import app.refresh.InfoView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class LoginAndPassObserver implements Observer {
    public final int kind;
    public final ProfileLoginAndPassFragment fragment;

    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UserData data = (UserData) value;
                // A null UserData leaves the screen unchanged.
                if (data != null) {
                    View view = fragment.getView();
                    TextView passwordChangedView = (AppCompatTextView) (view == null ? null
                            : view.findViewById(R.id.passwordLastChangedTv));
                    // passwordChangedAt is in epoch seconds, since it is subtracted from
                    // currentTimeMillis()/1000 below.
                    int passwordChangedAt = data.passwordChangedAt;
                    Long createdAt = data.joined;
                    Integer createdAtSeconds;
                    if (createdAt == null) {
                        createdAtSeconds = null;
                    } else {
                        // joined is narrowed to int so it can be compared with the int
                        // passwordChangedAt.
                        createdAtSeconds = (int) createdAt.longValue();
                    }
                    String text;
                    // A relative time is shown only when joined is known and differs from
                    // passwordChangedAt. Equal values, for example both 1000, or a null joined,
                    // give the "never changed" text.
                    if ((createdAtSeconds == null || passwordChangedAt != createdAtSeconds.intValue()) && data.joined != null) {
                        int changedAt = data.passwordChangedAt;
                        // Seconds since the change, clamped to at least 1, so a change time at or
                        // after now reads as 1 second.
                        long elapsed = Math.max(System.currentTimeMillis() / 1000 - changedAt, 1L);
                        TimeUnit unit = TimeUnit.SECONDS;
                        // TimeUnit conversions truncate: an elapsed time of 90000 seconds gives
                        // 1500 minutes, 25 hours and 1 day.
                        long toSeconds = unit.toSeconds(elapsed);
                        long toMinutes = unit.toMinutes(elapsed);
                        long toHours = unit.toHours(elapsed);
                        long toDays = unit.toDays(elapsed);
                        // Whole 365-day years, ignoring leap days; 400 days gives 1 year.
                        long years = toDays / 365;
                        // The largest unit with a non-zero count wins, so 90000 seconds reads as 1
                        // day, not as 25 hours.
                        if (years > 0L) {
                            // profile_change_time takes the count and a plural unit word chosen
                            // for that count; the count is narrowed to int for the plural lookup.
                            text = String.format(fragment.getSettings().getStringValue(R.string.profile_change_time),
                                    Arrays.copyOf(new Object[]{Long.valueOf(years),
                                    fragment.getSettings().getQuantityValue(R.plurals.plr_years, (int) years)}, 2));
                        } else if (toDays > 0L) {
                            text = String.format(fragment.getSettings().getStringValue(R.string.profile_change_time),
                                    Arrays.copyOf(new Object[]{Long.valueOf(toDays),
                                    fragment.getSettings().getQuantityValue(R.plurals.plr_days, (int) toDays)}, 2));
                        } else if (toHours > 0L) {
                            text = String.format(fragment.getSettings().getStringValue(R.string.profile_change_time),
                                    Arrays.copyOf(new Object[]{Long.valueOf(toHours),
                                    fragment.getSettings().getQuantityValue(R.plurals.plr_hours, (int) toHours)}, 2));
                        } else if (toMinutes > 0L) {
                            text = String.format(fragment.getSettings().getStringValue(R.string.profile_change_time),
                                    Arrays.copyOf(new Object[]{Long.valueOf(toMinutes),
                                    fragment.getSettings().getQuantityValue(R.plurals.plr_minutes, (int) toMinutes)}, 2));
                        } else {
                            // Under one minute, the fixed profile_seconds string is used instead
                            // of a plural.
                            text = String.format(fragment.getSettings().getStringValue(R.string.profile_change_time),
                                    Arrays.copyOf(new Object[]{Long.valueOf(toSeconds),
                                    fragment.getSettings().getStringValue(R.string.profile_seconds)}, 2));
                        }
                    } else {
                        text = fragment.getSettings().getStringValue(R.string.profile_password_never_changed);
                    }
                    passwordChangedView.setText(text);
                    String pendingEmail = data.unconfirmedEmail;
                    View emailContainer;
                    LoginAndPassClickListener listener;
                    // A non-empty unconfirmed email shows the needs-confirmation text in the
                    // attention color and wires the row to kind 2, the changed-email screen.
                    // Otherwise the confirmed email shows in the inactive color, and kind 3 opens
                    // change-email.
                    if (pendingEmail != null && pendingEmail.length() > 0) {
                        View textRoot = fragment.getView();
                        ((AppCompatTextView) (textRoot == null ? null : textRoot.findViewById(R.id.emailTv)))
                                .setText(fragment.getSettings().getStringValue(R.string.profile_need_confirmation));
                        View colorRoot = fragment.getView();
                        ((AppCompatTextView) (colorRoot == null ? null : colorRoot.findViewById(R.id.emailTv)))
                                .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.attention_message_color));
                        View containerRoot = fragment.getView();
                        emailContainer = containerRoot == null ? null : containerRoot.findViewById(R.id.changeEmailContainer);
                        listener = new LoginAndPassClickListener(fragment, 2);
                    } else {
                        View textRoot = fragment.getView();
                        ((AppCompatTextView) (textRoot == null ? null : textRoot.findViewById(R.id.emailTv)))
                                .setText(data.email);
                        View colorRoot = fragment.getView();
                        ((AppCompatTextView) (colorRoot == null ? null : colorRoot.findViewById(R.id.emailTv)))
                                .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.primary_text_inactive_color));
                        View containerRoot = fragment.getView();
                        emailContainer = containerRoot == null ? null : containerRoot.findViewById(R.id.changeEmailContainer);
                        listener = new LoginAndPassClickListener(fragment, 3);
                    }
                    // The row's listener is replaced on every emission, so it always matches the
                    // latest UserData.
                    emailContainer.setOnClickListener(listener);
                }
                return;
            }
            default: {
                // Every kind other than 0 ends here and ignores the emitted value.
                InfoView.showMessageWithDefaults$default(InfoView.instance, fragment.getSettings().getStringValue(R.string.profile_your_password_changed), InfoView.DefaultInfoType.instance, 0, 4);
                return;
            }
        }
    }

    public LoginAndPassObserver(ProfileLoginAndPassFragment profileLoginAndPassFragment, int i) {
        kind = i;
        fragment = profileLoginAndPassFragment;
    }
}
