package com.jalvilio.wkApp.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the task detail screen. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailJobsTest extends WithBackend {

    private ActivityController<TaskDetailActivity> opened;
    /** The printer service a test started (its work thread is static, so it is stopped after the test). */
    private org.robolectric.android.controller.ServiceController<com.lvrenyang.myprinter.WorkService> printer;

    @After
    public void closeScreens() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        if (printer != null) {
            printer.destroy();
        }
    }

    /** Logs in, and opens the detail of a task the way a row tap of the task list does (MainActivity code 20). */
    private TaskDetailActivity openDetail(int taskId) {
        return openDetail(taskId, Session.USER, Session.PASSWORD);
    }

    private TaskDetailActivity openDetail(int taskId, String user, String password) {
        ActivityController<MainActivity> main = Session.openMain(user, password);
        Intent row = new Intent();
        row.putExtra("taskId", taskId);
        main.get().start(row, 20);
        Intent next = started(TaskDetailActivity.class);
        opened = Session.open(TaskDetailActivity.class, next);
        TaskDetailActivity detail = opened.get();
        Session.waitUntil("task shown", () -> detail.getTaskData() != null
                && ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter() != null);
        Session.waitUntil("company set", () -> served("getcompanyset") || served("getTaskDetailShowSet"));
        Session.idle();
        return detail;
    }

    private boolean served(String action) {
        return backend.requests().stream().anyMatch(r -> r.contains("action=" + action));
    }

    private void waitServed(String action) {
        Session.waitUntil(action + " served", () -> served(action));
    }

    private JsonObject task(int id) {
        for (int i = 0; i < backend.table("tasks").size(); i++) {
            JsonObject t = backend.table("tasks").get(i).getAsJsonObject();
            if (t.get("ID").getAsInt() == id) {
                return t;
            }
        }
        throw new AssertionError("no task " + id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Session.idle();
    }

    /** Opens the "more" menu (detail_depart_btn) and picks the action with the key. */
    private static void more(TaskDetailActivity detail, String key) {
        click(detail, R.id.detail_depart_btn);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("more menu not shown", pop);
        ListView list = pop.getContentView().findViewById(R.id.lsvMore);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((TaskMoreAction) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getChildCount() > i ? list.getChildAt(i) : null, i, i);
                Session.idle();
                return;
            }
        }
        throw new AssertionError("menu has no " + key);
    }

    /** Waits for the screen of the class to be started (other starts, such as permission requests, are passed over). */
    private static Intent started(Class<? extends Activity> screen) {
        return started(screen.getSimpleName(), i -> i.getComponent() != null
                && screen.getName().equals(i.getComponent().getClassName()));
    }

    /** Waits for a started activity the test matches, passing over the others. */
    private static Intent started(String what, java.util.function.Predicate<Intent> test) {
        Intent[] found = new Intent[1];
        Session.waitUntil(what + " started", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (test.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    private void waitToast(String text) {
        Session.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The task's information is shown on the four tabs, with job requirements and service nodes loaded. */
    @Test
    public void readTaskInformation() {
        TaskDetailActivity detail = openDetail(1001);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("产品信息", pager.getAdapter().getPageTitle(0));
        assertTrue(((TextView) detail.findViewById(R.id.detail_worker_name)).getText().toString().contains("陈静"));
        click(detail, R.id.task_job_reqir);
        androidx.recyclerview.widget.RecyclerView reqir = detail.findViewById(R.id.job_reqir_rv);
        Session.waitUntil("job requirements listed", () -> reqir.getAdapter().getItemCount() > 0);
        click(detail, R.id.detail1_istaskflow_tv);
        android.widget.ListView flows = detail.findViewById(R.id.detail1_taskflow_ll);
        Session.waitUntil("service nodes listed", () -> flows.getAdapter() != null && flows.getAdapter().getCount() > 0);
    }

    /** An unassigned task of the grab pool shows the grab button and no finish button; grabbed, it becomes the user's and the screen closes. */
    @Test
    public void grabTask() {
        TaskDetailActivity detail = openDetail(1010);
        assertTrue(detail.findViewById(R.id.detail_roborder_btn).isShown());
        assertTrue(!detail.findViewById(R.id.detail_finish_btn).isShown());
        click(detail, R.id.detail_roborder_btn);
        Session.waitUntil("screen closed", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(101, task(1010).get("WaiterID").getAsInt());
    }

    /** The user's own task to finish shows the finish button and no grab button (the grab pool's buttons: grabTask). */
    @Test
    public void buttonsFollowTheTaskState() {
        TaskDetailActivity own = openDetail(1001);
        assertTrue(own.findViewById(R.id.detail_finish_btn).isShown());
        assertTrue(!own.findViewById(R.id.detail_roborder_btn).isShown());
        assertTrue(!own.findViewById(R.id.detail_cancel_hang_btn).isShown());
    }

    /** Confirming departure from the more menu stores it. */
    @Test
    public void depart() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_DEPART_STATE);
        waitToast("更新信息成功");
        assertEquals(1, task(1001).get("DepartSate").getAsInt());
    }

    /** Arrival check-in sends the location stand-in's last address. */
    @Test
    public void arrive() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_ARRIVE);
        waitToast("更新成功");
        assertEquals(1, task(1001).get("Arrive").getAsInt());
    }

    /** An appointment with a date and a time window is saved. */
    @Test
    public void setAppointment() {
        TaskDetailActivity detail = openDetail(1003);
        click(detail, R.id.detail_apply_btn);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.task_customer_date_value)).setText("2026-12-20");
        ((TextView) d.findViewById(R.id.task_customer_time1_value)).setText("09:00");
        ((TextView) d.findViewById(R.id.task_customer_time2_value)).setText("11:30");
        d.findViewById(R.id.task_customer_commit_bt).performClick();
        waitToast("保存成功");
        assertTrue(task(1003).get("ExpectantTimeStr").getAsString().startsWith("2026-12-20 09:00"));
    }

    /** The appointment dialog offers to dial only the numbers the task has (no second phone here). */
    @Test
    public void appointmentDialsOnlyTheTasksNumbers() {
        TaskDetailActivity detail = openDetail(1003);
        click(detail, R.id.detail_apply_btn);
        assertTrue(dialog().findViewById(R.id.task_customer_phone1_bt).isShown());
        assertTrue(!dialog().findViewById(R.id.task_customer_phone2_bt).isShown());
    }

    /** A fee application with both amounts is stored with them; the server's answer is shown. */
    @Test
    public void applyForFee() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_FEE_APPLY);
        Dialog d = dialog();
        android.view.ViewGroup items = d.findViewById(R.id.dialogInputItemLayout);
        ((EditText) items.getChildAt(0).findViewById(R.id.item_input_content)).setText("35");
        ((EditText) items.getChildAt(1).findViewById(R.id.item_input_content)).setText("20");
        d.findViewById(R.id.dialogInputSure).performClick();
        waitToast("申请已提交");
        assertEquals(1, backend.table("costApplies").size());
        JsonObject applied = backend.table("costApplies").get(0).getAsJsonObject();
        assertEquals(1001, applied.get("TaskID").getAsInt());
        assertEquals(35.0, applied.get("PartsMoney").getAsDouble(), 0.001);
        assertEquals(20.0, applied.get("RemoteMoney").getAsDouble(), 0.001);
    }

    /** A deposit is added to the task. */
    @Test
    public void takeDeposit() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_DEPOSITS);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.dialogDepositsMoney)).setText("50");
        d.findViewById(R.id.dialogDepositsSure).performClick();
        waitToast("保存成功");
        assertEquals(50.0, task(1001).get("Deposits").getAsDouble(), 0.001);
    }

    /** Sends a request to the backend stand-in as another client would (for a state made elsewhere). */
    private static String call(String url) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** Picks the row at the position in the list dialog shown last (ListDialog). */
    private static void pickInListDialog(int position) {
        ListView list = dialog().findViewById(R.id.lv_dialog_list);
        assertNotNull("no list dialog", list);
        list.performItemClick(null, position, position);
        Session.idle();
    }

    /** A task held elsewhere (暂缓) shows only the resume button; resumed, the buttons of a task to finish come back. */
    @Test
    public void resumeHeldTask() throws Exception {
        assertEquals("1", call("http://www3.service.example/forapp1/task.ashx?action=serviceFeedback&comId=1&userId=101"
                + "&taskId=1002&feedbaclContent=x").trim());
        TaskDetailActivity detail = openDetail(1002);
        assertTrue(detail.findViewById(R.id.detail_cancel_hang_btn).isShown());
        assertTrue(!detail.findViewById(R.id.detail_finish_btn).isShown());
        click(detail, R.id.detail_cancel_hang_btn);
        Session.waitUntil("resumed", () -> task(1002).get("State").getAsInt() == 5);
        Session.waitUntil("buttons back", () -> detail.findViewById(R.id.detail_finish_btn).isShown());
        assertTrue(!detail.findViewById(R.id.detail_cancel_hang_btn).isShown());
    }

    /** Putting a task on hold with a preset reason makes it 暂缓. */
    @Test
    public void holdTask() {
        TaskDetailActivity detail = openDetail(1002);
        more(detail, TaskMoreAction.KEY_PRODUCE_FEEDBACK);
        TaskHangActivity hang = Session.open(TaskHangActivity.class, started(TaskHangActivity.class)).get();
        waitServed("get_servicefeedback_list");
        Session.waitUntil("reasons", () -> hang.getData() != null && hang.getData().size() > 1);
        click(hang, R.id.back_cause);
        pickInListDialog(1);
        click(hang, R.id.task_back_finish_bt);
        Session.waitUntil("hold screen closed", hang::isFinishing);
        assertEquals("暂缓", task(1002).get("StateStr").getAsString());
    }

    /** Returning a task with a cause gives it back to the dispatcher. */
    @Test
    public void returnTask() {
        TaskDetailActivity detail = openDetail(1002);
        click(detail, R.id.detail_exit_btn);
        TaskBackActivity back = Session.open(TaskBackActivity.class, started(TaskBackActivity.class)).get();
        Session.waitUntil("causes", () -> back.getData() != null && !back.getData().isEmpty());
        click(back, R.id.back_cause);
        pickInListDialog(0);
        click(back, R.id.task_back_finish_bt);
        waitToast("操作成功");
        assertEquals(0, task(1002).get("WaiterID").getAsInt());
        assertEquals(1, task(1002).get("State").getAsInt());
    }

    /** The mail-in repair state is stored. */
    @Test
    public void mailInRepairState() {
        TaskDetailActivity detail = openDetail(1002);
        more(detail, TaskMoreAction.KEY_REPAIR_FEEDBACK);
        TaskRepairHangActivity repair = Session.open(TaskRepairHangActivity.class, started(TaskRepairHangActivity.class)).get();
        click(repair, R.id.back_cause);
        pickInListDialog(1);
        click(repair, R.id.task_back_finish_bt);
        Session.waitUntil("repair state stored", () -> task(1002).has("RepairStateStr"));
        assertEquals("已寄修", task(1002).get("RepairStateStr").getAsString());
    }

    /** Calling the only number of the customer starts the call recording and logs the call. */
    @Test
    public void callCustomer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_CALL_LOG);
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_telnow_tv);
        Intent service;
        do {
            service = shadowOf(detail).getNextStartedService();
            assertNotNull("call recording not started", service);
        } while (!com.jalvilio.wkApp.service.RecordingService.class.getName().equals(service.getComponent().getClassName()));
        Intent dial = started("dialer", i -> Intent.ACTION_CALL.equals(i.getAction()));
        assertEquals("tel:13912340001", dial.getData().toString());
        waitServed("taskTelFlow");
    }

    /** Texting the customer opens the SMS app and logs it. */
    @Test
    public void textCustomer() {
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_msg_tv);
        Intent sms = started("SMS app", i -> Intent.ACTION_SENDTO.equals(i.getAction()));
        assertEquals("smsto:13912340001", sms.getData().toString());
        waitServed("taskSmsFlow");
    }

    /** The task is transferred to a colleague; the screen closes with delTask. */
    @Test
    public void transferTask() {
        TaskDetailActivity detail = openDetail(1002);
        click(detail, R.id.detail_turn_btn);
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().getFragments().stream()
                        .filter(x -> x instanceof androidx.fragment.app.DialogFragment).findFirst().get();
        androidx.recyclerview.widget.RecyclerView rv = f.getDialog().findViewById(R.id.recycler_view);
        Session.waitUntil("workers listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 1280);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        f.getDialog().findViewById(R.id.btn_confirm).performClick();
        Session.waitUntil("screen closed", detail::isFinishing);
        assertEquals(1002, shadowOf(detail).getResultIntent().getIntExtra("delTask", -1));
        assertTrue(task(1002).get("WaiterID").getAsInt() != 101);
    }

    /** The buttons that hand over to another screen open it with this task. */
    @Test
    public void collectPaymentOpensThePaymentScreen() {
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_money_btn);
        Intent pay = started(com.jalvilio.wkApp.ui.pay.GetPayActivity.class);
        assertEquals(com.jalvilio.wkApp.ui.pay.GetPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1001, ((com.jalvilio.wkApp.data.bean.task.Task) pay.getSerializableExtra("task")).getId());
    }

    @Test
    public void dispatchOpensSetApart() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_SET_APART);
        Session.open(com.jalvilio.wkApp.ui.SetApartActivity.class, started(com.jalvilio.wkApp.ui.SetApartActivity.class));
    }

    @Test
    public void requestPartsHandsTheTaskToTheMainScreen() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_APPLY_PART);
        assertTrue(detail.isFinishing());
        assertEquals(1001, ((com.jalvilio.wkApp.data.bean.task.Task) shadowOf(detail).getResultIntent()
                .getSerializableExtra("partTask")).getId());
    }

    @Test
    public void taskPhotosOpenAddPic() {
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_pic_btn);
        Intent pic = started(com.jalvilio.wkApp.ui.pic.AddPicActivity.class);
        assertTrue(pic.getBooleanExtra("onlyImages", false));
        Session.open(com.jalvilio.wkApp.ui.pic.AddPicActivity.class, pic);
    }

    @Test
    public void photoGalleryAndPartsRecord() {
        TaskDetailActivity detail = openDetail(1006);
        click(detail, R.id.detail_images_tv);
        Session.open(com.jalvilio.wkApp.ui.detail.DetailImagesActivity.class, started(com.jalvilio.wkApp.ui.detail.DetailImagesActivity.class));
        waitServed("gettaskfile");
        click(detail, R.id.detail_parts_tv);
        Session.open(com.jalvilio.wkApp.ui.detail.DetailPartsActivity.class, started(com.jalvilio.wkApp.ui.detail.DetailPartsActivity.class));
    }

    /** Clicks the button and picks the row at the position of the popup list it opens (PopMoreDialog). */
    private static void popupPick(Activity a, int button, int position) {
        click(a, button);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.lsvMore);
        list.performItemClick(null, position, position);
        Session.idle();
    }

    /** The customer's rating QR code is shown from the business tab. */
    @Test
    public void ratingQrCode() {
        TaskDetailActivity detail = openDetail(1006);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        Session.idle();
        click(detail, R.id.detail2_evaluate_tv);
        Dialog d = dialog();
        assertTrue(d.isShowing());
        assertNotNull(((android.widget.ImageView) d.findViewById(R.id.qr_code)).getDrawable());
    }

    /** The insured person is filled in, then the task is insured. */
    @Test
    public void insureTask() {
        TaskDetailActivity detail = openDetail(1001);
        Session.waitUntil("insurance offered", () -> detail.findViewById(R.id.detail_save_btn).getVisibility() == View.VISIBLE);
        popupPick(detail, R.id.detail_save_btn, 2);
        Activity info = Session.open(com.jalvilio.wkApp.ui.PolicyUserInfoActivity.class, started(com.jalvilio.wkApp.ui.PolicyUserInfoActivity.class)).get();
        ((EditText) info.findViewById(R.id.policyInfo_name_et)).setText("张伟");
        ((EditText) info.findViewById(R.id.policyInfo_id_et)).setText("110101199001011234");
        ((EditText) info.findViewById(R.id.policyInfo_mobil_et)).setText("13800000001");
        click(info, R.id.policyInfo_submit_bt);
        waitToast("保存成功");
        popupPick(detail, R.id.detail_save_btn, 0);
        waitToast("投保成功");
        assertEquals(1, backend.table("policies").size());
    }

    /** The finished amounts of a finished task are changed from the other-information tab; its fee line then shows them. */
    @Test
    public void changeFinishedAmounts() {
        TaskDetailActivity detail = openDetail(1006);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        Session.idle();
        assertEquals("120.0+30.0+0.0=150（已收150）", ((TextView) detail.findViewById(R.id.detail3_fee_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail3_fee_change).getVisibility());
        click(detail, R.id.detail3_fee_change);
        Dialog d = dialog();
        android.view.ViewGroup items = d.findViewById(R.id.dialogInputItemLayout);
        String[] labels = {"服务费", "材料费", "其他费"};
        String[] shown = {"120.0", "30.0", "0.0"};
        String[] amounts = {"80", "45", "5"};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], ((TextView) items.getChildAt(i).findViewById(R.id.item_input_title)).getText().toString());
            EditText amount = items.getChildAt(i).findViewById(R.id.item_input_content);
            assertEquals(shown[i], amount.getText().toString());
            amount.setText(amounts[i]);
        }
        d.findViewById(R.id.dialogInputSure).performClick();
        waitToast("修改成功");
        assertEquals(130.0, task(1006).get("MoneyFinish").getAsDouble(), 0.001);
        // the open tabs keep the task they were built with: the user goes back and opens the task again
        opened.pause().stop().destroy();
        opened = Session.open(TaskDetailActivity.class, detail.getIntent());
        TaskDetailActivity again = opened.get();
        Session.waitUntil("task shown again", () -> again.getTaskData() != null
                && ((ViewPager) again.findViewById(R.id.view_pager)).getAdapter() != null);
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(2);
        Session.idle();
        assertEquals("80.0+45.0+5.0=130（已收130）", ((TextView) again.findViewById(R.id.detail3_fee_tv)).getText().toString());
    }

    /** Navigation geocodes the address on the search stand-in and opens the chosen map app there. */
    @Test
    public void navigateToCustomer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_route_tv);
        pickInListDialog(1);
        Intent map = started("map app", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().contains("dlat=" + com.tencent.lbssearch.TencentSearch.STAND_IN_LATITUDE));
    }

    /** A message with a photo is added to the task's feedback thread (the photo goes to the OSS stand-in). */
    @Test
    public void feedbackThread() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "jpg", photo);
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_info_tv);
        waitServed("getfeedbacklist");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        v.findViewById(R.id.btn_feedpic).performClick();
        Session.idle();
        Intent pick = started(com.bradazo.ui.PhotoActivity.class);
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", chosen));
        Session.idle();
        ((EditText) v.findViewById(R.id.txt_feedback)).setText("已联系客户，明天上门");
        v.findViewById(R.id.btn_feedback).performClick();
        waitToast("回复成功...");
        com.google.gson.JsonObject sent = backend.table("feedbacks").get(backend.table("feedbacks").size() - 1).getAsJsonObject();
        assertEquals("已联系客户，明天上门", sent.get("Content").getAsString());
        assertTrue(sent.get("FilePath").getAsString(), sent.get("FilePath").getAsString().contains("upload/feedback"));
    }

    /** The quick process feedback with a preset reason (once loaded) reports the task unfinished with that reason. */
    @Test
    public void quickProcessFeedback() {
        TaskDetailActivity detail = openDetail(1002);
        more(detail, TaskMoreAction.KEY_FEEDBACK);
        waitServed("get_servicefeedback_list");
        Dialog d = dialog();
        ViewPager pager = d.findViewById(R.id.vp_feedback);
        pager.setCurrentItem(1);
        Session.idle();
        Object feedback = org.robolectric.util.ReflectionHelpers.getField(detail, "taskFeedBackDialog");
        Session.waitUntil("reasons loaded", () -> {
            java.util.List<?> reasons = org.robolectric.util.ReflectionHelpers.getField(feedback, "reasons");
            return reasons != null && reasons.size() > 1;
        });
        d.findViewById(R.id.back_cause).performClick();
        Session.idle();
        pickInListDialog(1);
        assertEquals("用户不在家", ((com.jalvilio.common.ui.view.CardItemView) d.findViewById(R.id.back_cause)).getDesText());
        d.findViewById(R.id.task_back_finish_bt).performClick();
        waitToast("操作成功");
        assertEquals(0, task(1002).get("WaiterID").getAsInt());
        assertEquals("用户不在家", task(1002).get("CancelReason").getAsString());
    }

    /** Opens the task's detail and taps its print link, then creates the printer service the screen starts. */
    private TaskDetailActivity openDetailAndPrinter(int taskId) {
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TaskDetailActivity detail = openDetail(taskId);
        click(detail, R.id.detail_print_tv);
        Intent service;
        do {
            service = shadowOf(detail).getNextStartedService();
            assertNotNull("printer service not started", service);
        } while (!com.lvrenyang.myprinter.WorkService.class.getName().equals(service.getComponent().getClassName()));
        printer = org.robolectric.Robolectric.buildService(com.lvrenyang.myprinter.WorkService.class, service).create();
        return detail;
    }

    /** The dispatch slip is printed on the Bluetooth printer stand-in and the print is counted. */
    @Test
    public void printDispatchSlip() {
        TaskDetailActivity detail = openDetailAndPrinter(1001);
        com.lvrenyang.myprinter.WorkService.workThread.connectBt("00:11:22:33:44:55");
        androidx.fragment.app.DialogFragment f = printDialog(detail);
        clickRow(f.getDialog().findViewById(R.id.recycler_view), 0);
        int before = com.lvrenyang.myprinter.WorkThread.SENT.size();
        f.getDialog().findViewById(R.id.btn_confirm).performClick();
        Session.waitUntil("slip printed", () -> com.lvrenyang.myprinter.WorkThread.SENT.size() > before);
        Session.waitUntil("print counted", () -> task(1001).has("PrintCount") && task(1001).get("PrintCount").getAsInt() == 1);
    }

    /** On a device whose locale writes decimals with a comma, the finish slip of a finished task still prints its fees. */
    @Test
    public void printFinishSlipWithCommaDecimals() {
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            TaskDetailActivity detail = openDetailAndPrinter(1006);
            com.lvrenyang.myprinter.WorkService.workThread.connectBt("00:11:22:33:44:55");
            androidx.fragment.app.DialogFragment f = printDialog(detail);
            clickRow(f.getDialog().findViewById(R.id.recycler_view), 1);
            java.util.List<byte[]> sent = com.lvrenyang.myprinter.WorkThread.SENT;
            int before = sent.size();
            f.getDialog().findViewById(R.id.btn_confirm).performClick();
            Session.waitUntil("slip printed", () -> sent.size() > before);
            assertTrue(new String(sent.get(sent.size() - 1), java.nio.charset.StandardCharsets.UTF_8).contains("150.00\n"));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /** The print dialog the detail's print link opens, once the printer's connection has settled. */
    private static androidx.fragment.app.DialogFragment printDialog(TaskDetailActivity detail) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        return (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof com.jalvilio.wkApp.dialog.task.PrintTaskDialog).findFirst().get();
    }

    /** Lays out a list (a dialog's or a screen's) and clicks the row at the position. */
    private static void clickRow(androidx.recyclerview.widget.RecyclerView rv, int position) {
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        holder.itemView.performClick();
        Session.idle();
    }

    /** A shipment for mail-in repair is recorded with the courier picked from the list. */
    @Test
    public void recordShipping() {
        TaskDetailActivity detail = openDetail(1002);
        more(detail, TaskMoreAction.KEY_POST_SEND);
        Activity ship = Session.open(TaskLogisticsActivity.class, started(TaskLogisticsActivity.class)).get();
        click(ship, R.id.logistics_company);
        Session.waitUntil("couriers listed", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list) != null
                && ((androidx.recyclerview.widget.RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list)).getAdapter().getItemCount() > 0);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 0);
        ((com.jalvilio.common.ui.view.CardItemView) ship.findViewById(R.id.logistics_num)).getDesView().setText("SF1234567890");
        click(ship, R.id.btn_submit);
        Session.waitUntil("shipment stored", () -> backend.table("shipments").size() == 1);
        com.google.gson.JsonObject s = backend.table("shipments").get(0).getAsJsonObject();
        assertEquals("sendDelivery", s.get("Action").getAsString());
        assertEquals("SF1234567890", s.get("ExpressNumber").getAsString());
        assertTrue(!s.get("ExpressCompany").getAsString().isEmpty());
    }

    /** The ticked work items are stored for the task. */
    @Test
    public void recordWorkItems() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_WORK_PROJECT);
        Activity work = Session.open(TaskWorkProjectActivity.class, started(TaskWorkProjectActivity.class)).get();
        androidx.recyclerview.widget.RecyclerView rv = work.findViewById(R.id.recycler_view);
        Session.waitUntil("work items listed", () -> rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0);
        click(work, R.id.btn_save);
        Session.waitUntil("saved", () -> backend.table("taskWorkProjects").size() == 1);
    }

    /** A delivery task's service type is changed (转单). */
    @Test
    public void changeDeliveryServiceType() throws Exception {
        // the dispatcher made task 1003 a delivery (配送) task
        call("http://www3.service.example/forapp1/task.ashx?action=turnTask&taskId=1003&ServiceClassifyID=24&waiterId=103");
        TaskDetailActivity detail = openDetail(1003);
        assertEquals("我要转单", ((TextView) detail.findViewById(R.id.detail_part_btn)).getText().toString());
        click(detail, R.id.detail_part_btn);
        com.jalvilio.wkApp.ui.FlowTaskActivity flow = Session.open(com.jalvilio.wkApp.ui.FlowTaskActivity.class, started(com.jalvilio.wkApp.ui.FlowTaskActivity.class)).get();
        Session.waitUntil("service types", () -> flow.getData() != null);
        int repair = -1;
        for (int i = 0; i < flow.getData().size(); i++) {
            if ("维修".equals(flow.getData().get(i).getText())) {
                repair = i;
            }
        }
        click(flow, R.id.flow_service_tr);
        pickInListDialog(repair);
        click(flow, R.id.flow_sure_btn);
        waitToast("转单成功!");
        assertEquals("维修", task(1003).get("ServiceClassify").getAsString());
    }

    /** The task is edited (the server grants the edit) and the change is stored. */
    @Test
    public void editTask() {
        TaskDetailActivity detail = openDetail(1002);
        click(detail, R.id.detail_edit_btn);
        EditTaskActivity edit = Session.open(EditTaskActivity.class, started(EditTaskActivity.class)).get();
        ((com.jalvilio.common.ui.view.CardItemView) edit.findViewById(R.id.item_address)).getDesView().setText("幸福路8号3单元");
        click(edit, R.id.edit_task_save_btn);
        Session.waitUntil("saved", edit::isFinishing);
        assertEquals("幸福路8号3单元", task(1002).get("BuyerAddress").getAsString());
    }

    /** The edit screen's view model hands the company's product brands to its observers. */
    @Test
    public void editScreenGetsTheProductBrands() {
        TaskDetailActivity detail = openDetail(1002);
        click(detail, R.id.detail_edit_btn);
        EditTaskActivity edit = Session.open(EditTaskActivity.class, started(EditTaskActivity.class)).get();
        com.jalvilio.wkApp.viewmodel.task.TaskEditVM vm = new androidx.lifecycle.ViewModelProvider(edit,
                new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(edit.getApplication()))
                .get(com.jalvilio.wkApp.viewmodel.task.TaskEditVM.class);
        vm.getProductBrandData();
        Session.waitUntil("brands delivered", () -> vm.getTaskEditLive().getValue() != null);
        assertTrue(vm.getTaskEditLive().getValue().stream().anyMatch(b -> "格力".equals(b.getName())));
    }

    /** Waits for one of the screens to be started and opens it. */
    private static Activity openStarted(Class<? extends Activity> a, Class<? extends Activity> b) {
        Intent i = started(a.getSimpleName() + " or " + b.getSimpleName(), x -> x.getComponent() != null
                && (a.getName().equals(x.getComponent().getClassName()) || b.getName().equals(x.getComponent().getClassName())));
        Class<? extends Activity> screen = a.getName().equals(i.getComponent().getClassName()) ? a : b;
        return org.robolectric.Robolectric.buildActivity(screen, i).setup().get();
    }

    /** The sales bill of a finished task opens the sales order screen (the company allows it). */
    @Test
    public void salesBill() {
        TaskDetailActivity detail = openDetail(1006);
        click(detail, R.id.detail_bill_btn);
        Activity sell = openStarted(com.jalvilio.wkApp.ui.add.AddSellOrderActivity.class,
                com.jalvilio.wkApp.ui.add.AddSellOrderProductActivity.class);
        Session.idle();
        Object task = sell.getIntent().hasExtra("TaskDetailed") ? sell.getIntent().getSerializableExtra("TaskDetailed")
                : sell.getIntent().getSerializableExtra("task");
        assertEquals(1006, ((com.jalvilio.wkApp.data.bean.task.Task) task).getId());
    }

    /** The parts write-off of the task opens the write-off screen. */
    @Test
    public void partsWriteOff() {
        TaskDetailActivity detail = openDetail(1006);
        click(detail, R.id.detail_part_btn);
        Activity change = openStarted(com.jalvilio.wkApp.ui.add.AddChangeActivity.class,
                com.jalvilio.wkApp.ui.add.AddChangeProductActivity.class);
        Session.idle();
        assertEquals(1006, ((com.jalvilio.wkApp.data.bean.task.Task) change.getIntent().getSerializableExtra("task")).getId());
    }

    /** A follow-up order is added from the task, its forms filled from it. */
    @Test
    public void followUpOrder() {
        TaskDetailActivity detail = openDetail(1002);
        int before = backend.table("tasks").size();
        click(detail, R.id.detail_addorder_tv);
        TaskAddActivity add = Session.open(TaskAddActivity.class, started(TaskAddActivity.class)).get();
        click(add, R.id.declare_next_btn);
        ((EditText) add.findViewById(R.id.declare2_num_tv)).setText("1");
        click(add, R.id.declare_next_btn);
        click(add, R.id.declare_next_btn);
        waitToast("提交成功！");
        assertEquals(before + 1, backend.table("tasks").size());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    // ---------------------------------------------------------------- rules and error paths

    /** The appointment window must not cross (start after end): refused, nothing is sent. */
    @Test
    public void appointmentWindowMustNotCross() {
        TaskDetailActivity detail = openDetail(1003);
        click(detail, R.id.detail_apply_btn);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.task_customer_date_value)).setText("2026-12-20");
        ((TextView) d.findViewById(R.id.task_customer_time1_value)).setText("11:30");
        ((TextView) d.findViewById(R.id.task_customer_time2_value)).setText("09:00");
        d.findViewById(R.id.task_customer_commit_bt).performClick();
        Session.idle();
        assertEquals("您填写的时间不能交叉！", ShadowToast.getTextOfLatestToast());
        assertTrue(!served("upExpectantTime"));
    }

    /** A deposit needs an amount: an empty one is refused before anything is sent. */
    @Test
    public void depositNeedsAnAmount() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_DEPOSITS);
        dialog().findViewById(R.id.dialogDepositsSure).performClick();
        Session.idle();
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!served("updateDeposits"));
    }

    /** A transfer needs a worker ticked: the dialog says so and the task stays. */
    @Test
    public void transferNeedsAWorker() {
        TaskDetailActivity detail = openDetail(1002);
        click(detail, R.id.detail_turn_btn);
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().getFragments().stream()
                        .filter(x -> x instanceof androidx.fragment.app.DialogFragment).findFirst().get();
        f.getDialog().findViewById(R.id.btn_confirm).performClick();
        Session.idle();
        assertEquals("请选择转派师傅", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());
        assertEquals(101, task(1002).get("WaiterID").getAsInt());
    }

    /** A task someone else grabbed first can't be grabbed: the server's message is shown and the screen stays. */
    @Test
    public void grabbingATakenTaskFails() throws Exception {
        TaskDetailActivity detail = openDetail(1010);
        // a colleague grabs it first
        call("http://www3.service.example/forapp1/Task.ashx?action=updateSignleTask&taskId=1010&waiterId=102");
        click(detail, R.id.detail_roborder_btn);
        waitToast("手慢了，该工单已被抢走");
        assertTrue(!detail.isFinishing());
        assertEquals(102, task(1010).get("WaiterID").getAsInt());
    }

    /** Printing needs a connected printer: without one the print dialog offers to connect, and nothing is printed. */
    @Test
    public void printingNeedsAConnectedPrinter() {
        TaskDetailActivity detail = openDetailAndPrinter(1001);
        com.lvrenyang.myprinter.WorkService.workThread.disconnectBt();
        androidx.fragment.app.DialogFragment f = printDialog(detail);
        clickRow(f.getDialog().findViewById(R.id.recycler_view), 0);
        int before = com.lvrenyang.myprinter.WorkThread.SENT.size();
        f.getDialog().findViewById(R.id.btn_confirm).performClick();
        Session.idle();
        assertNotNull(f.getChildFragmentManager().findFragmentByTag("dialog_message"));
        assertEquals(before, com.lvrenyang.myprinter.WorkThread.SENT.size());
    }

    /** A short video needs the user's video quota: without it the video is dropped and the text still goes out. */
    @Test
    public void videoNeedsQuota() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskDetailActivity detail = openDetail(1008, "lina", "123456");
        click(detail, R.id.detail_info_tv);
        waitServed("getfeedbacklist");
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        v.findViewById(R.id.btn_feedVideo).performClick();
        Session.idle();
        Intent record = started(com.jalvilio.wkApp.ui.video.VideoRecordActivity.class);
        String video = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").getAbsolutePath();
        shadowOf(detail).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("video_path", video));
        Session.idle();
        ((EditText) v.findViewById(R.id.txt_feedback)).setText("视频见附件");
        v.findViewById(R.id.btn_feedback).performClick();
        waitToast("回复成功...");
        assertTrue(served("BuyShortVoideo"));
        com.google.gson.JsonObject sent = backend.table("feedbacks").get(backend.table("feedbacks").size() - 1).getAsJsonObject();
        assertEquals("视频见附件", sent.get("Content").getAsString());
        assertEquals("", sent.get("SortVideoPath").getAsString());
    }

    /** A message whose send fails (the connection is gone) stays typed, so it can be sent again. */
    @Test
    public void failedFeedbackKeepsTheText() {
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail_info_tv);
        waitServed("getfeedbacklist");
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText text = v.findViewById(R.id.txt_feedback);
        text.setText("已联系客户，明天上门");
        backend.stop();
        v.findViewById(R.id.btn_feedback).performClick();
        waitToast("回复失败...");
        assertEquals("已联系客户，明天上门", text.getText().toString());
    }

    /** A task edited with the distance field left empty is saved. */
    @Test
    public void editTaskWithEmptyDistance() {
        TaskDetailActivity detail = openDetail(1002);
        click(detail, R.id.detail_edit_btn);
        EditTaskActivity edit = Session.open(EditTaskActivity.class, started(EditTaskActivity.class)).get();
        ((com.jalvilio.common.ui.view.CardItemView) edit.findViewById(R.id.item_distance)).getDesView().setText("");
        ((com.jalvilio.common.ui.view.CardItemView) edit.findViewById(R.id.item_address)).getDesView().setText("幸福路8号3单元");
        click(edit, R.id.edit_task_save_btn);
        Session.waitUntil("saved", edit::isFinishing);
        assertEquals("幸福路8号3单元", task(1002).get("BuyerAddress").getAsString());
    }

    /** A follow-up order takes the product quantity of the task it is made from. */
    @Test
    public void followUpOrderKeepsTheQuantity() {
        TaskDetailActivity detail = openDetail(1002);
        int before = backend.table("tasks").size();
        click(detail, R.id.detail_addorder_tv);
        TaskAddActivity add = Session.open(TaskAddActivity.class, started(TaskAddActivity.class)).get();
        click(add, R.id.declare_next_btn);
        assertEquals("1", ((EditText) add.findViewById(R.id.declare2_num_tv)).getText().toString());
        click(add, R.id.declare_next_btn);
        click(add, R.id.declare_next_btn);
        waitToast("提交成功！");
        assertEquals(before + 1, backend.table("tasks").size());
    }

    /** The fee page of a shop whose name holds "&" is asked for the whole name. */
    @Test
    public void shopFeePageGetsTheWholeShopName() throws Exception {
        java.util.Map<String, Object> shop = new java.util.LinkedHashMap<>();
        shop.put("id", 1001);
        shop.put("val", "H&M 新街口店");
        shop.put("userid", 101);
        assertEquals("1", com.branoto.net.HttpRequest.sendPost(
                "https://www3.service.example/forapp1/Task.ashx?action=upBuyAddress", shop));
        TaskDetailActivity detail = openDetail(1001);
        click(detail, R.id.detail1_shop_tr);
        Intent fee = started(com.jalvilio.wkApp.ui.charging.ChargingActivity.class);
        assertEquals("H&M 新街口店", android.net.Uri.parse(fee.getStringArrayExtra("url")[1]).getQueryParameter("shop"));
    }

    /** Without stored company settings the finished amounts can still be changed. */
    @Test
    public void changeFinishedAmountsWithoutCompanySettings() {
        TaskDetailActivity detail = openDetail(1006);
        com.tencent.mmkv.MMKV.mmkvWithID("app_setting").removeValueForKey("company_set");
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        Session.idle();
        click(detail, R.id.detail3_fee_change);
        android.view.ViewGroup items = dialog().findViewById(R.id.dialogInputItemLayout);
        assertEquals("120.0", ((EditText) items.getChildAt(0).findViewById(R.id.item_input_content)).getText().toString());
    }

    /** Offline, with no stored company settings, the more menu tells of the network instead of closing the app. */
    @Test
    public void moreMenuOfflineWithoutCompanySettings() {
        TaskDetailActivity detail = openDetail(1001);
        opened.pause().stop().destroy();
        com.tencent.mmkv.MMKV.mmkvWithID("app_setting").removeValueForKey("company_set");
        backend.stop();
        opened = Session.open(TaskDetailActivity.class, detail.getIntent());
        TaskDetailActivity again = opened.get();
        Session.waitUntil("task shown from the local store", () -> again.getTaskData() != null);
        click(again, R.id.detail_depart_btn);
        waitToast("网络故障，请检查网络");
    }

    /** A follow-up order the server refuses (no customer name) is saved once the name is filled in. */
    @Test
    public void followUpOrderRefusedThenSaved() {
        TaskDetailActivity detail = openDetail(1002);
        int before = backend.table("tasks").size();
        click(detail, R.id.detail_addorder_tv);
        TaskAddActivity add = Session.open(TaskAddActivity.class, started(TaskAddActivity.class)).get();
        ((TextView) add.findViewById(R.id.declare1_name_tv)).setText("");
        for (int i = 0; i < 3; i++) {
            click(add, R.id.declare_next_btn);
        }
        waitToast("请填写客户姓名");
        click(add, R.id.declare_before_btn);
        click(add, R.id.declare_before_btn);
        ((TextView) add.findViewById(R.id.declare1_name_tv)).setText("王芳");
        for (int i = 0; i < 3; i++) {
            click(add, R.id.declare_next_btn);
        }
        waitToast("提交成功！");
        assertEquals(before + 1, backend.table("tasks").size());
    }
}
