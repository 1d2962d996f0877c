/*
 * Drives the map tab and the screens it opens. These are the device list with its coloured state
 * dots and AMap markers, a device's information with its readings, messages, marker and navigation
 * intent, and the settings screen that renames, groups and unbinds. Tests share state through
 * fields: start fills home and map, and open fills info. AMap does not render here, so markers and
 * camera requests are read from the map object's fields through mapField. camera returns the last
 * queued camera update.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.widget.BindRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The map of all devices; a device's information, opened from the map; its settings. */
public class MapTest extends AppFlow {

    private static final String PHONE = "13800000021";

    /**
     * Set by start, openMap and open, so each test calls start before it reads them, and open
     * before it reads info.
     */
    private HomeActivity home;
    private BindRecyclerView map;
    private Activity info;

    @Test
    public void mapShowsEveryDeviceAndOpensItsInformation() throws Exception {
        start("FC20230001");
        MapView mapView = home.findViewById(R.id.map);
        AMap aMap = mapView.getMap();
        // The one device bound before the tab opened gives one marker.
        assertEquals(1, markers(aMap).size());
        bind("FC20230002", "乙");
        bind("FC20230003", "丙");
        bind("FC20230009", "丁");
        // tapping the shown tab reloads it; the old marker goes
        openMap(4);
        assertEquals(4, markers(aMap).size());
        // The first three rows are expected with green, yellow and red dots, in that order; the
        // fourth row's dot is not checked.
        int[] dots = {R.mipmap.point_green, R.mipmap.point_yellow, R.mipmap.point_red};
        for (int i = 0; i < 3; i++) {
            assertEquals(dots[i], shadowOf(views(row(map, i), ImageView.class).get(0).getDrawable()).getCreatedFromResId());
        }
        List<TextView> texts = views(row(map, 2), TextView.class);
        // The second text is the input position, which bind sets to the name plus 旁, so 丙's row
        // reads 丙 丙旁.
        assertEquals("丙 丙旁", texts.get(0).getText() + " " + texts.get(1).getText());
        open(1);
        assertEquals("FC20230002", info.getIntent().getStringExtra("deviceNo"));
        // AMap calls its marker-tap listeners, and its location source hands on a fix; 丁 stands on 甲's latitude
        Marker marker = markers(aMap).stream().filter(m -> m.getOptions().getPosition().longitude == 120.1573).findFirst().get();
        tap(aMap, marker);
        assertEquals("FC20230009", next(DeviceInfoActivity.class).getIntent().getStringExtra("deviceNo"));
        Location fix = new Location("gps");
        fix.setLatitude(30.25);
        fix.setLongitude(120.17);
        // A fix is fed straight to the location listener the map holds. Clicking the view after
        // the map in its parent must then queue a move to that fix at zoom 15, with no tilt or
        // bearing.
        MapTest.<LocationSource.OnLocationChangedListener>mapField(aMap, "mapDelegate", "u").onLocationChanged(fix);
        click(((ViewGroup) mapView.getParent()).getChildAt(1));
        assertEquals(new CameraPosition(new LatLng(30.25, 120.17), 15, 0, 0), camera(mapView));
    }

    @Test
    public void informationShowsReadingsMessagesAndMarker() throws Exception {
        start("FC20230003", "FC20230004", "FC20230008");
        // One message is deleted on the server before the screen opens; three messages are then
        // expected for the first device.
        call("app/message/del", "userPhone=" + PHONE + "&id=13");
        open(0);
        RecyclerView messages = info.findViewById(R.id.recycle_msg_list);
        waitUntil("3 messages", () -> rows(info, R.id.recycle_msg_list) == 3);
        waitUntil("its name", () -> shows(info, "甲"));
        // Each of these texts must appear somewhere on the information screen.
        for (String shown : new String[] {"二氧化碳灭火器", "用户0021", "72%", "68°C", "1.3MPa"}) {
            withText(info, shown);
        }
        // The temperature shows in red while the pressure keeps the dark text colour 0xff212121.
        // The second device turns this around.
        assertEquals(Color.RED, color(R.id.device_state_temper));
        assertEquals(0xff212121, color(R.id.device_state_pm));
        assertEquals("火灾报警", views(row(messages, 0), TextView.class).get(0).getText().toString());
        MapView mapView = info.findViewById(R.id.map_view);
        LatLng at = new LatLng(30.2668, 120.1702);
        assertEquals(at, markers(mapView.getMap()).get(0).getOptions().getPosition());
        assertEquals(at, camera(mapView).target);
        click(withText(info, "到这里去"));
        Intent go = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Navigation leaves as an ACTION_VIEW whose data carries the destination as dlat and dlon
        // query parameters, and these must match the marker's position.
        assertEquals(Intent.ACTION_VIEW + " 30.2668 120.1702", go.getAction() + " " + go.getData().getQueryParameter("dlat")
                + " " + go.getData().getQueryParameter("dlon"));
        click(withText(info, "设备设置"));
        assertEquals("FC20230003", next(DeviceDetailActivity.class).getIntent().getStringExtra("deviceNo"));

        open(1);
        // Polled, as the second device's readings arrive only after its screen opens.
        waitUntil("low pressure in red", () -> color(R.id.device_state_pm) == Color.RED);
        assertEquals(0xff212121, color(R.id.device_state_temper));
        // its messages were all deleted
        open(2);
        waitUntil("the no-data notice", () -> info.findViewById(R.id.no_data_notice).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.findViewById(R.id.recycle_msg_list).getVisibility());
    }

    @Test
    public void settingsRenameGroupAndUnbind() throws Exception {
        start("FC20230001", "FC20230002");
        // The third name carries &parentGroupId=1 into the query, which makes 厨房区 a sub-group of
        // the first group.
        for (String group : new String[] {"一楼", "二楼", "厨房区&parentGroupId=1"}) {
            call("app/myDevice/createGroup", "userPhone=" + PHONE + "&name=" + group);
        }
        // The first device starts in the first group, which the settings screen must show as 一楼.
        post("app/myDevice/intoGroup", "userPhone=" + PHONE + "&groupId=1&deviceIds=1");
        open(0);
        click(withText(info, "设备设置"));
        Activity detail = next(DeviceDetailActivity.class);
        waitUntil("its name and group", () -> "甲".equals(text(detail, R.id.device_name_show))
                && "一楼".equals(text(detail, R.id.device_group_name)));
        withText(detail, "89860421102180000001");
        // an empty name is not sent: no request, so no loading dialog over the input one
        rename(detail, "");
        click(withText(detail, "保存"));
        assertEquals(AlertDialog.class, ShadowDialog.getLatestDialog().getClass());
        rename(detail, "客厅");
        // The new name shows at once, before 保存 sends it.
        assertEquals("客厅", text(detail, R.id.device_name_show));
        click(withText(detail, "保存"));
        waitForToast("保存成功");
        // The server's device description is read to confirm that the new name was stored.
        assertTrue(call("app/device/getDeviceDesc?no=FC20230001", null).contains("\"name\":\"客厅\""));

        RecyclerView groups = groups(detail);
        // Ticking the second top-level row's check box picks 二楼.
        views(row(groups, 1), CheckBox.class).get(0).performClick();
        save(detail, groups, "二楼");
        // a group's row opens its sub-groups
        RecyclerView sub = groups(detail);
        // Clicking the first row opens its sub-groups, and 厨房区 must be the only one.
        click(row(sub, 0));
        waitUntil("the sub-group", () -> sub.getAdapter().getItemCount() == 1);
        views(row(sub, 0), CheckBox.class).get(0).performClick();
        save(detail, sub, "厨房区");
        groups = groups(detail);
        // The no-group radio clears the group. save then expects an empty group name, and no name
        // in the server's answer.
        groups.getRootView().findViewById(R.id.no_group_radio).performClick();
        save(detail, groups, "");

        click(withText(detail, "解除绑定"));
        waitForToast("解绑成功！");
        // Unbinding finishes both the settings screen and the information screen under it.
        assertTrue(detail.isFinishing() && info.isFinishing());
        // home shows again and reloads its map
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        waitUntil("one row", () -> map.getAdapter().getItemCount() == 1);
        assertEquals(1, markers(((MapView) home.findViewById(R.id.map)).getMap()).size());
    }

    /** Logs in, binds the devices (named 甲, 乙, 丙) and opens the map. */
    private void start(String... nos) {
        home = login(PHONE);
        for (int i = 0; i < nos.length; i++) {
            // Each name is the i-th character of 甲乙丙, so start accepts at most three numbers.
            bind(nos[i], "甲乙丙".substring(i, i + 1));
        }
        openMap(nos.length);
    }

    private void open(int row) {
        // Rows are counted from 0 in map-list order, and the opened screen is kept in info.
        click(row(map, row));
        info = next(DeviceInfoActivity.class);
    }

    /** Opens the select-group dialog on the two top-level groups. */
    private static RecyclerView groups(Activity detail) {
        tap(detail, "设备分组");
        // Two waits: first for the latest dialog to hold the list, then for its adapter to hold
        // the two top-level groups.
        waitUntil("the groups", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recycle_view) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recycle_view);
        waitUntil("the groups", () -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** 确定 shows the picked group; 保存 puts the device in it. */
    private static void save(Activity detail, RecyclerView groups, String group) throws Exception {
        click(groups.getRootView().findViewById(R.id.save_device_group));
        assertEquals(group, text(detail, R.id.device_group_name));
        // The toast count is reset so that both answers of this one save are counted from zero.
        ShadowToast.reset();
        click(withText(detail, "保存"));
        waitForToast("保存成功");
        // the renamed name is sent again with each save: wait for both answers
        waitUntil("two answers", () -> ShadowToast.shownToastCount() == 2);
        String answer = call("app/myDevice/deviceOfGroup?deviceId=1", null);
        // With no group the answer must not mention name at all; otherwise it must hold, for
        // example, "name":"二楼".
        assertTrue(answer, group.isEmpty() ? !answer.contains("name") : answer.contains("\"name\":\"" + group + "\""));
    }

    private int color(int id) {
        // Colours are read from the information screen that open last filled.
        return ((TextView) info.findViewById(id)).getCurrentTextColor();
    }

    /** Binds a device to PHONE through the app's API, as the create screen does. */
    private static void bind(String no, String name) {
        // Bound as type 3 in 浙江省杭州市. The input position is the name plus 旁, which the map rows
        // show.
        bind(form("userPhone", PHONE, "no", no, "type", "3", "operators", "0", "area", "浙江省杭州市", "name", name,
                "inputPosition", name + "旁"));
    }

    /** Taps the map tab and waits for its list of devices. */
    private void openMap(int count) {
        tap(home, "地图");
        // The field is set only once the list holds the expected count.
        waitUntil(count + " rows on the map", () -> rows(home, R.id.map_list_view) == count);
        map = home.findViewById(R.id.map_list_view);
    }

    /** The last camera position the app asked for (AMap's renderer does not run here). */
    private static CameraPosition camera(MapView view) {
        // The queued state messages are taken from the map's delegate, and the last one counts as
        // the latest request; an empty queue would throw.
        List<?> queued = mapField(view.getMap(), "mapDelegate", "f", "mStateMessageList");
        return ((AbstractCameraUpdateMessage) queued.get(queued.size() - 1)).cameraPosition;
    }
}
