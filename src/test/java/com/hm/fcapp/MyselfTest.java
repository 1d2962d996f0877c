/*
 * Checks the myself page: after three devices, two share groups and two shared devices are set up
 * through the API, it waits for the counts and the user name, then taps each entry and checks the
 * toast it shows or the activity it starts. myselfTab and waitForName are static because
 * ProfileTest uses them to reach this page and to wait for a name.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.my.FeedbackActivity;
import com.hm.fcapp.activity.my.MaintainActivity;
import com.hm.fcapp.activity.my.MyDeviceActivity;
import com.hm.fcapp.activity.my.ShareGroupActivity;

import org.junit.Test;

import java.util.List;

/** The myself page. */
public class MyselfTest extends AppFlow {

    @Test
    public void myselfPageShowsTheCountsAndOpensItsEntries() throws Exception {
        HomeActivity home = login("13800000081");
        // The bind posts and the two group posts set up the expected counts: three devices and two
        // share groups; the share post adds devices 1 and 2 to group 1, which gives two shared
        // devices.
        post("app/bind", "userPhone=13800000081&no=FC20230001&type=1&operators=0&area=A");
        post("app/bind", "userPhone=13800000081&no=FC20230002&type=2&operators=1&area=B");
        post("app/bind", "userPhone=13800000081&no=FC20230003&type=3&operators=2&area=C");
        post("app/myDevice/createGroup", "userPhone=13800000081&name=G1&type=1");
        post("app/myDevice/createGroup", "userPhone=13800000081&name=G2&type=1");
        post("app/share/addDevice", "userPhone=13800000081&groupId=1&deviceIds=1,2");
        HomeActivity page = myselfTab(home);
        waitUntil("counts", () -> "3".equals(count(page, "我的设备")) && "2".equals(count(page, "共享组"))
                && "2".equals(count(page, "共享设备")));
        waitForName(page, "用户0081");

        click(page.findViewById(R.id.top_up));
        waitForToast("免费模式");
        click(page.findViewById(R.id.equipment_mall));
        waitForToast("暂未开放");

        tap(page, "共享组");
        started(ShareGroupActivity.class);
        tap(page, "我的设备");
        // Both entries start MyDeviceActivity, and only isShareGroup tells them apart; the extra
        // defaults to false, so the true case shows it was set.
        assertEquals(false, started(MyDeviceActivity.class).getBooleanExtra("isShareGroup", false));
        tap(page, "共享设备");
        assertEquals(true, started(MyDeviceActivity.class).getBooleanExtra("isShareGroup", false));
        tap(page, "设备维护");
        started(MaintainActivity.class);
        tap(page, "帮助与反馈");
        started(FeedbackActivity.class);
        // 设置 and the profile: SettingsTest, ProfileTest.
    }

    /** Opens the 我的 tab (the last 我的 on screen), or reloads it when shown, and waits for its page. */
    static HomeActivity myselfTab(HomeActivity home) {
        List<TextView> texts = views(home, TextView.class);
        // Only TextViews reading exactly 我的 are kept, so the tab can be told apart from the other
        // texts.
        texts.removeIf(view -> !"我的".contentEquals(view.getText()));
        click(clickable(texts.get(texts.size() - 1)));
        // user_name exists only once the myself page has been inflated, which also covers the
        // first load of the page.
        waitUntil("myself page", () -> home.findViewById(R.id.user_name) != null);
        return home;
    }

    static void waitForName(HomeActivity page, String name) {
        TextView shown = page.findViewById(R.id.user_name);
        // The name arrives after the user info loads, so the wait compares the view's current text
        // each time.
        waitUntil("name " + name, () -> name.contentEquals(shown.getText()));
    }

    /** The count on the row with this label. */
    private static String count(Activity activity, String label) {
        View row = (View) withText(activity, label).getParent();
        // The row's second TextView is taken as its count, with the label being the first.
        return views(row, TextView.class).get(1).getText().toString();
    }
}
