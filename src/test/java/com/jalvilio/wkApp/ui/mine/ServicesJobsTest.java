package com.jalvilio.wkApp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.service.CheckImageService;
import com.jalvilio.wkApp.service.NotifyGpsService;
import com.jalvilio.wkApp.service.NotifyTaskService;
import com.jalvilio.wkApp.service.UploadService;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.tencent.example.location.Location2Service;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The services MainActivity starts and binds. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest extends WithBackend {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Binds the real service for the intent MainActivity binds with. */
    private <T extends android.app.Service> void bindable(Class<T> type) {
        Intent intent = new Intent(app, type);
        IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
    }

    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    private Notification notification(int id) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(id);
    }

    /** G: with location allowed, the upload, image check and location services start, the location is posted and the task count is notified. */
    @Test
    public void servicesStartPostTheLocationAndNotifyTaskCount() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        bindable(NotifyTaskService.class);
        Session.openMain();

        List<String> started = startedServices();
        assertTrue(started.toString(), started.contains(UploadService.class.getName()));
        assertTrue(started.toString(), started.contains(CheckImageService.class.getName()));
        assertTrue(started.toString(), started.contains(Location2Service.class.getName()));

        Robolectric.buildService(Location2Service.class).create().startCommand(0, 1);
        Session.waitUntil("location posted", () -> backend.table("locations").size() > 0);
        JsonArray locations = backend.table("locations");
        assertEquals(101, locations.get(0).getAsJsonObject().get("UserID").getAsInt());
        assertEquals("a stand-in address", locations.get(0).getAsJsonObject().get("Locus").getAsString());

        Session.waitUntil("task count notified", () -> notification(0) != null);
        assertEquals("您还有 3 个工单待处理，请及时处理", String.valueOf(notification(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** G: a task photo whose upload the last run cut off (queued as the photo screen queues it) is marked failed by CheckImageService, then sent again by UploadService. */
    @Test
    public void interruptedUploadIsSentAgain() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        UploadImageLocalDao dao = UploadImageLocalDao.getInstance(app);
        UploadImageItem item = new UploadImageItem();
        item.setID("upload-1");
        item.setUploadImageType("");
        item.setUploadImageTypeId("");
        item.setTaskId(1001);
        item.setOriginalPath(photo.getPath());
        item.setUploadName("voucher/finish/202612/17/1200001.jpg");
        item.setUploadUrl("/task.ashx?action=updatetaskfile&taskid=1001&comid=1&uid=101&fileName=202612/17/1200001.jpg");
        item.setUploadResult(0);
        item.setUploadCount(0);
        dao.insertByNoRepeat(java.util.Collections.singletonList(item));

        Session.openMain();
        for (String name : startedServices()) {
            if (name.equals(CheckImageService.class.getName())) {
                Robolectric.buildService(CheckImageService.class).create().startCommand(0, 1);
            } else if (name.equals(UploadService.class.getName())) {
                Robolectric.buildService(UploadService.class).create().startCommand(0, 2);
            }
        }
        Session.waitUntil("marked failed", () -> dao.getByID("upload-1") == null || dao.getByID("upload-1").getUploadResult() == -1);
        // UploadService's first pass comes 10 s after it starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Session.waitUntil("sent again", () -> dao.getByID("upload-1") == null);
        assertNotNull(backend.file("voucher/finish/202612/17/1200001.jpg"));
        JsonArray files = backend.table("taskFiles");
        com.google.gson.JsonObject stored = files.get(files.size() - 1).getAsJsonObject();
        assertEquals(1001, stored.get("TaskID").getAsInt());
        assertEquals("202612/17/1200001.jpg", stored.get("FileName").getAsString());
        assertEquals(101, stored.get("UserID").getAsInt());
    }

    /** G: without the location permission, the bound location reminder tells the user to allow it. */
    @Test
    public void missingLocationPermissionIsNotified() {
        bindable(NotifyGpsService.class);
        Session.openMain();
        Notification n = notification(12124);
        assertNotNull(n);
        assertTrue(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("定位权限未开启"));
    }
}
