package com.example.karlhendrix.tollrateinfo;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs MainActivity in Robolectric as Android starts it, then does what a person does on
 * the screen with the labels given as -Dexpressway, -Dentry, -Dexit and -Dvclass (a label or its start,
 * such as SLEX or Class 1), and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TollRateStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A missing -D property is null, and select then fails in startsWith with a
        // NullPointerException.
        toll(activity, System.getProperty("expressway"));
        go(activity, System.getProperty("entry"), System.getProperty("exit"), System.getProperty("vclass"));
        System.out.println("Toll rate: " + activity.toll_rate.getText());
        // Null when no toast was shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    // picks the expressway and clicks the toll button
    static void toll(MainActivity activity, String expressway) {
        select(activity.expressWay, expressway);
        // The click fills the entry and exit lists, so it must come before go selects from them.
        activity.toll.performClick();
    }

    // picks entry, exit and class and clicks go
    static void go(MainActivity activity, String entry, String exit, String vclass) {
        select(activity.entry_point, entry);
        select(activity.exit_point, exit);
        select(activity.v_class, vclass);
        activity.go.performClick();
    }

    static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // The first item that starts with the label wins, so a short label picks by list
            // order.
            if (spinner.getItemAtPosition(i).toString().startsWith(label)) {
                spinner.setSelection(i);
                return;
            }
        }
        // Throws rather than leaving the previous selection in place.
        throw new IllegalArgumentException("No \"" + label + "\" in this list");
    }
}
