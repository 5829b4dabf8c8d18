/*
 * The before and after pair brackets each test with its own server, whose URL replaces the static
 * Constant.Base_Url, and the helpers drive Robolectric's paused main looper, since replies reach
 * views only when queued main-thread work runs.
 */
package com.evritro.klq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evritro.klq.base.Constant;
import com.evritro.klq.entity.request.BaseRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/**
 * Runs each test against a fresh server stand-in on a free port of this machine, with no config
 * loaded and the signed-in user of the data file unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Tokens the tests expect the data file to give to two users.
     */
    protected static final String XIAOMING = "token-xiaoming";
    protected static final String LAOWANG = "token-laowang";
    /**
     * Subclasses read stub.codes for the SMS code the server issued.
     */
    protected StubServer stub;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        stub = new StubServer(Paths.get("stubs", "data.json"));
        server = stub.start(0);
        // The port asked for was 0, so the real one is read back from the bound address.
        Constant.Base_Url = "http://localhost:" + server.getAddress().getPort() + "/";
        // These statics outlive a test in the same JVM, so they are reset to the unloaded state
        // each time.
        Constant.IS_SHOW_LOGIN_QQ = null;
        Constant.SERVICE_QQ = null;
        BaseRequest.token = XIAOMING;
    }

    @After
    public void stopServer() {
        // Runs what a last click left on the main thread, e.g. ButterKnife's re-enabling of clicks.
        idle();
        server.stop(0);
    }

    /** Lets the requests run and their replies reach the main thread until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 20 ms sleep plus a looper run, about ten seconds, before the last
        // check fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the activity's view and gives the intent it started, if any. */
    protected static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(TextView tv) {
        return tv.getText().toString();
    }

    /** Runs the main thread alone, e.g. so a debounced click can be followed by another. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
