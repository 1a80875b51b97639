/*
 * A debug form that sends typed values to the static Crisp API: website, token id, user phone,
 * mail, nickname, avatar and company, session segment, session data, session events, and a session
 * reset. Each button calls one private setter. That setter reads its text field, rejects missing
 * input with a field error or a toast, calls Crisp, and confirms with a toast. Two spinners store
 * their choice in selectedCompany and selectedEventColor, which setCompany and setEvent read
 * later. Event data builds up across addEventData calls in the eventData map, and setEvent sends
 * it and then clears it. The token id is kept in private shared preferences so it is restored the
 * next time the form opens.
 */
package im.crisp.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import base.BaseDialogFragment;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.data.Company;
import im.crisp.client.data.Employment;
import im.crisp.client.data.Geolocation;
import im.crisp.client.data.SessionEvent;
import im.crisp.client.data.SessionEvent.Color;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DebugDialog extends BaseDialogFragment
        implements AdapterView.OnItemSelectedListener {

    /**
     * Static, so it is shared by every instance. It is created once, in the first onCreate, and is
     * used by onCreateView, setTokenId and resetTokenId, which all need onCreate to have run
     * first.
     */
    private static SharedPreferences preferences;

    private static final String PREFERENCES_NAME = "im.crisp.client.DEBUG_PREFERENCES";

    /**
     * The only key stored in these preferences. It holds the last token id that setTokenId
     * generated.
     */
    private static final String TOKEN_ID_KEY = "im.crisp.client.DEBUG_PREFERENCES.TOKEN_ID";

    /**
     * Built once in the static block. If its URL constructor throws, the exception is only printed
     * and the field stays null.
     */
    private static Company              crispCompany  = null;
    private static Company              googleCompany = null;
    private static final List<Company>  companies;
    /**
     * Indexed by the event color spinner's position, so its order must match the order of
     * R.array.crisp_debug_event_colors.
     */
    private static final List<Color> colors = Arrays.asList(
            Color.BLACK,
            Color.BLUE,
            Color.BROWN,
            Color.GREEN,
            Color.GREY,
            Color.ORANGE,
            Color.PINK,
            Color.PURPLE,
            Color.RED,
            Color.YELLOW);

    static {
        // Each company is built in its own try, so a bad URL in one does not stop the other from
        // being built.
        try {
            crispCompany = new Company(
                    "Crisp",
                    new URL("https://crisp.chat/en/"),
                    "Give your customer experience a human touch",
                    new Employment("CTO", "Software Engineer"),
                    new Geolocation("Nantes", "FR"));
        } catch (MalformedURLException exception) {
            exception.printStackTrace();
        }
        try {
            googleCompany = new Company(
                    "Google",
                    new URL("https://www.google.com/"),
                    "I'm Feeling Lucky",
                    new Employment("CEO", "Earth owner"),
                    new Geolocation("Palo Alto", "US"));
        } catch (MalformedURLException exception) {
            exception.printStackTrace();
        }
        // Indexed by the company spinner's position, so its order must match the order of
        // R.array.crisp_debug_companies.
        companies = Arrays.asList(
                crispCompany,
                googleCompany);
    }

    /**
     * Both stay null until the matching spinner reports a selection. setCompany and setEvent
     * refuse to act while they are null.
     */
    private Company selectedCompany = null;
    private Color selectedEventColor = null;
    private AppCompatSpinner  companySpinner;
    private AppCompatSpinner eventColorSpinner;
    private AppCompatEditText websiteEditText;
    private AppCompatEditText tokenIdEditText;
    private AppCompatEditText sessionKeyEditText;
    private AppCompatEditText sessionValueEditText;
    private AppCompatEditText eventNameEditText;
    /**
     * Pending key/value pairs for the next session event. It is created on the first addEventData
     * call and set back to null after setEvent sends it.
     */
    private HashMap<String, Object> eventData;
    private AppCompatEditText eventKeyEditText;
    private AppCompatEditText eventValueEditText;
    private AppCompatEditText segmentEditText;
    private AppCompatEditText avatarEditText;
    private AppCompatEditText mailEditText;
    private AppCompatEditText nicknameEditText;
    private AppCompatEditText phoneEditText;

    public static DebugDialog newInstance() {
        return new DebugDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is looked up by name in the host app's package at runtime. If no such style
        // exists, getIdentifier returns 0 and the dialog keeps the default theme for STYLE_NORMAL.
        setStyle(DialogFragment.STYLE_NORMAL,
                getResources().getIdentifier("CrispTheme.Dialog.Debug", "style",
                        Crisp.getContext().getPackageName()));
        if (preferences == null) {
            preferences = Crisp.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Must run before the dialog's content view is set, which the fragment does after
        // onCreateView returns. Requesting the feature later would throw.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.crisp_fragment_dialog_debug, container, false);

        // Spinner labels come from an array resource. The selected position is later mapped back
        // to the companies list in onItemSelected.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.crisp_debug_companies,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companySpinner = root.findViewById(R.id.spinner_company);
        companySpinner.setAdapter(adapter);
        companySpinner.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> eventColorsAdapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.crisp_debug_event_colors,
                android.R.layout.simple_spinner_item);
        eventColorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        eventColorSpinner = root.findViewById(R.id.spinner_event_color);
        eventColorSpinner.setAdapter(eventColorsAdapter);
        eventColorSpinner.setOnItemSelectedListener(this);

        websiteEditText = root.findViewById(R.id.text_website);
        tokenIdEditText = root.findViewById(R.id.text_token_id);

        // Restores a token id that setTokenId generated earlier. If none is stored, the field is
        // left empty.
        String tokenId = preferences.getString(TOKEN_ID_KEY, null);
        tokenIdEditText.setText(tokenId);
        sessionKeyEditText = root.findViewById(R.id.text_session_data_key);
        sessionValueEditText = root.findViewById(R.id.text_session_data_value);
        eventNameEditText = root.findViewById(R.id.text_event_name);
        eventKeyEditText = root.findViewById(R.id.text_event_key);
        eventValueEditText = root.findViewById(R.id.text_event_value);
        segmentEditText = root.findViewById(R.id.text_segment);
        avatarEditText = root.findViewById(R.id.text_avatar);
        mailEditText = root.findViewById(R.id.text_mail);
        nicknameEditText = root.findViewById(R.id.text_nickname);
        phoneEditText = root.findViewById(R.id.text_phone);

        View websiteSetButton = root.findViewById(R.id.button_website_set);
        websiteSetButton.setOnClickListener(v -> setWebsite());

        View tokenIdSetButton = root.findViewById(R.id.button_set_token_id);
        tokenIdSetButton.setOnClickListener(v -> setTokenId());

        View resetTokenIdButton = root.findViewById(R.id.button_reset_token_id);
        resetTokenIdButton.setOnClickListener(v -> resetTokenId());

        View sessionDataSetButton = root.findViewById(R.id.button_set_session_data);
        sessionDataSetButton.setOnClickListener(v -> setSessionData());

        View addEventDataButton = root.findViewById(R.id.button_add_event_data);
        addEventDataButton.setOnClickListener(v -> addEventData());

        View eventSetButton = root.findViewById(R.id.button_set_event);
        eventSetButton.setOnClickListener(v -> setEvent());

        View segmentSetButton = root.findViewById(R.id.button_set_segment);
        segmentSetButton.setOnClickListener(v -> setSegment());

        View resetButton = root.findViewById(R.id.button_reset_session);
        resetButton.setOnClickListener(v -> resetSession());

        View avatarSetButton = root.findViewById(R.id.button_avatar_set);
        avatarSetButton.setOnClickListener(v -> setAvatar());

        View companySetButton = root.findViewById(R.id.button_set_company);
        companySetButton.setOnClickListener(v -> setCompany());

        View nicknameButton = root.findViewById(R.id.button_nickname_set);
        nicknameButton.setOnClickListener(v -> setNickname());

        View mailButton = root.findViewById(R.id.button_mail_set);
        mailButton.setOnClickListener(v -> setMail());

        View phoneButton = root.findViewById(R.id.button_phone_set);
        phoneButton.setOnClickListener(v -> setPhone());

        return root;
    }

    private void setPhone() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = phoneEditText.getText();
        // An empty field is not rejected here; the empty string is passed on, and only the boolean
        // returned by Crisp.setUserPhone decides whether an error is shown.
        String phone = text != null ? text.toString() : null;
        if (text == null || !Crisp.setUserPhone(phone)) {
            phoneEditText.setError(getString(R.string.crisp_debug_phone_error));
            return;
        }
        phoneEditText.setError(null);
        Toast.makeText(context, "Phone set", Toast.LENGTH_SHORT).show();
    }

    private void setMail() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = mailEditText.getText();
        // Same pattern as setPhone: Crisp.setUserEmail's return value is the only check, and an
        // empty string still reaches it.
        String mail = text != null ? text.toString() : null;
        if (text == null || !Crisp.setUserEmail(mail)) {
            mailEditText.setError(getString(R.string.crisp_debug_mail_error));
            return;
        }
        mailEditText.setError(null);
        Toast.makeText(context, "Mail set", Toast.LENGTH_SHORT).show();
    }

    private void setNickname() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = nicknameEditText.getText();
        String nickname = text != null ? text.toString() : null;
        // The nickname is sent without any content check. Only a null Editable is rejected, so an
        // empty nickname still goes through.
        if (text == null) {
            nicknameEditText.setError(getString(R.string.crisp_debug_nickname_error));
            return;
        }
        Crisp.setUserNickname(nickname);
        nicknameEditText.setError(null);
        Toast.makeText(context, "Nickname set", Toast.LENGTH_SHORT).show();
    }

    /**
     * Set user's given avatar url.
     *
     * @see Crisp#setUserAvatar(String)
     */
    private void setAvatar() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = avatarEditText.getText();
        String segment = text != null ? text.toString() : null;
        // Validity is decided by the boolean that Crisp.setUserAvatar returns. A false return
        // shows the field error and skips the toast.
        if (text == null || !Crisp.setUserAvatar(segment)) {
            avatarEditText.setError(getString(R.string.crisp_debug_avatar_error));
            return;
        }
        Crisp.setUserAvatar(segment);
        avatarEditText.setError(null);
        Toast.makeText(context, "Avatar set", Toast.LENGTH_SHORT).show();
    }

    /**
     * Set user's given segment.
     */
    private void setSegment() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = segmentEditText.getText();
        String segment = text != null ? text.toString() : null;
        // As with the nickname, any non-null text, including an empty one, is sent as the segment.
        if (text == null) {
            segmentEditText.setError(getString(R.string.crisp_debug_segment_error));
            return;
        }
        Crisp.setSessionSegment(segment);
        segmentEditText.setError(null);
        Toast.makeText(context, "Segment set", Toast.LENGTH_SHORT).show();
    }

    /**
     * Configure chat Crisp with supplied website token.
     *
     * @see Crisp#configure(Context, String)
     */
    private void setWebsite() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = websiteEditText.getText();
        String website = text != null ? text.toString() : null;
        // Only a null Editable is caught. An empty website string is still passed to configure,
        // together with the application context rather than the fragment's.
        if (website == null) {
            websiteEditText.setError(getString(R.string.crisp_debug_website_error));
            return;
        }
        Crisp.configure(context.getApplicationContext(), website);
        websiteEditText.setError(null);
        Toast.makeText(context, "Website set", Toast.LENGTH_SHORT).show();
    }

    /**
     * Set chat Crisp token id.
     *
     * @see Crisp#setTokenID(String)
     */
    private void setTokenId() {
        Editable text = tokenIdEditText.getText();
        // An empty field counts as missing. In that case a random UUID is generated, shown in the
        // field and saved to preferences. A token the user typed is sent but not saved, so after
        // reopening the form the field shows the last generated UUID, or nothing.
        String tokenId = (text != null && text.length() > 0 ?
                text.toString() : null);
        if (tokenId == null) {
            tokenId = UUID.randomUUID().toString();
            tokenIdEditText.setText(tokenId);
            preferences.edit().putString(TOKEN_ID_KEY, tokenId).apply();
        }
        Crisp.setTokenID(tokenId);
        Toast.makeText(getContext(), "Token set", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reset chat Crisp token id.
     *
     * @see Crisp#setTokenID(String)
     */
    private void resetTokenId() {
        // Clears the field, the saved value and the live token together, so the next setTokenId
        // call generates a fresh UUID.
        tokenIdEditText.setText(null);
        preferences.edit().remove(TOKEN_ID_KEY).apply();
        Crisp.setTokenID(null);
        Toast.makeText(getContext(), "Token reset", Toast.LENGTH_SHORT).show();
    }

    /**
     * Set user's given company.
     */
    private boolean setCompany() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // The company spinner may not have reported a selection yet, and this guard covers that
        // case. The boolean result reports whether a company was sent.
        if (selectedCompany == null) {
            Toast.makeText(context, "No company selected, cancel", Toast.LENGTH_SHORT).show();
            return false;
        }
        Crisp.setUserCompany(selectedCompany);
        return true;
    }

    /**
     * Add user's given event data values.
     *
     * @see SessionEvent
     */
    private void addEventData() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = eventKeyEditText.getText();
        // Empty strings count as missing, so both the key and the value must contain at least one
        // character.
        String key = (text != null && text.length() > 0 ?
                text.toString() : null);
        text = eventValueEditText.getText();
        String valueString = (text != null && text.length() > 0 ?
                text.toString() : null);
        if (key == null || valueString == null) {
            Toast.makeText(context, "Event data key and/or value empty",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Created lazily with capacity 1. A repeated key replaces its earlier value in the map.
        if (eventData == null) {
            eventData = new HashMap<>(1);
        }
        try {
            // Values are typed in this order: int, then boolean, then string. "42" becomes Integer
            // 42, "TRUE" becomes Boolean true, and "4.5" or "3000000000" (above the int range)
            // fail parseInt and are stored as Strings.
            int value = Integer.parseInt(valueString);
            eventData.put(key, value);
        } catch (NumberFormatException exception) {
            if ("true".equals(valueString.toLowerCase())) {
                eventData.put(key, true);
            } else if ("false".equals(valueString.toLowerCase())) {
                eventData.put(key, false);
            } else {
                eventData.put(key, valueString);
            }
        }
        Toast.makeText(context, "Event data set(" + key + ", " + valueString + ")",
                Toast.LENGTH_SHORT).show();
        // Both fields are cleared so the next pair can be typed. The collected pairs stay in
        // eventData until setEvent runs.
        eventKeyEditText.setText(null);
        eventValueEditText.setText(null);
    }

    /**
     * Push a session event with the given name, color and collected event data.
     *
     * @see SessionEvent
     */
    private void setEvent() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = eventNameEditText.getText();
        String key = (text != null && text.length() > 0 ?
                text.toString() : null);
        // If validation fails, eventData is kept, so the pairs are not lost and can be sent on a
        // later try.
        if (
                key == null ||
                        selectedEventColor == null) {
            Toast.makeText(context, "Empty event name and/or color",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        SessionEvent event = new SessionEvent(key, selectedEventColor);
        if (eventData != null) {
            for (Map.Entry<String, Object> entry : eventData.entrySet()) {
                Object value = entry.getValue();
                // Only Integer, Boolean and String values are ever put into eventData by
                // addEventData, so the String cast in the last branch covers every other case.
                if (value instanceof Integer) {
                    event.setInt(entry.getKey(), (int) value);
                } else if (value instanceof Boolean) {
                    event.setBool(entry.getKey(), (boolean) value);
                } else {
                    event.setString(entry.getKey(), (String) value);
                }
            }
        }
        Crisp.pushSessionEvent(event);
        Toast.makeText(context, "Event set", Toast.LENGTH_SHORT).show();
        eventNameEditText.setText(null);
        // Cleared only after a successful push, so the next event starts with no data.
        eventData = null;
    }

    /**
     * Set user's given custom session data values.
     */
    private void setSessionData() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Editable text = sessionKeyEditText.getText();
        String key = (text != null && text.length() > 0 ?
                text.toString() : null);
        text = sessionValueEditText.getText();
        String valueString = (text != null && text.length() > 0 ?
                text.toString() : null);
        if (key == null || valueString == null) {
            Toast.makeText(context, "Empty session data key and/or value",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Same typing rule as addEventData, except the value goes straight to Crisp instead of
        // being stored: "7" calls setSessionInt, "False" calls setSessionBool(false), and anything
        // else calls setSessionString.
        try {
            int value = Integer.parseInt(valueString);
            Crisp.setSessionInt(key, value);
        } catch (NumberFormatException exception) {
            if ("true".equals(valueString.toLowerCase())) {
                Crisp.setSessionBool(key, true);
            } else if ("false".equals(valueString.toLowerCase())) {
                Crisp.setSessionBool(key, false);
            } else {
                Crisp.setSessionString(key, valueString);
            }
        }
        Toast.makeText(context, "Session data set", Toast.LENGTH_SHORT).show();
        sessionKeyEditText.setText(null);
        sessionValueEditText.setText(null);
    }

    /**
     * Reset user's chat session.
     *
     * @see Crisp#resetChatSession(Context)
     */
    private void resetSession() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The toast is shown before the reset call, using the fragment's context. The reset itself
        // receives the application context.
        Toast.makeText(context, "Reset Chat Session", Toast.LENGTH_SHORT).show();
        Crisp.resetChatSession(context.getApplicationContext());

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the parent is compared to tell them apart. The
        // position is used directly as a list index, which relies on each list matching its
        // spinner's array order.
        if (parent.equals(companySpinner)) {
            selectedCompany = companies.get(position);
        }
        if (parent.equals(eventColorSpinner)) {
            selectedEventColor = colors.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
