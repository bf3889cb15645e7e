/*
 * Loads device images from MediaStore on a background thread and groups them into folders by
 * parent directory name, with an all-images folder first. It posts the folders and the current
 * folder through LiveData. Selected paths live in one list that is kept across queries: getPhoto
 * merges its argument into it and marks matching items checked. changeSelectedList toggles one
 * item, copies its state into the posted folders and posts the new count in selectCount.
 */
package com.bradazo;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import com.bradazo.bean.PhotoFolderInfo;
import com.bradazo.bean.PhotoInfo;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoViewModel extends BaseViewModel {
    public MutableLiveData<List<PhotoFolderInfo>> photos = new MutableLiveData<>();
    public MutableLiveData<PhotoFolderInfo> currentFolder = new MutableLiveData<>();

    public PhotoViewModel(Application application) {
        super(application);
    }

    /**
     * Kept across calls and cleared at the start of each getPhoto query before the results are
     * added.
     */
    private PhotoFolderInfo all = new PhotoFolderInfo("所有图片", new ArrayList<>());

    /**
     * Captured from PhotoConstant when the view model is built; later changes to that static do
     * not reach this field.
     */
    private int maxSize = PhotoConstant.MAX_IMAGE_LENGTH;

    private void setCurrentFolder(PhotoFolderInfo folder) {
        // postValue lets the query thread publish; observers receive the value later on the main
        // thread.
        currentFolder.postValue(folder);
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public PhotoFolderInfo getAll() {

        return all;
    }

    public void getPhoto() {
        getPhoto(new ArrayList<>());
    }

    private static final String TAG = "PhotoViewModel";

    /**
     * Each call starts its own thread, and every run clears and refills the shared all folder, so
     * callers should wait for the posted result before calling again.
     */
    public void getPhoto(List<String> selectPhoto) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri uriExternal;
                String[] projection = {MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.SIZE,
                        MediaStore.Images.ImageColumns.DISPLAY_NAME

                };

                String selection = null;
                String[] selectionArgs = null;

                // Sorting newest modified first makes count 0 the most recently modified image;
                // the 20 KB bound is written into the selection, so selectionArgs stays null.
                final String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc";
                uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // 只查询不小于20KB的图片
                selection = MediaStore.Images.Media.SIZE + " >= 20480";


                Cursor cursor = getApplication().getContentResolver().query(uriExternal, projection, selection, selectionArgs, sortOrder);
                List<PhotoFolderInfo> allFolder = new ArrayList<>();

                // all is added first, so it is always the first folder in the posted list.
                allFolder.add(all);
                all.getPhotos().clear();
                LogUtil.d("AddPicActivity", "PhotoViewModel: start add photo");

                if (cursor != null) {
                    // The index in query order, shared by the same PhotoInfo in both of its
                    // folders; it advances for every row, even one whose path could not be read.
                    int count = 0;
                    while (cursor.moveToNext()) {
                        //new一个图片对象，并把该图片的信息数据存放进图片对象中
                        String path = "";
                        // If the path cannot be read it stays empty, the parent lookup then fails
                        // too, and the image lands in a folder named by the empty string.
                        try {
                            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        } catch (Exception e) {
                            LogUtil.d("AddPicActivity", "获取图片路径出错" + e.toString());
                        }
                        String name = "";
                        try {
                            // Folders are keyed by the directory name alone, so same-named
                            // directories in different places share one folder.
                            name = new File(path).getParentFile().getName();
                        } catch (Exception e) {
                            LogUtil.d("AddPicActivity", "获取图片父路径名出错" + e.toString());
                        }
                        // This one PhotoInfo object is added both to all and to its directory
                        // folder, so a checked flag set on it shows in both.
                        PhotoInfo image = new PhotoInfo(path, count);
                        try {
                            if (selectPhoto.contains(path)) {
                                image.setChecked(true);
                            }
                        } catch (Exception e) {
                            LogUtil.d("AddPicActivity", "变更图片状态出错" + e.toString());
                        }
                        try {
                            all.getPhotos().add(image);
                        } catch (Exception e) {
                            LogUtil.d("AddPicActivity", "添加图片到总文件夹出错" + e.toString());
                        }
                        try {
                            PhotoFolderInfo f = isFolderExist(allFolder, name);
                            if (f == null) {
                                List<PhotoInfo> photoList = new ArrayList<>();
                                photoList.add(image);
                                PhotoFolderInfo folder = new PhotoFolderInfo(name, photoList);
                                allFolder.add(folder);
                            } else {
                                List<PhotoInfo> photos = f.getPhotos();
                                photos.add(image);
                                f.setPhotos(photos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        count++;
                    }

                    LogUtil.d("AddPicActivity", "PhotoViewModel: images.sizes=" + all.getPhotos().size());
                    setCurrentFolder(all);
                    // Nothing is posted when the query returns a null cursor.
                    photos.postValue(allFolder);
                    // Added without duplicates, not replaced, and only when the cursor is non-null.
                    // When the query returns null, nothing is posted at all.
                    for (String p : selectPhoto) {
                        if (!selectedPhoto.contains(p)) {
                            selectedPhoto.add(p);
                        }
                    }
                    selectCount.postValue(selectedPhoto.size());
                    cursor.close();
                }
            }
        }).start();
    }

    private PhotoFolderInfo isFolderExist(List<PhotoFolderInfo> folders, String folder) {
        for (PhotoFolderInfo f : folders) {
            if (f.getFolderName().equals(folder)) {
                return f;
            }
        }
        return null;
    }

    /**
     * These paths are the source of selectCount; getPhoto adds them without duplicates, while
     * changeSelectedList and addSendList append directly.
     */
    private ArrayList<String> selectedPhoto = new ArrayList<>();
    public MutableLiveData<Integer> selectCount = new MutableLiveData<>();


    /**
     * An already checked photo loses its path and an unchecked one gains it; the flag is flipped
     * only after that, then the count is posted and the new state is copied into the folders.
     */
    public void changeSelectedList(PhotoInfo photo) {
        if (photo.getChecked()) {
            if (selectedPhoto.contains(photo.getPath())) {
                selectedPhoto.remove(photo.getPath());
            }
        } else {
            selectedPhoto.add(photo.getPath());
        }
        photo.setChecked(!photo.getChecked());
        selectCount.postValue(selectedPhoto.size());
        updatePhotoState(photo);
    }

    private void updatePhotoState(PhotoInfo sendPhoto) {
        // Works on the last posted list: items that compareTo matches to sendPhoto take its
        // checked state, and the same list is posted again so observers refresh.
        List<PhotoFolderInfo> photoFolderInfoList = photos.getValue();

        if (photoFolderInfoList != null) {
            Iterator<PhotoFolderInfo> iterator = photoFolderInfoList.iterator();
            while (iterator.hasNext()) {
                List<PhotoInfo> datas = iterator.next().getPhotos();
                for (PhotoInfo data : datas) {
                    if (data != null) {
                        if (data.compareTo(sendPhoto)) {
                            data.setChecked(sendPhoto.getChecked());
                        }
                    }
                }
            }
        }
        photos.postValue(photoFolderInfoList);
    }

    /**
     * Appends with no duplicate check and does not post selectCount.
     */
    public void addSendList(String path) {
        selectedPhoto.add(path);
    }

    /**
     * Returns the internal list, so changes a caller makes alter the selection itself.
     */
    public ArrayList<String> getSelectedPhoto() {
        return selectedPhoto;
    }

}
