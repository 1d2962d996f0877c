/*
 * Checks the maintenance screen reached from 我的, and its map mode, against three devices bound
 * with different delivery dates. The 电池 tab lists two devices and the 设备维护 tab lists three; the
 * oldest is shown as scrapped and has no maintain button. Saving a maintenance record takes a
 * device off the due list. The tab labels carry the counts, so the waits check label texts
 * together with row or marker counts.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.my.AddMaintainActivity;
import com.hm.fcapp.activity.my.MaintainActivity;
import com.hm.fcapp.activity.my.MaintainMapActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Maintenance lists and records, and the maintenance map. */
@Config(qualifiers = "w411dp-h891dp")
public class MaintainTest extends AppFlow {

    private static final String PHONE = "13800000022";

    @Test
    public void batteryAndDueListsAndAddingARecord() throws Exception {
        MaintainActivity maintain = openMaintain();
        RecyclerView list = maintain.findViewById(R.id.recycle_power_view);
        // Both counts and the two rows are awaited together, so none of them is read while still
        // loading.
        waitUntil("battery tab", () -> shows(maintain, "电池（2)") && shows(maintain, "设备维护(3)")
                && list.getChildCount() == 2);
        assertEquals("二号走廊", text(list.getChildAt(1), R.id.maintain_list_name));
        assertEquals("洁净气体灭火器", text(list.getChildAt(1), R.id.maintain_list_type));
        click(list.getChildAt(0));
        DeviceInfoActivity info = next(DeviceInfoActivity.class);
        waitUntil("device info", () -> shows(info, "一号库房"));

        click(clickable(withText(maintain, "设备维护(3)")));
        waitUntil("due list", () -> list.getChildCount() == 3 && shows(maintain, "旧楼大厅"));
        View scrap = list.getChildAt(2);
        assertEquals("旧楼大厅", text(scrap, R.id.device_name));
        // The third due row is the device delivered six years ago. It shows the scrapped state and
        // hides the change button, which the second row still has.
        assertEquals(View.VISIBLE, scrap.findViewById(R.id.game_over_state).getVisibility());
        assertEquals(View.GONE, scrap.findViewById(R.id.change_maintain_state).getVisibility());
        assertEquals("二号走廊", text(list.getChildAt(1), R.id.device_name));
        click(list.getChildAt(1).findViewById(R.id.change_maintain_state));

        AddMaintainActivity add = next(AddMaintainActivity.class);
        type(add, 0, "杭州安消维保有限公司");
        type(add, 1, "王师傅");
        type(add, 2, "13900000001");
        click(withText(add, "保存"));
        // Without a date the form is refused as incomplete, even with the three text fields
        // filled.
        waitForToast("信息不完整");
        click(clickable(withText(add, "请选择维保日期")));
        LocalDate day = LocalDate.now().minusDays(3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 while getMonthValue gives 1 to 12, so one is taken
        // off: March, 3, becomes 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // LocalDate.toString gives yyyy-MM-dd, so the picked day must show on the screen in that
        // form.
        waitUntil("picked date", () -> shows(add, day.toString()));
        click(withText(add, "保存"));
        waitForToast("保存成功");
        assertTrue(add.isFinishing());

        click(clickable(withText(maintain, "电池（2)")));
        // Switching to the battery tab and back loads the due list again, now with the maintained
        // device gone and the count down to 2.
        click(clickable(withText(maintain, "设备维护(3)")));
        waitUntil("record saved", () -> shows(maintain, "设备维护(2)") && list.getChildCount() == 2);
        assertFalse(shows(maintain, "二号走廊"));

        // with both low-battery devices unbound, the battery tab counts none
        post("app/unbind", "userPhone=" + PHONE + "&deviceId=2");
        post("app/unbind", "userPhone=" + PHONE + "&deviceId=6");
        click(clickable(withText(maintain, "电池（2)")));
        waitUntil("no battery", () -> shows(maintain, "电池（0)") && list.getChildCount() == 0);
    }

    @Test
    public void mapShowsEachTabsDevicesAndAMarkerOpensItsDevice() throws Exception {
        MaintainActivity maintain = openMaintain();
        click(clickable(withText(maintain, "地图模式")));
        MaintainMapActivity map = next(MaintainMapActivity.class);
        // Map mode replaces the list screen rather than stacking on it.
        assertTrue(maintain.isFinishing());
        AMap aMap = ((MapView) map.findViewById(R.id.maintain_map_view)).getMap();
        waitUntil("battery markers", () -> shows(map, "电池（2)") && shows(map, "设备维护(3)")
                && markers(aMap).size() == 2);

        click(clickable(withText(map, "设备维护(3)")));
        waitUntil("due markers", () -> markers(aMap).size() == 3);
        // The scrapped device's marker is found by its longitude rather than by its index among
        // the markers.
        Marker scrap = markers(aMap).stream().filter(m -> m.getPosition().longitude == 120.1835).findFirst().get();
        tap(aMap, scrap);
        DeviceInfoActivity info = next(DeviceInfoActivity.class);
        waitUntil("device info", () -> shows(info, "旧楼大厅"));
    }

    /** Logs in, binds three devices (two low on battery and due, one past its years), opens 我的 → 设备维护. */
    private MaintainActivity openMaintain() {
        // Delivery dates count back one, two and six years from today, so the due and scrapped
        // states follow the current date rather than fixed days.
        HomeActivity home = login(PHONE);
        LocalDate today = LocalDate.now();
        bind("FC20230002", "一号库房", today.minusYears(1));
        bind("FC20230006", "二号走廊", today.minusYears(2));
        bind("FC20230005", "旧楼大厅", today.minusYears(6));
        click(clickable(withText(home, "我的")));
        waitUntil("myself page", () -> shows(home, "设备维护"));
        click(clickable(withText(home, "设备维护")));
        return next(MaintainActivity.class);
    }

    private static void bind(String no, String name, LocalDate delivered) {
        // Every device is bound to this class's PHONE as type 2 in 杭州市. The delivery date is sent
        // as ISO text.
        bind(form("userPhone", PHONE, "no", no, "name", name, "type", "2", "operators", "0", "area", "杭州市",
                "deliveryTime", delivered.toString()));
    }
}
