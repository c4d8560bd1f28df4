package com.example.cartoon360;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.cartoon360.http.Api;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Starts the replacement server before each test and points the base-URL setting at it; after the test,
 * lets the app's requests still in flight end and their answers run, then stops it.
 */
public class TestServer extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(Api.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        for (int quiet = 0, n = 0; quiet < 3; n++) {
            assertTrue("requests still in flight", n < 500);
            idle(Duration.ZERO);
            quiet = callRunning() ? 0 : quiet + 1;
        }
        System.clearProperty(Api.BASE_URL_PROPERTY);
        server.stop();
    }

    /** OkHttp names the thread that runs a call after the call's URL until the callback has returned. */
    public static boolean callRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public List<JsonObject> reports() {
        return server.reports();
    }

    /** Idles the main looper, where the server's answers arrive, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        await(Duration.ZERO, condition);
    }

    /** The same, moving the looper's clock on by step each round so that its timers run; asks the condition once a round. */
    public static void await(Duration step, BooleanSupplier condition) {
        for (int n = 0; !condition.getAsBoolean(); n++) {
            assertTrue("timed out", n < 500);
            idle(step);
        }
    }

    /** step of the main looper's time (frames and timers) and 10 ms of real time (the server's answer). */
    public static void idle(Duration step) {
        shadowOf(Looper.getMainLooper()).idleFor(step);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
