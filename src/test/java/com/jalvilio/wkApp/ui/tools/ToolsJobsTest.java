package com.jalvilio.wkApp.ui.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.BlueToothChangeActivity;
import com.jalvilio.wkApp.ui.BlueToothConnectedActivity;
import com.jalvilio.wkApp.ui.MyQrCodeActivity;
import com.jalvilio.wkApp.ui.ProcessManagementActivity;
import com.jalvilio.wkApp.ui.RelationListActivity;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.download.DownLoadDocActivity;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.utils.PrinterUtil;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.myprinter.WorkThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Knowledge pages, approval processes, printer, scanner and tools. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest extends WithBackend {
    private ActivityController<MainActivity> main;

    @Before
    public void openMain() {
        main = Session.openMain();
    }

    @After
    public void forgetPrinter() {
        WorkService.workThread = null;
        WorkThread.SENT.clear();
    }

    private static String loaded(Activity a) {
        return shadowOf(Session.findWebView(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private Activity openPage(int titleResId, Class<? extends Activity> type) {
        Session.clickHomeItem(main, titleResId);
        return Session.open(type, Session.nextStarted()).get();
    }

    /** Fault query, charging standards, warranty policy and notices open their pages; a tel: link dials. */
    @Test
    public void knowledgePagesOpen() {
        String[][] pages = {{"guzhang"}, {"shoufei"}, {"baoxiu"}, {"tongzhi"}};
        int[] titles = {R.string.main_text_problem, R.string.main_text_fee, R.string.main_text_policy, R.string.main_text_notice};
        Activity page = null;
        for (int i = 0; i < titles.length; i++) {
            page = openPage(titles[i], ChargingActivity.class);
            assertTrue(loaded(page), loaded(page).endsWith("page.aspx?type=" + pages[i][0] + "&comid=1&uid=101"));
            assertEquals(RuntimeEnvironment.getApplication().getString(titles[i]),
                    ((TextView) page.findViewById(R.id.title)).getText().toString());
        }
        WebView web = Session.findWebView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:400-800-1234"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** The technical documents page opens; a document it offers is handed to the download manager. */
    @Test
    public void technicalDocumentsDownload() {
        Activity docs = openPage(R.string.main_text_doc, DownLoadDocActivity.class);
        assertTrue(loaded(docs), loaded(docs).endsWith("page.aspx?type=doclist&comid=1&uid=101"));
        WebView web = Session.findWebView(docs.getWindow().getDecorView());
        shadowOf(web).getDownloadListener().onDownloadStart("http://www3.service.example/doc/manual.pdf", "ua",
                "attachment; filename=manual.pdf", "application/pdf", 100);
        assertEquals("开始下载：manual.pdf", ShadowToast.getTextOfLatestToast());
    }

    /** The related machine list is a page of the company's host. */
    @Test
    public void relatedMachineListOpens() {
        Activity list = openPage(R.string.main_text_relation, RelationListActivity.class);
        assertTrue(loaded(list), loaded(list).contains("RelationList.aspx?&comid=1"));
    }

    private static JsonObject row(JsonArray table, String key, String value) {
        for (int i = 0; i < table.size(); i++) {
            JsonObject o = table.get(i).getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Opens the approval screen and its apply form, fills the name, content and money. */
    private ProcessManagementActivity openApplyForm(String name) {
        ProcessManagementActivity a = Session.open(ProcessManagementActivity.class,
                Session.tapPersonalItem(main, R.id.item_process_management)).get();
        assertTrue(loaded(a), loaded(a).endsWith("View/OA/OaList.aspx?comid=1&uid=101"));
        a.findViewById(R.id.process_apply_tv).performClick();
        Session.idle();
        ((EditText) a.findViewById(R.id.process_applyName_et)).setText(name);
        ((EditText) a.findViewById(R.id.process_applyContext_et)).setText("出差高铁票");
        ((EditText) a.findViewById(R.id.process_apply_money_et)).setText("356.5");
        return a;
    }

    /** An application with a type, an approver and a picture is saved on the backend, the picture under its stored path. */
    @Test
    public void approvalApplicationIsSaved() throws Exception {
        ProcessManagementActivity a = openApplyForm("差旅报销");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ticket.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Gallery.PICTURES.clear();
        Gallery.PICTURES.add(photo.getPath());
        Robolectric.buildContentProvider(Gallery.class).create(android.provider.MediaStore.AUTHORITY);
        android.widget.GridView photos = a.findViewById(R.id.process_applyPhoto_gv);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imageList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Session.idle();
        a.findViewById(R.id.process_applyType_tv).performClick();
        Session.pickInListDialog("费用报销");
        assertEquals("费用报销", ((TextView) a.findViewById(R.id.process_applyType_tv)).getText().toString());

        Session.waitUntil("approver dialog", () -> {
            a.findViewById(R.id.process_Approver_tv).performClick();
            Session.idle();
            return a.getFragmentManager().findFragmentByTag("dialog") != null;
        });
        android.app.DialogFragment dialog = (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("dialog");
        RecyclerView approvers = dialog.getDialog().findViewById(R.id.process_audit_rv);
        approvers.measure(0, 0);
        approvers.layout(0, 0, 800, 800);
        approvers.getChildAt(0).performClick();
        Session.idle();
        assertEquals("王强", ((TextView) a.findViewById(R.id.process_Approver_tv)).getText().toString());

        a.findViewById(R.id.process_save_button).performClick();
        Session.waitUntil("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = row(backend.table("processes"), "Name", "差旅报销");
        assertNotNull(saved);
        assertEquals(511, saved.get("ClassID").getAsInt());
        assertEquals(356.5, saved.get("Money").getAsDouble(), 0.001);
        Session.waitUntil("picture recorded", () -> backend.table("processFiles").size() == 1);
        String picture = backend.table("processFiles").get(0).getAsJsonObject().get("FileName").getAsString();
        assertTrue(picture, picture.startsWith("upvk90/") && picture.endsWith(".jpg"));
    }

    /** Without an approver the form is not sent. */
    @Test
    public void approvalNeedsAnApprover() {
        ProcessManagementActivity a = openApplyForm("差旅报销");
        a.findViewById(R.id.process_save_button).performClick();
        Session.idle();
        assertEquals("您还未选择审批人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("processes").size());
    }

    /** A paired receipt printer is chosen through the print service and the test print's bytes reach it, then a text shared to the screen. */
    @Test
    public void pairAndTestPrinter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("RPP02N");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        ActivityController<BlueToothConnectedActivity> connected = Session.open(BlueToothConnectedActivity.class,
                Session.tapPersonalItem(main, R.id.item_bluetooth_printer));
        connected.get().findViewById(R.id.bt_changer_tv).performClick();
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the print service was not started", service);
        } while (!WorkService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(WorkService.class, service).create().startCommand(0, 1);
        Session.idle();

        ShadowActivity.IntentForResult change = shadowOf(connected.get()).getNextStartedActivityForResult();
        ActivityController<BlueToothChangeActivity> chooser = Session.open(BlueToothChangeActivity.class, change.intent);
        ListView paired = chooser.get().findViewById(R.id.match_bt_lv);
        assertEquals(1, paired.getAdapter().getCount());
        paired.performItemClick(null, 0, 0);
        Session.idle();
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals("00:11:22:33:44:55", WorkService.workThread.connectedAddress());

        connected.get().findViewById(R.id.bt_test_btn).performClick();
        Session.idle();
        assertEquals(1, WorkThread.SENT.size());
        assertArrayEquals(PrinterUtil.printTest(), WorkThread.SENT.get(0));

        File note = File.createTempFile("note", ".txt");
        Files.write(note.toPath(), "维修单 1001".getBytes());
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(note));
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("nothing takes a shared text", to);
        assertEquals(BlueToothConnectedActivity.class.getName(), to.activityInfo.name);
        connected.newIntent(share.setClassName(to.activityInfo.packageName, to.activityInfo.name));
        Session.idle();
        assertArrayEquals("维修单 1001".getBytes(), WorkThread.SENT.get(WorkThread.SENT.size() - 1));
        assertTrue(connected.get().isFinishing());
    }

    /** A code typed in by hand on the scanner goes back to the screen that asked for the scan. */
    @Test
    public void scannerTakesManualInput() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.get().findViewById(R.id.main_scan).performClick();
        Session.idle();
        ShadowActivity.IntentForResult scan = shadowOf(main.get()).getNextStartedActivityForResult();
        ActivityController<MipcaActivity> mipca = Session.open(MipcaActivity.class, scan.intent);
        mipca.get().setSelected(1);
        ShadowActivity.IntentForResult input = shadowOf(mipca.get()).getNextStartedActivityForResult();
        assertEquals(55, input.requestCode);
        ActivityController<InputActivity> typing = Session.open(InputActivity.class, input.intent);
        ((EditText) typing.get().findViewById(R.id.input_content_et)).setText("SN-2026-0042");
        typing.get().findViewById(R.id.input_sure_btn).performClick();
        Session.idle();
        assertTrue(typing.get().isFinishing());
        shadowOf(mipca.get()).receiveResult(input.intent, shadowOf(typing.get()).getResultCode(),
                shadowOf(typing.get()).getResultIntent());
        Session.idle();
        assertTrue(mipca.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mipca.get()).getResultCode());
        assertEquals("SN-2026-0042", shadowOf(mipca.get()).getResultIntent().getStringExtra("result"));
    }

    /** A code read by the camera stand-in is returned as the scan result. */
    @Test
    public void scannerReturnsCameraScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.get().findViewById(R.id.main_scan).performClick();
        Session.idle();
        ShadowActivity.IntentForResult scan = shadowOf(main.get()).getNextStartedActivityForResult();
        ActivityController<MipcaActivity> mipca = Session.open(MipcaActivity.class, scan.intent);
        com.bingoogolapple.qrcode.core.QRCodeView view = mipca.get().findViewById(R.id.zxingview);
        assertTrue(view.deliverScanResult("GD001001"));
        Session.idle();
        assertEquals("GD001001", shadowOf(mipca.get()).getResultIntent().getStringExtra("result"));
    }

    /** The two QR-code pictures picked are kept and shown again on the next visit. */
    @Test
    public void myQrCodePicturesAreKept() throws Exception {
        ActivityController<MyQrCodeActivity> qr = Session.open(MyQrCodeActivity.class, Session.tapPersonalItem(main, R.id.item_my_qr_code));
        qr.get().findViewById(R.id.tv_myqrcode_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(qr.get()).getNextStartedActivityForResult();
        assertEquals(com.bradazo.ui.PhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("maxSize", 0));
        File a = File.createTempFile("qr1", ".png");
        File b = File.createTempFile("qr2", ".png");
        shadowOf(qr.get()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()))));
        Session.idle();
        qr.pause().stop().destroy();

        ActivityController<MyQrCodeActivity> again = Session.open(MyQrCodeActivity.class, Session.tapPersonalItem(main, R.id.item_my_qr_code));
        ViewPager pager = again.get().findViewById(R.id.vp_myqrcode_imgs);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The net image viewer pages through the pictures it is given, its title following the page. */
    @Test
    public void netImageViewerPages() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://www.service.example/upload/a.jpg",
                "http://www.service.example/upload/b.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.jalvilio.wkApp.ui.image.NetImageZoomActivity.class)
                .putExtra("current_net_img_position", 1).putStringArrayListExtra("net_image_list", urls);
        ActivityController<com.jalvilio.wkApp.ui.image.NetImageZoomActivity> zoom =
                Robolectric.buildActivity(com.jalvilio.wkApp.ui.image.NetImageZoomActivity.class, intent).setup();
        Session.idle();
        TextView title = zoom.get().findViewById(R.id.title);
        assertEquals(zoom.get().getString(R.string.browse_image_title, 2, 2), title.getText().toString());
        ViewPager pager = zoom.get().findViewById(R.id.viewpager);
        pager.setCurrentItem(0);
        Session.idle();
        assertEquals(zoom.get().getString(R.string.browse_image_title, 1, 2), title.getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The device's picture library for the picker and the upload's MediaStore look-up: the files named in PICTURES. */
    public static class Gallery extends android.content.ContentProvider {
        static final java.util.List<String> PICTURES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            for (int i = 0; i < PICTURES.size(); i++) {
                c.newRow().add("_id", i + 1).add("_data", PICTURES.get(i)).add("_size", 40960).add("_display_name", new File(PICTURES.get(i)).getName());
            }
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the multi-image picker (two at most) over a library of two pictures, the given one already chosen. */
    private static ActivityController<com.bradazo.ui.PhotoActivity> openPhotoPicker(String chosen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dir = new File(chosen).getParentFile();
        dir.mkdirs();
        Gallery.PICTURES.clear();
        Gallery.PICTURES.addAll(Arrays.asList(chosen, new File(dir, "b.jpg").getPath()));
        Robolectric.buildContentProvider(Gallery.class).create(android.provider.MediaStore.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.bradazo.ui.PhotoActivity.class)
                .putExtra("maxSize", 2).putStringArrayListExtra("imageList", new ArrayList<>(Collections.singletonList(chosen)));
        return Robolectric.buildActivity(com.bradazo.ui.PhotoActivity.class, intent).setup();
    }

    /** The multi-image picker lists the device's pictures, keeps those already chosen and sends them back. */
    @Test
    public void photoPickerSendsChosenPictures() throws Exception {
        String chosen = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/a.jpg").getPath();
        ActivityController<com.bradazo.ui.PhotoActivity> picker = openPhotoPicker(chosen);
        RecyclerView grid = picker.get().findViewById(R.id.rv_photo_list);
        Session.waitUntil("pictures listed", () -> grid.getAdapter().getItemCount() >= 2);
        TextView send = picker.get().findViewById(R.id.btn_photo_send);
        Session.waitUntil("chosen counted", () -> send.getText().toString().equals("发送(1/2)"));
        send.performClick();
        Session.idle();
        assertTrue(picker.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        assertEquals(Collections.singletonList(chosen), shadowOf(picker.get()).getResultIntent().getStringArrayListExtra("imageList"));
    }

    /** A picker built again (the phone turned) lists each picture once and sends the chosen one once. */
    @Test
    public void photoPickerBuiltAgainListsAndSendsOnce() throws Exception {
        String chosen = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/a.jpg").getPath();
        ActivityController<com.bradazo.ui.PhotoActivity> picker = openPhotoPicker(chosen);
        Session.waitUntil("pictures listed", () -> picker.get().mViewModel.photos.getValue() != null);
        Session.settle(300);
        Object firstLoad = picker.get().mViewModel.photos.getValue();
        picker.recreate();
        Session.waitUntil("pictures listed again", () -> picker.get().mViewModel.photos.getValue() != firstLoad);
        Session.settle(300);
        RecyclerView grid = picker.get().findViewById(R.id.rv_photo_list);
        assertEquals(3, grid.getAdapter().getItemCount());
        picker.get().findViewById(R.id.btn_photo_send).performClick();
        Session.idle();
        assertEquals(Collections.singletonList(chosen), shadowOf(picker.get()).getResultIntent().getStringArrayListExtra("imageList"));
    }

    /** A text that another app shares as a content URI reaches the printer as it is. */
    @Test
    public void sharedContentTextIsPrinted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        ActivityController<BlueToothConnectedActivity> connected = Session.open(BlueToothConnectedActivity.class,
                Session.tapPersonalItem(main, R.id.item_bluetooth_printer));
        Robolectric.buildService(WorkService.class).create();
        WorkService.workThread.connectBt("00:11:22:33:44:55");
        Session.idle();
        Uri note = Uri.parse("content://com.example.notes/note/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(note,
                new java.io.ByteArrayInputStream("维修单 1001".getBytes()));
        connected.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, note)
                .setClass(RuntimeEnvironment.getApplication(), BlueToothConnectedActivity.class));
        Session.idle();
        assertArrayEquals("维修单 1001".getBytes(), WorkThread.SENT.get(WorkThread.SENT.size() - 1));
    }
}
