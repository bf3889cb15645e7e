/*
 * Activity screen bound to the ActivityAccessoriesMailingBinding layout; its onCreate adds nothing
 * beyond the setup done by BaseBindingActivity.
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;

import com.jalvilio.wkApp.core.base.BaseBindingActivity;
import com.jalvilio.wkApp.databinding.ActivityAccessoriesMailingBinding;

public class AccessoriesMailingActivity extends BaseBindingActivity<ActivityAccessoriesMailingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
