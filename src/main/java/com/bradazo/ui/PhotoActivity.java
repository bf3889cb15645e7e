/*
 * Photo picker screen that shows a folder list and a photo grid fed by PhotoViewModel LiveData,
 * lets the user select up to a maximum number of photos or take a new one, and returns the
 * selected paths as its result. onCreate reads options from the launching intent, wires both
 * adapters, starts observing the view model, then loads photos once camera and storage permissions
 * are held. A camera shot is written to an app-specific file whose path survives recreation
 * through saved state. On return, that file gets location data and an optional watermark, is added
 * to the media store, is appended to the selection and is sent back at once. The selection count
 * mirrored from the view model blocks further selections and captures once it equals the maximum.
 */
package com.bradazo.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradazo.PhotoConstant;
import com.bradazo.PhotoViewModel;
import com.bradazo.adapter.FolderAdapter;
import com.bradazo.adapter.PhotosAdapter;
import com.bradazo.bean.PhotoFolderInfo;
import com.bradazo.bean.PhotoInfo;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.databinding.ActivityPhotoBinding;
import com.jalvilio.wkApp.helper.ImageHelper;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.PicUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PhotoActivity extends BaseBVActivity<ActivityPhotoBinding, PhotoViewModel>
        implements View.OnClickListener,
        FolderAdapter.OnFolderClickListener,
        PhotosAdapter.OnImagesClickListener,
        EasyPermissions.PermissionCallbacks,
        PhotoViewFragment.OnPhotoSelectListener {

    private static final String TAG = "PhotoActivity";
    /**
     * Request code for the camera intent, matched again in onActivityResult.
     */
    private static final int TAKE_PICTURE = 1;
    private PhotosAdapter photoAdapter;
    private FolderAdapter folderAdapter;
    private PhotoViewFragment photoViewFragment;
    private final int PERMISSION_CAMERA_STORAGE = 2;
    private boolean isShowPhotoView = false;
    //文件路径
    private String filePath;
    /**
     * Paths the caller had already chosen, passed in as imageList and handed to the view model's
     * getPhoto when photos load.
     */
    private List<String> selectedPhotos;
    /**
     * Compared for equality with the view model's max size in openCamera and onSelectPhoto to
     * refuse further picks.
     */
    private int mCount = 0;//==getValue(selectCount)

    /**
     * Coordinates written into a captured JPEG; both default to 0 when the extras are absent.
     */
    private double lat, lng;
    private boolean isOpenWatermark=false ;//水印
    private String address="";

    /**
     * When set, the camera opens right away on first creation, and a cancelled or failed capture
     * closes the screen.
     */
    private boolean isForceImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            isOpenWatermark = intent.getBooleanExtra("IsOpenWatermark", false);
            isForceImage = intent.getBooleanExtra("IsForceImage", false);
            // The camera is launched only when savedInstanceState is null, so recreating the
            // activity while the camera is open does not start a second capture.
            if (isForceImage && savedInstanceState == null) {
                openCamera();
            }
            lat = intent.getDoubleExtra("lat", 0D);
            lng = intent.getDoubleExtra("lng", 0D);
            // getStringExtra returns null when the extra is missing, which replaces the ""
            // default; the value is used only as watermark text.
            address = intent.getStringExtra("address");
            selectedPhotos = intent.getStringArrayListExtra("imageList");
            int maxSize = intent.getIntExtra("maxSize", PhotoConstant.MAX_IMAGE_LENGTH);
            mViewModel.setMaxSize(maxSize);
        }
        // Guarantees a non-null list for the log line and for getPhoto.
        if (selectedPhotos == null) {
            selectedPhotos = new ArrayList<>();
        }
        LogUtil.d("AddPicActivity", "PhotoActivity: selectedPhotos.size="+selectedPhotos.size()+" viewModel.MaxSize="+mViewModel.getMaxSize());
        initView();
        addListener();
        observerData();
        // From API 23 on, permissions are granted at runtime and the load waits for them; earlier
        // versions hold them from install, so photos load directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogUtil.d("AddPicActivity", "PhotoActivity: SDK_INT>=23");
            requestPermission();
        } else {
            mViewModel.getPhoto(selectedPhotos);
        }
    }


    @Override
    protected Class<PhotoViewModel> getViewModelClass() {
        return PhotoViewModel.class;
    }

    private void initView() {
        StatusBarUtil.setViewsPadding(mBinding.topBar);
        photoAdapter = new PhotosAdapter(this);
        photoAdapter.setListener(this);
        // The layout manager is set before the adapter because PhotosAdapter reads it in
        // onAttachedToRecyclerView to adjust the span count; without a manager it would skip that
        // step.
        mBinding.rvPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvPhotoList.setAdapter(photoAdapter);

        folderAdapter = new FolderAdapter(this);
        folderAdapter.setListener(this);
        mBinding.rvPhotoFolderList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPhotoFolderList.setAdapter(folderAdapter);
    }

    private void addListener() {
        mBinding.ivPhotoBack.setOnClickListener(this);
        mBinding.btnPhotoSend.setOnClickListener(this);
        mBinding.btnPhotoPreview.setOnClickListener(this);
        mBinding.tvPhotoFolder.setOnClickListener(this);
    }

    private void observerData() {
        mViewModel.currentFolder.observe(this, new Observer<PhotoFolderInfo>() {
            @Override
            public void onChanged(@Nullable PhotoFolderInfo photoFolderInfo) {
                if (photoFolderInfo == null) return;

                // Choosing a folder closes the folder panel and replaces the grid's photos with
                // that folder's photos.
                if (mBinding.llFolderContent.getVisibility() == View.VISIBLE) {
                    mBinding.llFolderContent.setVisibility(View.INVISIBLE);
                }
                photoAdapter.updateList(photoFolderInfo.getPhotos());

                mBinding.tvPhotoFolder.setText(photoFolderInfo.getFolderName());
            }
        });

        mViewModel.photos.observe(this, new Observer<List<PhotoFolderInfo>>() {
            @Override
            public void onChanged(@Nullable List<PhotoFolderInfo> photoFolderInfos) {
                folderAdapter.updateList(photoFolderInfos);
            }
        });

        mViewModel.selectCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                if (count == null) return;
                LogUtil.d("AddPicActivity", "PhotoActivity: ViewModel.selectCount="+count);
                PhotoActivity.this.mCount = count;
                // The send label shows the count and the maximum, e.g. a count of 2 with a maximum
                // of 9 appends "(2/9)"; a count of 0 shows the plain label.
                mBinding.btnPhotoSend.setText(count == 0 ? "发送" : "发送(" + count + "/" + mViewModel.getMaxSize() + ")");
            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_photo_folder) {
            // Toggles the folder panel between visible and invisible.
            mBinding.llFolderContent.setVisibility(mBinding.llFolderContent.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.iv_photo_back) {
            onBackClick();
        } else if (id == R.id.btn_photo_send) {
            sendPhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // filePath is saved because the activity may be destroyed while the camera app is in
        // front; onActivityResult needs the path to find the captured file.
        outState.putString("filePath", filePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A path that is already set is kept, and the saved value is used only when the field is
        // empty.
        if (TextUtils.isEmpty(filePath)) {
            filePath = savedInstanceState.getString("filePath");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful TAKE_PICTURE result is processed; any other result code closes the
        // screen when isForceImage is set.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                //写入经纬度
                PicUtil picUtil = new PicUtil();
                String absoluteFile = filePath;
                // Location is written into the file first, before any watermark pass rewrites it.
                picUtil.writeLatLonIntoJpeg(absoluteFile, lat, lng);
                //刷新相册
                File file = new File(absoluteFile);
                try {
                    //判断是否需要添加水印
                   if (isOpenWatermark) {
                       try {
                           //使用FileProvider管理获取uri
                           Uri uri;
                           // On N and later a FileProvider content URI is used, and on earlier
                           // versions a plain file URI.
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                               uri = FileProvider.getUriForFile(PhotoActivity.this, "com.jalvilio.wkApp.provider", file);
                           } else {
                               uri = Uri.fromFile(file);
                           }
                           Bitmap bitmap;
                           // On Q and later the bitmap is decoded through the content resolver
                           // from the URI; on earlier versions it is decoded straight from the
                           // path.
                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                               bitmap=MediaStore.Images.Media.getBitmap(getContentResolver(),uri);
                           }else {
                               bitmap = BitmapFactory.decodeFile(absoluteFile);
                           }
                           // If decoding yields null, the file stays as captured and is still
                           // inserted into the gallery and sent.
                           if (bitmap != null) {
                               // Three ImageHelper passes, each returning the bitmap the next pass
                               // uses: a filled rectangle, the current time formatted as
                               // yyyy-MM-dd HH:mm, then the address, both texts in red.
                               bitmap=ImageHelper.drawRectToBitmap(this, bitmap, 0xaaffffff, 300);
                               bitmap=ImageHelper.drawTextToLeftBottom(this, bitmap, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), 16, R.color.red, 20, 50);
                               bitmap=ImageHelper.drawTextToLeftBottom(this, bitmap, address, 16, R.color.red, 20, 16);
                               //保存文件到指定路径
                               FileOutputStream out = new FileOutputStream(absoluteFile);
                               //压缩bitmap至out输出流
                               bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                               // The watermarked bitmap has overwritten the captured file at the
                               // same path as a JPEG at quality 80.
                               out.flush();
                               out.close();
                           }
                       } catch (Exception e) {
                           throw e;
                       }
                   }
                    // The file is inserted into the media store and a scan broadcast is sent for
                    // it, so it appears in the device gallery.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(),  null);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(file));
                    sendBroadcast(mediaScanIntent);
                    // The new path joins the selection, and sendPhoto returns the whole selection
                    // and finishes, so a successful capture always ends the picker.
                    mViewModel.addSendList(filePath);
                    sendPhoto();

                } catch (Exception e1) {
                    // Any failure in this block shows a toast with the exception text and skips
                    // the add and send, so the activity stays open.
                    Toast.makeText(PhotoActivity.this, "未处理异常："+e1.toString(), Toast.LENGTH_SHORT).show();
                    e1.printStackTrace();
                }
            }
        } else {
            if (isForceImage) {//强制图片
                finish();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same path as the back icon, closing an open preview
        // before closing the screen.
        onBackClick();
    }

    @Override
    public void onClickFolder(PhotoFolderInfo photoFolderInfo) {
        // Setting currentFolder triggers the observer that fills the grid and closes the folder
        // panel.
        mViewModel.currentFolder.setValue(photoFolderInfo);
    }

    private void openCamera() {
        // Capture is refused once the selection count equals the maximum.
        if (mViewModel.getMaxSize() == mCount) {
            Toast.makeText(this, "最多只能选择" + mViewModel.getMaxSize() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Files go into a "Photo" subfolder of the app's external pictures directory and are named
        // by the current time in milliseconds.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Photo");
        if (!dir.exists()) {
            dir.mkdir();
        }
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = timeStamp + ".jpg";
        File file = new File(dir, imageFileName);
        try {
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            // Any existing file with that name is deleted and an empty one is created for the
            // camera to write into.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // The path is recorded before the camera launches because onActivityResult reads it
            // afterwards.
            filePath = file.getPath();
            Uri outputFileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                outputFileUri = FileProvider.getUriForFile(PhotoActivity.this, "com.jalvilio.wkApp.provider", file);
            } else {
                outputFileUri = Uri.fromFile(file);
            }
            //使用Action跳转到相机进行拍照获取URI进行保存
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            // Lets the camera app write to the URI it was given.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, TAKE_PICTURE);
        } catch (IOException e) {
            // On an IOException the camera is not launched and the error is only printed.
            e.printStackTrace();
        }
    }

    private void openPhotoView(int position) {
        // The adapter position is passed as is, so it still counts the camera tile; commitNow
        // applies the transaction synchronously.
        photoViewFragment = PhotoViewFragment.newInstance(position);
        isShowPhotoView = true;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, photoViewFragment)
                .commitNow();
    }

    private void onBackClick() {
        // While the preview is showing, back hides the fragment instead of finishing the activity.
        if (isShowPhotoView) {
            isShowPhotoView = false;
            getSupportFragmentManager().beginTransaction()
                    .hide(photoViewFragment)
                    .commitNow();
        } else {
            finish();
        }
    }

    @Override
    public void onPhotoClick(int position) {
        // Position 0 is the camera tile in PhotosAdapter.
        if (position == 0) {
            openCamera();
        } else {
            openPhotoView(position);
        }
    }

    @Override
    public void onSelectPhoto(int position,PhotoInfo info) {
        // Unchecking a photo is always allowed; checking a new one is refused when the count
        // already equals the maximum.
        if (!info.getChecked() && mViewModel.getMaxSize() == mCount) {
            Toast.makeText(this, "最多只能选择" + mViewModel.getMaxSize() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        mViewModel.changeSelectedList(info);
        // The non-empty payload makes PhotosAdapter refresh only the selection view of that tile.
        photoAdapter.notifyItemChanged(position, 1);
    }

    //请求相机权限与存储权限
    private void requestPermission() {
        // Camera and both storage permissions are requested together.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // When the permissions are already held, photos load now; otherwise they load in
            // onPermissionsGranted.
            mViewModel.getPhoto(selectedPhotos);
        } else {
            EasyPermissions.requestPermissions(this, "需要相机和存储权限", PERMISSION_CAMERA_STORAGE, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_CAMERA_STORAGE) {
            mViewModel.getPhoto(selectedPhotos);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    @Override
    public void onPhotoSelect(int position) {

        // The preview fragment reports a selection change, which refreshes that tile's selection
        // view the same way as onSelectPhoto.
        photoAdapter.notifyItemChanged(position, 1);
    }

    private void sendPhoto() {
        // The result carries all selected paths as imageList; when the maximum is 1, the first
        // path is also sent as imageCodePath.
        ArrayList<String> sendPics = mViewModel.getSelectedPhoto();
        Intent chooseImageIntent = new Intent();
        chooseImageIntent.putExtra("imageList", sendPics);
        if (1 == mViewModel.getMaxSize() && sendPics.size() > 0) {
            chooseImageIntent.putExtra("imageCodePath", sendPics.get(0));
        }
        setResult(RESULT_OK, chooseImageIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
