/*
 * Robolectric tests of LinkManagerActivity opened by an ACTION_VIEW intent for a deep link. They
 * check that the progress bar reaches 100 before the link is passed to IndexMenuController with
 * request code 888. They check that DeepLinkHandler holds the link while the activity is paused
 * and sends it within one check period after resume. They also check that a launch from history
 * goes to SplashScreen instead and finishes.
 */
package com.mobile.bnperks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import backend.TestBackend;

import core.common.app.helpers.DeepLinkHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LinkManagerActivityTest {
    private static final Uri LINK = Uri.parse("perksapp://open/offers?locationId=12");

    /**
     * Builds the controller for the link intent plus the given flags, without running any
     * lifecycle step yet.
     */
    private static ActivityController<LinkManagerActivity> link(int flags) {
        return Robolectric.buildActivity(LinkManagerActivity.class, new Intent(Intent.ACTION_VIEW, LINK).addFlags(flags));
    }

    @Test
    public void linkRunsProgressThenOpensLinkedScreen() throws Exception {
        LinkManagerActivity activity = link(0).setup().get();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        // The waiting layout turning INVISIBLE marks the end of the progress. By then the
        // IndexMenuController start must already be recorded.
        TestBackend.await(() -> activity.waitingLayout.getVisibility() == View.INVISIBLE);
        assertEquals(100, activity.progressBar.getProgress());
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IndexMenuController.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(LINK, opened.intent.getData());
        assertEquals(888, opened.requestCode);
    }

    @Test
    public void linkBranches() {
        ActivityController<LinkManagerActivity> controller = link(0).create().start().resume().pause();
        LinkManagerActivity paused = controller.get();
        // Three check periods pass while the activity is paused. The held runnable keeps reposting
        // itself every PAUSE_CHECK_MS, so nothing may be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DeepLinkHandler.PAUSE_CHECK_MS * 3));
        assertNull("held while paused", shadowOf(paused).getNextStartedActivityForResult());

        controller.resume();
        // One more period is enough after resume, because the next repost finds paused false and
        // starts IndexMenuController.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DeepLinkHandler.PAUSE_CHECK_MS));
        assertEquals(LINK, shadowOf(paused).getNextStartedActivityForResult().intent.getData());

        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks a relaunch from recents. The link is expected
        // to be dropped in favour of SplashScreen.
        LinkManagerActivity fromHistory = link(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).setup().get();
        assertEquals(SplashScreen.class.getName(), shadowOf(fromHistory).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromHistory.isFinishing());
    }
}
