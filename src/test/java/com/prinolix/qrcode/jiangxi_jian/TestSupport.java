/*
 * Helpers the tests call in a fixed order: startServer in setup before any screen is built, login
 * before the screen that reads the session, and waitFor to pump the main looper until an answer
 * has reached the app.
 */
package com.prinolix.qrcode.jiangxi_jian;

import com.prinolix.qrcode.jiangxi_jian.data.SharePreferenceLogin;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.ReplacementServer;

/** Shared by the tests: the replacement server in-process, waiting for answers, a stored login. */
public final class TestSupport {

    /** Starts the replacement server on a free loopback port and points server.url at it. */
    public static ReplacementServer startServer() {
        ReplacementServer server = ReplacementServer.start(0);
        // This sets a JVM-wide system property, so it stays in force for later code in the same
        // JVM until it is set again.
        System.setProperty("server.url", server.baseUrl());
        return server;
    }

    /** Runs the main looper until cond holds (answers come from background threads), at most ~10 s. */
    public static void waitFor(BooleanSupplier cond) {
        // The condition is checked before each of 400 rounds of 25 ms sleep (about 10 s), so one
        // that already holds costs no wait.
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs whatever the final answer posted. The method returns without failing
        // even if cond never held, so callers must assert afterwards.
        ShadowLooper.idleMainLooper();
    }

    /** Stores a login as ActivityLogin does after the server accepted the phone. */
    public static void login(String phone) {
        // The uid and token are derived from the phone, e.g. 13800001234 gives u13800001234 and
        // t13800001234.
        new SharePreferenceLogin(RuntimeEnvironment.getApplication()).saveLogin(phone, "u" + phone, "t" + phone);
    }
}
