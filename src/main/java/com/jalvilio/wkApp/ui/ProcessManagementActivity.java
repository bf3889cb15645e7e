/*
 * Shows a workflow (OA) list page in a WebView and overlays a ProcessApplyFragment for creating a
 * new application. The page address is built from the stored user's host number, company id and
 * user id. Links containing "OaAdd" open the fragment instead of navigating. The fragment reports
 * its state through FragmentState, which swaps the home button and back-key behaviour, drives the
 * save progress dialog and reloads the list after a successful save. Web file uploads go through
 * MyChromeClient: it keeps the page's callback, starts a chooser for a result, and
 * onActivityResult answers that callback. Pick lists reach the fragment through
 * startList/updateList, getData, setSelected and getPos.
 */
package com.jalvilio.wkApp.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvotro.multiphotopicker.adapter.ImagePublishBlankAdapter;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.frag.ProcessApplyFragment;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.presenter.ProcessManagementPresenter;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.iview.IProcessManagerView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProcessManagementActivity extends BaseActivity implements IProcessManagerView, ProcessApplyFragment.ProcessListenner, ImagePublishBlankAdapter.IImageBlankDelListener, IUpdateListData ,ChangeContentListener {
    private WebView process_webview = null;
    private ProgressBar process_progress;
    private ImageView home_iv;
    private ListDialog listDialog;
    private ProcessManagementPresenter presenter;
    private TextView process_apply_tv;
    private ProcessApplyFragment processApplyFragment;
    private FragmentManager fragmentManager;
    private ProgressDialog dialog;
    private SwipeRefreshLayout process_apply_srl;
    /**
     * Last list passed to startList or updateList; getData hands it to whoever renders the list
     * dialog.
     */
    private List<KeyValuePair> list;
    /**
     * Position chosen in the list dialog; set by setSelected and read back through getPos.
     */
    private int key;

    /**
     * Request code for the camera/storage permission request; onPermissionsGranted only reacts to
     * this code.
     */
    private static final int PIC_OTHER_PERMISSION = 20003;// 打开相册相机
    /**
     * Latched to true once all three permissions are held; nothing in this class sets it back to
     * false.
     */
    private boolean isPermissionGrant = false;
    /**
     * Kept as a field so onActivityResult can deliver the chooser result to the callback this
     * client stored.
     */
    private MyChromeClient chromeClient;
    private String url;
    private AppUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_management);
        presenter = new ProcessManagementPresenter(this, this);
        fragmentManager = getSupportFragmentManager();
        processApplyFragment = new ProcessApplyFragment();
        // webConfig dereferences process_webview, so that field must already hold the layout's
        // WebView at this point.
        webConfig();

        // Hands the application's WindowManager to the WebView internals; onDestroy passes null to
        // detach it again.
        setConfigCallback((WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        // Registered in the app-wide activity list; onDestroy removes it.
        ActivityList.addActivity(this);
    }

    @Override
    public void initView() {
        process_webview = findViewById(R.id.process_webview);
        process_progress = findViewById(R.id.process_progress);
        home_iv = findViewById(R.id.home_iv);
        process_apply_tv = findViewById(R.id.process_apply_tv);
        process_apply_srl = findViewById(R.id.process_apply_srl);
        process_apply_srl.setColorSchemeResources(R.color.skin_blue);
        // Shown on START_SAVE and dismissed on SUCCESSED_SAVE or WRONG_SAVE; it is cancelable, so
        // the user can also close it.
        dialog = new ProgressDialog(this);
        dialog.setTitle("提示信息");
        dialog.setMessage("正在准备保存，请稍等......");
        dialog.setCancelable(true);

    }

    @Override
    public void addListener() {
        // Default home action; FragmentState replaces this listener while the apply fragment is
        // shown and restores it when the fragment stops.
        home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        process_apply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到新增界面
                showApplyFragment();
            }
        });

        // Pull-to-refresh only reloads the page; the spinner is stopped in
        // MyChromeClient.onProgressChanged when progress reaches 100.
        process_apply_srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                process_webview.reload();
            }
        });
    }

    /**
     * Removes the fragment first if it is already added and then adds it in the same transaction.
     * Repeated taps or repeated OaAdd links therefore leave a single instance in process_fl
     * instead of adding an already-added fragment, which FragmentManager rejects.
     */
    private void showApplyFragment(){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (processApplyFragment.isAdded()) {
            fragmentTransaction.remove(processApplyFragment);
        }
        fragmentTransaction.add(R.id.process_fl, processApplyFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.process_rl));
    }

    protected void webConfig() {

        WebSettings webSettings = process_webview.getSettings();
        process_webview.requestFocusFromTouch();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The user is read once and cached; both the URL and nothing else here depend on it.
        if (user == null) {
            user = UserLocal.getInstance().getUser();
        }
        // For example, with company id 5 and user id 7 the address is URL1, the host number, the
        // fixed OA list path and then "?comid=5&uid=7".
        url = HttpRequestURL.URL1 + user.getHostNum() + ".vk90.com/forapp1/View/OA/OaList.aspx" + "?comid=" + user.getCompanyId() + "&uid=" + user.getId();
        chromeClient = new MyChromeClient(this);
        // Clears the cache, including disk files, so each opening fetches the list page and its
        // resources again.
        process_webview.clearCache(true);
        process_webview.setWebChromeClient(chromeClient);
        // Always returns true, so the WebView never navigates on its own. An "OaAdd" link opens
        // the native apply fragment, and any other link is loaded into this same WebView.
        process_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("OaAdd")){
                    showApplyFragment();
                }else {
                    view.loadUrl(url);
                }

                return true;
            }
        });
        Log.d("ProcessManagement", "webConfig: "+url);
        process_webview.loadUrl(url);
        //点击返回按钮的时候返回上一界面(处理在当前WebView中显示)
        process_webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (process_webview.canGoBack()) {
                            process_webview.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for the chooser request that carries data is wrapped as a one-element
        // array. If data.getData() is null, update(Uri[]) falls back to cancelling. Any other
        // case, including a cancelled chooser, calls update(), which answers pending callbacks
        // with null so the page can start another upload.
        if (requestCode == chromeClient.FILECHOOSER_RESULTCODE && data != null) {
            Uri[] results = new Uri[]{data.getData()};
            chromeClient.update(results);
        } else {
            chromeClient.update();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The list dialog is dismissed when the activity stops so it is not left attached to a
        // hidden window.
        if (listDialog != null) {
            listDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listDialog != null) {
            listDialog.dismiss();;
        }
        // Teardown order: detach the WindowManager reference, destroy the WebView, empty the decor
        // view, unregister from the activity list, then request garbage collection.
        setConfigCallback(null);
        process_webview.removeAllViews();
        process_webview.destroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        ActivityList.removeActivity(this);
        System.gc();

    }

    /**
     * Uses reflection to follow the hidden fields mWebViewCore, then mBrowserFrame, to the static
     * sConfigCallback, and sets that object's mWindowManager. When the static object is null it
     * stops early. A missing field or access failure throws, and the empty catch swallows it, so
     * on WebView builds without these fields the call does nothing.
     */
    public void setConfigCallback(WindowManager windowManager) {
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }
            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }
    @Override
    public boolean isPermissionGrant() {
        if (checkPermission(Manifest.permission.CAMERA)
                && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            isPermissionGrant = true;
        } else {
            requestPermission(PIC_OTHER_PERMISSION, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return isPermissionGrant;
    }

    /**
     * Drives the progress bar and the page's file uploads. It stores either the array callback
     * from onShowFileChooser or the single-Uri callback from the openFileChooser overloads. Each
     * callback is set to null after being answered, so it receives exactly one value.
     */
    class MyChromeClient extends WebChromeClient {
        String mCameraFilePath;
        String CameraFilePath = "";
        public ValueCallback<Uri> uriValueCallback;
        public ValueCallback<Uri[]> valueCallbacks;
        public static final int FILECHOOSER_RESULTCODE = 5173;
        private Activity maActivity;


        MyChromeClient(Activity mActivity) {
            this.maActivity = mActivity;

        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100% the swipe spinner is stopped as well, which ends a pull-to-refresh started
            // by the user.
            if (newProgress == 100) {
                process_apply_srl.setRefreshing(false);
                process_progress.setVisibility(View.GONE);
            } else {
                process_progress.setVisibility(View.VISIBLE);
                process_progress.setProgress(newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true takes ownership of the callback. It must later receive a value, which
            // update does from onActivityResult.
            valueCallbacks = filePathCallback;
            maActivity.startActivityForResult(createDefaultOpenableIntent(),
                    FILECHOOSER_RESULTCODE);
            return true;
        }

        /**
         * These overloads are not part of WebChromeClient's public API. They follow the same flow
         * for the single-Uri callback form.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback,
                String acceptType) {
            uriValueCallback = valueCallback;
            maActivity.startActivityForResult(createDefaultOpenableIntent(),
                    FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback,
                String acceptType, String capture) {
            uriValueCallback = valueCallback;
            maActivity.startActivityForResult(createDefaultOpenableIntent(),
                    FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uriValueCallback = valueCallback;
            maActivity.startActivityForResult(createDefaultOpenableIntent(),
                    FILECHOOSER_RESULTCODE);
        }

        // Create a chooser offering the image picker and any OPENABLE content
        private Intent createDefaultOpenableIntent() {
            // Builds a chooser whose main intent is GET_CONTENT for any openable type and whose
            // extra initial option is the gallery picker. The user therefore sees both file and
            // image sources.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            Intent chooser = createChooserIntent(createImageIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, intent);
            return chooser;
        }


        // Create an intent that allows the user to select image
        private Intent createImageIntent() {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return photoPickerIntent;
        }

        // Create and return a chooser with the given initial intents
        private Intent createChooserIntent(Intent... intents) {

            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);

            chooser.putExtra(Intent.EXTRA_TITLE, "文件选择");
            // not an Intent but a String.
            return chooser;
        }

        // Create an intent that allows the user to capture image
        private Intent createCameraIntent() {

            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath()
                    + File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            mCameraFilePath = cameraDataDir.getAbsolutePath()
                    + File.separator + System.currentTimeMillis()
                    + ".jpg";
            takePictureIntent.putExtra("orientation", 0);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(CameraFilePath)));
            return takePictureIntent;

        }


        /**
         * Answers whichever callback is pending with the picked URI. A null first entry, meaning
         * the result had no data URI, is treated as a cancel. It reads uris[0], so the array must
         * have at least one element; onActivityResult always passes one.
         */
        public void update(Uri[] uris) {
            if (valueCallbacks != null) {
                if (uris[0] == null) {
                    update();
                    return;
                }
                valueCallbacks
                        .onReceiveValue(uris);
                valueCallbacks = null;
            }
            if (uriValueCallback != null) {
                if (uris[0] == null) {
                    update();
                    return;
                }
                uriValueCallback
                        .onReceiveValue(uris[0]);
                uriValueCallback = null;
            }
        }

        /**
         * Sends null to each pending callback, which tells the page the selection was cancelled,
         * and clears both callbacks.
         */
        public void update() {
            if (valueCallbacks != null) {
                valueCallbacks
                        .onReceiveValue(null);
                valueCallbacks = null;
            }

            if (uriValueCallback != null) {

                uriValueCallback
                        .onReceiveValue(null);
                uriValueCallback = null;
            }
        }
    }
    /**
     * SHOW_FRAGMENT hides the apply button and makes both home and back close the fragment.
     * STOP_FRAGMENT restores them. SUCCESSED_SAVE also removes the fragment and reloads the list
     * so the new entry appears. WRONG_SAVE only closes the dialog and leaves the fragment open.
     * Unknown codes are ignored.
     */
    @Override
    public void FragmentState(int i) {
        switch (i) {
            case ProcessApplyFragment.SHOW_FRAGMENT:
                process_apply_tv.setVisibility(View.INVISIBLE);
                home_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.remove(processApplyFragment);
                        fragmentTransaction.commit();
                    }
                });
                isBackHome = false;
                break;
            case ProcessApplyFragment.STOP_FRAGMENT:
                process_apply_tv.setVisibility(View.VISIBLE);
                home_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                isBackHome = true;
                break;
            case ProcessApplyFragment.START_SAVE:
                dialog.show();
                break;
            case ProcessApplyFragment.SUCCESSED_SAVE:
                dialog.dismiss();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(processApplyFragment);
                fragmentTransaction.commit();
                process_webview.reload();
                break;
            case ProcessApplyFragment.WRONG_SAVE:
                dialog.dismiss();
                break;
        }
    }

    /**
     * True while no apply fragment is showing; FragmentState flips it, and onBackPressed reads it.
     */
    boolean isBackHome = true;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back either finishes the activity or only removes
        // the apply fragment.
        if (isBackHome) {
            finish();
        }else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(processApplyFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (requestCode == PIC_OTHER_PERMISSION) {
            // All three permissions are checked again, because this callback can report only part
            // of the requested set as granted.
            if (checkPermission(Manifest.permission.CAMERA)
                    && checkPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    && checkPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                isPermissionGrant = true;
            }
        }
    }

    @Override
    public void startDialog(int pos) {

    }

    @Override
    public void delImageBlank(int pos) {
        // Posts the removed position on the default EventBus for any registered subscriber.
        EventBus.getDefault().post(new ProcessManegeMessage(pos));
    }

    @Override
    public List<KeyValuePair> getData() {
        return list;
    }

    @Override
    public void setSelected(int pos) {
        // Stores the chosen position before asking the fragment to refresh, since the fragment can
        // read it back through getPos.
        this.key = pos;
        processApplyFragment.update();
    }

    @Override
    public void startInputForResult(int pos, Intent intent) {

    }

    @Override
    public void startList(List<KeyValuePair> list, boolean isSearchVisible) {
        // The list is stored even when empty or null, but a dialog is only built for a non-empty
        // list and only shown while the activity is not finishing. Each call creates a new
        // ListDialog; the field keeps the latest one for onStop and onDestroy to dismiss.
        this.list = list;
        if (list != null && list.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(ProcessManagementActivity.this);
            if (!isFinishing()) {
                 listDialog.setSearchVisibility(isSearchVisible);
                listDialog.show();
            }
        }
    }

    @Override
    public int getPos() {
        return key;
    }

    @Override
    public void updateList(List<KeyValuePair> list) {
        // Same flow as startList, except that the dialog's search visibility is left unchanged.
        this.list = list;
        if (list != null && list.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(ProcessManagementActivity.this);
            if (!isFinishing()) {
                listDialog.show();
            }
        }
    }

    @Override
    public void showToast(String result) {
        // Each message is both logged at error level and shown as a short toast.
        LogUtil.e("task123", result);
        Toast.makeText(ProcessManagementActivity.this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object getChange() {
        return null;
    }

    @Override
    public String getProductClassify() {
        return null;
    }

    /**
     * EventBus payload carrying the position of the image slot deleted through delImageBlank.
     */
    public static class ProcessManegeMessage{
        private int pos;

        ProcessManegeMessage(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
