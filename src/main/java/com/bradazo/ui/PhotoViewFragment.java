package com.bradazo.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bradazo.AnimationUtil;
import com.bradazo.PhotoViewModel;
import com.bradazo.adapter.PhotoPagerAdapter;
import com.bradazo.bean.PhotoFolderInfo;
import com.bradazo.bean.PhotoInfo;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.databinding.FragmentPhotoViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the photos of the view model's current folder. Tapping the check area
 * toggles the selection of the photo being shown, up to maxSize.
 */
public class PhotoViewFragment extends BaseBVFragment<FragmentPhotoViewBinding, PhotoViewModel>
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private static final String TAG = "PhotoViewFragment";
    //存放相片view
    private List<ImageView> imageViews = new ArrayList<>();
    //存放照片
    private List<PhotoInfo> mPhotos = new ArrayList<>();
    //页面适配器
    private PhotoPagerAdapter mPagerAdapter;
    //当前位置
    private int mPosition;

    private OnPhotoSelectListener listener;
    //已选择数量
    private int mSelectCount;
    //最大选择数量
    private int maxSize;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof OnPhotoSelectListener) {
            this.listener = (OnPhotoSelectListener) context;
        }
    }


    /**
     * 创建一个Fragment的实例
     *
     * @param position 照片位置（从1开始）
     */
    public static PhotoViewFragment newInstance(int position) {
        //初始化一个照片展示碎片
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {

        mBinding.vpPhotoLook.addOnPageChangeListener(this);
        mBinding.llPhoto.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        //获取最大数量
        maxSize = mViewModel.getMaxSize();
        //已选数量
        mViewModel.selectCount.observe(this, integer -> {
            Log.d(TAG, "mSelectCount: " + integer);
            mSelectCount = integer;
        });
        //文件夹下的图片
        PhotoFolderInfo photoFolderInfo = mViewModel.currentFolder.getValue();
        if (photoFolderInfo != null)
            mPhotos = photoFolderInfo.getPhotos();
        Log.d(TAG, "initData: " + photoFolderInfo);
        //初始化页面
        initPager();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        //页码从1开始，转为下标
        mPosition = bundle.getInt("position") - 1;
    }

    @Override
    protected Class<PhotoViewModel> getViewModelClass() {
        return PhotoViewModel.class;
    }

    /**
     * -----------加载图片----------
     */
    private void initPager() {
        // One ImageView is built up front for every photo, and the adapter receives the whole
        // list. An empty folder therefore gives an empty pager.
        for (PhotoInfo info : mPhotos) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this)
                    .load(info.getPath())
                    .into(imageView);
            this.imageViews.add(imageView);
        }

        mPagerAdapter = new PhotoPagerAdapter();
        mPagerAdapter.updateList(this.imageViews);
        //设置缓存页面，当前页面的相邻N个页面都会被缓存
        mBinding.vpPhotoLook.setOffscreenPageLimit(3);
        mBinding.vpPhotoLook.setAdapter(mPagerAdapter);
        // Called after setAdapter so the index refers to pages the pager already has.
        mBinding.vpPhotoLook.setCurrentItem(mPosition);

        // Checks for an empty list before reading the current photo's checked state. With no
        // photos the marker shows as unselected.
        if (mPhotos != null && mPhotos.size() > 0) {
            mBinding.vPhotoLook.setSelected(mPhotos.get(mPosition).getChecked());
        } else {
            mBinding.vPhotoLook.setSelected(false);
        }
    }

    /**
     * -----------ViewPager滑动监听----------
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps mPosition on the visible page, so onClick toggles the photo the user is looking
        // at.
        mPosition = i;
        mBinding.vPhotoLook.setSelected(mPhotos.get(mPosition).getChecked());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * -----------处理点击事件----------
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id != R.id.ll_photo) {
            return;
        }
        AnimationUtil.addAnimation(v);
        //位置越界则不处理
        if (mPosition >= mPhotos.size()) {
            return;
            //取得当前需要操作的模型
        }
        final PhotoInfo item = mPhotos.get(mPosition);
        //如果没有达到最上限选择，或者该图片已经选择了，则可以用修改
        if (item.getChecked() || maxSize != mSelectCount) {
            mViewModel.changeSelectedList(item);
            mBinding.vPhotoLook.setSelected(item.getChecked());
            // Reports a 1-based position, matching the convention used by newInstance.
            listener.onPhotoSelect(mPosition + 1);
        } else {
            Toast.makeText(getActivity(), "最多只能选择" + maxSize + "张图片", Toast.LENGTH_SHORT).show();
        }

    }

    public interface OnPhotoSelectListener {
        void onPhotoSelect(int position);
    }


}
