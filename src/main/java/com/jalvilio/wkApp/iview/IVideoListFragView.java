/*
 * Has the same refresh, wait, empty-state and load-end callbacks as the video home contract but no
 * header setup, and adds the VideoClassify list and a payment outcome as a VerificationModel.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoClassify;

import java.util.List;

public interface IVideoListFragView extends IView {

    void finishRefresh();

    void showWait();

    void hideWait();

    void resetLoadEnd();

    void endLoad();

    void finishLoad();

    void hideNull();

    void showNull();

    void setVideoClassify(List<VideoClassify> arrayList);

    void setPayResult(VerificationModel model);
}
