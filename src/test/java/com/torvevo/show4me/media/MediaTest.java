package com.torvevo.show4me.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.ui.util.DeepLinkHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.pdf.PdfViewerDialogFragment;
import com.torvevo.show4me.common.client.views.webview.WebViewFragment;
import com.torvevo.show4me.report.ReportAbuseTest;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The media screens: web pages and PDFs in the app. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppTestCase {

    /** Signs Anna in and starts the app on the profile tab. */
    static MainActivity profileTab() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.menu_more) != null));
        return activity;
    }

    static String title(View screen, int toolbar) {
        return ((TextView) screen.findViewById(toolbar).findViewById(R.id.toolbar_layout_title)).getText().toString();
    }

    @Test
    public void theHelpCenterOpensInTheWebScreenAndItsPageGoesBack() throws Exception {
        MainActivity activity = profileTab();
        activity.findViewById(R.id.menu_more).performClick();
        ShadowLooper.idleMainLooper();
        ReportAbuseTest.click(ReportAbuseTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Help center"));
        assertEquals(R.id.fragmentWebView, activity.navController.getCurrentDestination().getId());
        WebViewFragment web = (WebViewFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        WebView page = web.requireView().findViewById(R.id.webview);
        assertEquals("Help center", title(web.requireView(), R.id.toolbar));
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().startsWith("https://help.portal.example/help_center?env=android&lang="));
        // The page's "back" (its JavaScript interface "campaign") leaves the web screen.
        Object campaign = Shadows.shadowOf(page).getJavascriptInterface("campaign");
        Method back = campaign.getClass().getMethod("back");
        back.invoke(campaign);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.profileMenuFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aPdfLinkIsDownloadedAndShownInTheViewer() throws Exception {
        MainActivity activity = profileTab();
        DeepLinkHandler.INSTANCE.openLink(activity.navController, System.getProperty("show4me.backend") + "/documents/terms.pdf", "", false);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.pdfViewerDialogFragment, activity.navController.getCurrentDestination().getId());
        PdfViewerDialogFragment viewer = (PdfViewerDialogFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                        .getChildFragmentManager().getFragments().size() - 1);
        assertTrue(AppHarness.await(() -> viewer.getViewModel().pdfFile.getValue() != null));
        File file = viewer.getViewModel().pdfFile.getValue();
        assertEquals("terms.pdf", file.getName());
        byte[] served = getClass().getResourceAsStream("/stubserver/documents/terms.pdf").readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        assertEquals("terms", title(viewer.requireView(), R.id.pdfToolbar));
        // The download entry of the menu shows once the file is there.
        assertEquals(View.VISIBLE, viewer.requireView().findViewById(R.id.toolbar_layout_details_menu).getVisibility());
    }
}
