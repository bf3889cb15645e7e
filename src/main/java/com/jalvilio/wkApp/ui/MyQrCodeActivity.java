/*
 * Shows the user's name, avatar and up to two saved pictures in a ViewPager. The picture paths are
 * kept in the "myQrCode" ModelShare store under the keys "pic1" and "pic2". The add button opens
 * PhotoActivity with a limit of two images and the current selection. The returned list replaces
 * the images, is saved back with "" for any empty slot, and updateViewPager then builds one
 * Glide-loaded ImageView per non-empty path and hands the views to PhotoPagerAdapter.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bradazo.adapter.PhotoPagerAdapter;
import com.bradazo.ui.PhotoActivity;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.model.ModelShare;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码
 */
public class MyQrCodeActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise the photo picker's result.
     */
    private static final int REQUEST_PHOTO = 1;

    private Toolbar mToolbar;
    private TextView tvAdd;
    private TextView tvName;
    private CircleImageView circleImageView;
    private ViewPager viewPager;
    private PhotoPagerAdapter mPagerAdapter;
    /**
     * Picture paths in slot order, pic1 first; it holds at most two, matching the picker's
     * maxSize.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Pager pages built from images; the list is cleared only in onActivityResult before it is
     * rebuilt.
     */
    private List<ImageView> views = new ArrayList<>();

    private String tableName = "myQrCode";//二维码
    private ModelShare imagesModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        initView();
        addListener();

        ActivityList.addActivity(this);//加入管理器
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        StatusBarUtil.setViewsPadding(mToolbar);
        tvAdd = (TextView) findViewById(R.id.tv_myqrcode_add);
        tvName = (TextView) findViewById(R.id.tv_myqrcode_name);
        circleImageView = (CircleImageView) findViewById(R.id.avatar);
        viewPager = (ViewPager) findViewById(R.id.vp_myqrcode_imgs);

        mPagerAdapter = new PhotoPagerAdapter();
        // With only two possible pages, a limit of 2 keeps every page alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mPagerAdapter);

        AppUser user = UserLocal.getInstance().getUser();
        tvName.setText(user.getName());
        // The avatar URL is a fixed base address followed by the user's stored head path.
        Glide.with(this).load("http://www.app-host.example/" + user.getHeadPath()).into(circleImageView);

        initData();
    }

    private void initData() {

        imagesModel = new ModelShare(MyQrCodeActivity.this, tableName);
        images.clear();
        // Keys that were never saved come back null, and TextUtils.isEmpty skips null and ""
        // alike, so empty slots add nothing.
        Map<String, Object> map = imagesModel.getData();
        String image1 = (String) map.get("pic1");
        String image2 = (String) map.get("pic2");
        if (!TextUtils.isEmpty(image1)) {
            images.add(image1);
        }
        if (!TextUtils.isEmpty(image2)) {
            images.add(image2);
        }

        updateViewPager();
    }


    public void addListener() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoChoose();
            }
        });

        mToolbar.setNavigationOnClickListener(v -> finish());


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only runs when the picker returned an Intent; a null Intent leaves the images and the
        // store unchanged.
        if (requestCode == REQUEST_PHOTO && data != null) {
            views.clear();
            ArrayList<String> s = data.getStringArrayListExtra("imageList");
            // A result without "imageList" is treated as an empty selection, which clears both
            // saved slots.
            if (s == null) {
                s = new ArrayList<>();
            }

            images.clear();
            images.addAll(s);

            Map<String, Object> map = new HashMap<>();

            // An IndexOutOfBoundsException leaves the slot as "". For example, one returned image
            // gives pic1 set to that path and pic2 set to "".
            String pic1 = "";
            try {
                pic1 = images.get(0);
            } catch (IndexOutOfBoundsException e) {
            }

            String pic2 = "";
            try {
                pic2 = images.get(1);
            } catch (IndexOutOfBoundsException e) {
            }

            map.put("pic1", pic1);
            map.put("pic2", pic2);
            // Overwrites both keys, so an earlier second picture is removed when only one image is
            // returned.
            imagesModel.setData(map);

            updateViewPager();
        }
    }

    /**
     * 选择图片
     */
    private void openPhotoChoose() {
        Intent intent = new Intent(this, PhotoActivity.class);
        // The limit of two matches the two storage slots, pic1 and pic2.
        intent.putExtra("maxSize", 2);

        // Passes the current pictures so the picker opens with them already selected.
        if (images != null && images.size() > 0) {
            intent.putStringArrayListExtra("imageList", images);
        }
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    /**
     * 更新图片
     */
    private void updateViewPager() {
        for (String url : images) {
            // Skips the "" entries that the empty-slot handling can produce.
            if (!"".equals(url) && url != null) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(this).load(url).into(imageView);
                views.add(imageView);
            }
        }
        mPagerAdapter.updateList(views);
    }


}
