/*
 * Full-screen pager for browsing the image URLs passed in the launching intent, starting at a
 * given index. onCreate reads the list and the start position, then initView wires up the toolbar,
 * pager and page listener, builds the adapter and sets the "n of total" title. The adapter creates
 * one zoomable PhotoView per URL up front and starts every Glide load in its constructor, so
 * afterwards pages are only attached and detached. currentPosition is shared between the page
 * listener and the title update. Long-pressing an image saves what is currently drawn into the
 * device gallery.
 */
package com.jalvilio.wkApp.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilio.common.ui.view.photo.PhotoView;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.utils.FileUtils;
import com.jalvilio.wkApp.utils.ImageTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NetImageZoomActivity extends BaseActivity {

	private List<String> mDataList = new ArrayList<>();
	private Toolbar mToolbar;
	private TextView mTitleView;
	private ViewPager pager;
	private MyPageAdapter adapter;
	private int currentPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_net_zoom);
		// A missing extra gives position 0; the adapter reads the list's size in its constructor,
		// so the list extra is expected to be set.
		currentPosition = getIntent().getIntExtra("current_net_img_position", 0);
		mDataList = getIntent().getStringArrayListExtra("net_image_list");
		initView();
	}

	private void initView() {
		mToolbar = findViewById(R.id.toolbar);
		StatusBarUtil.setViewsPadding(mToolbar);
		mTitleView = findViewById(R.id.title);
		pager = findViewById(R.id.viewpager);
		mToolbar.setNavigationOnClickListener(view -> finish());
		pager.addOnPageChangeListener(pageChangeListener);
		adapter = new MyPageAdapter(mDataList);
		pager.setAdapter(adapter);
		pager.setCurrentItem(currentPosition);
		updateTitle(currentPosition);
		showToast("长按图片可以保存到本地");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		currentPosition = 0;
	}

	/**
	 * Only onPageSelected does work: it records the page and refreshes the title.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			currentPosition = position;
			updateTitle(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	/**
	 * Passes the 1-based index and the total to the format string, e.g. position 2 of five URLs
	 * gives 3 and 5.
	 */
	private void updateTitle(int position) {
		mTitleView.setText(getString(R.string.browse_image_title,
				(position + 1), mDataList.size()));
	}

	class MyPageAdapter extends PagerAdapter {
		/**
		 * One view per URL, index-aligned with dataList, so instantiateItem can look views up by
		 * position instead of creating them.
		 */
		private ArrayList<ImageView> mViews = new ArrayList<>();
		private List<String> dataList;

		public MyPageAdapter(List<String> dataList) {
			this.dataList = dataList;
			int size = dataList.size();
			for (int i = 0; i < size; i++) {
				PhotoView view = new PhotoView(NetImageZoomActivity.this);
				view.setOnLongClickListener(view1 -> {
					// Renders the view as it is currently shown, including zoom or a placeholder
					// still on screen, into an RGB_565 bitmap of its exact size, so the saved
					// image is the on-screen pixels rather than the downloaded file.
					Bitmap viewB = Bitmap.createBitmap(view1.getWidth(),view1.getHeight(), Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(viewB);
					view1.draw(canvas);
					String fn = ImageTimeUtils.getRandomName("jpg");
					// insertImage returns the new content URI string, or null on failure; the
					// empty check sends both null and empty to the failure toast.
					String url = MediaStore.Images.Media.insertImage(
							getContentResolver(), viewB, fn, null);
					if(!TextUtils.isEmpty(url)) {
						Uri uri = Uri.parse(url);
						// Broadcasts a media scan for the new entry, then reports the folder path
						// that FileUtils resolves from the URI.
						Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						intent.setData(Uri.parse(url));
						sendBroadcast(intent);
						showToast("成功保存到" + FileUtils.getPath(getApplicationContext(), uri) + "文件夹");
					}else{
						showToast("保存失败");
					}
					// Returning true consumes the long press.
					return true;
				});
				view.enable();
				RequestOptions options = new RequestOptions()
						.fitCenter()
						.placeholder(R.drawable.loadimg)
						.error(R.drawable.error);
				DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
				// The application context keeps these loads independent of the activity lifecycle;
				// each image is fit-centered, with placeholder and error drawables and a
				// cross-fade.
				Glide.with(NetImageZoomActivity.this.getApplicationContext()).load(dataList.get(i)).apply(options).transition(transitionOptions).into(view);
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				mViews.add(view);
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView view = mViews.get(position);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes a view only when the index exists in mViews.
			if (mViews.size() >= position + 1) {
				container.removeView(mViews.get(position));
			}
		}

		@Override
		public int getCount() {
			return dataList == null ? 0 : dataList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager re-instantiate every page on notifyDataSetChanged
			// instead of keeping the old ones.
			return POSITION_NONE;
		}
	}
}
