/*
 * Lists videos for one of four page types passed to newInstance, acting as the view for
 * VideoListFragPresenter. The type is read from the arguments and decides in initView whether the
 * category bar is shown. It is then handed to the presenter, which is also asked for categories
 * only for TYPE_MY. The presenter reports back through the IVideoListFragView methods, including
 * setVideoClassify to build the category rows and setPayResult after a purchase. Refresh,
 * load-more and item clicks come from the SwipeMenuListView, and tapping an item opens
 * VideoDetailActivity.
 */
package com.jalvilio.wkApp.frag;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoClassify;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.iview.IVideoListFragView;
import com.jalvilio.wkApp.presenter.VideoListFragPresenter;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.ui.video.VideoDetailActivity;
import com.jalvilio.wkApp.view.XListView;

import java.util.List;

public class VideoListFragment extends BaseOldFragment implements IVideoListFragView, XListView.IXListViewListener,AdapterView.OnItemClickListener {
    private View view;

    private int selected = -1;//标记选中状态
    /**
     * Unlike the home fragment these are instance fields, so each new instance starts at 0.
     */
    private int classifyId;
    private int classifyViewId;
    /**
     * One of the TYPE_ constants; with no arguments it stays 0 (TYPE_HOME), and getInt also gives
     * 0 for an absent key.
     */
    private int type;//页面类型

    public static final int TYPE_HOME = 0;//主页
    public static final int TYPE_MY = 1;//我的视频
    public static final int TYPE_COLLECT = 2;//收藏视频
    public static final int TYPE_BUY = 3;//商城购买视频

    private VideoListFragPresenter presenter;

    private SwipeMenuListView video_lv;
    private TextView video_null_tv;

    private boolean isLoad;

    /**
     * Container for the category rows; visible only for TYPE_MY.
     */
    private LinearLayout classifyView;
    private List<VideoClassify> classifies;
    private View[] classifyLayoutViews;

    /**
     * Stores type under "type", the key onCreateView reads back.
     */
    public static VideoListFragment newInstance(int type) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_video_list,container,false);
        if (getActivity() instanceof VideoListFragListener) {
            listener = (VideoListFragListener) getActivity();
        }
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getInt("type");
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VideoListFragPresenter(this,getActivity());
        presenter.setListview(video_lv);
        // Only the TYPE_MY page loads categories; for other types the presenter's classify ID is
        // never set here.
        if (type == TYPE_MY){//类型为自己的
            presenter.getVideoClassify();
            // classifyId is 0 (all classes) until this fragment's setVideoClassify sets the first ID.
            presenter.setClassifyId(classifyId);
        }
        // The type is set before the first refresh so that refresh already carries it.
        presenter.setType(type);
        onRefresh();
    }

    @Override
    public void initView() {
        classifyView = (LinearLayout)view.findViewById(R.id.video_classify_view);
        if (type == TYPE_MY) {
            classifyView.setVisibility(View.VISIBLE);
        } else {
            classifyView.setVisibility(View.GONE);
        }
        video_lv = view.findViewById(R.id.video_lv);
        video_lv.setRefreshTime("刚刚");
        video_null_tv = view.findViewById(R.id.video_null_tv);
        changeHideSize();
    }

    /**
     * Halves the top compound drawable of the empty-state text; a 96x96 icon becomes 48x48. The
     * layout must give that text view a top drawable.
     */
    public void changeHideSize(){
        Drawable[] drawables = video_null_tv.getCompoundDrawables();
        drawables[1].setBounds(0,0,drawables[1].getIntrinsicWidth()/2,drawables[1].getIntrinsicHeight()/2);
        video_null_tv.setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);
    }

    @Override
    public void update() {
        super.update();
        if (presenter != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        presenter.resetPage();
        presenter.updateData();
    }

    /**
     * isLoad blocks a second load-more until finishLoad clears it.
     */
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

    @Override
    public void resetLoadEnd() {
        video_lv.setPullLoadEnable(true);
    }

    /**
     * endLoad turns off pull-to-load-more and hides the host's wait indicator; resetLoadEnd turns
     * it back on.
     */
    @Override
    public void endLoad() {
        video_lv.setPullLoadEnable(false);
        hideWait();
    }

    private void showToast(String msg){
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Position 0 is the header, so position i reads presenter index i - 1; position 1 gives the
     * first video.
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
        // With CLEAR_TOP, the activities above an existing VideoDetailActivity in the task are
        // cleared before it is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);//启动界面
    }

    /**
     * A ret of "1" refreshes the list and then shows the message; any other ret only shows the
     * message, and a null result shows the network toast.
     */
    @Override
    public void setPayResult(VerificationModel result) {
        if (result != null) {
            if (result.getRet().equals("1")) {//支付视频成功
                onRefresh();
                showToast(result.getMsg());
            } else {//支付视频异常
                showToast(result.getMsg());
            }
        } else {
            showToast("请检查网络");
        }
    }

    /**
     * Same flow as the home fragment: one row per category with its index as view id, the first
     * category selected, its ID passed to the presenter, then a refresh. A null list shows a
     * network toast.
     */
    @Override
    public void setVideoClassify(List<VideoClassify> classifies) {
        if (classifies == null){
            showToast("请检查网络");
            return;
        }
        this.classifies = classifies;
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
            classifyNameTxt.setText(classifyName == null ? "" : classifyName);
            // "this." is needed because the loop's local classifyView hides the field of the same
            // name.
            this.classifyView.addView(classifyView);
            classifyLayoutViews[i] = linearLayout;
        }
        classifyViewId = 0;
        classifyId = this.classifies.get(classifyViewId).getID();
        changeClassifySelected(classifyViewId);
        presenter.setClassifyId(classifyId);
        onRefresh();
    }

    /**
     * Clears selection on every row, then selects the row at id if in range; with 2 rows, id 2
     * selects none.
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
     * The row's view id equals its index in classifies, so the lookup returns the category shown
     * on that row.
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
    public interface VideoListFragListener {
        /**
         * Host activity callbacks; listener stays null unless the activity implements this, so
         * callers check it first.
         */
        void showWait();
        void hideWait();
    }
    private VideoListFragListener listener;
}
