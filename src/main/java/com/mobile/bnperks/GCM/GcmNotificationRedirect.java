package com.mobile.bnperks.GCM;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mobile.Fortegra.R;

/**
 * Opened from a push notification: shows its "pushMessage" in a dialog titled with the app name.
 * OK finishes the screen.
 */
public class GcmNotificationRedirect extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setCancelable(false) keeps Back and outside touches from closing the dialog. Otherwise
        // this screen would stay open with nothing on it. OK is the only way out.
        new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(getIntent().getStringExtra("pushMessage")).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                // The activity finishes along with the dialog, which uncovers the screen below it.
                // From a notification, that is IndexMenuController.
                GcmNotificationRedirect.this.finish();
            }
        }).create().show();
    }
}
