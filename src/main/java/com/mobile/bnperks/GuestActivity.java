/*
 * Hosts guest-mode fragments in a single container and handles back navigation. Other code swaps
 * the shown fragment through showFragment from the FragmentNavigator interface. onBackPressed pops
 * the fragment back stack while it has entries; once the stack is empty, it asks in a dialog
 * whether to quit, and Yes finishes the activity.
 */
package com.mobile.bnperks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import core.common.app.navigation.FragmentNavigator;

import com.mobile.Fortegra.R;

public class GuestActivity extends AppCompatActivity implements FragmentNavigator {
    public boolean exitConfirmed;

    public final void showQuitDialog() {
        AlertDialog quitDialog = new AlertDialog.Builder(this).create();
        quitDialog.setTitle("Quit?");
        quitDialog.setMessage("Do you really want to Quit?");
        quitDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                GuestActivity.this.finish();
            }
        });
        quitDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Choosing No sets exitConfirmed to false; nothing in this class sets it to true.
                GuestActivity.this.exitConfirmed = false;
                dialogInterface.cancel();
            }
        });
        quitDialog.show();
    }

    @Override
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container, so only one guest fragment is
        // shown at a time.
        transaction.replace(R.id.guestFrag_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (addToBackStack) {
            // Only transactions added here can be undone by onBackPressed. A null name means the
            // entry has no tag and is popped by position.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            showQuitDialog();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_activity_guest);
        Log.d("#univ", "inside GuesAct ");
    }
}
