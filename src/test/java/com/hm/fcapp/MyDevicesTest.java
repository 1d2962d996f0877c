/*
 * Drives the my-devices screens through their views, checking that groups are created, filled,
 * renamed, emptied and deleted, and that share groups can take any of the user's devices. Each
 * test logs in as PHONE and binds devices with bindNamed, and some also set up groups through
 * direct posts, before openMyDevices walks from the myself tab to the list. Later steps read the
 * screen through texts, which lays out the whole window first, and countOf, which depends on the
 * order texts returns. PHONE and the static helpers are shared with SearchTest, so changes to them
 * affect both classes.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.my.AddDeviceToGroupActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.activity.my.MyDeviceGroupActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** My devices and groups. */
public class MyDevicesTest extends AppFlow {

    /**
     * The one user every test here logs in as; SearchTest imports it along with bindNamed,
     * openMyDevices and texts.
     */
    static final String PHONE = "13800000161";

    @Test
    public void createGroupAndAddAllDevicesToIt() {
        // Both devices are bound before the screen opens, so the first load already lists them as
        // 设备FC20230001 and 设备FC20230003.
        MyDeviceActivity my = openMyDevices(loginWith("FC20230001", "FC20230003"));
        waitUntil("two devices", () -> texts(my).contains("设备FC20230001") && texts(my).contains("设备FC20230003"));

        tap(my, "新建分组");
        answer("客厅");
        // The group row must be on screen before it can be tapped, so the test waits for the
        // reload after creating it.
        waitUntil("the new group", () -> texts(my).contains("客厅"));
        tap(my, "客厅");

        MyDeviceGroupActivity group = next(MyDeviceGroupActivity.class);
        withText(group, "客厅");
        tap(group, "关联设备");
        AddDeviceToGroupActivity add = next(AddDeviceToGroupActivity.class);
        withText(add, "我的设备");
        // The new group is empty, so both bound devices are still outside any group and make up
        // the two rows.
        waitUntil("the devices outside any group", () -> rows(add, R.id.recycler_add_device_view) == 2);
        // With nothing checked, 完成 only shows the 请选择设备 toast and adds nothing.
        tap(add, "完成");
        waitForToast("请选择设备");
        CheckBox all = add.findViewById(R.id.select_all_check_box);
        all.performClick();
        assertTrue(all.isChecked());
        tap(add, "完成");
        waitForToast("添加成功");

        // a quick second tap: two loads overlap, and the group still shows once
        click(my.findViewById(R.id.my_device_btn));
        // The second click comes before the first load has answered, so two loads of the same list
        // run at once.
        click(my.findViewById(R.id.my_device_btn));
        // countOf reads the text that follows the group name, so "2" means both devices are in it,
        // and the ungrouped row of FC20230001 must be gone.
        waitUntil("the group holds both devices", () -> "2".equals(countOf(my, "客厅"))
                && !texts(my).contains("设备FC20230001"));
        // A second of wall-clock time lets the slower of the two overlapping answers arrive before
        // the group row is counted.
        long both = System.currentTimeMillis() + 1000;
        waitUntil("both answers", () -> System.currentTimeMillis() > both);
        // Exactly one 客厅 text means the two answers did not add the group row twice.
        assertEquals(1, Collections.frequency(texts(my), "客厅"));
    }

    @Test
    public void groupScreenManagesItsDevicesAndSubGroups() throws Exception {
        HomeActivity home = loginWith("FC20230001", "FC20230003");
        // The group is made through the API, and intoGroup relies on it getting id 1, since it is
        // this user's first group.
        post("app/myDevice/createGroup", "userPhone=" + PHONE + "&type=0&name=" + URLEncoder.encode("客厅", "UTF-8"));
        post("app/myDevice/intoGroup", "userPhone=" + PHONE + "&groupId=1&deviceIds=,1,3");
        MyDeviceActivity my = openMyDevices(home);
        waitUntil("the group", () -> texts(my).contains("客厅"));
        tap(my, "客厅");
        MyDeviceGroupActivity group = next(MyDeviceGroupActivity.class);
        waitUntil("its devices", () -> texts(group).contains("设备FC20230001") && texts(group).contains("设备FC20230003"));

        tap(group, "新建分组");
        answer("阳台");
        waitForToast("添加成功");
        waitUntil("the sub-group", () -> texts(group).contains("阳台"));
        // The group screen still shows the parent group, so renaming it must replace 客厅 with 卧室
        // while the device rows stay.
        rename(group, "卧室");
        waitUntil("the new name", () -> texts(group).contains("卧室") && !texts(group).contains("客厅"));

        // The long tap must be handled, since it raises the confirm dialog whose positive button
        // removes the device from the group.
        assertTrue(longTap(group, "设备FC20230001"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("删除成功");
        // the list is cleared and loaded again
        waitUntil("the device left", () -> !texts(group).contains("设备FC20230001")
                && texts(group).contains("设备FC20230003"));

        tap(group, "设备FC20230003");
        assertEquals("FC20230003", next(DeviceDetailActivity.class).getIntent().getStringExtra("deviceNo"));
        // A sub-group row opens another MyDeviceGroupActivity; group still refers to the first
        // screen, which later deletes its group.
        tap(group, "阳台");
        withText(next(MyDeviceGroupActivity.class), "阳台");

        // Deleting the group closes its screen, and once my devices is reloaded, both devices are
        // listed outside any group again.
        tap(group, "删除分组");
        waitUntil("the group screen closes", group::isFinishing);
        click(my.findViewById(R.id.my_device_btn));
        waitUntil("both devices outside any group", () -> texts(my).contains("设备FC20230001")
                && texts(my).contains("设备FC20230003") && !texts(my).contains("卧室"));
    }

    @Test
    public void shareGroupAddsFromAllMyDevices() throws Exception {
        HomeActivity home = loginWith("FC20230001", "FC20230003");
        // Creation order fixes the ids: 家人 (type 1) is 1 and 客厅 (type 0) is 2, so device 3 goes
        // into the room group.
        post("app/myDevice/createGroup", "userPhone=" + PHONE + "&type=1&name=" + URLEncoder.encode("家人", "UTF-8"));
        post("app/myDevice/createGroup", "userPhone=" + PHONE + "&type=0&name=" + URLEncoder.encode("客厅", "UTF-8"));
        post("app/myDevice/intoGroup", "userPhone=" + PHONE + "&groupId=2&deviceIds=3");
        MyDeviceActivity my = openMyDevices(home);
        // This button switches the list to share groups.
        click(my.findViewById(R.id.my_share_group_btn));
        waitUntil("the share group", () -> texts(my).contains("家人"));
        tap(my, "家人");
        MyDeviceGroupActivity group = next(MyDeviceGroupActivity.class);
        tap(group, "关联设备");
        AddDeviceToGroupActivity add = next(AddDeviceToGroupActivity.class);
        withText(add, "添加设备");
        // Device 3 is already in 客厅, yet both devices are offered, because a share group picks
        // from all of the user's devices.
        waitUntil("all my devices", () -> rows(add, R.id.recycler_add_device_view) == 2);
        add.findViewById(R.id.select_all_check_box).performClick();
        tap(add, "完成");
        waitForToast("添加成功");
        click(my.findViewById(R.id.my_share_group_btn));
        waitUntil("the share group holds both", () -> "2".equals(countOf(my, "家人")));
    }

    /** Logs in and binds the devices, named 设备 + their number, to the user. */
    HomeActivity loginWith(String... nos) {
        HomeActivity home = login(PHONE);
        // Binding needs the logged-in user, so it happens after login.
        bindNamed(nos);
        return home;
    }

    static void bindNamed(String... nos) {
        for (String no : nos) {
            // Each device is named 设备 plus its number, which is how every test finds its row.
            bind(form("userPhone", PHONE, "no", no, "type", "1", "operators", "0", "area", "x", "name", "设备" + no));
        }
    }

    /** Opens my devices from the myself tab. */
    static MyDeviceActivity openMyDevices(HomeActivity home) {
        tap(home, "我的");
        waitUntil("the myself tab", () -> texts(home).contains("我的设备"));
        tap(home, "我的设备");
        return next(MyDeviceActivity.class);
    }

    /** The device count shown on the row of a group. */
    static String countOf(Activity activity, String group) {
        List<String> texts = texts(activity);
        // Returns null when the group is not shown, so a waitUntil comparing with "2" keeps
        // waiting rather than failing.
        return texts.contains(group) ? texts.get(texts.indexOf(group) + 1) : null;
    }

    /** The texts shown on the screen. */
    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window at 1080 by 1920 makes RecyclerViews create their
        // rows, so the list's texts are present even when nothing has drawn the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> found = new ArrayList<>();
        // countOf depends on this order, in which a group's count follows its name.
        for (TextView view : views(activity, TextView.class)) {
            found.add(view.getText().toString());
        }
        return found;
    }
}
