/*
 * Shows the title and description text of one video chapter. The chapter comes from the fragment
 * arguments under "VideoChapter" or, when update is called, from the activity's getChange. Both
 * paths run initView to find the two text views and then initData to fill them. A null chapter
 * leaves the views unchanged.
 */
package com.jalvilio.wkApp.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.listener.ChangeContentListener3;

public class VideoDetailIntroFragment extends BaseOldFragment {

    private TextView detail_title_tv;
    private TextView detail_intro_tv;
    private View view;
    private ChangeContentListener3 changeContentListener;//监听器

    private VideoChapter videoDetail;

    public static VideoDetailIntroFragment newInstance(VideoChapter videoDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoChapter", videoDetail);
        VideoDetailIntroFragment fragmentInfo = new VideoDetailIntroFragment();
        fragmentInfo.setArguments(bundle);
        return fragmentInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept so that initView can find its children later, in
        // onActivityCreated.
        view = inflater.inflate(R.layout.frag_video_detail_intro, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            videoDetail = bundle.getParcelable("VideoChapter");
        }
        if (getActivity() instanceof ChangeContentListener3) {
            changeContentListener = (ChangeContentListener3) getActivity();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        if (videoDetail == null) return;
        detail_title_tv.setText(videoDetail.getTitile());
        detail_intro_tv.setText(videoDetail.getDescript());
    }

    private void initView() {
        detail_title_tv = (TextView) view.findViewById(R.id.detail_title_tv);
        detail_intro_tv = (TextView) view.findViewById(R.id.detail_intro_tv);
    }


    @Override
    public void update() {
        // Reads from the listener set in onCreateView.
        Object content = changeContentListener.getChange();
        // Content that is not a VideoChapter, including null, is ignored.
        if (content instanceof VideoChapter) {
            videoDetail = (VideoChapter) content;
            // With no view yet, this inflates one with no parent so that both text views exist
            // before initData sets them.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.frag_video_detail_intro, null);
                initView();
            }
            initData();
        }
    }
}
