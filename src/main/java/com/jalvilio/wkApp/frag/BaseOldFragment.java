/*
 * Base for older fragments that gives no-op defaults for update() and the other hooks, so
 * subclasses override only what they use.
 */
package com.jalvilio.wkApp.frag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.listener.UpdateFragmentListener;

public abstract class BaseOldFragment extends Fragment implements UpdateFragmentListener {

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void changeImagestate() {

    }

    /**
     * ApplyPartFragment calls this on each tab switch; subclasses without an override ignore it.
     */
    @Override
    public void update() {

    }

    @SuppressLint("SimpleDateFormat")
    public void initDatas(Task task, Activity mActivity) {

    }
}
