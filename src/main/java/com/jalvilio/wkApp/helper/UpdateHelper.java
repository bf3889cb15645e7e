/*
 * Checks for a newer release of the app, asks the user to update, downloads the APK and installs
 * it after checking its signer. The constructor reads the installed version code and starts a
 * worker thread that posts the server's latest version to MyHandler. On the main thread the
 * handler compares versions and shows either an update dialog or, when isTipsNotUpdate is set, a
 * "latest version" notice. Accepting the update starts a download thread that writes the APK to
 * the external cache and posts DOWN_FINISH. The handler then closes the progress dialog and calls
 * installApk, which refuses any package whose name or signatures differ from the installed app.
 */
package com.jalvilio.wkApp.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.branoto.net.HttpRequest;
import com.jalvilio.common.utils.SystemUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.Version;
import com.jalvilio.wkApp.network.ApiService;
import com.jalvilio.wkApp.network.AppNetworkApi;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc：APP 升级模块
 */

public class UpdateHelper {
    /**
     * Message codes MyHandler switches on; the version fetch and the finished download each post
     * one of them.
     */
    private static final int GET_VERSION_INFO = 100;
    private static final int DOWN_FINISH = 101;

    /**
     * 当前点击是否提示检测
     */
    public Boolean isTipsNotUpdate = false;
    /**
     * Created only when the user accepts the update; downFile shows it and the DOWN_FINISH branch
     * cancels it, so it must be set before downFile runs.
     */
    ProgressDialog pd = null;
    private Activity mActivity;
    private MyHandler myHandler;


    /**
     * nowVersion is filled synchronously in the constructor; finalVersion is written by the fetch
     * thread and is non-null whenever the handler sees "ok".
     */
    Version nowVersion = null, finalVersion = null, minVersion = null;

    /**
     * 用于获取线上的最新版本信息的文件链接
     */
    String domain = "http://www.app-update.example/forapp/";

    /**
     * 用于下载的APK文件的路径
     */
    String downURL = domain + "UpdateVersion.ashx?action=upload";

    /**
     * Kept so the progress dialog's cancel button can interrupt the running download.
     */
    private Thread downThread;

    //构造方法
    public UpdateHelper(Activity activity) {
        this.mActivity = activity;
        // Built here on the constructing thread, so the helper must be created on a thread with a
        // Looper (normally the main thread) for replies to reach the UI.
        myHandler = new MyHandler(this);
        //当前版本
        nowVersion = getNowVersion(activity.getApplicationContext());
        //最新版本,从服务器获取
        getFinalVersion();
    }

    /**
     * 获取当前版本信息
     */
    private Version getNowVersion(Context context) {
        Version v = new Version();
        // The integer code is stored as a string and parsed back with Integer.parseInt in
        // updateVersion.
        int versionCode = SystemUtil.getVersionCode(context);
        //设置版本信息
        v.setName(context.getPackageName());
        v.setVersionCode(String.valueOf(versionCode));
        //强制更新版本
        v.setMinVersion("0");

        return v;
    }

    /**
     * 获取最新版本
     */
    private void getFinalVersion() {
        new Thread() {
            @Override
            public void run() {
                // Only the first element of the response's version array is read; extra entries
                // are ignored.
                String url = domain + "UpdateVersion.ashx?action=getNewVersion";
                Message msg = myHandler.obtainMessage();
                Bundle data = new Bundle();
                try {
                    String strJSON = HttpRequest.sendPost(url, "");
                    //分析json字符串，并设置当前版本信息
                    Version v = new Version();
                    JSONObject jsonObject = new JSONObject(strJSON);

                    JSONArray array = jsonObject.getJSONArray(Version.Key.Version);

                    v.setMessage(array.getJSONObject(0).getString(Version.Key.Message));

                    v.setName(array.getJSONObject(0)
                            .getString(Version.Key.Name));
                    v.setVersionCode(array.getJSONObject(0).getString(
                            Version.Key.VersionCode));
                    v.setMinVersion(array.getJSONObject(0).getString(
                            Version.Key.MinVersion));
                    // Assigned only after every field parsed, so a partial response leaves
                    // finalVersion unchanged and reports an error instead.
                    finalVersion = v;
                    //返回信息给主线程
                    data.putString("mess", "ok");
                } catch (IOException e) {
                    e.printStackTrace();
                    data.putString("mess", "网络异常,获取最新版本失败!");
                } catch (JSONException e) {
                    e.printStackTrace();
                    data.putString("mess", "Json解析错误");
                } catch (Exception e) {
                    // Any other failure, including an empty array, ends up here with a generic
                    // message and no stack trace.
                    data.putString("mess", "发生未知异常");
                } finally {
                    // Runs on every outcome, so the main thread always receives exactly one
                    // GET_VERSION_INFO reply.
                    msg.setData(data);
                    msg.what = GET_VERSION_INFO;
                    myHandler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * 版本更新操作
     */
    private void updateVersion() {
        //获取线上的最新的版本号，与本地的版本进行对比
        int finalCode = Integer.parseInt(finalVersion.getVersionCode());
        // Both codes must be decimal integer strings, or parseInt throws.
        int nowCode = Integer.parseInt(nowVersion.getVersionCode());
        //获取强制更新的版本号
        int minCode = Integer.parseInt(finalVersion.getMinVersion());
        // Example: installed 10, latest 12, minimum 11 gives a forced prompt; with a minimum of 10
        // the prompt can be dismissed. If the latest is 10 or less, nothing is shown unless
        // isTipsNotUpdate is true.
        if (finalCode > nowCode) {
            //对比强制更新的版本和当前版本的大小，判断是否需要强制更新
            doNewVersionUpdate(minCode > nowCode);
        } else if (isTipsNotUpdate) {
            notNewVersionUpdate();
        }
    }

    /**
     * 已是最新版本时的提示
     */
    private void notNewVersionUpdate() {
        // The title shows the dotted form of the installed code built by getVersionCode.
        StringBuffer sb = new StringBuffer();
        sb.append("当前已是最新版本");
        // 显示对话框
        new AlertDialog.Builder(getActivity())
                .setTitle("当前版本：" + getVersionCode(nowVersion.getVersionCode()))
                .setMessage(sb.toString())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Splits the code into first digit, second digit and the rest. "123" becomes "1.2.3" and
     * "1021" becomes "1.0.21"; a code shorter than two characters makes substring throw.
     */
    private String getVersionCode(String version) {
        StringBuilder sb = new StringBuilder();
        sb.append(version.substring(0, 1)).append(".");
        sb.append(version.substring(1, 2)).append(".");
        sb.append(version.substring(2));
        return sb.toString();
    }

    /**
     * 发现新版本时的更新推送通知
     */
    private void doNewVersionUpdate(final Boolean isCoercive) {
        StringBuffer sb = new StringBuffer();
        // The prompt shows the server's version name, not its numeric code.
        sb.append("最新版本:").append(finalVersion.getName());
        sb.append("，是否更新");
        //自定义提示更新弹出框
        AlertDialog updateDialog = new AlertDialog.Builder(getActivity())
                .setTitle("软件更新")
                .setMessage(sb.toString())
                .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog cannot be dismissed by back or an outside tap; only
                        // its own cancel button stops the download.
                        pd = new ProgressDialog(getActivity());
                        pd.setTitle("正在下载");
                        pd.setMessage("请稍后。。。");
                        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        pd.setCancelable(false);
                        pd.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel both hides the dialog and interrupts the thread; the
                                // thread checks its interrupt flag before each chunk it writes.
                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }

                                if (downThread != null) {
                                    downThread.interrupt();
                                }
                            }
                        });
                        // Called after pd is fully configured, because downFile shows it
                        // immediately.
                        downFile(downURL);
                    }
                }).setNegativeButton(isCoercive ? "必须更新" : "以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isCoercive) {
                    dialog.cancel();
                }
            }
        }).setCancelable(!isCoercive).show();
        // After show(), replacing the negative button's listener stops AlertDialog's automatic
        // dismiss. Together with setCancelable(false), the user can then only choose to update.
        if (isCoercive) {
            // 强制更新：返回键和"必须更新"都不关闭对话框
            updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            });
        }
    }

    /**
     * 下载新版本
     */
    private void downFile(String url) {
        //调用ProgressDialog
        pd.show();

        // Fetches the APK synchronously on its own thread through the app's network service.
        downThread = new Thread() {
            @Override
            public void run() {
                InputStream is = null;
                FileOutputStream os = null;
                try {
                    ResponseBody body = AppNetworkApi.getInstance()
                            .getService(ApiService.class)
                            .downloadApk(url)
                            .execute()
                            .body();
                    if (body != null) {
                        is = body.byteStream();
                        //保存路径的地址.用于保存下载的APK
                        File file = new File(mActivity.getExternalCacheDir(), finalVersion.getVersionCode() + ".apk");
                        os = new FileOutputStream(file);
                        byte[] buf = new byte[1024];
                        int numRead = 0;
                        // Copies in 1 KB chunks. An interrupt returns without writing the current
                        // chunk and skips downFinish, but finally still closes both streams.
                        while ((numRead = is.read(buf)) != -1) {
                            // 取消下载时不执行安装
                            if (isInterrupted()) {
                                return;
                            }
                            os.write(buf, 0, numRead);
                        }
                    }
                    //下载完成执行安装
                    downFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Output closes before input; both calls are null-tolerant because either
                    // stream may never have been opened.
                    autoClose(os);
                    autoClose(is);
                }
            }
        };
        downThread.start();
    }

    /**
     * 关闭流
     *
     * @param object
     */
    private static void autoClose(Closeable object) {
        // Close failures are swallowed so that cleanup in a finally block cannot throw.
        if (object != null) {
            try {
                object.close();
            } catch (IOException e) {

            }
        }
    }

    /**
     * 下载完成时进行的操作
     */
    private void downFinish() {
        // Posts DOWN_FINISH so that installation and dialog handling run on the handler's thread
        // rather than the download thread.
        new Thread() {
            @Override
            public void run() {
                Message msg = myHandler.obtainMessage();
                msg.what = DOWN_FINISH;
                myHandler.sendMessage(msg);
            }
        }.start();
    }

    //安装
    public void installApk() {
        Intent mainIntent = new Intent(Intent.ACTION_VIEW);
        String name = mActivity.getString(R.string.app_name);
        File apkfile = new File(mActivity.getExternalCacheDir(), finalVersion.getVersionCode() + ".apk");
        // A package that fails verification is deleted, so the next attempt must download it
        // again.
        if (!hasSameSigner(apkfile)) {
            apkfile.delete();
            Toast.makeText(mActivity, "安装包校验失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri mUri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(mActivity.getApplicationContext(), "com.jalvilio.wkApp.provider", apkfile);
            mainIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 给目标应用一个临时授权
        } else {
            mUri = Uri.fromFile(apkfile);
        }
        mainIntent.setDataAndType(mUri, "application/vnd.android.package-archive");
        // Needed because the intent may be started outside a normal task stack for the installer.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(mainIntent);
    }

    private Activity getActivity() {
        return mActivity;
    }

    /**
     * 校验安装包与当前应用的包名及签名一致
     */
    private boolean hasSameSigner(File apkFile) {
        PackageManager pm = mActivity.getPackageManager();
        String ownPackage = mActivity.getPackageName();
        try {
            // GET_SIGNATURES fills the signatures arrays that are compared below, for both the
            // archive and the installed app.
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(ownPackage, PackageManager.GET_SIGNATURES);
            // A null archive means the file could not be parsed as a package; a different package
            // name is rejected even before signatures are checked.
            if (archive == null || installed == null || !ownPackage.equals(archive.packageName)) {
                return false;
            }
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Set equality ignores order and duplicates: archive {A, B} matches installed {B, A},
            // but {A} does not match {A, B}.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static class MyHandler extends Handler {
        private UpdateHelper mUpdateHelper;

        private MyHandler(UpdateHelper updateHelper) {
            mUpdateHelper = updateHelper;
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the Looper the handler was created on, so the dialogs and toasts here touch
            // the UI from that thread.
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_VERSION_INFO:
                    // A screen closed or rotated meanwhile gets no dialog; a recreated MainActivity checks again.
                    if (mUpdateHelper.mActivity.isFinishing() || mUpdateHelper.mActivity.isDestroyed()) {
                        break;
                    }
                    // "ok" means finalVersion was set; any other value is an error text shown
                    // directly as a toast.
                    String mess = msg.getData().getString("mess");
                    if ("ok".equals(mess)) {
                        //更新动作
                        mUpdateHelper.updateVersion();
                    } else {
                        Toast.makeText(mUpdateHelper.mActivity, mess, Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                case DOWN_FINISH:
                    // Hides the progress spinner before handing the file to installApk.
                    mUpdateHelper.pd.cancel();
                    mUpdateHelper.installApk();
                    break;
            }
        }
    }
}
