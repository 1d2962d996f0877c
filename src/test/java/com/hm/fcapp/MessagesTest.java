package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.msg.MsgInfoActivity;
import com.hm.fcapp.api.RetrofitHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The messages of the user's devices: list, refresh, load more, delete, open. */
public class MessagesTest extends AppFlow {

    private static final String PHONE = "13800000111";

    @Test
    public void messagesPageOpenAndDelete() {
        HomeActivity home = login(PHONE);
        bind(PHONE, "FC20230001", "FC20230002", "FC20230003", "FC20230004", "FC20230005", "FC20230006", "FC20230007",
                "FC20230008");
        tap(home, "消息");
        RecyclerView list = messages(home, 10);
        // Newest first: the fire alarm of FC20230003, the notice of 12-12 on the first page
        assertEquals("火灾报警", title(row(list, 0)));
        assertEquals("2026-12-16", text(row(list, 0), R.id.msg_time));
        assertEquals("系统公告", title(row(list, 8)));
        assertBadge(row(list, 0), R.drawable.device_item_bg);
        assertBadge(row(list, 8), R.drawable.device_item_logo_bg);
        pull(home, false);
        messages(home, 15);
        assertEquals("设备通信故障", title(row(list, 14)));

        click(row(list, 8).findViewById(R.id.content_linear));
        MsgInfoActivity info = next(MsgInfoActivity.class);
        withText(info, "系统公告");
        withText(info, "2026-12-12 10:00:00");
        withText(info, "12月20日凌晨2:00-4:00系统维护，期间数据暂停上报。");
        click((View) views(info, ImageView.class).get(0).getParent());
        assertTrue(info.isFinishing());
        click(row(list, 0).findViewById(R.id.content_linear));
        assertEquals("FC20230003", started(DeviceInfoActivity.class).getStringExtra("deviceNo"));

        delete(row(list, 0));
        waitForToast("删除成功");
        assertEquals(14, list.getAdapter().getItemCount());
        pull(home, true);
        waitUntil("first page again", () -> list.getAdapter().getItemCount() == 10
                && "温度异常".equals(title(row(list, 0))));
    }

    @Test
    public void refusedDeleteAndTheEmptyNotice() {
        HomeActivity home = login(PHONE);
        tap(home, "消息");
        // Without devices only the two notices to everybody show
        RecyclerView list = messages(home, 2);
        View hint = home.findViewById(R.id.no_data_message);
        assertEquals(View.GONE, hint.getVisibility());
        // The first notice is deleted elsewhere meanwhile: the server refuses, the row stays
        assertEquals(200, RetrofitHelper.getMapApiService().deleteMsg(form("id", "14", "userPhone", PHONE))
                .blockingFirst().getStatus());
        delete(row(list, 0));
        waitForToast("删除失败");
        assertEquals(2, list.getAdapter().getItemCount());
        pull(home, true);
        waitUntil("one notice", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("安全提示", title(row(list, 0)));
        delete(row(list, 0));
        waitForToast("删除成功");
        pull(home, true);
        waitUntil("empty notice", () -> hint.getVisibility() == View.VISIBLE);
        withText(home, "暂无消息");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Waits until the message list holds this many rows. */
    private static RecyclerView messages(HomeActivity home, int count) {
        waitUntil(count + " rows", () -> rows(home, R.id.msg_recycle_view) == count);
        return home.findViewById(R.id.msg_recycle_view);
    }

    private static String title(View row) {
        return text(row, R.id.msg_title_name);
    }

    /** The row's icon shows on the badge of its message type. */
    private static void assertBadge(View row, int background) {
        ImageView icon = row.findViewById(R.id.title_image);
        waitUntil("icon", () -> icon.getDrawable() != null);
        assertEquals(row.getContext().getDrawable(background).getConstantState(),
                row.findViewById(R.id.title_image_bg).getBackground().getConstantState());
    }

    /** Swipes the row open to the left and taps its delete button. */
    private static void delete(View row) {
        drag(row, row.getWidth() * 0.9f, row.getHeight() / 2f, -row.getWidth() * 0.6f, 0);
        assertEquals(SwipeLayout.Status.Open, ((SwipeLayout) row).getOpenStatus());
        click(row.findViewById(R.id.delete_btn));
    }

    /** Pulls the list down to refresh, or up (at its end) to load the next page. */
    private static void pull(HomeActivity home, boolean down) {
        SmartRefreshLayout layout = home.findViewById(R.id.msg_refresh_layout);
        RecyclerView list = home.findViewById(R.id.msg_recycle_view);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        later(100);
        float middle = layout.getHeight() / 2f;
        drag(layout, layout.getWidth() / 2f, down ? middle - 100 : middle + 100, 0, down ? 400 : -400);
    }

    /** A finger put down, moved by (dx, dy) in steps, and lifted; then the animations run. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        later(2000);
    }
}
