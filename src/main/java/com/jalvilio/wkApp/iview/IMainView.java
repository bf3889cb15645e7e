/*
 * Screen contract extending IView, set up from a saved Bundle, with version-update and
 * enable-operation hooks.
 */
package com.jalvilio.wkApp.iview;

import android.os.Bundle;

public interface IMainView extends IView {

    void initView(Bundle savedInstanceState);

    void updateVersion();

    void enableOperation();
}
