package com.jalvilio.wkApp.ui.pic;

import static com.jalvilio.wkApp.testing.Session.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.LocalStores;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.ui.video.VideoRecordActivity;
import com.jalvilio.wkApp.view.MovieRecorderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Completion photos: the photo screen from the task detail, slots filled, queued, uploaded and recorded. */
@RunWith(RobolectricTestRunner.class)
public class PicJobsTest extends WithBackend {
    private int task = 1001;
    private ActivityController<AddPicActivity> screen;

    @Before
    public void setUp() throws Exception {
        Session.login(Session.USER, Session.PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy(); // its picture lists are static and left for the next screen otherwise
        }
        LocalStores.forget();
    }

    @Test
    public void photosOfEverySlotAreUploadedAndRecorded() throws IOException {
        AddPicActivity pic = openPhotoScreen();
        int slots = fillSlots(pic);

        pic.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the upload starts after the progress dialog shows
        waitUntil("pictures recorded", () -> taskFiles().size() == slots);

        assertTrue(pic.isFinishing());
        for (JsonObject f : taskFiles()) {
            assertNotNull(backend.file("voucher/finish/" + f.get("FileName").getAsString()));
            assertTrue(f.get("ImageNameID").getAsInt() > 0);
        }
    }

    @Test
    public void aRecordedVideoIsChargedAndUploaded() throws IOException {
        AddPicActivity pic = openPhotoScreen();
        fillSlots(pic);
        attachVideo(pic);

        pic.findViewById(R.id.btn_submit).performClick();
        waitUntil("video recorded", () -> backend.table("taskVideos").toString().contains("\"TaskID\":" + task));

        assertEquals(4, userOf(101).get("ShortVideoQuota").getAsInt());
        String name = null;
        for (JsonElement e : backend.table("taskVideos")) {
            if (e.getAsJsonObject().get("TaskID").getAsInt() == task) {
                name = e.getAsJsonObject().get("FileName").getAsString();
            }
        }
        assertEquals("camera frames", new String(backend.file("video/" + name), StandardCharsets.US_ASCII));
    }

    @Test
    public void withoutShortVideoQuotaTheServerMessageStopsTheSubmit() throws IOException {
        backend.stop();
        backend = Backend.startForApp();
        Session.login("lina", "123456");
        task = 1008;
        AddPicActivity pic = openPhotoScreen();
        fillSlots(pic);
        attachVideo(pic);

        pic.findViewById(R.id.btn_submit).performClick();
        waitUntil("quota answered", () -> "短视频条数已用完，请联系管理员购买".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(!pic.isFinishing());
        assertEquals(0, backend.table("taskVideos").size());
    }

    @Test
    public void anEmptySlotStopsTheSubmit() {
        AddPicActivity pic = openPhotoScreen();

        pic.findViewById(R.id.btn_submit).performClick();
        Session.idle();

        assertEquals("请添加必填图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, taskFiles().size());
    }

    /** The task detail's photo button (as the user reaches it) and the screen it opens, with its slots loaded. */
    private AddPicActivity openPhotoScreen() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskId", task);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        String buyer = task == 1001 ? "陈静" : "马超";
        waitUntil("task shown", () -> Session.hasText(detail.getWindow().getDecorView(), buyer) && RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_setting", Context.MODE_PRIVATE).contains("company_set"));
        detail.findViewById(R.id.detail_pic_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        screen = Session.open(AddPicActivity.class, next);
        AddPicActivity pic = screen.get();
        RecyclerView rows = pic.findViewById(R.id.classify_rv);
        waitUntil("photo slots", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && backend.requests().stream().anyMatch(q -> q.contains("getAppForcePowerSet")));
        return pic;
    }

    /** The video row: VideoRecordActivity records on the camera stand-in, and its file comes back to the photo screen. */
    private static void attachVideo(AddPicActivity pic) throws IOException {
        pic.findViewById(R.id.add_pic_video_tr).performClick();
        Intent open = shadowOf(pic).getNextStartedActivityForResult().intent;
        VideoRecordActivity rec = Session.open(VideoRecordActivity.class, open).get();
        rec.findViewById(R.id.circleImageProgressView).performClick();
        // Robolectric's MediaRecorder writes nothing: the camera's frames of the take
        File take = ((MovieRecorderView) rec.findViewById(R.id.movie_rv)).getmVecordFile();
        Files.write(take.toPath(), "camera frames".getBytes(StandardCharsets.US_ASCII));
        // and Robolectric's MediaPlayer plays a source only once it is told its length: the preview of the take
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(9550, 0));
        rec.findViewById(R.id.circleImageProgressView).performClick();
        rec.findViewById(R.id.record_sure_iv).performClick();
        assertTrue(rec.isFinishing());
        shadowOf(pic).receiveResult(open, shadowOf(rec).getResultCode(), shadowOf(rec).getResultIntent());
    }

    /** Taps every named slot; the picture picker answers each with a photo file. Returns the number of slots. */
    private static int fillSlots(AddPicActivity pic) throws IOException {
        RecyclerView rows = pic.findViewById(R.id.classify_rv);
        // the screen's rows lie in a scrolling page: lay them out at full height, as scrolling would show them
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        int filled = 0;
        Set<String> done = new HashSet<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            View row = rows.getChildAt(r);
            if (!done.add(((TextView) row.findViewById(R.id.classify_title)).getText().toString())) {
                continue;
            }
            GridView grid = row.findViewById(R.id.classify_gridView);
            int named = 0;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (grid.getAdapter().getItem(i) != null) {
                    named++;
                }
            }
            for (int i = 0; i < named; i++) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                Intent picker = shadowOf(pic).getNextStartedActivityForResult().intent;
                assertEquals("com.bradazo.ui.PhotoActivity", picker.getComponent().getClassName());
                Intent picked = new Intent().putExtra("imageCodePath", photo(pic, "slot" + r + "_" + i).getPath());
                shadowOf(pic).receiveResult(picker, Activity.RESULT_OK, picked);
                filled++;
            }
        }
        return filled;
    }

    private static File photo(Context c, String name) throws IOException {
        File f = new File(c.getCacheDir(), name + ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private JsonObject userOf(int id) {
        for (JsonElement e : backend.table("users")) {
            if (e.getAsJsonObject().get("ID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    private List<JsonObject> taskFiles() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.table("taskFiles")) {
            if (e.getAsJsonObject().get("TaskID").getAsInt() == task) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
