/*
 * Shows a map with one marker per task and a marker for the device's own position. onCreate reads
 * the "addresses" and "tasks" extras, builds name and district lists from the tasks, starts
 * geocoding at index 0 and then asks for one location fix. Each geocode outcome calls addMarker,
 * which advances the shared geoPos and starts the next lookup, so addresses are resolved one after
 * another. Each task marker's title is its list index, which onMarkerClick turns back into a task
 * to open its detail screen. Location permissions are requested through EasyPermissions, which
 * calls initLoc again once they are granted.
 */
package com.tencent.example.vector;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;

import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Marker点标记类
 */
@SuppressWarnings("unused")
public class SimpleMarkerActivity extends AbsActivity implements TencentLocationListener, TencentMap.OnMarkerClickListener {

    /**
     * Set only in initLoc when the permissions are held, so it stays null otherwise.
     */
    private TencentLocationManager mLocationManager; // 定位SDK的核心类


    /**
     * Returns true when no map was found in the layout or the map has been destroyed.
     */
    protected boolean checkMapInvalid() {
        if (null == mTencentMap || mTencentMap.isDestroyed()) {
            return true;
        }
        return false;
    }


    /**
     * 地图对象
     */
    private TencentMap mTencentMap;

    private ImageView navi_user_home_iv;
    private ArrayList<String> names;//姓名
    private ArrayList<String> addresses;//地址
    private ArrayList<String> citys;//区县
    /**
     * Index of the address now being geocoded, shared by addOverlays and addMarker, and also the
     * index into names and tasks for the marker being placed.
     */
    private int geoPos;
    private ArrayList<Task> tasks;

    /**
     * 布局文件
     */
    protected int getLayoutId() {
        return R.layout.activity_map_marker;
    }

    /**
     * Order matters here: initView must fetch the map and the lists before initMap starts
     * geocoding. Subclasses hook in through the two-argument onCreate, which runs last.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView(savedInstanceState);
        initMap();
        initLoc();
        onCreate(savedInstanceState, mTencentMap);
    }

    /**
     * Receives the map found in initView, which is null if the map fragment was missing.
     */
    protected void onCreate(Bundle savedInstanceState, TencentMap map) {

    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initView(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        SupportMapFragment supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.fragment_map);
        if (supportMapFragment != null) {
            mTencentMap = supportMapFragment.getMap();
        }

        navi_user_home_iv = findViewById(R.id.navi_user_home_iv);
        // Addresses come straight from the intent, while names and districts come from tasks, so
        // marker i pairs addresses[i] with citys[i], names[i] and tasks[i].
        addresses = (ArrayList<String>) getIntent().getSerializableExtra("addresses");
        tasks = (ArrayList<Task>) getIntent().getSerializableExtra("tasks");
        getData(tasks);
        navi_user_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to the caller with no data and closes the map.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Rebuilds citys and names in task order and reuses existing lists. A null task list leaves
     * them untouched, which on first use means null, and addOverlays then stops at once.
     */
    private void getData(ArrayList<Task> tasks) {
        if (tasks == null)
            return;
        if (citys == null)
            citys = new ArrayList<>();
        else
            citys.clear();
        if (names == null)
            names = new ArrayList<>();
        else
            names.clear();
        for (Task task : tasks) {
            citys.add(task.getBuyerDistrict());
            names.add(task.getBuyerName());
        }
    }

    private void initMap() {

        // Starts the chain at the first address. Markers appear asynchronously as lookups finish.
        addOverlays(0);

        if (null != mTencentMap) {
            mTencentMap.setOnMarkerClickListener(this);
        }

    }

    private boolean isEnabled = true;


    /**
     * Ends the chain once the index passes the end of either list. With 3 addresses, calls at 0, 1
     * and 2 geocode, and the call at 3 returns.
     */
    private void addOverlays(final int position) {
        if (addresses == null || citys == null || addresses.size() <= position || citys.size() <= position)
            return;
        final String address  = addresses.get(position);
        final String city = citys.get(position);
        // Records the index so that addMarker, run later from the callback, knows which name and
        // title to use.
        geoPos = position;
        startGeocode(address, city, new GeocodeListener() {
            @Override
            public void onSuccess(LatLng latLng) {
                addMarker(latLng);
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.e("腾讯地图", "地址解析错误：" + errorMsg+","+address+","+city);
                // A failed lookup still calls addMarker with null, so this address gets no marker
                // but the chain goes on.
                addMarker(null);
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String title = marker.getTitle();
        // The own-location marker returns false, so this listener does not handle its click.
        if (title.equals("我的位置"))
            return false;
        // Task titles hold the list index as text: a title of "2" opens tasks.get(2).
        int position = Integer.parseInt(title);
        Intent intent = new Intent(this, TaskDetailActivity.class);
        intent.putExtra("taskId",tasks.get(position).getId());
        // If the detail activity is already in the back stack, the activities above it are cleared
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    /**
     * Lets startGeocode pass either a coordinate or an error message back to addOverlays.
     */
    private interface GeocodeListener {
        void onSuccess(LatLng latLng);

        void onFailure(String errorMsg);
    }


    // TencentSearch调用地址解析接口获取地址的经纬度坐标
    private void startGeocode(String addr,String city, final GeocodeListener listener) {
        // Addresses of five characters or fewer are never sent and are reported through
        // onFailure, so the marker chain moves on to the next address.
        if (addr.length() > 5) {
            TencentSearch tencentSearch = new TencentSearch(SimpleMarkerActivity.this);
            // 地址解析请求参数
            Address2GeoParam address2GeoParam = new Address2GeoParam(addr);
            HttpResponseListener httpResponseListener = new HttpResponseListener<BaseObject>() {
                //请求成功后的回调函数，BaseObject的派生类Address2GeoResultObject包含地理编码的结果
                @Override
                public void onSuccess(int i, BaseObject baseObject) {
                    if (baseObject == null) {
                        return;
                    }
                    // The cast relies on address2geo delivering an Address2GeoResultObject for
                    // this request type.
                    Address2GeoResultObject address2GeoResultObject = (Address2GeoResultObject) baseObject;
                    //拿到结果直接返回，这里LatLng是腾讯地图SDK中的类型，方便后续直接显示在地图上
                    listener.onSuccess(address2GeoResultObject.result.latLng);
                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    Log.e("腾讯地图", "地址解析错误：" + s);
                    // Forwarding the error lets the caller's onFailure move the chain on.
                    listener.onFailure(s);
                }
            };
            //地址解析的调用，第一个参数为请求参数，第二个参数为请求回调
            tencentSearch.address2geo(address2GeoParam, httpResponseListener);
        } else {
            listener.onFailure("address too short");
        }
    }

    private void addMarker(LatLng latLng) {
        if (latLng != null) {
            // Copies geoPos before addOverlays increments it below.
            int position = geoPos;

            // The marker icon is rendered from an inflated layout that shows the task's name.
            View markerView = LayoutInflater.from(this).inflate(R.layout.map_overlay, null);
            TextView mapNameTv = markerView.findViewById(R.id.map_name_tv);
            mapNameTv.setText(names.get(position));
            // The title stores the index as text for onMarkerClick to parse back.
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(markerView))
                    .title(position + "")
                    .position(latLng);
            if (null != mTencentMap) {
                mTencentMap.addMarker(markerOptions);
            }
        }

        // The pre-increment moves geoPos to the next address whether or not this one produced a
        // marker. Past the end, addOverlays returns and the chain stops.
        addOverlays(++geoPos);
    }

    /**
     * Uses a fixed drawable and the title that onMarkerClick checks to tell this marker apart from
     * task markers.
     */
    private void addMarkerMe(LatLng latLng) {
        if (latLng != null) {
            // 定位到的位置，这里设置成marker标记
            MarkerOptions makerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.marker_me)))
                    .title("我的位置")
                    .position(latLng);
            if (null != mTencentMap) {
                mTencentMap.addMarker(makerOptions);
            }
        }
    }

    /**
     * 为地图添加定位功能
     */
    @AfterPermissionGranted(1)
    private void initLoc() {

        // Below M the permission check is skipped and isEnabled keeps its default of true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isEnabled = requirePermission();
        }
        if (!isEnabled) {
            Toast.makeText(this, "请给APP开启定位权限", Toast.LENGTH_LONG).show();
        } else {
            // 得到定位管理器的实例
            mLocationManager = TencentLocationManager.getInstance(this);
            // 设置定位坐标系
            mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
            // A single fresh fix is requested, and its result arrives in onLocationChanged on the
            // main looper.
            TencentLocationRequest request = TencentLocationRequest.create();
            // 设置定位请求级别
            request.setRequestLevel(1);

            // 使用requestSingleFreshLocation获取单次定位结果
            mLocationManager.requestSingleFreshLocation(request, this,
                    Looper.getMainLooper());
        }
    }

    //定位回调函数，第一个参数为定位结果，第二个参数为定位错误码

    /**
     * 定位功能
     *
     * @param tencentLocation 定位数据
     * @param i               错误码
     * @param s               info
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A null location is ignored, and so is any result whose error code is not ERROR_OK.
        if (tencentLocation == null)
            return;
        if (i == TencentLocation.ERROR_OK) {
            //如果返回的错误码等于0，则定位请求成功，做后续的操作
            // 定位得到的的纬度
            double latitude = tencentLocation.getLatitude();
            // 定位得到的的经度
            double longitude = tencentLocation.getLongitude();
            // 定位得到的位置信息
            tencentLocation.getAddress();
            Log.e("腾讯地图", "单次定位成功");

            // Built through its fields for the marker, while the camera below uses a separate
            // instance made with the constructor.
            LatLng latLng = new LatLng();
            latLng.latitude = latitude;
            latLng.longitude = longitude;
            addMarkerMe(latLng);
            //移动到定位的位置 latitude, longitude为经纬度
            CameraUpdate cameraSigma =
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,longitude), 12f,
                            0f, 0f));
            // Moves without animation to the fix at zoom 12, and is skipped when no map was found.
            if (null != mTencentMap) {
                mTencentMap.moveCamera(cameraSigma);
            }
        }
    }

    /**
     * Provider status updates are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once every requested permission is granted, EasyPermissions runs initLoc again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private boolean requirePermission() {
        String[] perms;
        // From Q on, only the two location permissions are needed. Earlier versions also need
        // external storage read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        // Without all of them, they are requested, and initLoc shows the toast and skips
        // location until they are granted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            return true;
        } else {
            // Request code 1 matches @AfterPermissionGranted(1) on initLoc, which ties the re-run
            // to this request.
            EasyPermissions.requestPermissions(this, "需要定位权限", 1, perms);
            return false;
        }
    }
}
