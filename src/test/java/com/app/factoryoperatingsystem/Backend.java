package com.app.factoryoperatingsystem;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once on a free loopback port and points Config.domain at it, before
 * any test loads Config; waits on the main looper for Volley's replies.
 */
public final class Backend {

    private static BackendServer server;

    public static synchronized void start() {
        if (server == null) {
            try {
                server = new BackendServer(0, Paths.get("stubs/server/backend/users.csv"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("factory.domain", server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }
}
