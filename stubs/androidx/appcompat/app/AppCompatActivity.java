/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry reached here serves.
 * Own code, with only what this app calls: the support action bar is the framework's own
 * action bar, which the manifest's theme provides.
 */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Unlike AppCompat, getSupportActionBar returns the framework's android.app.ActionBar.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
