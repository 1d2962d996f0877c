/*
 * Covers a share group's member screen as seen by its admin. It adds users by phone and refuses an
 * empty or unregistered number. It takes a member out and hands over the admin role, checked
 * through the admin badge on each row. openMembers first registers two more users through the
 * login API. It then logs in the owner, creates a group with ShareGroupTest's helpers and opens
 * its members. The edit screen it passes through is kept in edit for the leave check.
 */
package com.hm.fcapp;

import static com.hm.fcapp.ShareGroupTest.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.activity.my.AddMemberActivity;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.MemberManagerActivity;
import com.hm.fcapp.activity.my.ShareGroupActivity;
import com.hm.fcapp.api.RetrofitHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The members of a share group: add by phone, take out, hand over the admin power. */
public class MembersTest extends AppFlow {

    /**
     * The two extra users, registered in openMembers and then added as members.
     */
    private static final String SECOND = "13800000102";
    private static final String THIRD = "13800000103";

    private CreateShareGroupActivity edit;

    @Test
    public void theAdminAddsMembersByPhone() {
        MemberManagerActivity members = openMembers();
        RecyclerView rows = members.findViewById(R.id.recycler_member_view);
        // At first only the creator is listed, and that row wears the admin badge.
        waitUntil("the admin", () -> rows.getChildCount() == 1 && badge(rows, 0) == View.VISIBLE);
        withText(members, "用户0101");
        tap(members, "添加成员");
        AddMemberActivity add = next(AddMemberActivity.class);
        tap(add, "添加");
        waitForToast("请输入手机号");
        type(add, 0, "13800000199");
        tap(add, "添加");
        // A well-formed number that never signed up is refused by the server.
        waitForToast("该用户尚未注册");
        addMembers(members, add);
        withText(members, "用户0103");
        // Added members get no badge, so the third row's icon is gone.
        assertEquals(View.GONE, badge(rows, 2));
        // the admin of a group with members can't leave it
        tap(edit, "退出共享");
        waitForToast("请先转让管理员再退出");
        assertFalse(edit.isFinishing());
    }

    @Test
    public void theMenuTakesAMemberOutAndHandsOverThePower() {
        MemberManagerActivity members = openMembers();
        RecyclerView rows = members.findViewById(R.id.recycler_member_view);
        tap(members, "添加成员");
        addMembers(members, next(AddMemberActivity.class));

        // The menu refuses to act on the admin's own row; on the second row it takes that member
        // out.
        click(rows.getChildAt(0));
        ShareGroupTest.menu("踢出共享");
        waitForToast("不能对管理员进行操作");
        click(rows.getChildAt(1));
        ShareGroupTest.menu("踢出共享");
        waitForToast("踢除成功");
        ShareGroupTest.resume(members);
        // After the reload two rows remain, and the third user has moved up to the second row.
        waitUntil("two members", () -> rows.getChildCount() == 2);
        withText(members, "用户0103");

        click(rows.getChildAt(1));
        ShareGroupTest.menu("转让管理员");
        waitForToast("转让成功");
        // Once the role is handed over the menu arrow is hidden, and no row takes a click any
        // more.
        waitUntil("no more menu", () -> rows.getChildAt(1).findViewById(R.id.member_next).getVisibility() == View.GONE);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertFalse(rows.getChildAt(i).performClick());
        }
        ShareGroupTest.resume(members);
        // Only after a reload do the badges swap: the second row becomes admin and the first loses
        // its badge.
        waitUntil("the new admin", () -> badge(rows, 1) == View.VISIBLE && badge(rows, 0) == View.GONE);
    }

    /** Logs in the owner of a share group that two more users could join, and opens its members. */
    private MemberManagerActivity openMembers() {
        for (String phone : new String[] {SECOND, THIRD}) {
            // Signs up through the app's login API, leaving the session on screen alone
            ok(RetrofitHelper.getLoginApiService().sendSms(phone).blockingFirst());
            ok(RetrofitHelper.getLoginApiService()
                    .loginByCode(form("userPhone", phone, "code", server.lastCode(phone))).blockingFirst());
        }
        ShareGroupActivity list = ShareGroupTest.openShareGroups(login(PHONE));
        ShareGroupTest.createGroup();
        // The group is opened again from the list, and the edit screen is kept for the leave
        // check.
        edit = ShareGroupTest.reopen(list);
        tap(edit, "成员管理");
        return next(MemberManagerActivity.class);
    }

    /** Adds the two users, the field emptying after each, and comes back to the members. */
    private static void addMembers(MemberManagerActivity members, AddMemberActivity add) {
        for (String phone : new String[] {SECOND, THIRD}) {
            // The toasts are reset each time so that the second user's 添加成功 is not satisfied by
            // the first one's.
            ShadowToast.reset();
            type(add, 0, phone);
            tap(add, "添加");
            waitForToast("添加成功");
            // After each success the phone field is emptied, ready for the next number.
            assertEquals("", views(add, EditText.class).get(0).getText().toString());
        }
        // The add screen is finished and the member screen resumed, which reloads its rows.
        add.finish();
        ShareGroupTest.resume(members);
        RecyclerView rows = members.findViewById(R.id.recycler_member_view);
        waitUntil("three members", () -> rows.getChildCount() == 3);
    }

    private static int badge(RecyclerView rows, int index) {
        // Returns the visibility of the row's admin icon, View.VISIBLE or View.GONE, rather than a
        // boolean.
        return rows.getChildAt(index).findViewById(R.id.admin_icon).getVisibility();
    }
}
