/*
 * Screen contract extending IView for a refreshable, paged screen with header setup, wait,
 * empty-state and load-end callbacks, plus the VideoClassify list to show.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.VideoClassify;

import java.util.List;

public interface IVideoHomeFragView extends IView {

    void initHead();

    void finishRefresh();

    void showWait();

    void hideWait();

    void resetLoadEnd();

    void endLoad();

    void finishLoad();

    void hideNull();

    void showNull();

    void setVideoClassify(List<VideoClassify> arrayList);

}
