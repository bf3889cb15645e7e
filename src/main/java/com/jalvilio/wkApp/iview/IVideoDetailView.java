/*
 * Screen contract extending IView that receives a VideoDetail and the payment outcome as a
 * VerificationModel.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoDetail;

public interface IVideoDetailView extends IView {


    void setVideoDetail(VideoDetail entity);

    void setPayResult(VerificationModel model);
}
