/*
 * Declares a fragment with no members of its own; all of its behaviour comes from BaseOldFragment.
 */
package com.jalvilio.wkApp.frag.task;

import com.jalvilio.wkApp.frag.BaseOldFragment;

public class TaskDetailProductFragment extends BaseOldFragment{
}
