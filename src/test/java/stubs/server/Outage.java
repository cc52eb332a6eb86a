package stubs.server;

import java.io.IOException;

/** For tests: an endpoint that drops its connections unanswered, as a lost network does. */
public final class Outage {

    private Outage() {
    }

    /** Until the returned restore runs, every request to path ends in an IOException on the app's side. */
    public static Runnable drop(String path) {
        BackendServer.Handler real = BackendServer.ROUTES.get(path);
        BackendServer.ROUTES.put(path, (p, m) -> {
            throw Outage.<RuntimeException>sneaky(new IOException("dropped"));
        });
        return () -> BackendServer.ROUTES.put(path, real);
    }

    /** Until the returned restore runs, path refuses every request with code 40001 and a hint. */
    public static Runnable refuse(String path) {
        BackendServer.Handler real = BackendServer.ROUTES.get(path);
        BackendServer.ROUTES.put(path, (p, m) -> BackendServer.fail(BackendServer.FAIL, "系统繁忙"));
        return () -> BackendServer.ROUTES.put(path, real);
    }

    /** Throws the checked exception past serve(), whose server then closes the connection. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
