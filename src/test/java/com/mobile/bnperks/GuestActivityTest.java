/*
 * Robolectric tests of GuestActivity's back handling. A fragment shown with addToBackStack goes
 * into guestFrag_container, and the first back press only pops it. A back press with an empty back
 * stack opens a "Quit?" dialog. Its negative button keeps the activity and clears exitConfirmed,
 * and its positive button finishes the activity.
 */
package com.mobile.bnperks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.mobile.Fortegra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GuestActivityTest {
    /**
     * Presses back and returns the quit dialog, asserting that it is the newest alert and is
     * showing.
     */
    private static AlertDialog quitDialog(GuestActivity guest) {
        guest.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit?", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fragmentGoesOnBackStackAndBackPopsItBeforeAskingToQuit() {
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
        Fragment fragment = new Fragment();

        guest.showFragment(fragment, true);
        // The fragment transaction runs on the main looper, so the looper must be idled before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, guest.getSupportFragmentManager().findFragmentById(R.id.guestFrag_container));
        assertEquals(1, guest.getSupportFragmentManager().getBackStackEntryCount());

        guest.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, guest.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(fragment.isAdded());

        quitDialog(guest);
    }

    @Test
    public void quitDialogNoStaysYesFinishes() {
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
        // exitConfirmed is set first so the test can see the negative button reset it to false.
        guest.exitConfirmed = true;
        AlertDialog dialog = quitDialog(guest);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(guest.exitConfirmed);
        assertFalse(guest.isFinishing());

        // A second back press must open a fresh quit dialog, since the negative button dismissed
        // the first one.
        quitDialog(guest).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guest.isFinishing());
    }
}
