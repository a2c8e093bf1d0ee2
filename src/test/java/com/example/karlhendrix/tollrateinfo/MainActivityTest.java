/*
 * Drives MainActivity under Robolectric through TollRateStart's toll and go helpers, which pick
 * spinner items by label prefix and click the buttons, then reads the shown rate and the latest
 * toast. Each test gets a freshly set-up activity, since JUnit makes a new instance for each test
 * method. Toll has to run before go, because in these tests the gate spinners are only enabled and
 * filled after the toll click. Rates are compared as the exact text of toll_rate.
 */
package com.example.karlhendrix.tollrateinfo;

import static com.example.karlhendrix.tollrateinfo.TollRateStart.go;
import static com.example.karlhendrix.tollrateinfo.TollRateStart.select;
import static com.example.karlhendrix.tollrateinfo.TollRateStart.toll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Indexed in step with R.array.expressway, so this order must match that array's order.
     */
    private final int[] gateLists = {R.array.entry_point_slex, R.array.entry_point_star, R.array.entry_point_nlex};

    private String rate() {
        return activity.toll_rate.getText().toString();
    }

    @Test
    public void startHoldsTheListsAndTheDatabaseWithInputsDisabled() {
        assertEquals(3, activity.expressWay.getCount());
        assertEquals(3, activity.v_class.getCount());
        assertFalse(activity.entry_point.isEnabled());
        assertFalse(activity.exit_point.isEnabled());
        assertFalse(activity.v_class.isEnabled());
        assertFalse(activity.go.isEnabled());
        assertTrue(activity.getDatabasePath("expressway_toll_rate.db").exists());
    }

    @Test
    public void tollButtonOpensTheGatesOfEachExpressway() {
        String[] expressways = activity.getResources().getStringArray(R.array.expressway);
        for (int i = 0; i < expressways.length; i++) {
            // Sets a nonzero rate first, so the check below shows that the toll click resets it to
            // ₱00.00.
            activity.toll_rate.setText("₱5.00");
            toll(activity, expressways[i]);
            String[] gates = activity.getResources().getStringArray(gateLists[i]);
            assertTrue(activity.entry_point.isEnabled() && activity.exit_point.isEnabled());
            assertTrue(activity.v_class.isEnabled() && activity.go.isEnabled());
            assertEquals(gates.length, activity.entry_point.getCount());
            // Checks the last position, so an exit list that is shorter or filled from another
            // array fails.
            assertEquals(gates[gates.length - 1], activity.exit_point.getItemAtPosition(gates.length - 1));
            assertEquals("₱00.00", rate());
        }
    }

    @Test
    public void goShowsTheRateFromTheClassTable() {
        toll(activity, "SLEX");
        go(activity, "Bicutan", "Calamba", "Class 2");
        assertEquals("₱460.00", rate());
        // The database must be closed again once go has shown the rate.
        assertFalse(activity.mydb.isOpen());
    }

    @Test
    public void everyGateOfEveryExpresswayFindsARow() {
        String[] expressways = activity.getResources().getStringArray(R.array.expressway);
        for (int i = 0; i < expressways.length; i++) {
            toll(activity, expressways[i]);
            String[] gates = activity.getResources().getStringArray(gateLists[i]);
            // Starts at 1 because gates[0] is the entry; every other gate is paired with it, and
            // the gate name is the failure message.
            for (int g = 1; g < gates.length; g++) {
                go(activity, gates[0], gates[g], "Class 1");
                assertNotEquals(gates[g], "₱00.00", rate());
            }
        }
    }

    @Test
    public void reverseDirectionFindsTheSameRate() {
        toll(activity, "NLEX");
        go(activity, "Tarlac", "Balintawak", "Class 3");
        assertEquals("₱1275.00", rate());
    }

    @Test
    public void noRowShowsZeroAndNoTollGate() {
        toll(activity, "SLEX");
        go(activity, "Bicutan", "Bicutan", "Class 1");
        assertEquals("₱00.00", rate());
        assertEquals("No Toll Gate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoTomasFindsRowsOnStarAndOnSlex() {
        toll(activity, "STAR");
        go(activity, "Sto. Tomas", "Tanauan", "Class 1");
        assertEquals("₱35.00", rate());
        toll(activity, "SLEX");
        // select takes the first label that starts with the text, so the full label is given to
        // pick this exact gate.
        go(activity, "Sto. Tomas(STAR Tollway)", "Calamba", "Class 1");
        assertEquals("₱35.00", rate());
    }

    @Test
    public void goKeepsThePrefixOfTheLatestTollClick() {
        toll(activity, "SLEX");
        // Changes the spinner without clicking toll, so go still works on the SLEX gates and
        // prices them as SLEX.
        select(activity.expressWay, "NLEX");
        go(activity, "Bicutan", "Sucat", "Class 1");
        assertEquals("₱35.00", rate());
    }
}
