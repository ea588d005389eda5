package core.common.config;

/**
 * App-wide settings.
 */
public final class AppConfig {
    /** Name of the shared preferences file the app keeps its values in. */
    public static final String PREFS_NAME = "AppPrefs";

    /**
     * Where ApiRequest posts its JSON actions. It points at the backend on this machine
     * (stubs/backend, `mvn compile exec:java`); the system property "backend.url" sets another.
     */
    public static String BACKEND_URL = System.getProperty("backend.url", "http://localhost:8080/api");

    /**
     * Only static settings live here. BACKEND_URL is not final so tests can point it at their own
     * server.
     */
    private AppConfig() {
    }
}
