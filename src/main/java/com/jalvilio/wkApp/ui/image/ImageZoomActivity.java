package com.jalvilio.wkApp.ui.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilio.common.ui.view.photo.PhotoView;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.databinding.ActZoomBinding;
import com.ralvotro.multiphotopicker.model.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the local images being prepared for upload ("image_list", opened at
 * "current_img_position"). The delete button drops the image shown; leaving returns the images
 * that remain as "list" with RESULT_OK.
 */
public class ImageZoomActivity extends BaseActivity {

    private ActZoomBinding mBinding;
    private final List<ImageItem> mDataList = new ArrayList<>();
    private MyPageAdapter adapter;
    private int currentPosition;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActZoomBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Serializable extra = getIntent().getSerializableExtra("image_list");
        if (extra instanceof List) {
            mDataList.addAll((List<ImageItem>) extra);
        }
        currentPosition = getIntent().getIntExtra("current_img_position", 0);
        initView();
    }

    private void initView() {
        mBinding.photoBtExit.setOnClickListener(v -> finishWithResult());
        mBinding.photoBtDel.setOnClickListener(v -> deleteCurrent());

        adapter = new MyPageAdapter();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        mBinding.viewpager.setAdapter(adapter);
        if (currentPosition >= 0 && currentPosition < mDataList.size()) {
            mBinding.viewpager.setCurrentItem(currentPosition);
        } else {
            currentPosition = 0;
        }
    }

    private void deleteCurrent() {
        if (mDataList.isEmpty()) {
            finishWithResult();
            return;
        }
        mDataList.remove(currentPosition);
        if (mDataList.isEmpty()) {
            // nothing left to show
            finishWithResult();
            return;
        }
        if (currentPosition >= mDataList.size()) {
            currentPosition = mDataList.size() - 1;
        }
        adapter.notifyDataSetChanged();
        mBinding.viewpager.setCurrentItem(currentPosition, false);
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("list", new ArrayList<>(mDataList));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    class MyPageAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = new PhotoView(ImageZoomActivity.this);
            view.enable();
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageItem item = mDataList.get(position);
            Glide.with(ImageZoomActivity.this)
                    .load(item.sourcePath)
                    .apply(new RequestOptions().fitCenter().placeholder(R.drawable.loadimg).error(R.drawable.error))
                    .into(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // rebuild every page after a delete
            return POSITION_NONE;
        }
    }
}
