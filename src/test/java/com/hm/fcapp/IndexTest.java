/*
 * Drives the logged-in home screen through its four bottom tabs and checks the index page against
 * the test server: the device count, the radar centre's background, the alarm list with its icons,
 * and the ad banner. Each test logs in the same phone and binds devices on the server side. It
 * then taps 首页 so the index page loads them again. assertShown requires exactly one visible
 * fragment of the given class. assertLook compares drawable constant states, because each
 * getDrawable call returns a new object while drawables of the same resource share one constant
 * state.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.index.CustomCaptureActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.fragment.IndexFragment;
import com.hm.fcapp.fragment.MapFragment;
import com.hm.fcapp.fragment.MessageNotificationFragment;
import com.hm.fcapp.fragment.MyselfFragment;
import com.hm.fcapp.widget.BindRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen's tabs, and the index page with its radar, alarms and ads. */
@Config(qualifiers = "h720dp")
public class IndexTest extends AppFlow {

    static final String PHONE = "13800000061";

    @Test
    public void tabsSwitchPagesAndComingBackReloadsThem() {
        HomeActivity home = login(PHONE);
        assertShown(home, IndexFragment.class);
        tap(home, "地图");
        assertShown(home, MapFragment.class);

        // Devices bound while another tab shows appear only after tapping back to 首页. The count is
        // polled because the reload answers asynchronously.
        bind(PHONE, "FC20230001", "FC20230007");
        tap(home, "首页");
        assertShown(home, IndexFragment.class);
        waitUntil("index reloaded", () -> "2".equals(text(home, R.id.device_count)));
        // The radar's background changes only some time after the answer, so 3 s pass before the
        // check; with these two devices the first radar look is expected.
        later(3000);
        assertLook(home, R.drawable.index_radar_1_bg);
        tap(home, "我的");
        assertShown(home, MyselfFragment.class);
        tap(home, "消息");
        assertShown(home, MessageNotificationFragment.class);
        tap(home, "地图");
        // Coming back to 地图 reloads its list too, so it ends with the two bound devices as rows.
        waitUntil("map reloaded", () -> rows(home, R.id.map_list_view) == 2);
    }

    @Test
    public void devicesShowOnTheRadarAndTheirAlarmsInTheList() {
        HomeActivity home = login(PHONE);
        bind(PHONE, "FC20230001", "FC20230003");
        tap(home, "首页");
        TextView count = home.findViewById(R.id.device_count);
        waitUntil("two devices", () -> "2".contentEquals(count.getText()) && count.getVisibility() == View.VISIBLE);
        withText(home, "激活设备");
        // The newest alarms first: three of FC20230003, then the one of FC20230001
        BindRecyclerView list = views(home, BindRecyclerView.class).get(0);
        // Four alarms must be in the adapter, but only three laid-out rows are awaited, since rows
        // 0 to 2 are the ones read below.
        waitUntil("alarm list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() >= 3);
        withText(home, "火灾报警");
        withText(home, "设备温度68°C，超过告警阈值60°C");
        assertEquals(R.mipmap.fire_icon, icon(list.getChildAt(0)));
        assertEquals(R.mipmap.temperature_icon, icon(list.getChildAt(1)));
        assertEquals(R.mipmap.smoke_icon, icon(list.getChildAt(2)));
        // With devices bound the ad area stays hidden, unlike the device-less case in the next
        // test.
        assertEquals(View.GONE, home.findViewById(R.id.ad_relative).getVisibility());
        // FC20230003 burns (activeState 2): the warning look comes 3 s after the answer
        later(3000);
        assertLook(home, R.drawable.index_radar_warm_bg);

        // The first row is the newest alarm, which belongs to FC20230003, so that number is what
        // DeviceInfoActivity receives; the radar centre opens the device list instead.
        click(list.getChildAt(0));
        assertEquals("FC20230003", started(DeviceInfoActivity.class).getStringExtra("deviceNo"));
        click(home.findViewById(R.id.radar_center));
        started(MyDeviceActivity.class);
    }

    @Test
    public void withoutDevicesTheRadarScansAndTheAdsShow() {
        HomeActivity home = login(PHONE);
        withText(home, "无激活设备");
        // With no devices the count is hidden rather than showing 0.
        assertEquals(View.GONE, home.findViewById(R.id.device_count).getVisibility());
        View ads = home.findViewById(R.id.ad_relative);
        waitUntil("ads", () -> ads.getVisibility() == View.VISIBLE);
        ImageView picture = views(home.findViewById(R.id.banner), ImageView.class).get(0);
        waitUntil("ad picture", () -> picture.getDrawable() != null);
        click(picture);
        // The banner opens its page through an ACTION_VIEW intent rather than one of the app's
        // activities, so the application shadow's next started intent is inspected.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://localhost:8686/about.html", open.getDataString());
        // 关闭 hides the ad area at once, so no wait is needed.
        tap(home, "关闭");
        assertEquals(View.GONE, ads.getVisibility());

        // Without devices the radar view itself leads to the code scanner.
        click(home.findViewById(R.id.radar_view));
        started(CustomCaptureActivity.class);
    }

    @Test
    public void leavingBeforeTheRadarTakesItsLook() {
        HomeActivity home = login(PHONE);
        bind(PHONE, "FC20230002");
        tap(home, "地图");
        tap(home, "首页");
        waitUntil("one device", () -> "1".equals(text(home, R.id.device_count)));
        // The activity is destroyed while the radar's delayed change is still pending. The
        // following 3 s then let it run against a destroyed activity, and the test passes as long
        // as nothing throws.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        later(3000);
    }

    /** The tab's fragment of the class shows, the other opened tabs are hidden. */
    private static void assertShown(HomeActivity home, Class<?> cls) {
        // Only visible fragments count, and their classes must equal exactly [cls]. A hidden tab
        // that is still attached passes, while two showing at once fails. Uses the platform
        // fragment manager.
        waitUntil(cls.getSimpleName(), () -> home.getFragmentManager().getFragments().stream()
                .filter(tab -> tab.isVisible()).map(Object::getClass).collect(Collectors.toList()).equals(List.of(cls)));
    }

    static void assertLook(Activity home, int background) {
        // Two drawables loaded from the same resource share a constant state, so equal states mean
        // the radar centre shows that background.
        assertEquals(home.getDrawable(background).getConstantState(),
                home.findViewById(R.id.radar_center).getBackground().getConstantState());
    }

    private static int icon(View row) {
        // Robolectric's drawable shadow keeps the resource id the drawable was created from. The
        // row's first ImageView is taken as its icon and compared by that id.
        return shadowOf(views(row, ImageView.class).get(0).getDrawable()).getCreatedFromResId();
    }
}
