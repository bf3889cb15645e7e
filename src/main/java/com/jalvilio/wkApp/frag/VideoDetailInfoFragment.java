/*
 * Shows a vertical list of video chapters and passes a tapped chapter to the hosting activity. The
 * chapters come either from the fragment arguments, read in onCreateView, or from the activity's
 * getChange when update is called. Both paths end in initData, which hands the list to the
 * adapter. The activity is cast to VideoDetailInfoListener and ChangeContentListener3 only if it
 * implements them, so either role may be absent. initView must run before initData, because
 * initData uses the adapter that initView creates.
 */
package com.jalvilio.wkApp.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.VideoDetailInfoAdapter;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.listener.ChangeContentListener3;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailInfoFragment extends BaseOldFragment implements OnItemClickListener {
    private RecyclerView video_list;
    private VideoDetailInfoAdapter adapter;
    /**
     * onItemClick reads the clicked chapter from this list by position, not from the adapter.
     */
    private List<VideoChapter> videoDetailLists = null;
    private View view;
    private VideoDetailInfoListener listener;

    /**
     * Stores the chapters under the key "VideoDetails", which onCreateView reads back, so the two
     * keys must match.
     */
    public static VideoDetailInfoFragment newInstance(ArrayList<VideoChapter> VideoDetails) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("VideoDetails", VideoDetails);
        VideoDetailInfoFragment fragmentInfo = new VideoDetailInfoFragment();
        fragmentInfo.setArguments(bundle);
        return fragmentInfo;
    }

    private ChangeContentListener3 changeContentListener;//监听器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.frag_video_detail_info, container, false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            videoDetailLists = bundle.getParcelableArrayList("VideoDetails");
        }
        // Each role is optional: if the activity does not implement it, the field stays null and
        // the calls on it are skipped.
        if (getActivity() instanceof VideoDetailInfoListener) {
            listener = (VideoDetailInfoListener) getActivity();
        }
        if (getActivity() instanceof ChangeContentListener3) {
            changeContentListener = (ChangeContentListener3) getActivity();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView creates the adapter that initData fills, so this order must be kept.
        initView();
        initData();
    }

    private void initData() {
        // A missing list leaves the adapter as created, with no rows. An empty list clears the rows.
        if (videoDetailLists != null) {
            adapter.replaceData(videoDetailLists);
        }

    }

    private void initView() {
        video_list = (RecyclerView) view.findViewById(R.id.video_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        video_list.setLayoutManager(manager);
        adapter = new VideoDetailInfoAdapter(getActivity());
        video_list.setAdapter(adapter);
        // Sends row taps to onItemClick below.
        adapter.setOnItemClickListener(this);

    }


    /**
     * Passes the clicked chapter to the listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position is the row index: tapping the third row gives 2 and selects
        // videoDetailLists.get(2).
        VideoChapter videoChapter = videoDetailLists.get(position);
        if (listener != null) {
            listener.selectVideoChapter(videoChapter);
        }
    }


    /**
     * 更新数据
     */
    @Override
    public void update() {
        // Retries the cast from onCreateView, so a listener is still found if it was not set
        // there; without one there is nothing to read and update returns.
        if (changeContentListener == null && getActivity() instanceof ChangeContentListener3) {
            changeContentListener = (ChangeContentListener3) getActivity();
        }
        if (changeContentListener == null) {
            return;
        }
        Object content = changeContentListener.getChange();
        if (content != null) {
            // Any non-null content is taken as the chapter list.
            VideoDetailInfoFragment.this.videoDetailLists = (List<VideoChapter>) content;
            // If no view was inflated, this builds one with no parent so that initView and
            // initData have views to bind; this code does not attach it to any container.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.frag_video_detail_info, null);
                initView();
            }
            initData();
        }
    }

    /**
     * The hosting activity implements this to receive the chapter picked in the list.
     */
    public  interface VideoDetailInfoListener{
        public void selectVideoChapter(VideoChapter videoChapter);
    }

}
