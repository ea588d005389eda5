package backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import core.common.config.AppConfig;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on a free port and points the app at it. */
public class TestBackend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port. start() returns the one actually bound.
        this.server = new BackendServer(0);
        // This is set before each test, so every request in the test reaches this server.
        AppConfig.BACKEND_URL = "http://localhost:" + this.server.start() + "/api";
    }

    @Override
    protected void after() {
        this.server.stop();
    }

    /** Runs the main looper until the condition holds (background work posts to it), or fails. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Robolectric runs work posted to the main looper only when it is idled, so callbacks
            // land here.
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the request thread time to progress between idles. After 10 s the
            // assertion fails.
            Thread.sleep(20);
        }
    }
}
