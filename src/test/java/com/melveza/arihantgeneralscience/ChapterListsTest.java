/*
 * Robolectric tests that start the Physics and Chemistry chapter lists from their launcher
 * entries, check each list's rows, ad banner and Up arrow, and check that Up, Back and a row tap
 * each behave as expected. launch looks up the app's launcher activities by label, so every test
 * also proves that the manifest maps that label to the expected list class. assertListShown and
 * assertRow read rows by having the adapter build each row view afresh. tapRow follows a tap
 * through the toast and the started intent into activity_listdata, then compares the URL its
 * WebView loaded with the intent's extra.
 */
package com.melveza.arihantgeneralscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChapterListsTest {
    /**
     * Chapter URLs are expected to be this prefix plus subject and one-based chapter number; for
     * example, row index 3 of Physics gives physics/4/.
     */
    private static final String PAGES = "https://books-host.example/airhant_general_science/";

    /** Starts the list that the launcher entry with this label names, as a tap on its icon does. */
    private static <T extends Activity> ActivityController<T> launch(String label, Class<T> list) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.melveza.arihantgeneralscience");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Only activities whose intent filters match MAIN with LAUNCHER in this package are
        // returned, and the first one whose label matches is used.
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            if (entry.loadLabel(pm).toString().equals(label)) {
                // Fails here if the label points at a different list class, before that list is
                // started.
                assertEquals(list.getName(), entry.activityInfo.name);
                Intent start = new Intent(main).setComponent(
                        new ComponentName(entry.activityInfo.packageName, entry.activityInfo.name));
                // setup() runs the list through create, start, resume and becoming visible, so its
                // views and banner exist before the test reads them.
                return Robolectric.buildActivity(list, start).setup();
            }
        }
        // Throwing instead of returning null makes a missing label fail with its name.
        throw new AssertionError("no launcher entry " + label);
    }

    private static void assertRow(ListView listView, int i, String number, String title, String subject) {
        // A null convertView makes the adapter inflate a fresh row, so rows that would be
        // off-screen can still be checked without scrolling.
        View row = listView.getAdapter().getView(i, null, listView);
        assertEquals(number, ((TextView) row.findViewById(R.id.number)).getText().toString());
        assertEquals(title, ((TextView) row.findViewById(R.id.fruits)).getText().toString());
        assertEquals(subject, ((TextView) row.findViewById(R.id.subtilte)).getText().toString());
    }

    /** Checks the list's rows, banner and Up arrow, and returns the list's view. */
    private static ListView assertListShown(Activity list, int listId, int rows) {
        ListView listView = list.findViewById(listId);
        assertEquals(rows, listView.getAdapter().getCount());
        for (int i = 0; i < rows; i++) {
            // Rows are numbered from one; for example, index 19 must show "20".
            assertEquals(String.valueOf(i + 1), ((TextView) listView.getAdapter()
                    .getView(i, null, listView).findViewById(R.id.number)).getText().toString());
        }
        LinearLayout banner = list.findViewById(R.id.banner_container);
        // The stub AdView stays empty, so only its place as the banner's first child is checked.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The Up arrow is on when the DISPLAY_HOME_AS_UP bit is set among the action bar's display
        // options.
        assertTrue((list.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        return listView;
    }

    @Test
    public void physicsListShowsItsTwentyChapters() {
        Activity list = launch("Physics", MainList.class).get();
        ListView listView = assertListShown(list, R.id.listview, 20);
        assertRow(listView, 0, "1", "Units, Measurements and Errors", "PHYSICS");
        assertRow(listView, 4, "5", "Work, Power and Energy", "PHYSICS");
        assertRow(listView, 19, "20", "Our Universe", "PHYSICS");
    }

    @Test
    public void chemistryListShowsItsSeventeenChapters() {
        Activity list = launch("Chemistry", Mainlist2.class).get();
        ListView listView = assertListShown(list, R.id.listview2, 17);
        assertRow(listView, 0, "1", "Matter and its States", "CHEMISTRY");
        assertRow(listView, 4, "5", "Solutions and Colloids", "CHEMISTRY");
        assertRow(listView, 16, "17", "Chemistry in Everyday Life", "CHEMISTRY");
    }

    @Test
    public void upAndBackLeaveEachList() {
        // The first pass leaves by Up and the second by Back, and each pass launches fresh lists
        // because launch is called inside the loop.
        for (boolean up : new boolean[] {true, false}) {
            for (ActivityController<?> controller : Arrays.asList(
                    launch("Physics", MainList.class), launch("Chemistry", Mainlist2.class))) {
                Activity list = controller.get();
                if (up) {
                    shadowOf(list).clickMenuItem(android.R.id.home);
                } else {
                    list.onBackPressed();
                }
                assertTrue(list.isFinishing());
                // Finishing only marks the activity, so the rest of its lifecycle is driven here
                // and no list is left running.
                controller.pause().stop().destroy();
            }
        }
    }

    /** Taps row i, checks the toast and the page that the tap opens, and returns what that page loads. */
    private static String tapRow(Activity list, int listId, int i, String title) {
        ListView listView = list.findViewById(listId);
        shadowOf(listView).performItemClick(i);
        // The toast's text must be the chapter title of the tapped row.
        assertEquals(title, ShadowToast.getTextOfLatestToast());
        // Robolectric records the intent instead of starting it, so the page is built by hand from
        // that intent below.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(activity_listdata.class.getName(), opened.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(activity_listdata.class, opened).setup().get();
        // The WebView is the content frame's first child because the page set it as its whole
        // content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the URL passed to loadUrl; nothing is fetched.
        assertEquals(opened.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void tapOnPhysicsRowOpensItsChapter() {
        Activity list = launch("Physics", MainList.class).get();
        // Index 3 is the fourth row, so its page ends in physics/4/.
        assertEquals(PAGES + "physics/4/", tapRow(list, R.id.listview, 3, "Gravitation"));
    }

    @Test
    public void tapOnChemistryRowOpensItsChapter() {
        Activity list = launch("Chemistry", Mainlist2.class).get();
        // Index 16 is the last of the 17 rows, so its page ends in chemistry/17/.
        assertEquals(PAGES + "chemistry/17/",
                tapRow(list, R.id.listview2, 16, "Chemistry in Everyday Life"));
    }
}
