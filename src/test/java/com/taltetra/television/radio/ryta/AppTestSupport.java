/*
 * Base class for tests that talk to the API server: before each test it starts ApiServer and
 * publishes its URL in the api.url system property, and afterwards it stops the server and clears
 * the property so later tests see no leftover address.
 */
package com.taltetra.television.radio.ryta;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiServer;

import org.junit.After;
import org.junit.Before;

/**
 * What the job tests share: the API stand-in on 127.0.0.1, with the app pointed at it through the
 * api.url setting, and a wait that lets background threads post their results to the main thread.
 */
public abstract class AppTestSupport {

    protected ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ApiServer.start();
        System.setProperty("api.url", api.url());
    }

    @After
    public void stopApi() {
        api.stop();
        System.clearProperty("api.url");
    }

    /** Runs the main looper for the given time while requests and timers finish elsewhere. */
    protected static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // idle() runs everything queued on the main looper, so callbacks that background
            // threads posted run on the test thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
