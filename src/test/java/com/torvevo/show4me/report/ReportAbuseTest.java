package com.torvevo.show4me.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import app.refresh.InfoView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Report abuse, reached from another fan's profile menu. */
@RunWith(RobolectricTestRunner.class)
public class ReportAbuseTest extends AppTestCase {

    @Before
    public void host() {
        server.store.all("abuse_reports").clear();
    }

    /** Signs Anna in, opens Carla's profile, its menu and "Report abuse"; returns the report sheet once its reasons show. */
    static Dialog reportSheet() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        activity.navController.navigate(R.id.action_to_profileDetailsFragment, ProfileDetailsFragment.Companion.buildArguments(1, 3, null));
        assertTrue(AppHarness.await(() -> "Carla Mendes".equals(((TextView) activity.findViewById(R.id.detailsNameTv)).getText().toString())));
        activity.findViewById(R.id.toolbar_layout_details_menu).performClick();
        ShadowLooper.idleMainLooper();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report abuse"));
        assertEquals(R.id.reportAbuseDialogFragment, activity.navController.getCurrentDestination().getId());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.await(() -> find(sheet.getWindow().getDecorView(), "Hate speech") != null));
        return sheet;
    }

    /** The first view of the tree that shows the text (Android's own text search), or null. */
    public static View find(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the view or the nearest parent that takes clicks. */
    public static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the first view inside that takes clicks (a progress button's inner button). */
    public static void press(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.hasOnClickListeners() || child instanceof ViewGroup) {
                    press(child);
                    break;
                }
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFansProfileIsReportedWithAReason() {
        // InfoView keeps one static message snackbar: an earlier test's is dismissed, so this test's thanks shows here.
        InfoView.instance.dismissAll();
        Dialog sheet = reportSheet();
        View send = sheet.findViewById(R.id.reportAbuseBtn);
        assertFalse(send.isEnabled());
        click(find(sheet.getWindow().getDecorView(), "Hate speech"));
        assertTrue(send.isEnabled());
        press(send);
        assertTrue(AppHarness.await(() -> report(3) != null));
        JsonObject report = report(3);
        assertEquals("profile_fan", report.get("type").getAsString());
        assertEquals(2, report.get("reason_id").getAsInt());
        assertEquals(1, report.get("user_id").getAsInt());
        assertTrue(report.get("comment").isJsonNull());
        // The sheet closes and the thanks shows.
        assertTrue(AppHarness.await(() -> !sheet.isShowing()));
        assertTrue(InfoView.messageSnackbar.get() != null
                && find(InfoView.messageSnackbar.get().getView(), "Thank you. Your report has been sent.") != null);
    }

    @Test
    public void aReasonThatAsksForACommentIsSentOnlyWithOne() {
        Dialog sheet = reportSheet();
        click(find(sheet.getWindow().getDecorView(), "Other"));
        View send = sheet.findViewById(R.id.reportOtherAbuseBtn);
        assertTrue(AppHarness.await(() -> send.isShown()));
        android.widget.EditText comment = ((com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView)
                sheet.findViewById(R.id.reportAbuseCommentMultilineEt)).getEditText();
        comment.setText("   ");
        assertFalse(send.isEnabled());
        comment.setText("Pretends to be someone else");
        assertTrue(send.isEnabled());
        press(send);
        assertTrue(AppHarness.await(() -> report(3) != null));
        assertEquals(3, report(3).get("reason_id").getAsInt());
        assertEquals("Pretends to be someone else", report(3).get("comment").getAsString());
    }

    static JsonObject report(int contentId) {
        synchronized (server.store) {
            List<JsonObject> all = server.store.all("abuse_reports");
            for (JsonObject row : all) if (row.get("content_id").getAsInt() == contentId) return row;
        }
        return null;
    }
}
