package com.torvevo.show4me.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import app.refresh.InfoView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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

    /** The list's row that shows the text, with the list laid out tall enough to hold it; null if none does. */
    static View rowWith(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** A reply and a comment in a post's thread are each reported by their own id, with the type comment. */
    @Test
    public void aReplyAndACommentInAPostsThreadAreReportedByTheirOwnIds() {
        JsonObject comment = comment("post_id", 2, "Any standards in the set?");
        JsonObject reply = comment("parent_id", comment.get("id").getAsInt(), "Two of them, I heard.");
        try {
            AppHarness.logIn();
            MainActivity activity = AppHarness.start(AppHarness.launcher());
            RecyclerView feed = activity.findViewById(R.id.followingFeedRv);
            assertTrue(AppHarness.await(() -> rowWith(feed, "Rehearsing the autumn set.") != null));
            rowWith(feed, "Rehearsing the autumn set.").findViewById(R.id.post_view).performClick();
            ShadowLooper.idleMainLooper();
            for (JsonObject reported : List.of(reply, comment)) {
                String text = reported.get("text").getAsString();
                assertTrue(AppHarness.await(() -> rowWith(activity.findViewById(R.id.commentsRv), text) != null));
                rowWith(activity.findViewById(R.id.commentsRv), text).findViewById(R.id.firstActionIv).performClick();
                ShadowLooper.idleMainLooper();
                // The sheet opened for this row (the one before has closed). The comments' tip may show over it when a
                // later comments load returns, so the sheet is looked for among the showing dialogs, not as the latest.
                assertTrue(AppHarness.await(() -> showingSheet() != null));
                Dialog sheet = showingSheet();
                click(find(sheet.getWindow().getDecorView(), "Hate speech"));
                press(sheet.findViewById(R.id.reportAbuseBtn));
                assertTrue(AppHarness.await(() -> !sheet.isShowing()));
                List<JsonObject> reports = server.store.all("abuse_reports");
                assertEquals("comment", reports.get(reports.size() - 1).get("type").getAsString());
                assertEquals(reported.get("id").getAsInt(), reports.get(reports.size() - 1).get("content_id").getAsInt());
            }
        } finally {
            server.store.all("comments").removeAll(List.of(reply, comment));
        }
    }

    /** The showing dialog that lists the report reasons, or null. */
    static Dialog showingSheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), "Hate speech") != null) return dialog;
        }
        return null;
    }

    /** Ben's comment (field post_id) or reply (parent_id) under the given id, inserted in the store. */
    static JsonObject comment(String field, int under, String text) {
        JsonObject row = new JsonObject();
        row.addProperty(field, under);
        row.addProperty("user_id", 2);
        row.addProperty("text", text);
        row.addProperty("created_at", 1700100000);
        return server.store.insert("comments", row);
    }

    static JsonObject report(int contentId) {
        synchronized (server.store) {
            List<JsonObject> all = server.store.all("abuse_reports");
            for (JsonObject row : all) if (row.get("content_id").getAsInt() == contentId) return row;
        }
        return null;
    }
}
