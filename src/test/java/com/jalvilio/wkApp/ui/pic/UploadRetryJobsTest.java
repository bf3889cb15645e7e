package com.jalvilio.wkApp.ui.pic;

import static com.jalvilio.wkApp.testing.Session.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.ListView;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.db.UploadImageDBManager;
import com.jalvilio.wkApp.service.CheckImageService;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.image.ImageUploadFailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** Retrying failed uploads: the home banner, the list of failed rows, "一键上传". */
@RunWith(RobolectricTestRunner.class)
public class UploadRetryJobsTest extends WithBackend {
    private static final int TASK = 1002;

    @Test
    public void aFailedPhotoIsUploadedAgainFromTheHomeBanner() throws IOException {
        ImageUploadFailActivity fails = openFailList();
        ListView list = fails.findViewById(R.id.imageupload_lv);
        assertEquals(1, list.getAdapter().getCount());

        fails.findViewById(R.id.submit_btn).performClick();
        Button submit = fails.findViewById(R.id.submit_btn);
        waitUntil("retried", () -> "完成".equals(submit.getText().toString()));

        assertEquals(0, list.getAdapter().getCount());
        assertNotNull(backend.file("voucher/finish/202401/05/retry1.jpg"));
        assertTrue(backend.table("taskFiles").toString().contains("202401/05/retry1.jpg"));
    }

    @Test
    public void withoutANetworkTheSettingsAreOffered() throws IOException {
        ImageUploadFailActivity fails = openFailList();
        ConnectivityManager cm = (ConnectivityManager) fails.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        fails.findViewById(R.id.submit_btn).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("一键上传", ((Button) fails.findViewById(R.id.submit_btn)).getText().toString());
        assertEquals(1, UploadImageLocalDao.getInstance(fails).getImageItemList().size());
    }

    /** Queued uploads more than a month old are purged by time; newer ones stay. */
    @Test
    public void queuedUploadsOlderThanAMonthArePurged() {
        Context app = RuntimeEnvironment.getApplication();
        UploadImageLocalDao dao = UploadImageLocalDao.getInstance(app);
        for (String id : new String[] {"old1", "new1"}) {
            UploadImageItem item = new UploadImageItem();
            item.setID(id);
            item.setTaskId(TASK);
            item.setUploadName("voucher/finish/202401/05/" + id + ".jpg");
            dao.insertByNoRepeat(Collections.singletonList(item));
        }
        UploadImageDBManager db = UploadImageDBManager.getInstance(app);
        db.selectData("update UploadImage set AddTimeSQL = datetime('now', '-40 days') where ID = 'old1'");

        assertEquals(1, db.deleteByTime());
        assertEquals("new1", dao.getImageItemList().get(0).getID());
        assertEquals(1, dao.getImageItemList().size());
        dao.deleteAllImage(); // the queue outlives the test in this JVM
    }

    /** A finish's queued signature and voice (as ModelFinish names them) are listed apart from the photos. */
    @Test
    public void queuedSignatureAndVoiceAreListedApart() {
        UploadImageLocalDao dao = UploadImageLocalDao.getInstance(RuntimeEnvironment.getApplication());
        for (String name : new String[] {"voucher/sign/s1.png", "voucher/voice/v1.aac", "voucher/finish/p1.jpg"}) {
            UploadImageItem item = new UploadImageItem();
            item.setID(name);
            item.setTaskId(TASK);
            item.setUploadName(name);
            dao.insertByNoRepeat(Collections.singletonList(item));
        }

        assertEquals(1, dao.getImageSignItemList().size());
        assertEquals("voucher/sign/s1.png", dao.getImageSignItemList().get(0).getUploadName());
        assertEquals(1, dao.getVoiceItemList().size());
        assertEquals("voucher/voice/v1.aac", dao.getVoiceItemList().get(0).getUploadName());
        dao.deleteAllImage(); // the queue outlives the test in this JVM
    }

    /**
     * A completion photo whose upload report failed earlier (queued as the photo screen queues it, marked -1 as
     * UploadImageUtil marks a failure); the app's check service raises the home banner; tapping it opens the list.
     */
    private ImageUploadFailActivity openFailList() throws IOException {
        return openFailList(TASK);
    }

    private ImageUploadFailActivity openFailList(int task) throws IOException {
        MainActivity main = Session.openMain().get();
        UploadImageItem item = new UploadImageItem();
        item.setID("retry1");
        item.setTaskId(task);
        item.setOriginalPath(photo(main).getPath());
        item.setUploadName("voucher/finish/202401/05/retry1.jpg");
        item.setUploadUrl("/task.ashx?action=updatetaskfile&taskid=" + task + "&comid=1&uid=101&fileName=202401/05/retry1.jpg");
        item.setUploadImageType("");
        item.setUploadImageTypeId("");
        UploadImageLocalDao dao = UploadImageLocalDao.getInstance(main);
        dao.insertByNoRepeat(Collections.singletonList(item));
        dao.setResult("retry1", -1);

        Robolectric.setupService(CheckImageService.class);
        waitUntil("failure banner", () -> main.findViewById(R.id.upload_info).isShown());
        main.findViewById(R.id.upload_info).performClick();
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        return Session.open(ImageUploadFailActivity.class, next).get();
    }

    private static File photo(Context c) throws IOException {
        File f = new File(c.getCacheDir(), "retry1.jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 120, 30));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void aReportTheServerRefusesCanBeRetriedAgain() throws IOException {
        ImageUploadFailActivity fails = openFailList(9999); // a task the server no longer has
        Button submit = fails.findViewById(R.id.submit_btn);

        submit.performClick();
        waitUntil("ready to retry", () -> "一键上传".equals(submit.getText().toString()));

        assertEquals(1, ((ListView) fails.findViewById(R.id.imageupload_lv)).getAdapter().getCount());
    }
}
