/*
 * Exercises the help and feedback screens reached from the 我的 tab. One test searches the question
 * list and opens an answer. The other fills a feedback form and picks pictures by feeding gallery
 * results back to the activity. It then removes one picture, submits, and checks what the stub
 * server recorded and serves back. The class-level @Config gives every test the same screen size.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.my.FeedBackUploadActivity;
import com.hm.fcapp.activity.my.FeedbackActivity;
import com.hm.fcapp.activity.my.QuestionDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Help questions with search and answers; feedback with its kind, text and pictures. */
@Config(qualifiers = "w411dp-h891dp")
public class FeedbackTest extends AppFlow {

    /**
     * The submitted feedback must carry this number as userPhone.
     */
    private static final String PHONE = "13800000021";

    @Test
    public void searchedQuestionOpensItsAnswer() {
        FeedbackActivity help = openHelp();
        RecyclerView list = help.findViewById(R.id.question_recycle_view);
        // The list starts with four questions; searching 设备 and pressing Enter must narrow it to
        // three.
        waitUntil("4 questions", () -> list.getChildCount() == 4);
        EditText search = help.findViewById(R.id.question_find_edit);
        search.setText("设备");
        // Only the key-down event of Enter is dispatched, so the search must react to it.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("3 matches", () -> list.getChildCount() == 3);
        click(withText(help, "设备显示通信故障怎么办？"));
        QuestionDetailActivity detail = next(QuestionDetailActivity.class);
        assertEquals("设备显示通信故障怎么办？", text(detail, R.id.question_title));
        assertTrue(text(detail, R.id.question_detail).startsWith("请检查设备所在位置的信号强度"));
    }

    @Test
    public void feedbackWithPicturesIsSent() throws Exception {
        FeedbackActivity help = openHelp();
        click(withText(help, "我要反馈"));
        FeedBackUploadActivity upload = next(FeedBackUploadActivity.class);
        // Submitting an empty form must be refused before any kind, text or picture is chosen.
        click(withText(upload, "提交"));
        waitForToast("请输入内容");

        click(withText(upload, "建议"));
        type(upload, 0, "地图上看不到设备");
        RecyclerView pictures = upload.findViewById(R.id.feed_recycle_view);
        File a = picture("a.png", Color.RED), b = picture("b.png", Color.GREEN), c = picture("c.png", Color.BLUE);
        // The first pick allows three and returns two files, which leaves two pictures plus the
        // add slot: three children.
        pick(upload, pictures, 3, a, b);
        waitUntil("2 pictures and the add slot", () -> pictures.getChildCount() == 3);
        // With two chosen, one more is allowed; three pictures keep the add slot as a fourth
        // child, but GONE.
        pick(upload, pictures, 1, c);
        waitUntil("3 pictures, add slot hidden", () -> pictures.getChildCount() == 4
                && pictures.getChildAt(3).getVisibility() == View.GONE);
        // Deleting the first picture removes a, leaves b and c, and shows the add slot again at
        // index 2.
        click(pictures.getChildAt(0).findViewById(R.id.img_delete_icon));
        waitUntil("2 pictures and the add slot", () -> pictures.getChildCount() == 3
                && pictures.getChildAt(2).getVisibility() == View.VISIBLE);
        // a picture opens no gallery
        Thread.sleep(850);
        // Drains earlier starts, so the check below sees only what the picture tap starts.
        while (shadowOf(upload).getNextStartedActivityForResult() != null) {
        }
        pictures.getChildAt(0).findViewById(R.id.image_content).performClick();
        assertNull(shadowOf(upload).getNextStartedActivityForResult());

        click(withText(upload, "提交"));
        waitForToast("提交成功");
        assertTrue(upload.isFinishing());
        Map<String, Object> sent = server.feedback().get(0);
        assertEquals("地图上看不到设备", sent.get("content"));
        // The 建议 choice is sent as type "0".
        assertEquals("0", sent.get("type"));
        assertEquals(PHONE, sent.get("userPhone"));
        List<?> files = (List<?>) sent.get("files");
        // Only b and c are sent, in that order, because a was deleted; each is fetched back from
        // the server and compared byte for byte.
        assertEquals(2, files.size());
        assertArrayEquals(Files.readAllBytes(b.toPath()), served(files.get(0)));
        assertArrayEquals(Files.readAllBytes(c.toPath()), served(files.get(1)));
    }

    /** Home, tab 我的, then 帮助与反馈. */
    private FeedbackActivity openHelp() {
        HomeActivity home = login(PHONE);
        click(clickable(withText(home, "我的")));
        waitUntil("myself page", () -> shows(home, "帮助与反馈"));
        click(clickable(withText(home, "帮助与反馈")));
        return next(FeedbackActivity.class);
    }

    /** Taps the add slot and hands back what the gallery would: the chosen files. */
    private static void pick(Activity activity, RecyclerView pictures, int allowed, File... files) throws Exception {
        Thread.sleep(850); // PictureSelector ignores a second open within 800 ms
        // The add slot is the last child of the picture list.
        click(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.image_content));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        // maxSelectNum carries how many more pictures the screen allows, here 3 and then 1.
        assertEquals(allowed, PictureSelectionConfig.getInstance().maxSelectNum);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(file.getPath());
            chosen.add(media);
        }
        // putIntentResult packs the chosen media into the result intent, which is delivered for
        // the gallery's request.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    private static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 4×4 bitmap of one colour, saved as PNG, so the three colours give three files with
        // distinct bytes.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertTrue(file.length() > 0);
        return file;
    }

    private static byte[] served(Object name) throws Exception {
        // Reads a stored upload back from the server by the name it recorded.
        return new URL("http://localhost:8686/files/" + name).openStream().readAllBytes();
    }
}
