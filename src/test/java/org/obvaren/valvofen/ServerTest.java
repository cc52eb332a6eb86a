package org.obvaren.valvofen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/**
 * Starts the stand-in server in the test JVM, with its seed state, and points the app at it.
 */
public abstract class ServerTest {

    protected static final String TOKEN = "seed-token-1";

    @Before
    public void startServer() {
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Runs the main looper until the condition holds: OkHttp answers on its own threads and posts
     * the reply to the main thread.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            looper.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        looper.idle();
    }
}
