/*
 * Screen contract extending IView that receives a user name, password and remember flag to show.
 */
package com.jalvilio.wkApp.iview;

public interface ILoginView extends IView {

    void initLoginData(String userName, String userPwd, boolean isRemember);
}
