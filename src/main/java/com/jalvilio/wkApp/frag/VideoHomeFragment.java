/*
 * Shows a home list of videos filtered by category, acting as the view for VideoHomeFragPresenter.
 * onActivityCreated creates the presenter, asks it for categories and triggers a first refresh.
 * The presenter answers through the IVideoHomeFragView methods such as setVideoClassify, showNull,
 * finishRefresh and endLoad. setVideoClassify builds one clickable row per category, selects the
 * first and refreshes again with its ID; later clicks map a row's view id back to its list index.
 * Pull-to-refresh, load-more and item clicks come from the SwipeMenuListView, and a tapped item
 * opens VideoDetailActivity with its ID.
 */
package com.jalvilio.wkApp.frag;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoClassify;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.iview.IVideoHomeFragView;
import com.jalvilio.wkApp.presenter.VideoHomeFragPresenter;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.ui.video.VideoDetailActivity;
import com.jalvilio.wkApp.view.XListView;

import java.util.List;

public class VideoHomeFragment extends BaseOldFragment implements IVideoHomeFragView, XListView.IXListViewListener,AdapterView.OnItemClickListener {
    private View view;

    /**
     * These are static, so their values are shared by every instance and outlive this fragment;
     * classifyId is assigned only in setVideoClassify, and a new instance starts with the value
     * the last one stored.
     */
    private static int selected = -1;//标记选中状态
    private static int classifyId;
    private static int classifyViewId;

    private VideoHomeFragPresenter presenter;

    private SwipeMenuListView video_lv;
    private TextView video_null_tv;
    private ImageView home_iv;

    /**
     * Blocks a second load-more request; finishLoad clears it.
     */
    private boolean isLoad;

    private List<VideoClassify> classifies;
    /**
     * Row views indexed like classifies: element i is the row whose view id was set to i.
     */
    private View[] classifyLayoutViews;

    public static VideoHomeFragment newInstance() {
        VideoHomeFragment fragment = new VideoHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_video_home,container,false);
        if (getActivity() instanceof VideoHomeFragListener) {
            listener = (VideoHomeFragListener) getActivity();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets the stored classifyId before this first refresh, so that refresh uses
        // the value left by an earlier instance, or 0 if none; setVideoClassify later replaces it
        // with the first category's ID and refreshes again.
        presenter = new VideoHomeFragPresenter(this,getActivity());
        presenter.setListview(video_lv);
        presenter.getVideoClassify();
        presenter.setClassifyId(classifyId);
        onRefresh();
    }

    @Override
    public void initView() {
        home_iv = view.findViewById(R.id.home_iv);
        video_lv = view.findViewById(R.id.video_lv);
        video_lv.setRefreshTime("刚刚");
        video_null_tv = view.findViewById(R.id.video_null_tv);
        changeHideSize();
    }

    /**
     * Halves the top compound drawable (index 1 in left, top, right, bottom order) of the
     * empty-state text; a 96x96 icon is drawn at 48x48. Re-setting the drawables applies the new
     * bounds, and the layout must give that text view a top drawable.
     */
    public void changeHideSize(){
        Drawable[] drawables = video_null_tv.getCompoundDrawables();
        drawables[1].setBounds(0,0,drawables[1].getIntrinsicWidth()/2,drawables[1].getIntrinsicHeight()/2);
        video_null_tv.setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);
    }

    @Override
    public void initHead() {
        View headlayout = view.findViewById(R.id.title_ll);
        StatusBarUtil.setViewsPadding(headlayout);
    }

    /**
     * The presenter check covers update being called before onActivityCreated has created it.
     */
    @Override
    public void update() {
        super.update();
        if (presenter != null) {
            onRefresh();
        }
    }

    /**
     * Resets the presenter's page before asking it to reload the data.
     */
    @Override
    public void onRefresh() {
        presenter.resetPage();
        presenter.updateData();
    }

    @Override
    public void onLoadMore() {
        if (isLoad){
            return;
        }
        presenter.isLoadMore();
        presenter.loadDataList();
    }

    @Override
    public void addListener() {
        home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.backHome();
                }
            }
        });
        video_null_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        video_lv.setXListViewListener(this);
        video_lv.setOnItemClickListener(this);
    }

    @Override
    public void showWait() {
        if (listener != null) {
            listener.showWait();
        }
    }

    @Override
    public void finishRefresh() {
        video_lv.stopRefresh();
    }

    @Override
    public void finishLoad() {
        video_lv.stopLoadMore();
        isLoad = false;
    }

    @Override
    public void hideWait() {
        if (listener != null) {
            listener.hideWait();
        }
    }

    @Override
    public void showNull() {
        video_null_tv.setVisibility(View.VISIBLE);
        video_lv.setVisibility(View.GONE);
    }

    @Override
    public void hideNull() {
        video_null_tv.setVisibility(View.GONE);
        video_lv.setVisibility(View.VISIBLE);
    }

    /**
     * resetLoadEnd turns pull-to-load-more back on; endLoad turns it off and also hides the host's
     * wait indicator.
     */
    @Override
    public void resetLoadEnd() {
        video_lv.setPullLoadEnable(true);
    }

    @Override
    public void endLoad() {
        video_lv.setPullLoadEnable(false);
        hideWait();
    }

    private void showToast(String msg){
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Position 0 is the list header, so adapter position i maps to presenter index i - 1; tapping
     * position 3 opens the video at index 2. A null result is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0){//排除头部
            return;
        }
        VideoIntro video = presenter.getVideoIntro(i - 1);
        if (video == null){
            return;
        }
        startVideoListAct(video);
    }

    private void startVideoListAct(VideoIntro video) {
        Intent intent = new Intent(getActivity(),VideoDetailActivity.class);//创建意图,要跳转的页面
        intent.putExtra("VideoId",video.getID());
        // With CLEAR_TOP, if a VideoDetailActivity is already in the task, the activities above it
        // are cleared before it is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);//启动界面
    }

    /**
     * A null list shows a network toast and leaves the category bar unchanged. Otherwise each
     * category gets an inflated row added to video_classify_view, with its view id set to its
     * index so ViewLayoutOnClickListener can find the category. The array is reallocated only when
     * the count changes. The first category is then selected, its ID stored and passed to the
     * presenter, and the list refreshed.
     */
    @Override
    public void setVideoClassify(List<VideoClassify> classifies) {
        if (classifies == null){
            showToast("请检查网络");
            return;
        }
        this.classifies = classifies;
        LinearLayout classifyLayout = (LinearLayout)view.findViewById(R.id.video_classify_view);
        if (classifyLayoutViews == null || classifyLayoutViews.length != this.classifies.size()) {
            classifyLayoutViews = new View[this.classifies.size()];
        }
        for (int i = 0; i < this.classifies.size(); i++) {
            View classifyView = LayoutInflater.from(getContext()).inflate(R.layout.video_classify_layout, null);
            LinearLayout linearLayout = (LinearLayout)classifyView.findViewById(R.id.video_classify_view);
            linearLayout.setId(i);
            linearLayout.setOnClickListener(new ViewLayoutOnClickListener());
            TextView classifyNameTxt = (TextView)classifyView.findViewById(R.id.video_classify_name_tv);
            String classifyName = this.classifies.get(i).getName();
            // A null name is shown as empty text.
            classifyNameTxt.setText(classifyName == null ? "" : classifyName);
            classifyLayout.addView(classifyView);
            classifyLayoutViews[i] = linearLayout;
        }
        classifyViewId = 0;
        classifyId = this.classifies.get(0).getID();
        changeClassifySelected(classifyViewId);
        presenter.setClassifyId(classifyId);
        onRefresh();
    }

    /**
     * Clears selection on every row, then selects the row at id if it is in range; with 3 rows, id
     * 3 leaves none selected.
     */
    private void changeClassifySelected(int id){
        for (View classifyView : classifyLayoutViews) {
            classifyView.setSelected(false);
        }
        if (id < classifyLayoutViews.length) {
            classifyLayoutViews[id].setSelected(true);
        }
    }

    /**
     * The clicked row's id is its index in classifies, so classifies.get(viewId) is the category
     * shown on it; the static classifyId is not changed here.
     */
    private class ViewLayoutOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            changeClassifySelected(viewId);
            int clickedClassifyId = classifies.get(viewId).getID();
            presenter.setClassifyId(clickedClassifyId);
            onRefresh();
        }
    }

    /**声明托管类接口*/
    public interface VideoHomeFragListener {
        /**
         * Implemented by the host activity; listener stays null unless the activity implements
         * this, so every call site checks it first.
         */
        void backHome();
        void showWait();
        void hideWait();
    }
    private VideoHomeFragListener listener;
}
