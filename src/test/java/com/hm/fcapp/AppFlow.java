package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.LaunchActivity;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.login.VerificationCodeActivity;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.host.HostRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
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

    /** Lets the clock run on, for the app's delayed posts. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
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

    /** The next activity the app started, which must be of the class. */
    protected static Intent started(Class<? extends Activity> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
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

    protected static boolean shows(Activity activity, String text) {
        return views(activity, TextView.class).stream().anyMatch(v -> text.contentEquals(v.getText()));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Types into the index-th text field of the screen. */
    protected static void type(Activity activity, int index, String text) {
        views(activity, EditText.class).get(index).setText(text);
    }

    /** Taps a text as a user does: the tap goes to the nearest view around it that takes clicks. */
    protected static void tap(Activity activity, String text) {
        clickable(withText(activity, text)).performClick();
    }

    /** The view that takes the tap for a text: itself or the nearest parent with a click listener. */
    protected static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Long-presses a text as a user does, on the nearest view around it that takes long clicks. */
    protected static boolean longTap(Activity activity, String text) {
        View view = withText(activity, text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        return view.performLongClick();
    }

    protected static void click(View view) {
        assertEquals("clickable " + view, true, view.performClick());
    }

    /** Types into the shown input dialog and presses its ok button, which AlertDialog hands on through the looper. */
    protected static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        views(dialog.getWindow().getDecorView(), EditText.class).get(0).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's edit button and answers its name dialog. */
    protected static void rename(Activity activity, String name) {
        click(views(activity, ImageButton.class).get(0));
        answer(name);
    }

    /** The row of a list item, scrolled into view and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        later(100);
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of items of the list with this id: -1 while it or its adapter is missing. */
    protected static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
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

    protected static Map<String, String> form(String... pairs) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
        }
        return form;
    }

    protected static void ok(BaseResponse<?> answer) {
        assertEquals(answer.getMsg(), 200, answer.getStatus());
    }

    /** Binds the devices to the phone through the app's API, as the create screen does. */
    protected static void bind(String phone, String... nos) {
        for (String no : nos) {
            bind(form("userPhone", phone, "no", no, "type", "1", "operators", "0",
                    "area", "浙江省杭州市西湖区"));
        }
    }

    /** Binds a device through the app's API with this form. */
    protected static void bind(Map<String, String> form) {
        ok(RetrofitHelper.getIndexApiService().createDevice(form).blockingFirst());
    }

    /** Logs in with an SMS code, as a user does, and returns the home screen. */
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

    // ---- AMap's renderer does not run here: these use the map's Java side (3dmap 8.0.0)

    /** A field of the map's Java side, down the path of field names. */
    @SuppressWarnings("unchecked")
    protected static <T> T mapField(AMap map, String... path) {
        Object o = map;
        try {
            for (String name : path) {
                Field f = o.getClass().getDeclaredField(name);
                f.setAccessible(true);
                o = f.get(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return (T) o;
    }

    /** The app's markers among the map's overlays; the location layer's own one has no position before a fix. */
    protected static List<Marker> markers(AMap map) {
        return AppFlow.<Map<?, ?>>mapField(map, "mapDelegate", "E", "h").values().stream()
                .filter(o -> o instanceof Marker && ((Marker) o).getOptions().getPosition() != null)
                .map(o -> (Marker) o).collect(Collectors.toList());
    }

    /** Hands a marker to the map's marker click listeners, as the map does on a tap that hits it. */
    protected static void tap(AMap map, Marker marker) throws ReflectiveOperationException {
        Object listeners = mapField(map, "mapDelegate", "v");
        Method byType = listeners.getClass().getMethod("a", int.class);
        for (Object l : (List<?>) byType.invoke(listeners, AMap.OnMarkerClickListener.class.hashCode())) {
            ((AMap.OnMarkerClickListener) l).onMarkerClick(marker);
        }
    }
}
