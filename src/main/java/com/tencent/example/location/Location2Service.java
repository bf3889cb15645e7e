package com.tencent.example.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.AppSettingStorage;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.PassportService;
import com.jalvilio.wkApp.utils.GPSUtil;

import java.util.Date;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 腾讯地图后台定位服务，以前台服务方式运行，定时定位并上传位置。
 *
 * @see TencentLocationManager
 */
public class Location2Service extends Service implements TencentLocationListener {
    private static final String TAG = "TencentLocationService";

    private TencentLocationManager mLocationManager;

    private PowerManager.WakeLock wakeLock = null;                                   //锁屏唤醒
    private NotificationManager notificationManager = null;
    boolean isCreateChannel = false;

    private static final String NOTIFICATION_CHANNEL_NAME = "后台服务";

    private boolean isEnabled = true;

    /**
     * Static so the static getLastAddress and singleLoc can read and write them without a service
     * instance.
     */
    private static Date lastSendTime;
    private static Date lastLocTime;
    private static String lastAddress = "";
    private static double lastLat, lastLng;

    @Override
    public void onCreate() {
        super.onCreate();
        // Calls startForeground first thing in onCreate, so the service is in the foreground
        // before any location work starts.
        startForeground(12123, buildNotification());
        initTencentMap();
        // singleLoc does nothing while this is null, so single fixes only work after onCreate has
        // run.
        _context = getApplicationContext();
    }


    /*******************************************腾讯地图相关方法*******************************************/
    //设置当前坐标类型为 GCJ-02
    private void initTencentMap() {
        // Runtime permissions exist only from API 23. Below that, isEnabled stays true and
        // location starts without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isEnabled = requirePermission();
        }
        if (isEnabled) {
            mLocationManager = TencentLocationManager.getInstance(this);
            mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        }
    }

    /*
     * 检查APP是否已被授予定位权限
     */
    @AfterPermissionGranted(1)
    private boolean requirePermission() {
        String[] oldPermissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        String[] newPermissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        boolean hasPermission = false;
        // From API 29 the check covers only the two location permissions. Older levels also
        // require READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = EasyPermissions.hasPermissions(this, newPermissions);
        } else {
            hasPermission = EasyPermissions.hasPermissions(this, oldPermissions);
        }


        if (hasPermission) {
            Log.i(TAG, "权限OK");
            return true;
        } else {
            Log.e(TAG, "没有定位权限");
        }
        return false;
    }

    //开始定位
    private void starLocation() {
        if (isEnabled) {
            boolean isOpenFight = false;
            boolean isOpenGps = false;

            CompanySet companySet = AppSettingStorage.Companion.get().getCommpanySet();
            if (companySet != null) {
                isOpenFight = companySet.isOpenFight();
                isOpenGps = companySet.isOpenGps();
            }

            TencentLocationRequest request = TencentLocationRequest.create();
            // The interval follows a priority order: scheduling on gives 3 minutes, otherwise GPS
            // on gives 5, otherwise 7. A null company set also gives 7. For example, 5 minutes
            // becomes 300000 ms.
            int delayTimeMinutes = 7;
            if (isOpenFight) {
                delayTimeMinutes = 3;//排班打开了，3分钟更新一次
            } else if (isOpenGps) {
                delayTimeMinutes = 5;//gps打开了，5分钟更新一次
            }
            int delayTimeMillSeconds = delayTimeMinutes * 60 * 1000;
            request.setInterval(delayTimeMillSeconds);
            request.setRequestLevel(1);
            mLocationManager.requestLocationUpdates(request, this); //申请连续定位

            Log.i(TAG, "开始定位");
        } else {
            Log.e(TAG, "不具备定位条件");
        }
    }

    private void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this); //移除定位请求
        }
        String msg = "停止定位";
        // Only the log text changes here. Without privacy consent, removing updates is reported as
        // having no effect.
        if (!TencentLocationManager.getUserAgreePrivacy()) {
            msg = msg + "，由于未获取隐私权限，停止定位未生效";
        }
        Log.i(TAG, msg);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        acquireWakeLock();
        starLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    private void acquireWakeLock() {
        // The lock is created and acquired at most once per service instance. The 10-minute
        // timeout ends it on its own even if onDestroy never runs.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    this.getClass().getCanonicalName());
            if (null != wakeLock) {
                wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            }
        }
    }

    //定位方法。定位之后会回调
    @Override
    public void onLocationChanged(TencentLocation location, int code, String reason) {
        if (location == null) {
            return;
        }
        if (code == TencentLocation.ERROR_OK) {
            lastLocTime = new Date();
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String address = location.getAddress();
            lastAddress = address;
            lastLat = lat;
            lastLng = lng;

            // Uploads at most once per 2 minutes. lastSendTime is set only in onSuccess, so a
            // failed or skipped upload is tried again on the next fix.
            if (lastSendTime == null) {
                //没发送过，发送一次
                uploadLocationInfo(lat, lng, address);
            } else {
                //发送过，如果间隔超过2分钟则发送
                Date now = new Date();
                long gap = now.getTime() - lastSendTime.getTime();
                if (gap > 120 * 1000) {
                    uploadLocationInfo(lat, lng, address);
                }
            }
            String result = new StringBuilder()
                    .append("(纬度=").append(location.getLatitude()).append(",经度=").append(location.getLongitude())
                    .append(",精度=").append(location.getAccuracy()).append("), 来源=").append(location.getProvider())
                    .append(", 地址=").append(location.getAddress()).toString();
            Log.i(TAG, result);
        } else {
            String error = "定位失败 》》》 错误码：" + code + " 错误信息：" + reason;
            Log.e(TAG, error);
        }
    }

    private void uploadLocationInfo(double lat, double lng, String address) {

        // Fixes arrive as GCJ-02 because of setCoordinateType. They are converted to BD-09 before
        // sending.
        double[] latAndLng = GPSUtil.gcj02_To_Bd09(lat, lng);

        AppUser user = UserLocal.getInstance().getUser();
        // With no logged-in user nothing is sent, and lastSendTime stays unchanged.
        if (user == null) {
            return;
        }
        AppNetworkApi.getInstance().getService(PassportService.class)
                .sendLocation(user.getId(), user.getCompanyId(), latAndLng[0], latAndLng[1], address)
                .enqueue(new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        lastSendTime = new Date();
                    }


                });
    }

    @Override
    public void onDestroy() {
        releaseWakeLock();

        Log.e(TAG, "destroy");
        stopLocation();
        super.onDestroy();
    }

    private void releaseWakeLock() {
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * 返回最近一次定位的地址；
     * 如果从未定位或超过3分钟没定位，先发起一次单次定位
     */
    public static String getLastAddress() {
        // 3 minutes is 180000 ms. singleLoc is asynchronous, so this call still returns the
        // previous address. The fresh one is seen by a later call.
        if (lastLocTime == null || (new Date().getTime() - lastLocTime.getTime()) > 3 * 60 * 1000) {
            singleLoc();
        }
        // A fix can leave lastAddress null, and callers receive "" instead.
        if (lastAddress == null) {
            lastAddress = "";
        }
        return lastAddress;
    }

    /**
     * The latitude and longitude (GCJ-02) of the fix whose address getLastAddress returns; 0
     * before any fix.
     */
    public static double getLastLat() {
        return lastLat;
    }

    public static double getLastLng() {
        return lastLng;
    }

    private static Context _context;

    /**
     * 单次定位
     */
    private static void singleLoc() {

        //设置定位监听，拿到定位结果
        if (_context == null) {
            return;
        }
        TencentLocationManager locationManager = TencentLocationManager.getInstance(_context);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(1);
        // The callback runs on the main looper and only updates the static fields when the fix
        // succeeds.
        locationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int code, String reason) {
                if (location != null && code == TencentLocation.ERROR_OK) {
                    Log.i(TAG, "单次定位成功");
                    lastAddress = location.getAddress();
                    lastLat = location.getLatitude();
                    lastLng = location.getLongitude();
                    lastLocTime = new Date();
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    // 创建通知栏
    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        // Notification channels are required from API 26. The channel id is the package name, and
        // isCreateChannel limits creation to once per instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            String CHANNEL_ONE_ID = getPackageName();
            NotificationChannel notificationChannel = null;
            if (!isCreateChannel) {
                notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);//开启通知灯
                notificationChannel.setLightColor(Color.BLUE);//通知灯颜色
                notificationChannel.setShowBadge(true); //显示角标
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("工程师后台服务")
                .setContentText("请保留后台服务")
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        return notification;
    }


}
