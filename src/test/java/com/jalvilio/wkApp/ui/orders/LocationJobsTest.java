package com.jalvilio.wkApp.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.tencent.example.location.Location2Service;
import com.tencent.example.vector.SimpleMarkerActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Tasks on the map, location reported in the background. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest extends WithBackend {

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The task tab's map places the listed tasks and the user; a task's marker opens its detail. */
    @Test
    public void tasksOnTheMap() {
        ActivityController<MainActivity> main = Session.openMain();
        main.get().findViewById(R.id.bottom_main_task).performClick();
        Session.idle();
        android.widget.ListView list = main.get().getSupportFragmentManager().findFragmentByTag("taskFragment")
                .getView().findViewById(R.id.task_lv);
        Session.waitUntil("tasks listed", () -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        main.get().findViewById(R.id.task_btn).performClick();
        Session.idle();
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(16, started.requestCode);
        SimpleMarkerActivity map = Session.open(SimpleMarkerActivity.class, started.intent).get();
        TencentMap tencentMap = ((SupportMapFragment) map.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map)).getMap();
        int tasks = ((java.util.List<?>) started.intent.getSerializableExtra("addresses")).size();
        Session.waitUntil("markers placed", () -> tencentMap.getMarkers().size() == tasks + 1);
        Marker first = null;
        for (Marker m : tencentMap.getMarkers()) {
            if ("0".equals(m.getTitle())) {
                first = m;
            }
        }
        assertNotNull("no marker for the first task", first);
        assertTrue(tencentMap.getMarkers().stream().anyMatch(m -> "我的位置".equals(m.getTitle())));
        tencentMap.clickMarker(first);
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("taskId", 0) > 0);
    }

    /** With location permission, the main screen starts the location service, which reports the user's position. */
    @Test
    public void locationIsReportedInTheBackground() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent service = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (Location2Service.class.getName().equals(i.getComponent().getClassName())) {
                service = i;
            }
        }
        assertNotNull("location service not started", service);
        Robolectric.buildService(Location2Service.class, service).create().startCommand(0, 1);
        Session.waitUntil("position stored", () -> {
            JsonArray rows = backend.table("locations");
            for (int i = 0; i < rows.size(); i++) {
                JsonObject l = rows.get(i).getAsJsonObject();
                if (l.get("UserID").getAsInt() == 101 && l.get("Lat").getAsDouble() != 0) {
                    return true;
                }
            }
            return false;
        });
    }
}
