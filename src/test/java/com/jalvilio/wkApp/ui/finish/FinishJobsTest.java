package com.jalvilio.wkApp.ui.finish;

import static com.jalvilio.wkApp.testing.Session.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.ui.add.AddChangeActivity;
import com.jalvilio.wkApp.ui.add.AddSellOrderActivity;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.testing.LocalStores;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.ui.pic.AddPicActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.ui.voice.VoiceActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Finishing a task: from the task detail to the finish form, submit or keep a draft. */
@RunWith(RobolectricTestRunner.class)
public class FinishJobsTest extends WithBackend {
    private static final int TASK = 1001;

    @Before
    public void setUp() throws Exception {
        Session.login(Session.USER, Session.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        LocalStores.forget();
    }

    @Test
    public void finishFormIsPostedAndPhotosFollow() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("80");
        typeRemark(finish, "更换主板");
        typeInto(finish, R.id.finish1_thdh_tr, "TH-778");

        finish.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("finish answered", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject task = backendTask(TASK);
        assertEquals(11, task.get("State").getAsInt());
        assertEquals(80.0, task.get("PriceService").getAsDouble(), 0.001);
        assertEquals("更换主板", task.get("WorkPostscript").getAsString());
        assertEquals("TH-778", task.get("PickCode").getAsString());
        Intent next = shadowOf(finish).getNextStartedActivity();
        assertEquals(AddPicActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(finish.isFinishing());
        // the accepted form is no longer kept on the phone (deleted on a background thread)
        waitUntil("stored form deleted", () -> storedFinish(finish) == null);
    }

    @Test
    public void aDraftIsKeptOnThePhoneOnly() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("35");
        typeInto(finish, R.id.finish1_yzm_tr, "YZ-01");
        typeInto(finish, R.id.finish1_thdh_tr, "TH-02");

        finish.findViewById(R.id.finish_cache_btn).performClick();
        waitUntil("draft saved", () -> "暂存成功".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(finish.isFinishing());
        FinishTask draft = storedFinish(finish);
        assertNotNull(draft);
        assertEquals(1, draft.getTaskIsCache());
        assertEquals(35.0, draft.getPriceService(), 0.001);
        assertEquals(5, backendTask(TASK).get("State").getAsInt());

        // the next time the form opens, the draft is filled back in
        FinishActivity again = openFinishForm();
        EditText fee = again.findViewById(R.id.finish1_rfee_et);
        waitUntil("draft shown", () -> "35.0".equals(fee.getText().toString()));
        assertEquals("YZ-01", ((TextView) again.findViewById(R.id.finish1_yzm_tv)).getText().toString());
        assertEquals("TH-02", ((TextView) again.findViewById(R.id.finish1_thdh_tv)).getText().toString());
    }

    /** The second form (the same layout, opened with the same task) keeps a draft with its fee too. */
    @Test
    public void theSecondFormKeepsADraftWithItsFee() {
        Intent open = new Intent(openFinishForm().getIntent()).setClass(RuntimeEnvironment.getApplication(), FinishActivity2.class);
        FinishActivity2 finish = Robolectric.buildActivity(FinishActivity2.class, open).setup().get();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("35");

        finish.findViewById(R.id.finish_cache_btn).performClick();
        waitUntil("draft saved", () -> "暂存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(35.0, storedFinish(finish).getPriceService(), 0.001);
    }

    @Test
    public void aMissingRequiredFieldStopsTheSubmit() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("80");

        finish.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();

        assertEquals("未填写完工备注", ShadowToast.getTextOfLatestToast());
        assertEquals(5, backendTask(TASK).get("State").getAsInt());
    }

    @Test
    public void withoutTheServerTheFormIsSavedLocally() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("80");
        typeRemark(finish, "无法联网");
        backend.stop();

        finish.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("finish failed over", () -> "成功保存到本地".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(finish.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(finish).getResultCode());
        FinishTask saved = storedFinish(finish);
        assertNotNull(saved);
        assertEquals(0, saved.getTaskIsCache());
        assertEquals("无法联网", saved.getWorkPostscript());
    }

    @Test
    public void aVoiceRecordingGoesWithTheFinish() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("80");
        typeRemark(finish, "客户口述确认");

        finish.findViewById(R.id.finish3_voice_btn).performClick();
        finish.findViewById(R.id.finish3_reset_btn).performClick();
        Intent record = shadowOf(finish).getNextStartedActivityForResult().intent;
        VoiceActivity voice = Session.open(VoiceActivity.class, record).get();
        voice.findViewById(R.id.voice_tv_pause).performClick();
        Session.idle();
        assertEquals("暂停", ((TextView) voice.findViewById(R.id.voice_tv_pause)).getText().toString());
        // Robolectric's MediaRecorder writes nothing: the microphone's sound of the segment being recorded
        File segment = new File(voice.getApplicationContext().getExternalFilesDir("voice"), "VK_VOICE" + TASK + "_1.aac");
        try {
            Files.write(segment.toPath(), "ADTS audio".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        voice.findViewById(R.id.voice_tv_end).performClick();
        assertTrue(voice.isFinishing());
        shadowOf(finish).receiveResult(record, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());

        finish.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("voice reported", () -> backendTask(TASK).has("VoiceRecord"));

        JsonObject task = backendTask(TASK);
        assertEquals("signed", task.get("HasSign").getAsString());
        assertEquals("ADTS audio", new String(backend.file("voucher/voice/" + task.get("VoiceRecord").getAsString()),
                StandardCharsets.US_ASCII));
    }

    @Test
    public void aSignatureGoesWithTheFinish() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("80");
        typeRemark(finish, "客户已签字");
        finish.findViewById(R.id.finish3_sign_btn).performClick();
        finish.findViewById(R.id.finish3_reset_btn).performClick();
        Dialog paint = ShadowDialog.getLatestDialog();
        ViewGroup frame = paint.findViewById(R.id.paint_frame);

        paint.findViewById(R.id.paint_sure).performClick();
        assertEquals("请写下你的大名", ShadowToast.getTextOfLatestToast());
        View pad = frame.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 260, 340, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 420, 310, 0));
        paint.findViewById(R.id.paint_sure).performClick();
        assertTrue(finish.findViewById(R.id.finish3_show_btn).getVisibility() == View.VISIBLE);

        finish.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("signature reported", () -> backendTask(TASK).has("SignVoucher"));

        JsonObject task = backendTask(TASK);
        assertEquals("signed", task.get("HasSign").getAsString());
        assertTrue(backend.file("voucher/sign/" + task.get("SignVoucher").getAsString()).length > 0);
    }

    @Test
    public void remarkCodesAreScannedOneAfterAnother() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FinishActivity finish = openFinishForm();
        chooseRemark(finish, 0);
        Intent open = shadowOf(finish).getNextStartedActivityForResult().intent;
        FinishMipcaActivity scan = Session.open(FinishMipcaActivity.class, open).get();
        ZXingView camera = scan.findViewById(R.id.zxingview);

        assertTrue(camera.deliverScanResult("SN-20240105-01"));
        Session.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(camera.deliverScanResult("SN-20240105-02"));
        Session.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();

        assertTrue(scan.isFinishing());
        shadowOf(finish).receiveResult(open, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SN-20240105-01,SN-20240105-02", ((TextView) finish.findViewById(R.id.finish1_msg_tv)).getText().toString());
    }

    @Test
    public void pickedLookupsArePosted() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("120");
        typeRemark(finish, "已处理");
        pick(finish, R.id.finish1_product_tr, "KFR-35GW");
        pick(finish, R.id.finish1_gzxx_tr, "不制冷");
        pick(finish, R.id.finish1_gzyy_tr, "缺氟");
        pick(finish, R.id.finish1_measures_tr, "加氟");
        pick(finish, R.id.finish1_bxxz_tr, "保外");
        pick(finish, R.id.finish1_shop_tr, "京东线上");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pick(finish, R.id.finish1_pcode_tr, "扫码");
        Intent open = shadowOf(finish).getNextStartedActivityForResult().intent;
        MipcaActivity scan = Session.open(MipcaActivity.class, open).get();
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).deliverScanResult("6901234567892"));
        shadowOf(finish).receiveResult(open, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        finish.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("finish answered", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject task = backendTask(TASK);
        assertEquals("KFR-35GW", task.get("ProductType").getAsString());
        assertEquals("不制冷", task.get("BrokenPhenomenon").getAsString());
        assertEquals("缺氟", task.get("BrokenReason").getAsString());
        assertEquals("加氟", task.get("Measures").getAsString());
        assertEquals("保外", task.get("RepairType").getAsString());
        assertEquals("京东线上", task.get("BuyAddress").getAsString());
        assertEquals("6901234567892", task.get("BarCode").getAsString());
    }

    @Test
    public void salesBillAndWriteOffOpenFromTheForm() {
        FinishActivity finish = openFinishForm();

        finish.findViewById(R.id.finish1_sell_bill_btn).performClick();
        waitUntil("sales bill", () -> shadowOf(finish).peekNextStartedActivity() != null);
        Intent bill = shadowOf(finish).getNextStartedActivity();
        assertEquals(AddSellOrderActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(TASK, ((Task) bill.getSerializableExtra("TaskDetailed")).getId());

        finish.findViewById(R.id.finish1_part_hexiao_btn).performClick();
        waitUntil("write-off", () -> shadowOf(finish).peekNextStartedActivity() != null);
        Intent writeOff = shadowOf(finish).getNextStartedActivity();
        assertEquals(AddChangeActivity.class.getName(), writeOff.getComponent().getClassName());
        assertEquals(TASK, ((Task) writeOff.getSerializableExtra("task")).getId());
    }

    /** The task detail's finish button, as the user reaches it, and the form it opens (lookups answered). */
    private FinishActivity openFinishForm() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskId", TASK);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        waitUntil("task shown", () -> Session.hasText(detail.getWindow().getDecorView(), "陈静")
                && RuntimeEnvironment.getApplication().getSharedPreferences("app_setting", Context.MODE_PRIVATE)
                .contains("company_set"));
        detail.findViewById(R.id.detail_finish_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("finish button opened nothing", next);
        FinishActivity finish = Session.open(FinishActivity.class, next).get();
        waitUntil("required fields known", () -> finish.getSharedPreferences("common_set", Context.MODE_PRIVATE)
                .getString("finish_task_must", null) != null);
        return finish;
    }

    /** A lookup row of the form: its list comes from the stand-in, and the entry with the given text is tapped. */
    private static void pick(FinishActivity finish, int row, String text) {
        Dialog before = ShadowDialog.getLatestDialog();
        finish.findViewById(row).performClick();
        waitUntil("list of " + text, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                Session.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the list");
    }

    /** The remark row: its list (scan, type, the company's remark codes), "手动输入", then InputActivity. */
    private static void typeRemark(FinishActivity finish, String text) {
        chooseRemark(finish, 1);
        input(finish, text);
        assertEquals(text, ((TextView) finish.findViewById(R.id.finish1_msg_tv)).getText().toString());
    }

    /** A row that opens InputActivity: the text typed there comes back to the form. */
    private static void typeInto(FinishActivity finish, int row, String text) {
        finish.findViewById(row).performClick();
        input(finish, text);
    }

    /** The remark row's list (scan, type, the company's remark codes): the entry at the index is tapped. */
    private static void chooseRemark(FinishActivity finish, int index) {
        finish.findViewById(R.id.finish1_msg_tr).performClick();
        waitUntil("remark choices", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_list);
        lv.performItemClick(lv.getAdapter().getView(index, null, lv), index, index);
    }

    /** The InputActivity the screen just started: the text is typed and confirmed, and its result handed back. */
    private static void input(Activity finish, String text) {
        Intent input = shadowOf(finish).getNextStartedActivityForResult().intent;
        InputActivity in = Session.open(InputActivity.class, input).get();
        ((EditText) in.findViewById(R.id.input_content_et)).setText(text);
        in.findViewById(R.id.input_sure_btn).performClick();
        assertTrue(in.isFinishing());
        shadowOf(finish).receiveResult(input, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
    }

    /** The FinishTask row in Room (read off the main thread, as Room requires). */
    private static FinishTask storedFinish(Context c) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> TaskLocalDao.getInstance(c).getFinishTaskById(TASK)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject backendTask(int id) {
        for (JsonElement e : backend.table("tasks")) {
            if (e.getAsJsonObject().get("ID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + id);
    }

    @Test
    public void aDraftWithoutScreenTypeIsPostedWithoutThePlaceholder() {
        FinishActivity finish = openFinishForm();
        ((EditText) finish.findViewById(R.id.finish1_rfee_et)).setText("80");
        typeRemark(finish, "更换主板");
        finish.findViewById(R.id.finish_cache_btn).performClick();
        waitUntil("draft saved", () -> "暂存成功".equals(ShadowToast.getTextOfLatestToast()));

        FinishActivity again = openFinishForm();
        TextView remark = again.findViewById(R.id.finish1_msg_tv);
        waitUntil("draft shown", () -> "更换主板".equals(remark.getText().toString()));
        again.findViewById(R.id.finish_sure_btn).performClick();
        Session.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("finish answered", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("", backendTask(TASK).get("ScreenType").getAsString());
    }

    @Test
    public void anEmptyTypedCodeAddsNoEmptyRemarkCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FinishActivity finish = openFinishForm();
        chooseRemark(finish, 0);
        Intent open = shadowOf(finish).getNextStartedActivityForResult().intent;
        FinishMipcaActivity scan = Session.open(FinishMipcaActivity.class, open).get();
        assertTrue(((ZXingView) scan.findViewById(R.id.zxingview)).deliverScanResult("SN-20240105-01"));
        Session.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        scan.setSelected(1);
        input(scan, "");
        Session.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();

        shadowOf(finish).receiveResult(open, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SN-20240105-01", ((TextView) finish.findViewById(R.id.finish1_msg_tv)).getText().toString());
    }
}
