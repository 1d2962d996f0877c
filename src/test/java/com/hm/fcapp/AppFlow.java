package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.LaunchActivity;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.login.VerificationCodeActivity;
import com.hm.fcapp.host.HostRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Drives the app as a user does: from the launcher, through its screens, against the stand-in server. */
@RunWith(HostRunner.class)
public abstract class AppFlow {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.shared();
        server.reset();
    }

    /** Runs the main looper until the condition holds, while requests are answered on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for a toast with the given text. */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the launcher activity of the manifest. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.hm.fcapp");
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    /** Builds the activity an intent names, as Android would on startActivity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts an activity of the given class, then builds it. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return start(found[0]);
    }

    /** The views of a type on the screen, in layout order. */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    protected static <V extends View> List<V> views(Activity activity, Class<V> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    /** The view showing exactly this text. */
    protected static TextView withText(Activity activity, String text) {
        for (TextView view : views(activity, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Types into the index-th text field of the screen. */
    protected static void type(Activity activity, int index, String text) {
        views(activity, EditText.class).get(index).setText(text);
    }

    /** Taps a text as a user does: the tap goes to the nearest view around it that takes clicks. */
    protected static void tap(Activity activity, String text) {
        View view = withText(activity, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static void click(View view) {
        assertEquals("clickable " + view, true, view.performClick());
    }

    /** Asks the stand-in directly, as another client of the server would: a GET, or a form POST. */
    protected static String call(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8686/" + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Posts a form to the stand-in, which must accept it. */
    protected static void post(String path, String form) throws IOException {
        String body = call(path, form);
        assertTrue(body, body.contains("\"status\":200"));
    }

    /** Logs in with an SMS code, as J2 does, and returns the home screen. */
    protected HomeActivity login(String phone) {
        LoginCodeActivity loginCode = next(LoginCodeActivity.class, launch());
        type(loginCode, 0, phone);
        click(withText(loginCode, "获取验证码"));
        VerificationCodeActivity verify = next(VerificationCodeActivity.class);
        type(verify, 0, server.lastCode(phone));
        return next(HomeActivity.class);
    }

    private static <T extends Activity> T next(Class<T> cls, Activity launcher) {
        assertEquals(LaunchActivity.class, launcher.getClass());
        return next(cls);
    }
}
