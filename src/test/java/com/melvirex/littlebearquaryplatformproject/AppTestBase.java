package com.melvirex.littlebearquaryplatformproject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;
import com.melvirex.littlebearquaryplatformproject.model.db.Settings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import standin.StandInServer;

/** Starts the stand-in server for a test class and drives the app's screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "" + server.tunnelPort());
        System.setProperty("javax.net.ssl.trustStore", StandInServer.keyStore());
        System.setProperty("javax.net.ssl.trustStorePassword", StandInServer.KEY_PASSWORD);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds (answers arrive on the main thread). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("condition not met in time");
    }

    /** Waits until the activity started last is a {@code cls} and returns its intent (still there for {@link #next}). */
    protected static Intent started(Activity from, Class<?> cls) throws Exception {
        waitUntil(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && intent.getComponent() != null
                    && cls.getName().equals(intent.getComponent().getClassName());
        });
        return shadowOf(from).peekNextStartedActivity();
    }

    /** The activity that {@code from} started last, once it is a {@code cls}: created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent intent = started(from, cls);
        shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login screen, as a user would (seed user 13800000000 / 123456). */
    protected static LoginActivity login(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username_edt)).setText(user);
        ((EditText) login.findViewById(R.id.login_pwd_edt)).setText(password);
        click(login, R.id.login_btn);
        waitUntil(() -> login.isFinishing() && Settings.getBoolean("IS_LOGIN"));
        return login;
    }
}
