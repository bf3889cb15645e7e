/*
 * Declares a fragment bound to TaskNewFragmentBinding with MainVM as its view model, created
 * through newInstance. Its only override supplies the view-model class.
 */
package com.jalvilio.wkApp.frag.task;

import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.databinding.TaskNewFragmentBinding;
import com.jalvilio.wkApp.viewmodel.main.MainVM;

public class TaskFragmentNew extends BaseBVFragment<TaskNewFragmentBinding,MainVM> {

    public static TaskFragmentNew newInstance() {
        return new TaskFragmentNew();
    }


    @Override
    protected Class<MainVM> getViewModelClass() {
        return MainVM.class;
    }
}
