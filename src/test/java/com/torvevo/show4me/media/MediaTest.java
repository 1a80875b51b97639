/*
 * Robolectric tests that drive the app's media screens from the user's side and check where
 * navigation lands and what data reaches the view models. Most tests start from profileTab, which
 * signs in and opens the profile tab, and then reach a screen by clicking views or by calling
 * DeepLinkHandler.openLink. The gallery tests run avatarGallery, which fills the static
 * MediaStoreStandIn.pictures list and registers that provider so the gallery's queries read those
 * rows. The camera tests go through cameraOfANewPost, which registers one back camera and grants
 * permissions before opening the camera from a new post. Posts and served files come from the
 * server fixture inherited from AppTestCase.
 */
package com.torvevo.show4me.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.ui.util.DeepLinkHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.youtube.YouTubeActivity;
import com.torvevo.show4me.common.client.pdf.PdfViewerDialogFragment;
import com.torvevo.show4me.common.client.views.webview.WebViewFragment;
import com.torvevo.show4me.report.ReportAbuseTest;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ViewSwitcher;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;
import com.wonderkiln.camerakit.CameraView;
import com.wonderkiln.camerakit.a_2;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import com.torvevo.show4me.common.client.media.CameraFragment;
import gallery.GalleryAdapter;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The media screens: the camera, the gallery and cropper, web pages and PDFs in the app. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppTestCase {

    /** Signs Anna in and starts the app on the profile tab. */
    static MainActivity profileTab() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.profile_graph);
        // The tab switch posts work to the main looper, so idling runs it. The await then polls
        // until the profile screen's more entry exists, because later helpers click it.
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.menu_more) != null));
        return activity;
    }

    /**
     * Looks up the toolbar by the given id first, because a screen can hold more than one toolbar
     * title view (R.id.toolbar, R.id.pdfToolbar). It works on a fragment's view and on a dialog's
     * decor view alike, and throws NullPointerException if either lookup finds nothing.
     */
    static String title(View screen, int toolbar) {
        return ((TextView) screen.findViewById(toolbar).findViewById(R.id.toolbar_layout_title)).getText().toString();
    }

    /** The device's media store as far as the gallery reads it: the pictures a test puts in (id, path, size). */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Static, so the test and whatever provider instance Robolectric creates share it. Each
         * row is {Long id, String path, int size}, and query reads it again on every call, so
         * edits show on the next query.
         */
        public static final java.util.List<Object[]> pictures = new java.util.ArrayList<>();

        /** The device's files table, which each query fills from pictures. */
        private SQLiteDatabase db;

        /**
         * SQLiteDatabase.create(null) opens an in-memory database, which exists only for this
         * provider instance. Returning true tells the framework that creation succeeded.
         */
        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, mime_type TEXT, _data TEXT, date_added INTEGER, media_type INTEGER, duration INTEGER, height INTEGER, width INTEGER)");
            return true;
        }

        /** As a device's media store: the Bundle's selection and its args, sort, limit and offset run on the table. */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // A null Bundle becomes Bundle.EMPTY, so the getters below return null or their
            // defaults instead of failing.
            Bundle a = args == null ? Bundle.EMPTY : args;
            String order = a.getString(ContentResolver.QUERY_ARG_SORT_COLUMNS);
            // A direction is added only when sort columns are given. For example, "date_added"
            // with QUERY_SORT_DIRECTION_DESCENDING becomes "date_added DESC". An absent direction
            // reads as getInt's default 0, which is the ascending constant, so it gives " ASC".
            if (order != null) order += a.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING ? " DESC" : " ASC";
            // SQLite takes "N OFFSET M" as a limit clause. For example, a limit of 50 with an
            // offset of 100 gives "50 OFFSET 100". Without QUERY_ARG_LIMIT there is no limit at
            // all, even if an offset is present.
            String limit = a.containsKey(ContentResolver.QUERY_ARG_LIMIT)
                    ? a.getInt(ContentResolver.QUERY_ARG_LIMIT) + " OFFSET " + a.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) : null;
            // The caller's raw SQL selection and its arguments reach the table unchanged, so they
            // must name the columns of files.
            return query(projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), order, limit);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The older five-argument query takes the same path, with no limit.
            return query(projection, selection, selectionArgs, sortOrder, null);
        }

        private Cursor query(String[] projection, String selection, String[] selectionArgs, String order, String limit) {
            // Emptying the table first makes each query mirror the current list, and it keeps a
            // repeated query from hitting the _id primary key of rows it inserted before.
            db.delete("files", null, null);
            for (Object[] p : pictures) {
                // A path ending in ".mp4" becomes media_type 3 with video/mp4. Anything else
                // becomes media_type 1 with image/png, which are MediaStore's video and image
                // codes.
                boolean video = p[1].toString().endsWith(".mp4");
                // The row's size goes into both height and width, so a size of 800 makes an
                // 800x800 item. date_added and duration are 0. Bound arguments keep a path's
                // quotes from breaking the SQL.
                db.execSQL("INSERT INTO files VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{p[0], video ? "video/mp4" : "image/png", p[1], 0L, video ? 3 : 1, 0L, p[2], p[2]});
            }
            // SQLiteDatabase.query takes its arguments in this order: table, columns, selection,
            // args, group by, having, order, limit.
            return db.query("files", projection, selection, selectionArgs, null, null, order, limit);
        }

        /**
         * The gallery only queries, so the remaining members return null or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Puts the picture in the media store, opens Anna's profile edit, the avatar button and "Upload new image". */
    static RecyclerView avatarGallery(MainActivity activity, String picture) {
        // One picture with id 7 replaces whatever an earlier test left in the static list, so the
        // grid below holds exactly the camera cell and this picture.
        MediaStoreStandIn.pictures.clear();
        MediaStoreStandIn.pictures.add(new Object[]{7L, picture, 800});
        // "media" is MediaStore's authority, so content-resolver queries on MediaStore URIs reach
        // this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Robolectric's grant makes the app's permission checks for reading storage come back
        // granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.menu_details).performClick();
        // Opening details is not immediate, so the test waits for the edit button before clicking
        // it.
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.detailsEditBtn) != null));
        activity.findViewById(R.id.detailsEditBtn).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.profileEditLoadImageBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The image-source choice shows as a dialog, and its entry is found by its visible text.
        ReportAbuseTest.click(ReportAbuseTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Upload new image"));
        assertEquals(R.id.galleryFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gallery_grid);
        // 2 is the camera cell plus the one picture. The adapter fills asynchronously, hence the
        // await.
        assertTrue(AppHarness.await(() -> grid.getAdapter().getItemCount() == 2));
        return grid;
    }

    @Test
    public void aPictureOfTheGalleryIsPickedForTheAvatarsCrop() throws Exception {
        // Writes a real 800x800 PNG into the app's cache directory with the JVM's ImageIO, so the
        // crop screen has a decodable file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(800, 800, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        MainActivity activity = profileTab();
        RecyclerView grid = avatarGallery(activity, picture.getPath());
        // The camera cell, then the picture.
        GalleryAdapter cells = (GalleryAdapter) grid.getAdapter();
        // id -1 marks the leading camera cell, and the picture follows it.
        assertEquals(-1L, cells.getCurrentList().get(0).id);
        assertEquals(picture.getPath(), cells.getCurrentList().get(1).path);
        // The view holder exists only after the grid has laid out that position.
        assertTrue(AppHarness.await(() -> grid.findViewHolderForAdapterPosition(1) != null));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.imageCropFragment, activity.navController.getCurrentDestination().getId());
        View crop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Profile image", ((TextView) crop.findViewById(R.id.imageCropTitle)).getText().toString());
        // The picture loads into the crop view; "Select another" goes back to the gallery.
        com.yalantis.ucrop.view.GestureCropImageView image = crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        // The picture decodes asynchronously, so the test waits until the crop view holds a
        // bitmap.
        assertTrue(AppHarness.await(() -> image.getViewBitmap() != null));
        crop.findViewById(R.id.dialogSelectAnotherTv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.galleryFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aCroppedPictureBecomesTheAvatarOfTheProfileEdit() throws Exception {
        // Robolectric's legacy graphics decode ucrop's picture as 100x100 (its second read of the file descriptor
        // finds it closed) and reset ucrop's Matrix when it is set to itself (no zoom to the frame): so the picture
        // is 100x100 and the crop view is laid out small enough (112x132, 16px padding) for its frame to lie on it.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small.png");
        // 100x100 matches the size Robolectric's legacy decode reports, as the comment above
        // explains, so the file and the decoded bitmap agree.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        MainActivity activity = profileTab();
        RecyclerView grid = avatarGallery(activity, picture.getPath());
        assertTrue(AppHarness.await(() -> grid.findViewHolderForAdapterPosition(1) != null));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The crop dialog opens asynchronously, so the test waits until its overlay view exists.
        assertTrue(AppHarness.await(() -> ShadowDialog.getLatestDialog().findViewById(com.yalantis.ucrop.R.id.view_overlay) != null));
        View crop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The overlay first: the image, once laid out, has the overlay work out the frame from the overlay's size.
        View overlay = crop.findViewById(com.yalantis.ucrop.R.id.view_overlay);
        overlay.setLayoutParams(new android.widget.FrameLayout.LayoutParams(112, 132));
        // A width of 112 shows that a layout pass has applied the new parameters.
        assertTrue(AppHarness.await(() -> overlay.getWidth() == 112));
        com.yalantis.ucrop.view.GestureCropImageView image = crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        image.setLayoutParams(new android.widget.FrameLayout.LayoutParams(112, 132));
        // Saving waits for a settled crop view: laid out at the new width, holding a bitmap, and
        // with no layout pending.
        assertTrue(AppHarness.await(() -> image.getWidth() == 112 && image.getViewBitmap() != null && !image.isLayoutRequested()));
        // Save crops and saves the picture, and the profile edit takes the file as its new avatar (unsaved yet).
        crop.findViewById(R.id.dialogSavePv).findViewById(R.id.actionBtn).performClick();
        // Saving writes the file before navigating back, so the test waits for the destination to
        // change.
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.profileEditFragment));
        // The activity's primary navigation fragment hosts the graph, and the primary fragment of
        // its child manager is the destination on screen.
        ProfileEditFragment edit = (ProfileEditFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // avatarUri is a file URI whose path names the cropped output.
        File cropped = new File(edit.getProfileEditViewModel().avatarUri.getValue().getPath());
        // The crop writes a new file and does not hand back the picked one.
        assertTrue(!cropped.equals(picture));
        java.awt.image.BufferedImage saved = javax.imageio.ImageIO.read(cropped);
        // The saved crop is square, as the avatar frame is.
        assertEquals(saved.getWidth(), saved.getHeight());
        // The save control becomes clickable because the avatar changed and has not been saved
        // yet.
        assertTrue(activity.findViewById(R.id.profileEditSavePb).isClickable());
    }

    @Test
    public void theHelpCenterOpensInTheWebScreenAndItsPageGoesBack() throws Exception {
        MainActivity activity = profileTab();
        activity.findViewById(R.id.menu_more).performClick();
        ShadowLooper.idleMainLooper();
        // The help entry sits in the more-menu dialog and is found by its text.
        ReportAbuseTest.click(ReportAbuseTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Help center"));
        assertEquals(R.id.fragmentWebView, activity.navController.getCurrentDestination().getId());
        WebViewFragment web = (WebViewFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        WebView page = web.requireView().findViewById(R.id.webview);
        assertEquals("Help center", title(web.requireView(), R.id.toolbar));
        // Only the prefix is checked, because the lang parameter follows the device locale.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().startsWith("https://help.portal.example/help_center?env=android&lang="));
        // The page's "back" (its JavaScript interface "campaign") leaves the web screen.
        Object campaign = Shadows.shadowOf(page).getJavascriptInterface("campaign");
        // Reflection is used because the interface's class is not visible to this test. getMethod
        // finds only a public back().
        Method back = campaign.getClass().getMethod("back");
        back.invoke(campaign);
        // Idling with a duration advances the clock by one second and runs the tasks due by then,
        // including any delayed ones.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The page's back leaves the web screen for the profile menu it was opened from.
        assertEquals(R.id.profileMenuFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aWebLinkOpensInTheWebDialogAndItsPageGoesBack() throws Exception {
        MainActivity activity = profileTab();
        DeepLinkHandler.INSTANCE.openLink(activity.navController, "https://www.example.org/about", "About us", true);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.webViewDialog, activity.navController.getCurrentDestination().getId());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WebView page = dialog.findViewById(R.id.webview);
        assertEquals("https://www.example.org/about", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals("About us", title(dialog, R.id.toolbar));
        Object campaign = Shadows.shadowOf(page).getJavascriptInterface("campaign");
        // The dialog's page exposes the same "campaign" interface, and its back() closes the
        // dialog.
        campaign.getClass().getMethod("back").invoke(campaign);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profileMenuFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aPdfLinkIsDownloadedAndShownInTheViewer() throws Exception {
        MainActivity activity = profileTab();
        // The backend address comes from the show4me.backend system property, so the link points
        // at the test server.
        DeepLinkHandler.INSTANCE.openLink(activity.navController, System.getProperty("show4me.backend") + "/documents/terms.pdf", "", false);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.pdfViewerDialogFragment, activity.navController.getCurrentDestination().getId());
        // The viewer is the last fragment in the host's child manager, the one added by this
        // navigation.
        PdfViewerDialogFragment viewer = (PdfViewerDialogFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                        .getChildFragmentManager().getFragments().size() - 1);
        // The download runs asynchronously, and pdfFile stays null until the file is written.
        assertTrue(AppHarness.await(() -> viewer.getViewModel().pdfFile.getValue() != null));
        File file = viewer.getViewModel().pdfFile.getValue();
        assertEquals("terms.pdf", file.getName());
        // The file the test server serves is read from the test classpath, and the downloaded file
        // must match it byte for byte.
        byte[] served = getClass().getResourceAsStream("/stubserver/documents/terms.pdf").readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        // The toolbar shows the file name without its ".pdf" extension.
        assertEquals("terms", title(viewer.requireView(), R.id.pdfToolbar));
        // The download entry of the menu shows once the file is there.
        assertEquals(View.VISIBLE, viewer.requireView().findViewById(R.id.toolbar_layout_details_menu).getVisibility());
    }

    /** The device's one back camera, the permissions granted: a new post's camera button opens the camera; the new post's screen. */
    static CreationFragment cameraOfANewPost(MainActivity activity) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing, so the camera screen finds a device to open.
        ShadowCamera.addCameraInfo(0, back);
        // All four permissions are granted up front, because capture needs the camera and
        // microphone and saving needs storage.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        activity.navController.navigate(R.id.action_to_creationFragment);
        ShadowLooper.idleMainLooper();
        java.util.List<androidx.fragment.app.Fragment> shown = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments();
        // The creation screen is the newest child fragment, which is the last in the list.
        CreationFragment creation = (CreationFragment) shown.get(shown.size() - 1);
        // The camera opens from the creation screen's camera button, and the destination check
        // below confirms it.
        creation.requireView().findViewById(R.id.creation_camera).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.cameraFragment, activity.navController.getCurrentDestination().getId());
        return creation;
    }

    @Test
    public void aPhotoTakenWithTheCameraIsAttachedToANewPost() throws Exception {
        MainActivity activity = profileTab();
        CreationFragment creation = cameraOfANewPost(activity);
        View camera = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CameraView cameraView = camera.findViewById(R.id.cameraView);
        // The camera view must be started before a shot, because the preview callback below needs
        // an open device.
        assertTrue(cameraView.isStarted());
        // The flash cycles on, auto, off; with it turned off the shutter takes the next preview frame
        // (NV21, the preview's size), as takePicture gives no picture on Robolectric's camera.
        for (int i = 0; i < 3; i++) {
            // Three clicks step the flash through its three modes in turn.
            camera.findViewById(R.id.cameraFlashIv).performClick();
        }
        camera.findViewById(R.id.cameraShotBtn).performClick();
        Camera device = ((a_2) cameraView.w).d;
        Camera.Size size = device.getParameters().getPreviewSize();
        // An NV21 frame takes 1.5 bytes per pixel, a full Y plane plus a half-size VU plane. A
        // 640x480 preview, for example, needs 640*480*3/2 = 460800 bytes.
        Shadows.shadowOf(device).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        ViewSwitcher pages = camera.findViewById(R.id.cameraContentSwitcher);
        // Child 1 of the switcher is the preview page, which shows once the frame has been saved.
        assertTrue(AppHarness.await(() -> pages.getDisplayedChild() == 1));
        camera.findViewById(R.id.cameraPreviewDonePv).performClick();
        ShadowLooper.idleMainLooper();
        // The saved picture is the new post's attachment.
        assertEquals(R.id.creationFragment, activity.navController.getCurrentDestination().getId());
        // The single attachment is the captured photo.
        assertEquals(1, creation.attachedItems.size());
        File photo = new File(creation.attachedItems.get(0).path);
        // tagsInput holds exactly the photo's path as a one-element list.
        assertEquals(java.util.Collections.singletonList(photo.getPath()), creation.getPostViewModel().tagsInput.getValue());
        // A non-empty file shows that the frame was actually written.
        assertTrue(photo.length() > 0);
    }

    /** M1: a video recorded with the camera (a long press records, a tap stops, "Done") is the new post's video. */
    @Test
    public void aVideoRecordedWithTheCameraIsAttachedToANewPost() throws Exception {
        // The device's camcorder profile for its back camera (Robolectric has none).
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_HIGH,
                MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 128000, 44100, 1));
        MainActivity activity = profileTab();
        CreationFragment creation = cameraOfANewPost(activity);
        View camera = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A long press starts recording, and idling lets the recorder start before the tap that
        // stops it.
        camera.findViewById(R.id.cameraShotBtn).performLongClick();
        ShadowLooper.idleMainLooper();
        camera.findViewById(R.id.cameraShotBtn).performClick();
        ViewSwitcher pages = camera.findViewById(R.id.cameraContentSwitcher);
        assertTrue(AppHarness.await(() -> pages.getDisplayedChild() == 1));
        String video = null;
        // The camera screen is searched among the host's child fragments. If several matched, the
        // last one's path would win.
        for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (shown instanceof CameraFragment) video = ((CameraFragment) shown).lastFilePath;
        }
        // A null path here would mean no CameraFragment was found or no file was recorded.
        assertNotNull(video);
        // The device reads a 720-line video from the recorded file.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        camera.findViewById(R.id.cameraPreviewDonePv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.creationFragment, activity.navController.getCurrentDestination().getId());
        // After "Done", the recorded file's path becomes the new post's media input.
        assertEquals(video, creation.getPostViewModel().mediaInput.getValue());
        assertEquals(View.VISIBLE, creation.requireView().findViewById(R.id.creation_video_container).getVisibility());
    }

    @Test
    public void aYouTubeLinkInAPostOpensThePlayerOnItsVideo() {
        // The post's text holds a youtu.be link with a "t" query parameter.
        server.store.insert("posts", post(2, false, 1, "Our session: https://youtu.be/lantern42x?t=3", 1800000000));
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        // The feed loads the post asynchronously, so the test waits until the text is on screen.
        assertTrue(AppHarness.await(() -> ReportAbuseTest.find(activity.getWindow().getDecorView(), "Our session") != null));
        TextView description = (TextView) ReportAbuseTest.find(activity.getWindow().getDecorView(), "Our session");
        Spanned text = (Spanned) description.getText();
        int at = text.toString().indexOf("https://");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(description);
        ShadowLooper.idleMainLooper();
        // The player is a separate activity, so the test reads the intent the feed started instead
        // of a navigation destination.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubeActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs the activity through create, start and resume with the captured intent.
        YouTubeActivity player = Robolectric.buildActivity(YouTubeActivity.class, started).setup().get();
        // The video id from the link reaches the player's view.
        assertTrue(ReportAbuseTest.find(player.findViewById(R.id.youtubeView), "lantern42x") != null);
        // Robolectric's network has no internet: the player says so until the network reaches it.
        TextView offline = player.findViewById(R.id.internetErrorTv);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals("No internet connection", offline.getText().toString());
        // Gives the active network the internet capability, so the player's connectivity check
        // finds it online.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) player.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // The error hides once the player notices the change, which may be after a delay, hence
        // the await.
        assertTrue(AppHarness.await(() -> offline.getVisibility() != View.VISIBLE));
    }
}
