package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.map.DeviceInfoActivity;
import com.hm.fcapp.activity.msg.MsgInfoActivity;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.BaseResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J11: the messages of the user's devices: list, refresh, load more, delete, open. */
public class MessagesTest extends AppFlow {

    private static final String PHONE = "13800000111";

    @Test
    public void messagesPageOpenAndDelete() {
        HomeActivity home = login(PHONE);
        bind("FC20230001", "FC20230002", "FC20230003", "FC20230004", "FC20230005", "FC20230006", "FC20230007",
                "FC20230008");
        tap(home, "消息");
        RecyclerView list = rows(home, 10);
        // Newest first: the fire alarm of FC20230003, the notice of 12-12 on the first page
        assertEquals("火灾报警", title(row(list, 0)));
        assertEquals("2026-12-16", ((TextView) row(list, 0).findViewById(R.id.msg_time)).getText().toString());
        assertEquals("系统公告", title(row(list, 8)));
        assertBadge(row(list, 0), R.drawable.device_item_bg);
        assertBadge(row(list, 8), R.drawable.device_item_logo_bg);
        pull(home, false);
        rows(home, 15);
        assertEquals("设备通信故障", title(row(list, 14)));

        click(row(list, 8).findViewById(R.id.content_linear));
        MsgInfoActivity info = next(MsgInfoActivity.class);
        withText(info, "系统公告");
        withText(info, "2026-12-12 10:00:00");
        withText(info, "12月20日凌晨2:00-4:00系统维护，期间数据暂停上报。");
        click((View) views(info, ImageView.class).get(0).getParent());
        assertTrue(info.isFinishing());
        click(row(list, 0).findViewById(R.id.content_linear));
        Intent device = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("FC20230003", device.getStringExtra("deviceNo"));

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
        RecyclerView list = rows(home, 2);
        View hint = home.findViewById(R.id.no_data_message);
        assertEquals(View.GONE, hint.getVisibility());
        // The first notice is deleted elsewhere meanwhile: the server refuses, the row stays
        Map<String, String> form = new HashMap<>();
        form.put("id", "14");
        form.put("userPhone", PHONE);
        assertEquals(200, RetrofitHelper.getMapApiService().deleteMsg(form).blockingFirst().getStatus());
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
    private static RecyclerView rows(HomeActivity home, int count) {
        waitUntil(count + " rows", () -> home.findViewById(R.id.msg_recycle_view) != null
                && ((RecyclerView) home.findViewById(R.id.msg_recycle_view)).getAdapter().getItemCount() == count);
        return home.findViewById(R.id.msg_recycle_view);
    }

    /** Scrolls the row into view and returns it. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.msg_title_name)).getText().toString();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Binds devices to the phone through the app's API, as the create screen (J7) does. */
    private static void bind(String... nos) {
        for (String no : nos) {
            Map<String, String> form = new HashMap<>();
            form.put("userPhone", PHONE);
            form.put("no", no);
            form.put("type", "1");
            form.put("operators", "0");
            form.put("area", "浙江省杭州市西湖区");
            BaseResponse<String> answer = RetrofitHelper.getIndexApiService().createDevice(form).blockingFirst();
            assertEquals(answer.getMsg(), 200, answer.getStatus());
        }
    }
}
