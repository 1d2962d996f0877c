/*
 * Drives device binding end to end from the logged-in home screen. The radar opens the capture
 * screen, and a code arrives either typed or as a scan result. The create form is then filled
 * through its dialogs and menus, and the stub server is asked what it stored. The first test walks
 * every field and follows the device onto the index and the map. The second feeds three scan
 * results in turn and checks the server's verdict on each. Each helper reads Robolectric's latest
 * dialog or next started activity, so it must run right after the tap that opened that dialog or
 * activity.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.index.CreateDeviceActivity;
import com.hm.fcapp.activity.index.CustomCaptureActivity;
import com.hm.fcapp.activity.index.InputCodeActivity;
import com.hm.fcapp.utils.LocationUtils;
import com.hm.fcapp.widget.BindRecyclerView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Binding a new device, by a typed code or a scanned one. */
public class BindDeviceTest extends AppFlow {

    @Before
    public void forgetLocation() {
        // LocationUtils keeps the application of the first test that used it
        ReflectionHelpers.setStaticField(LocationUtils.class, "instance", null);
    }

    @Test
    public void aTypedCodeBindsADeviceThatShowsOnTheIndexAndTheMap() throws Exception {
        // The fix is placed before login; the server check below expects longitude 120.1551 as
        // inputPositionX and latitude 30.2741 as inputPositionY.
        placeThePhoneAt(30.2741, 120.1551);
        HomeActivity home = login(IndexTest.PHONE);
        click(home.findViewById(R.id.radar_view));
        CustomCaptureActivity capture = next(CustomCaptureActivity.class);
        tap(capture, "手动输入设备编号");
        InputCodeActivity input = next(InputCodeActivity.class);
        // With the field still empty, the next step must be refused with a toast before any code
        // is typed.
        tap(input, "下一步");
        waitForToast("输入不能为空!");
        type(input, 0, "FC20230001");
        tap(input, "下一步");

        CreateDeviceActivity create = next(CreateDeviceActivity.class);
        // For code FC20230001 the name field is pre-filled with 0001.
        assertEquals("0001", text(create, R.id.device_name));
        // With the other fields unset, confirming must be refused.
        tap(create, "确认添加");
        waitForToast("信息不完整");

        tap(create, "设备名称");
        answer("一楼灭火器");
        // Menu items are zero-based: item 2 of the type menu shows 二氧化碳灭火器, which the server
        // records as type 3.0.
        pick(create, "设备类型", 2);
        pick(create, "配套运营商", 1);
        tap(create, "所在地区");
        AlertDialog areas = (AlertDialog) ShadowDialog.getLatestDialog();
        // The area dialog holds NumberPickers; setting the third one to 1 and pressing OK yields
        // the area shown below.
        views(areas.getWindow().getDecorView(), NumberPicker.class).get(2).setValue(1);
        ok(areas);
        tap(create, "详细地址");
        answer("文三路90号");
        tap(create, "出厂日期");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 2 is shown as 2023-03-01.
        date.updateDate(2023, 2, 1);
        ok(date);
        String shown = "";
        // Each of the six fields is followed by a space, which is why the expected string ends
        // with one.
        for (int id : new int[]{R.id.device_name, R.id.device_type, R.id.device_operate, R.id.device_origin, R.id.device_address, R.id.device_delivery_time}) {
            shown += text(create, id) + " ";
        }
        assertEquals("一楼灭火器 二氧化碳灭火器 中国联通 广东省广州市越秀区 文三路90号 2023-03-01 ", shown);
        tap(create, "确认添加");
        waitForToast("设备添加成功");
        // Gson turns JSON numbers into doubles, so type and operators read back as 3.0 and 1.0.
        Map<?, ?> device = (Map<?, ?>) new Gson().fromJson(call("app/device/getDeviceDesc?no=FC20230001", null), Map.class).get("data");
        // The location reached the stand-in with the menus' codes
        assertEquals("120.1551 30.2741 3.0 1.0", device.get("inputPositionX") + " " + device.get("inputPositionY")
                + " " + device.get("type") + " " + device.get("operators"));

        // Back home, the index and the map show it
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // Polled, because the count is filled by a request answered off the main thread.
        waitUntil("one device", () -> "1".equals(text(home, R.id.device_count)));
        tap(home, "地图");
        // The list is looked up on each poll because it may not exist until the map tab has been
        // built.
        waitUntil("map row", () -> home.findViewById(R.id.map_list_view) != null
                && ((BindRecyclerView) home.findViewById(R.id.map_list_view)).getChildCount() == 1);
        // withText throws when no view shows the text, so these two lines assert the row's name
        // and address.
        withText(home, "一楼灭火器");
        withText(home, "文三路90号");
    }

    @Test
    public void aScannedCodeBindsOnceTheServerKnowsIt() {
        HomeActivity home = login(IndexTest.PHONE);
        // Bound directly through the API, so the second scan below hits a code this phone already
        // has.
        bind(IndexTest.PHONE, "FC20230001");
        // A cancelled scan opens nothing
        shadowOf(home).receiveResult(captureIntent(home), Activity.RESULT_CANCELED, null);
        // captureIntent has already taken the capture start off the queue, so a cancelled result
        // must leave the queue empty.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Each pair is a scanned code and the toast it must produce: an unknown code, the code
        // bound above, and a new one.
        String[][] answers = {{"FC20239999", "设备编号不存在"}, {"FC20230001", "您已绑定该设备"}, {"FC20230002", "设备添加成功"}};
        for (String[] answer : answers) {
            CreateDeviceActivity create = scan(home, answer[0]);
            tap(create, "所在地区");
            // Pressing OK with the pickers untouched accepts their default area.
            ok((AlertDialog) ShadowDialog.getLatestDialog());
            pick(create, "设备类型", 0);
            pick(create, "配套运营商", 2);
            tap(create, "确认添加");
            waitForToast(answer[1]);
            // Only the successful bind finishes the create screen; the two refused codes leave it
            // open.
            assertEquals(answer[0].equals("FC20230002"), create.isFinishing());
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        waitUntil("two devices", () -> "2".equals(text(home, R.id.device_count)));
        // FC20230002 is abnormal (activeState 1): the radar takes the error look
        later(3000);
        IndexTest.assertLook(home, R.drawable.index_radar_error_bg);
    }

    /** Taps the radar of an empty index and hands the code back as zxing's scan screen would. */
    private static CreateDeviceActivity scan(HomeActivity home, String code) {
        // The scanned code comes back as if the capture screen had returned it for the intent
        // captureIntent recorded.
        shadowOf(home).receiveResult(captureIntent(home), Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        return next(CreateDeviceActivity.class);
    }

    private static Intent captureIntent(HomeActivity home) {
        // Switching to the first tab puts the radar on screen; started then fails if anything but
        // the capture screen was started first.
        tap(home, "首页");
        click(home.findViewById(R.id.radar_view));
        return started(CustomCaptureActivity.class);
    }

    /** Taps a dialog's OK button; AlertDialog hands the tap on through the looper. */
    private static void ok(AlertDialog dialog) {
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button's click reaches the listener through a posted message, so the looper
        // is idled before any result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a row's menu and taps its item. */
    private static void pick(Activity screen, String row, int item) {
        tap(screen, row);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = views(menu.getWindow().getDecorView(), ListView.class).get(0);
        // The menu's first ListView receives the zero-based item click, as a tap on that line
        // would.
        shadowOf(list).performItemClick(item);
    }

    /** Robolectric's location service stands in for the phone's; its geocoder knows no address. */
    private static void placeThePhoneAt(double latitude, double longitude) {
        // Both the permission and the last known GPS fix are set on Robolectric's shadows;
        // Location takes degrees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
