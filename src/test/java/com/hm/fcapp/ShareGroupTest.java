package com.hm.fcapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.my.AddDeviceToGroupActivity;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.activity.my.MyDeviceGroupActivity;
import com.hm.fcapp.activity.my.ShareGroupActivity;
import com.hm.fcapp.api.RetrofitHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Share groups: list, create, name, link devices, rename, leave; take a device out, delete. */
public class ShareGroupTest extends AppFlow {

    static final String PHONE = "13800000101";

    @Test
    public void createNameLinkDevicesRenameAndLeave() {
        HomeActivity home = login(PHONE);
        bindNamed("FC20230001", "FC20230003");
        ShareGroupActivity list = openShareGroups(home);
        CreateShareGroupActivity create = createNamed(list, "完成");
        // a second name renames the group just made
        rename(create, "新家");
        waitUntil("new name", () -> shows(create, "新家"));
        tap(create, "关联设备");
        AddDeviceToGroupActivity add = next(AddDeviceToGroupActivity.class);
        RecyclerView devices = add.findViewById(R.id.recycler_add_device_view);
        waitUntil("devices", () -> devices.getChildCount() == 2);
        add.findViewById(R.id.select_all_check_box).performClick();
        tap(add, "完成");
        waitForToast("添加成功");
        add.finish();
        tap(create, "完成");
        assertTrue(create.isFinishing());

        CreateShareGroupActivity edit = reopen(list);
        withText(list, "1人");
        withText(list, "共关联2台设备");
        withText(edit, "新家");
        rename(edit, "老家");
        waitUntil("new name", () -> shows(edit, "老家"));
        tap(edit, "退出共享");
        waitUntil("left", edit::isFinishing);
        resume(list);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil("no group", () -> rows.getChildCount() == 0);
    }

    @Test
    public void aDeviceIsTakenOutAndTheOwnerDeletesTheGroup() {
        HomeActivity home = login(PHONE);
        bindNamed("FC20230001", "FC20230003");
        ok(RetrofitHelper.getMyselfApiService().addDeviceToGroup(
                form("groupId", String.valueOf(createGroup()), "userPhone", PHONE, "deviceIds", ",1,3")).blockingFirst());

        tap(home, "我的");
        waitUntil("myself page", () -> shows(home, "共享设备"));
        tap(home, "共享设备");
        MyDeviceActivity myDevice = next(MyDeviceActivity.class);
        waitUntil("the share group", () -> shows(myDevice, "家"));
        tap(myDevice, "家");
        MyDeviceGroupActivity group = next(MyDeviceGroupActivity.class);
        waitUntil("its devices", () -> shows(group, "A1") && shows(group, "A3"));
        longTap(group, "A1");
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("删除成功");
        waitUntil("one device left", () -> !shows(group, "A1") && shows(group, "A3"));
        tap(group, "删除分组");
        waitUntil("deleted", group::isFinishing);
    }

    /** Opens a new group; the button first asks for a name, then the group gets one. */
    static CreateShareGroupActivity createNamed(ShareGroupActivity list, String button) {
        tap(list, "新建");
        CreateShareGroupActivity create = next(CreateShareGroupActivity.class);
        tap(create, button);
        waitForToast("先设置群组名称");
        rename(create, "家");
        waitUntil("name", () -> shows(create, "家"));
        return create;
    }

    /** Back on the list, opens the screen of the one group there, which the phone's user made. */
    static CreateShareGroupActivity reopen(ShareGroupActivity list) {
        resume(list);
        RecyclerView groups = list.findViewById(R.id.recycler_view);
        waitUntil("the group", () -> groups.getChildCount() == 1);
        click(groups.getChildAt(0));
        return next(CreateShareGroupActivity.class);
    }

    static ShareGroupActivity openShareGroups(HomeActivity home) {
        tap(home, "我的");
        waitUntil("myself page", () -> shows(home, "共享组"));
        tap(home, "共享组");
        return next(ShareGroupActivity.class);
    }

    /** Picks an entry of the bottom menu on screen. */
    static void menu(String entry) {
        ListView items = views(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), ListView.class).get(0);
        int i = 0;
        while (!entry.equals(items.getItemAtPosition(i))) {
            i++;
        }
        items.performItemClick(items.getChildAt(i), i, i);
    }

    /** The user comes back to a screen: it pauses and resumes. */
    static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** Binds the devices through the app's API, as the create screen does, named A + the last digit. */
    static void bindNamed(String... nos) {
        for (String no : nos) {
            bind(form("userPhone", PHONE, "no", no, "type", "1", "operators", "0", "area", "浙江省杭州市西湖区",
                    "name", "A" + no.charAt(9)));
        }
    }

    /** Creates a share group "家" of the phone through the app's API and returns its id. */
    static int createGroup() {
        return RetrofitHelper.getMyselfApiService().createGroup(form("userPhone", PHONE, "name", "家", "type", "1"))
                .blockingFirst().getData().getId();
    }
}
