/*
 * Creates a share group, adds two emergency contacts, and checks that a duplicate number is
 * refused. The group is then reopened from the list, and its creator deletes one contact. Opening,
 * creating, resuming and the row menu go through ShareGroupTest's helpers. Every count is polled,
 * because the lists fill from server replies.
 */
package com.hm.fcapp;

import static com.hm.fcapp.ShareGroupTest.PHONE;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.activity.my.AddContractActivity;
import com.hm.fcapp.activity.my.ContractActivity;
import com.hm.fcapp.activity.my.CreateShareGroupActivity;
import com.hm.fcapp.activity.my.ShareGroupActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The emergency contacts of a share group: list, add, delete. */
public class ContactsTest extends AppFlow {

    @Test
    public void aNewGroupTakesContactsAndItsAdminDeletesOne() {
        ShareGroupActivity list = ShareGroupTest.openShareGroups(login(PHONE));
        CreateShareGroupActivity create = ShareGroupTest.createNamed(list, "紧急联系人");
        tap(create, "紧急联系人");
        ContractActivity contacts = next(ContractActivity.class);
        tap(contacts, "添加");
        AddContractActivity add = next(AddContractActivity.class);
        tap(add, "添加");
        waitForToast("请输入手机号");
        for (String phone : new String[] {"13900000001", "13900000002"}) {
            // waitForToast reads only the latest toast, so without this reset the previous success
            // toast would satisfy the next wait at once.
            ShadowToast.reset();
            type(add, 0, phone);
            tap(add, "添加");
            waitForToast("添加成功");
        }
        // A number the group already has is refused, and stays in the field
        type(add, 0, "13900000001");
        tap(add, "添加");
        waitForToast("该联系人已存在");
        assertEquals("13900000001", views(add, EditText.class).get(0).getText().toString());
        // The add screen is finished by hand and the contacts screen resumed before its rows are
        // polled.
        add.finish();
        ShareGroupTest.resume(contacts);
        RecyclerView rows = contacts.findViewById(R.id.recycler_contract_view);
        waitUntil("two contacts", () -> rows.getChildCount() == 2);

        // Opened again from the list, the group's creator is its admin and can delete
        tap(create, "完成");
        // Completing creation returns to the list, and the group is opened again from there to
        // check the creator's rights.
        tap(ShareGroupTest.reopen(list), "紧急联系人");
        ContractActivity again = next(ContractActivity.class);
        RecyclerView rows2 = again.findViewById(R.id.recycler_contract_view);
        waitUntil("two contacts", () -> rows2.getChildCount() == 2);
        withText(again, "13900000001");
        // Tapping the first row opens its menu; after the delete, only 13900000002 must remain.
        click(rows2.getChildAt(0));
        ShareGroupTest.menu("删除联系人");
        waitForToast("删除成功");
        waitUntil("one contact", () -> rows2.getChildCount() == 1);
        withText(again, "13900000002");
    }
}
