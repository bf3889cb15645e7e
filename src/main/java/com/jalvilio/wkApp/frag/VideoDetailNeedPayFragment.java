/*
 * Shows a pay prompt over a background image for a video, with a pay button and a back button that
 * pass their taps to the hosting activity through VideoDetailNeedPayListener. The VideoIntro comes
 * from the arguments in onCreateView or from the activity's getChange in update. onActivityCreated
 * finds the views and wires the clicks. The background image is loaded in initData, which only
 * update calls.
 */
package com.jalvilio.wkApp.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.listener.ChangeContentListener3;

public class VideoDetailNeedPayFragment extends BaseOldFragment implements View.OnClickListener{

    private   ImageView need_pay_bg_iv;
    private   ImageView detail_back_iv;
    private   TextView need_pay_tv;
    private VideoIntro videoIntro;

    private View view;


    /**
     * This is null when the activity does not implement VideoDetailNeedPayListener; both buttons
     * then do nothing.
     */
    private VideoDetailNeedPayListener listener;//监听器

    private ChangeContentListener3 changeContentListener;//监听器



    /**
     * Stores the intro under "VideoIntro", the key that onCreateView reads back.
     */
    public static VideoDetailNeedPayFragment newInstance(VideoIntro videoIntro) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoIntro", videoIntro);
        VideoDetailNeedPayFragment fragmentNeedPay = new VideoDetailNeedPayFragment();
        fragmentNeedPay.setArguments(bundle);
        return fragmentNeedPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_video_play_need_pay, container, false);
        if (getActivity() instanceof ChangeContentListener3) {
            changeContentListener = (ChangeContentListener3) getActivity();
        }
        if (getActivity() instanceof VideoDetailNeedPayListener) {
            listener = (VideoDetailNeedPayListener) getActivity();
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            videoIntro = bundle.getParcelable("VideoIntro");
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because addListener uses the views it finds.
        initView();
        addListener();
    }

    private void addListener() {
        // Both buttons use this fragment's onClick, which tells them apart by view id.
        detail_back_iv.setOnClickListener(this);
        need_pay_tv.setOnClickListener(this);

    }

    private void initView() {
        need_pay_bg_iv = (ImageView) view.findViewById(R.id.need_pay_bg_iv);
        detail_back_iv = (ImageView) view.findViewById(R.id.detail_back_iv);
        need_pay_tv = (TextView) view.findViewById(R.id.need_pay_tv);
    }

    @Override
    public void onClick(View v) {
        // A tap on the pay text asks the activity to show the pay dialog. A tap on the back image
        // asks it to go back home. No other id is handled.
        switch (v.getId()) {
            case R.id.need_pay_tv:
                if (listener != null) {
                    listener.showPayDialog();
                }
                break;
            case R.id.detail_back_iv:
                if (listener != null) {
                    listener.backHome();
                }
                break;
        }
    }

    /**
     * 更新数据
     */
    @Override
    public void update() {
        Object content = changeContentListener.getChange();
        // Only a VideoIntro is accepted; any other content, including null, is ignored.
        if (content instanceof VideoIntro) {
            videoIntro = (VideoIntro) content;
            // With no view yet, this inflates one with no parent so that need_pay_bg_iv exists
            // before Glide loads into it.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.frag_video_play_need_pay, null);
                initView();
            }
            initData();
        }
    }

    private void initData() {
        if(videoIntro==null){
            return;
        }

        String videoBg = videoIntro.getImgPathLink();
        // Glide shows the loadimg drawable until the image from the intro's link arrives, then
        // cross-fades to that image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.loadimg);
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade();
        Glide.with(getContext())
                .load(videoBg)
                .apply(options)
                .transition(transitionOptions)
                .into(need_pay_bg_iv);


    }


    /**
     * The hosting activity implements this to handle the pay and back taps.
     */
    public interface VideoDetailNeedPayListener{
        public void showPayDialog();
        public void backHome();

    }
}
