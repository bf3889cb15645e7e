package com.jalvilio.wkApp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bingoogolapple.qrcode.core.QRCodeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.MyNotification;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.frag.main.PersonalCenterFragment;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.AllocateRecordActivity;
import com.jalvilio.wkApp.ui.BlueToothConnectedActivity;
import com.jalvilio.wkApp.ui.ElecManagerActivity;
import com.jalvilio.wkApp.ui.LimitQuery2Activity;
import com.jalvilio.wkApp.ui.MyQrCodeActivity;
import com.jalvilio.wkApp.ui.ProcessManagementActivity;
import com.jalvilio.wkApp.ui.ServiceProgressQueryActivity;
import com.jalvilio.wkApp.ui.VipSearchActivity;
import com.jalvilio.wkApp.ui.account.UserDataActivity;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.machine.EngineeringMachineActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.ui.parts.PartsActivity;
import com.jalvilio.wkApp.ui.task.TaskDayLookActivity;
import com.jalvilio.wkApp.ui.video.VideoCenterActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/** Jobs of the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest extends WithBackend {
    private ActivityController<MainActivity> main;

    @Before
    public void onThePersonalTab() {
        main = Session.openMain();
        main.get().findViewById(R.id.bottom_main_user).performClick();
        Session.idle();
    }

    /** Taps an item of the personal tab; returns the screen it started (directly or through MainActivity). */
    private Intent tap(int itemId) {
        main.get().findViewById(itemId).performClick();
        Session.idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return next != null ? next : Session.nextStarted();
    }

    private static String url(Intent intent) {
        return intent.getStringArrayExtra("url")[1];
    }

    private static JsonObject zhangwei(Backend backend) {
        JsonArray users = backend.table("users");
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i).getAsJsonObject();
            if ("zhangwei".equals(u.get("UserName").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no seeded zhangwei");
    }

    /** The avatar picked (and cropped) in the picture selector is uploaded and kept on the stored user. */
    @Test
    public void avatarIsUploadedAndStored() throws Exception {
        main.get().findViewById(R.id.avatar).performClick();
        Session.idle();
        ShadowActivity.IntentForResult picker = shadowOf(main.get()).getNextStartedActivityForResult();
        assertTrue(picker.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        File cropped = File.createTempFile("crop", ".png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(cropped.getPath());
        media.setRealPath(cropped.getPath());
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        shadowOf(main.get()).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        String success = RuntimeEnvironment.getApplication().getString(R.string.upload_avatar_tips_success);
        Session.waitUntil("avatar uploaded", () -> success.equals(ShadowToast.getTextOfLatestToast()));
        String path = zhangwei(backend).get("HeadPath").getAsString();
        assertTrue(path, path.startsWith("upload/head/"));
        assertEquals(path, UserLocal.getInstance().getUser().getHeadPath());
    }

    /** Personal info and the phone lookup open their web pages for the user. */
    @Test
    public void personalInfoAndPhoneLookupPages() {
        Intent info = tap(R.id.persion_info);
        assertTrue(url(info), url(info).endsWith("page.aspx?type=userinfo&comid=1&uid=101"));
        Session.open(ChargingActivity.class, info);

        Intent phone = tap(R.id.item_phone_search);
        assertTrue(url(phone), url(phone).endsWith("View/TaskQuery.aspx?comid=1&uid=101"));
        Session.open(ChargingActivity.class, phone);
    }

    /** The service line shown comes from the user; tapping it (or the software hotline) opens the dialer. */
    @Test
    public void hotlinesOpenTheDialer() {
        Intent service = tap(R.id.item_service_phone);
        assertEquals(Intent.ACTION_DIAL, service.getAction());
        assertEquals("tel:400-800-1234", service.getDataString());
        Intent hotline = tap(R.id.item_callService);
        assertEquals(Intent.ACTION_DIAL, hotline.getAction());
    }

    /** The alert sound chosen is saved, used for new-order notifications and shown again by a new personal tab. */
    @Test
    public void alertSoundChoiceIsKept() {
        tap(R.id.center_voice_alert_view);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.voice_rg_view).getVisibility());
        tap(R.id.voice_laidan_rb);
        ModelShare share = new ModelShare(RuntimeEnvironment.getApplication(),
                PersonalCenterFragment.VOICE_TYPE_SHARE_MODELNAME);
        assertEquals(PersonalCenterFragment.VOICE_LAIDAN, share.getData().get("VoiceTypeShare"));
        // new-order notifications now go to the channel with the 来单 sound
        assertEquals("Laidan", MyNotification.notifySystem(RuntimeEnvironment.getApplication(), new Intent(),
                "", "", "", 0).getChannelId());

        main.pause().stop().destroy();
        ActivityController<MainActivity> again = Session.openMain();
        assertEquals("来单声", ((TextView) again.get().findViewById(R.id.voice_type_tv)).getText().toString());
    }

    /** The data centre shows this month's reports; the last-month tab opens last month's report page. */
    @Test
    public void dataCentreOpensLastMonthReport() {
        ActivityController<UserDataActivity> data = Session.open(UserDataActivity.class, tap(R.id.item_data_center));
        UserDataActivity a = data.get();
        Fragment month = a.getSupportFragmentManager().findFragmentByTag("monthFragment");
        Fragment lastMonth = a.getSupportFragmentManager().findFragmentByTag("lastMonthFragment");
        assertTrue(month.isVisible());

        a.findViewById(R.id.user_last_month_btn).performClick();
        Session.idle();
        assertTrue(lastMonth.isVisible());
        assertTrue(month.isHidden());
        lastMonth.getView().findViewById(R.id.user_data_2).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ChargingActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(url(report), url(report).endsWith("Excell.aspx?action=jiesuan&comid=1&uid=101&type=2"));
    }

    /** The daily dashboard shows today's counts by appointment, then a past day's by finish time. */
    @Test
    public void dailyDashboardShowsCounts() {
        ActivityController<TaskDayLookActivity> look = Session.open(TaskDayLookActivity.class, tap(R.id.item_day_look));
        TaskDayLookActivity a = look.get();
        TextView total = a.findViewById(R.id.task_total_count);
        TextView finished = a.findViewById(R.id.task_finish_count);
        TextView open = a.findViewById(R.id.task_unfinish_count);
        // task 1001 of the seed has its appointment today and is still to do
        Session.waitUntil("today's counts", () -> "1".equals(total.getText().toString()));
        assertEquals("1", open.getText().toString());
        assertEquals("0", finished.getText().toString());

        // task 1006 was finished three days ago
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        ((Spinner) a.findViewById(R.id.daylook_timeType_sp)).setSelection(1);
        Session.idle();
        a.findViewById(R.id.daylook_date_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_date_year)).setValue(day.get(Calendar.YEAR));
        ((NumberPicker) dialog.findViewById(R.id.np_date_month)).setValue(day.get(Calendar.MONTH) + 1);
        NumberPicker dayPicker = dialog.findViewById(R.id.np_date_day);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(day.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        total.setText("");
        a.findViewById(R.id.daylook_search_iv).performClick();
        Session.waitUntil("counts by finish time", () -> "1".equals(finished.getText().toString())
                && "1".equals(total.getText().toString()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getDayTaskCount") && r.contains("timeType=2")));
    }

    /** A date after today picked in the date dialog is refused without a request. */
    @Test
    public void dailyDashboardRefusesAFutureDate() {
        ActivityController<TaskDayLookActivity> look = Session.open(TaskDayLookActivity.class, tap(R.id.item_day_look));
        TaskDayLookActivity a = look.get();
        Session.waitUntil("today's counts shown",
                () -> ((TextView) a.findViewById(R.id.task_total_count)).getText().toString().matches("\\d+"));
        a.findViewById(R.id.daylook_date_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker year = dialog.findViewById(R.id.np_date_year);
        year.setValue(year.getValue() + 1);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        long asked = backend.requests().stream().filter(r -> r.contains("action=getDayTaskCount")).count();
        a.findViewById(R.id.daylook_search_iv).performClick();
        Session.idle();
        assertEquals("不能大于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, backend.requests().stream().filter(r -> r.contains("action=getDayTaskCount")).count());
    }

    /** Feeds a code to the scanner MainActivity started, and hands its answer back to MainActivity. */
    private Intent scan(ShadowActivity.IntentForResult scanner, String code) {
        assertEquals(MipcaActivity.class.getName(), scanner.intent.getComponent().getClassName());
        ActivityController<MipcaActivity> mipca = Robolectric.buildActivity(MipcaActivity.class, scanner.intent).setup();
        QRCodeView view = mipca.get().findViewById(R.id.zxingview);
        assertTrue(view.deliverScanResult(code));
        Session.idle();
        assertTrue(mipca.get().isFinishing());
        shadowOf(main.get()).receiveResult(scanner.intent, shadowOf(mipca.get()).getResultCode(),
                shadowOf(mipca.get()).getResultIntent());
        Session.idle();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** A scanned product code opens the service progress query for it. */
    @Test
    public void productCodeScanOpensServiceProgress() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(R.id.item_production_search);
        Intent progress = scan(shadowOf(main.get()).getNextStartedActivityForResult(), "SN20261201");
        assertEquals(ServiceProgressQueryActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("SN20261201", progress.getStringExtra("code"));
        Session.open(ServiceProgressQueryActivity.class, progress);
    }

    /** A scanned order number opens its page, also when the camera permission had to be asked first. */
    @Test
    public void orderNumberScanOpensItsPageAfterPermissionPrompt() {
        tap(R.id.item_barcode_search);
        assertEquals(MainActivity.CAMERA_PERMISSION2, shadowOf(main.get()).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.get().onRequestPermissionsResult(MainActivity.CAMERA_PERMISSION2,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scanner = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(PersonalCenterFragment.START_BARCODE_SEARCH, scanner.requestCode);

        Intent page = scan(scanner, "GD001001");
        assertEquals(ChargingActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(url(page), url(page).endsWith("page.aspx?type=barcode&comid=1&uid=101&code=GD001001"));
        Session.open(ChargingActivity.class, page);
    }

    /** The items the company's show set names (the extended-warranty ones in the seed) are hidden. */
    @Test
    public void itemsNamedByTheCompanyAreHidden() {
        assertEquals(View.GONE, main.get().findViewById(R.id.item_sunning_reg).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.item_sunning_sell).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.item_my_wallet).getVisibility());
    }

    /** Every other item of the personal tab opens its screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void otherItemsOpenTheirScreens() {
        Object[][] items = {
                {R.id.item_my_qr_code, MyQrCodeActivity.class},
                {R.id.item_qr_code, ChargingActivity.class},
                {R.id.item_technical_assistance, ChargingActivity.class},
                {R.id.item_elec, ElecManagerActivity.class},
                {R.id.item_bluetooth_printer, BlueToothConnectedActivity.class},
                {R.id.item_engineering_machine, EngineeringMachineActivity.class},
                {R.id.item_video_center, VideoCenterActivity.class},
                {R.id.item_process_management, ProcessManagementActivity.class},
                {R.id.item_vip_search, VipSearchActivity.class},
                {R.id.item_quota, LimitQuery2Activity.class},
                {R.id.item_allocate, AllocateRecordActivity.class},
                {R.id.item_parts, PartsActivity.class},
        };
        for (Object[] item : items) {
            assertEquals(View.VISIBLE, main.get().findViewById((Integer) item[0]).getVisibility());
            Intent next = tap((Integer) item[0]);
            assertNotNull(RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) item[0]), next);
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            Session.open((Class<? extends Activity>) item[1], next);
        }
    }
}
