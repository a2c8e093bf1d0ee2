package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which cannot load here (its lifecycle
 * dependencies are not served). MainActivity uses nothing beyond android.app.Activity.
 */
public class AppCompatActivity extends Activity {
}
