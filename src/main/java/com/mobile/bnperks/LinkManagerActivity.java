/*
 * Entry screen for links that open the app. It plays a short progress animation while passing the
 * link's URI to DeepLinkHandler. onCreate sets up the views, starts the animation, and then sends
 * the launch intent through onNewIntent, the same method that receives later links. The handler's
 * paused flag is set on pause and cleared on resume.
 */
package com.mobile.bnperks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.common.app.helpers.DeepLinkHandler;

import com.mobile.Fortegra.R;

import java.util.Set;

public class LinkManagerActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView progressText;
    public RelativeLayout waitingLayout;
    public DeepLinkHandler linkHandler;
    /**
     * Written by the worker thread in startProgress and read by runnables posted to the main
     * thread.
     */
    public int progress = 0;
    public Handler handler;

    /**
     * Counts from 0 to 100 with a 20 ms sleep per step, so the bar fills in about 2 seconds (100 ×
     * 20 ms). Each step is posted to the main thread because views may only be changed there.
     */
    public final void startProgress() {
        this.progress = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (LinkManagerActivity.this.progress < 100) {
                    LinkManagerActivity.this.progress++;
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Each runnable reads progress when it runs, not when it was posted, so it can
                    // show a later value. The last runnable still sees exactly 100, because the
                    // loop stops at that value.
                    LinkManagerActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LinkManagerActivity.this.progressBar.setProgress(LinkManagerActivity.this.progress);
                            if (LinkManagerActivity.this.progress == 100) {
                                // The waiting layout is hidden once progress reaches 100.
                                LinkManagerActivity.this.waitingLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public final void initViews() {
        this.waitingLayout = findViewById(R.id.rl_waiting);
        this.progressText = findViewById(R.id.pro_text);
        this.progressBar = findViewById(R.id.progress_bar);
        this.progressBar.setVisibility(View.VISIBLE);
        // Created on the main thread during onCreate, so posted runnables run on that thread's
        // looper.
        this.handler = new Handler();
        startProgress();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("#First", "LinkManagerActivity First");
        Log.d("#univ", "through LinkManagerActivity");
        setContentView(R.layout.activity_link_manager);
        initViews();
        // Passing the launch intent through onNewIntent means the first launch and later links
        // share one code path.
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        String dataString = intent.getDataString();
        Log.d("link#univ", "url received is => " + dataString);
        // Only VIEW intents that carry data are handled; any other launch just shows the
        // animation.
        if (Intent.ACTION_VIEW.equals(action) && dataString != null) {
            // Opened from recents: restart from the splash screen instead
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                startActivity(new Intent(this, SplashScreen.class));
                finish();
                return;
            }
            Uri linkUri = Uri.parse(dataString);
            Log.d("link#univ", "path100  =>> " + linkUri.getPath());
            Set<String> queryParameterNames = linkUri.getQueryParameterNames();
            Log.d("link#univ", "parameters  =>> " + queryParameterNames);
            // Query parameters are only logged here; the handler receives the whole URI.
            if (!queryParameterNames.isEmpty()) {
                for (String name : queryParameterNames) {
                    String queryParameter = linkUri.getQueryParameter(name);
                    Log.d("link#univ", name + " =>  " + queryParameter);
                }
            }
            // A new handler is created for each link and replaces the previous one.
            this.linkHandler = new DeepLinkHandler(this, false, -1, 888);
            this.linkHandler.handleUri(linkUri);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.progressBar.setVisibility(View.INVISIBLE);
        // linkHandler stays null until a VIEW link with data arrives, which is why pause and
        // resume check it.
        if (this.linkHandler != null) {
            this.linkHandler.paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.linkHandler != null) {
            this.linkHandler.paused = false;
        }
    }
}
