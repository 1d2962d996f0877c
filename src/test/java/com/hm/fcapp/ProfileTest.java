/*
 * Checks that edits made on the profile screen are saved and shown again: nickname, sex, birthday,
 * contacts and an avatar that is handed back as a picker result. Each test reaches the screen
 * through MyselfTest.myselfTab and openProfile, which waits for the current name before tapping
 * it. The first test reopens the profile after saving to read every field back; the second checks
 * the saved user record directly through call.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.my.MyProfileActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** Editing my profile. */
public class ProfileTest extends AppFlow {

    @Test
    public void profileEditsAreSavedAndShownAgain() throws Exception {
        HomeActivity home = MyselfTest.myselfTab(login("13800000082"));
        MyProfileActivity profile = openProfile(home, "用户0082");
        // A new user has no uploaded avatar yet, so the picture is not a bitmap.
        assertFalse(((ImageView) home.findViewById(R.id.profile_picture)).getDrawable() instanceof BitmapDrawable);

        tap(profile, "昵称");
        answer("消防员小王");
        tap(profile, "性别");
        // The negative button of the sex dialog picks 女, as the check on user_sex below shows.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        tap(profile, "出生日期");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the date shows as 1990-05-09.
        picker.getDatePicker().updateDate(1990, 4, 9);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Contacts are typed into fields 0 and 2 only; field 1 is left empty and is checked to
        // still be empty after reopening.
        type(profile, 0, "13900000001");
        type(profile, 2, "13900000003");
        TextView birthDay = profile.findViewById(R.id.user_birth_day);
        waitUntil("birthday", () -> "1990-05-09".contentEquals(birthDay.getText()));
        assertEquals(R.id.user_sex, withText(profile, "女").getId());

        // The gallery and crop screens are the device's; hand back the result they give.
        click(profile.findViewById(R.id.avatar));
        // Tapping the avatar starts the picker for a result with CHOOSE_REQUEST, and that same
        // request is answered below.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        // An 8 by 8 PNG in the cache dir serves as both the picked and the cropped file.
        File png = new File(profile.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // Marked as cut with cutPath set, the media is handled as a cropped picture.
        media.setCut(true);
        media.setCutPath(png.getPath());
        // Delivers the picker's result to the profile as if the picker had returned RESULT_OK.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        tap(profile, "保存");
        waitForToast("保存成功");
        // Tapping the title closes the screen.
        tap(profile, "个人资料");
        assertTrue(profile.isFinishing());

        // Back on the myself page: the new name and the uploaded avatar come from the stand-in.
        MyselfTest.myselfTab(home);
        MyProfileActivity again = openProfile(home, "消防员小王");
        ImageView avatar = home.findViewById(R.id.profile_picture);
        // no_image is a shape: a bitmap here is the picture Glide fetched from the stand-in.
        waitUntil("avatar", () -> avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals(R.id.user_sex, withText(again, "女").getId());
        assertEquals(R.id.user_birth_day, withText(again, "1990-05-09").getId());
        assertEquals(R.id.contract_1, withText(again, "13900000001").getId());
        // The second EditText is the unused middle contact, which must come back empty.
        assertEquals(0, views(again, EditText.class).get(1).length());
        assertEquals(R.id.contract_3, withText(again, "13900000003").getId());
    }

    @Test
    public void aNameSavedWithoutABirthdayLeavesItUnset() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The zone is pinned to Asia/Shanghai for this test and restored in finally, so no later
        // test runs under it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            HomeActivity home = MyselfTest.myselfTab(login("13800000083"));
            MyProfileActivity profile = openProfile(home, "用户0083");
            tap(profile, "昵称");
            answer("小李");
            tap(profile, "保存");
            waitForToast("保存成功");
            // Reads the saved user straight from the API; birthDate 0 shows the birthday was left
            // unset. The JSON is the assertion message, so a failure prints it.
            String user = call("app/user/getUserInfo?userPhone=13800000083", null);
            assertTrue(user, user.contains("\"userName\":\"小李\"") && user.contains("\"birthDate\":0"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Opens the profile from the myself page once that shows the name. */
    private static MyProfileActivity openProfile(HomeActivity home, String name) {
        MyselfTest.waitForName(home, name);
        tap(home, name);
        MyProfileActivity profile = next(MyProfileActivity.class);
        // The tapped name must open on user_name, the field the nickname is edited in.
        assertEquals(R.id.user_name, withText(profile, name).getId());
        return profile;
    }
}
