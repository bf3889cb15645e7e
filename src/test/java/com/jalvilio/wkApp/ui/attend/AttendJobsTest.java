package com.jalvilio.wkApp.ui.attend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.tencent.example.location.Location2Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Attendance clock-in and clock-out. */
@RunWith(RobolectricTestRunner.class)
public class AttendJobsTest extends WithBackend {

    /** Clock in and out from the personal tab; each record carries the address and coordinates of the location service. */
    @Test
    public void clockInAndOutWithTheLocatedAddress() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> main = Session.openMain();
        // the location service MainActivity started runs (the stand-in gives one fix)
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null
                && !Location2Service.class.getName().equals(service.getComponent().getClassName())) {
            continue;
        }
        Robolectric.buildService(Location2Service.class, service).create().startCommand(0, 1);
        Session.idle();

        ActivityController<AttendActivity> attend =
                Session.open(AttendActivity.class, Session.tapPersonalItem(main, R.id.item_attendance_record));
        AttendActivity a = attend.get();
        a.findViewById(R.id.attend_come).performClick();
        Session.waitUntil("clocked in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.attend_go).performClick();
        Session.waitUntil("clocked out", () -> "签离成功".equals(ShadowToast.getTextOfLatestToast()));

        ListView list = a.findViewById(R.id.attend_list);
        Session.waitUntil("both records listed", () -> list.getAdapter().getCount() == 2);
        JsonArray rows = backend.table("attendance");
        assertEquals(2, rows.size());
        for (int i = 0; i < 2; i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            assertEquals(101, row.get("UserID").getAsInt());
            assertEquals(String.valueOf(i + 1), row.get("State").getAsString());
            assertEquals("a stand-in address", row.get("Address").getAsString());
            assertEquals(39.908823, row.get("Latitude").getAsDouble(), 1e-6);
            assertEquals(116.397470, row.get("Longitude").getAsDouble(), 1e-6);
        }
    }
}
