/*
 * Starts each secondary screen on its own under Robolectric and reuses the intent helpers from
 * MainActivityTest. It checks that OtherActivity's buttons open their pages and Up closes it, and
 * that WebActivity loads its extra. It also checks that FilesActivity lists only PDFs and asks for
 * storage, that PdfActivity shows the file at the passed position, and that Exit closes the
 * leaving screen. The PDF test empties the static FilesActivity.fileList itself, because that list
 * is shared and outlives the activities.
 */
package in.misaren.paydo;

import static in.misaren.paydo.MainActivityTest.assertOpens;
import static in.misaren.paydo.MainActivityTest.idle;
import static in.misaren.paydo.MainActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import android.widget.ListView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void statusButtonsOpenTheirPagesAndUpGoesBack() {
        OtherActivity other = Robolectric.setupActivity(OtherActivity.class);
        // Up must be enabled in the action bar for the later home-menu click to mean something.
        assertTrue((other.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        other.btn_pnr.performClick();
        // PNR opens only once the ad's queued close has run.
        idle();
        Intent pnr = next(other);
        assertOpens(WebActivity.class, pnr);
        assertEquals("http://www.indianrail.gov.in/enquiry/PnrEnquiry.html", pnr.getStringExtra("url"));
        other.btn_pan.performClick();
        // Read without idle(), so PAN must start at once after the first click.
        assertEquals("https://tin.tin.nsdl.com/pantan/StatusTrack.html", next(other).getStringExtra("url"));

        // Clicking android.R.id.home stands for the Up arrow and must finish the activity.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }

    @Test
    public void webActivityLoadsTheUrlInsideWithJavaScript() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "http://example.org/form");
        WebView web = Robolectric.buildActivity(WebActivity.class, intent).setup().get().webView;
        // The shadow records the last loaded URL, so this works without a real page load.
        assertEquals("http://example.org/form", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
    }

    @Test
    public void savedPdfsAreListedAndATapShowsThatFile() throws Exception {
        // Granted before setup so onCreate lists at once instead of requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/KarntakaLand");
        folder.mkdirs();
        // Three files go in, and the .pdf filter must leave two rows.
        for (String name : new String[]{"a.pdf", "b.pdf", "notes.txt"}) {
            new File(folder, name).createNewFile();
        }
        FilesActivity files = Robolectric.setupActivity(FilesActivity.class);
        ListView list = files.listView;
        assertEquals(2, list.getAdapter().getCount());
        // Row 1's text equals fileList entry 1's name, which shows both lists are filled in the
        // same order.
        assertEquals(FilesActivity.fileList.get(1).getName(), list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        Intent tap = next(files);
        assertOpens(PdfActivity.class, tap);
        assertEquals(1, tap.getIntExtra("position", -1));

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, tap).setup().get();
        // PdfActivity's content view is a PDFViewPager built on the file chosen by the passed
        // position.
        String path = ((PDFViewPager) shadowOf(pdf).getContentView()).getPath();
        assertEquals(new File(folder, FilesActivity.fileList.get(1).getName()).getAbsolutePath(), path);
        // The expected text is copied exactly as PdfActivity shows it.
        assertEquals("Please slide rigt to view more pages if available", ShadowToast.getTextOfLatestToast());

        FilesActivity.fileList.clear();
        // With fileList emptied, position 1 no longer exists, and PdfActivity must finish instead
        // of showing anything.
        assertTrue(Robolectric.buildActivity(PdfActivity.class, tap).setup().get().isFinishing());
    }

    @Test
    public void filesAsksForStorageAndListsNothingWithoutTheFolder() {
        FilesActivity files = Robolectric.setupActivity(FilesActivity.class);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(files).getLastRequestedPermission().requestedPermissions[0]);
        // Without a grant, FilesActivity requests the permission and sets no adapter.
        assertNull(files.listView.getAdapter());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Request code 1 matches READ_STORAGE_REQUEST_CODE in FilesActivity.
        files.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The folder is never created in this test, so the grant yields an adapter with zero rows.
        assertEquals(0, files.listView.getAdapter().getCount());
    }

    @Test
    public void exitClosesTheApp() {
        BackPressedActivity leaving = Robolectric.setupActivity(BackPressedActivity.class);
        assertNotNull(leaving.findViewById(R.id.admob_adview));
        leaving.btn_exit.performClick();
        // finishAffinity marks the leaving screen itself as finishing.
        assertTrue(leaving.isFinishing());
    }
}
