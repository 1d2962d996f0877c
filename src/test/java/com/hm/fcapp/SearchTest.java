/*
 * Tests the device and group search reached from my devices: a query lists matching devices and
 * groups, and each row opens its screen, while each search is recorded in a tag history that
 * outlives the activity and can be cleared. openSearch logs in as the MyDevicesTest user, binds
 * two named devices and creates a share group, then opens the search screen. search types a query
 * and presses enter, which both runs the search and records the tag.
 */
package com.hm.fcapp;

import static com.hm.fcapp.MyDevicesTest.PHONE;
import static com.hm.fcapp.MyDevicesTest.bindNamed;
import static com.hm.fcapp.MyDevicesTest.openMyDevices;
import static com.hm.fcapp.MyDevicesTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.map.DeviceDetailActivity;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.activity.my.MySearchDeviceActivity;
import com.hm.fcapp.utils.UtilsConfig;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Test;

import java.net.URLEncoder;

/** Searching devices and groups by name, with the search history. */
public class SearchTest extends AppFlow {

    @Test
    public void searchShowsDevicesAndGroupsAndOpensThem() throws Exception {
        MySearchDeviceActivity search = openSearch();
        search(search, "设备");
        // 设备 matches both device names and the group name 设备组.
        waitUntil("two devices and a group", () -> rows(search, R.id.device_recycle_list) == 2
                && rows(search, R.id.group_recycle_list) == 1 && texts(search).contains("设备FC20230003"));
        // The query just searched becomes the only history tag.
        assertArrayEquals(new String[] {"设备"}, ((TagGroup) search.findViewById(R.id.tag_group)).getTags());

        tap(search, "设备FC20230003");
        assertEquals("FC20230003", next(DeviceDetailActivity.class).getIntent().getStringExtra("deviceNo"));
        tap(search, "设备组");
        Intent group = next(CreateShareGroupActivity.class).getIntent();
        assertEquals("设备组", group.getStringExtra("groupName"));
        // The group is the only one this user created, so its id is 1, and as its creator the user
        // is its admin.
        assertEquals(1, group.getIntExtra("groupId", 0));
        assertEquals(true, group.getBooleanExtra("isAdmin", false));

        search(search, "FC20230001");
        // FC20230001 matches one device and no group, and the group list is hidden instead of
        // shown empty.
        waitUntil("one device, no group", () -> rows(search, R.id.device_recycle_list) == 1
                && search.findViewById(R.id.group_recycle_list).getVisibility() == View.GONE);
    }

    @Test
    public void historyIsKeptAndCleared() throws Exception {
        MySearchDeviceActivity search = openSearch();
        TagGroup tags = search.findViewById(R.id.tag_group);
        // An empty query adds no tag.
        search(search, "");
        assertEquals(0, tags.getTags().length);
        search(search, "设备");
        search(search, "FC");
        // Searching 设备 again adds no second tag, so the history holds 设备 and FC.
        search(search, "设备");
        assertEquals(2, tags.getTags().length);

        // A fresh activity from the same intent must read the history back from preferences.
        MySearchDeviceActivity again = start(search.getIntent());
        TagGroup kept = again.findViewById(R.id.tag_group);
        assertEquals(2, kept.getTags().length);
        // Tapping a tag searches it again, and FC matches both devices.
        tap(again, "FC");
        RecyclerView devices = again.findViewById(R.id.device_recycle_list);
        waitUntil("the tag's search", () -> devices.getAdapter().getItemCount() == 2);
        tap(again, "清除历史");
        assertEquals(0, kept.getTags().length);
        // Clearing removes the preference entry itself rather than leaving an empty set.
        assertNull(MyApplication.pref.getStringSet(UtilsConfig.HISTORY_KEY, null));
        search(again, "组");
        assertArrayEquals(new String[] {"组"}, kept.getTags());
    }

    /** A user with two devices and a share group, on the search screen reached from my devices. */
    private MySearchDeviceActivity openSearch() throws Exception {
        HomeActivity home = login(PHONE);
        bindNamed("FC20230001", "FC20230003");
        MyDeviceActivity my = openMyDevices(home);
        // The group is created before the search screen opens, so the search can find it.
        post("app/myDevice/createGroup", "userPhone=" + PHONE + "&type=1&name=" + URLEncoder.encode("设备组", "UTF-8"));
        tap(my, "搜索设备或分组");
        return next(MySearchDeviceActivity.class);
    }

    /** Types the text into the search field and presses enter. */
    private static void search(MySearchDeviceActivity activity, String text) {
        EditText edit = activity.findViewById(R.id.search_edit_text);
        edit.setText(text);
        // A full key press, down then up, is sent to the field.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
