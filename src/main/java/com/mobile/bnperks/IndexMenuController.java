package com.mobile.bnperks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mobile.Fortegra.R;

/**
 * The menu screen that notifications (with the extra "menuRequired") and deep links (with the link
 * as the intent's data) open.
 */
public class IndexMenuController extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the layout is set here. The opening intent stays readable through getIntent().
        setContentView(R.layout.activity_index_menu_controller);
    }
}
