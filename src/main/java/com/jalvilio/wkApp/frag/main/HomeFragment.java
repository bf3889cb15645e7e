/*
 * Home screen made of a collapsing app bar, a task-count view and a four-column grid of feature
 * entries fed by MainVM LiveData. Host activity callbacks taken in onAttach do the navigation:
 * grid and button clicks become START_* codes passed to StartActListener, or searches passed to
 * StartTaskListener. An action whose return needs follow-up stores its code in selected, and the
 * host's later call to update() acts on it by refreshing task counts, hiding the upload button, or
 * running a QR search with the value from ChangeContentListener2. Task counts come from the view
 * model, refreshed again on a broadcast. They drive the task view, the task list's page count, a
 * system notification and the launcher badge.
 */
package com.jalvilio.wkApp.frag.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalvilio.common.recycler.decoration.GridItemDecoration;
import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.home.HomeAdapter;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.MyNotification;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.databinding.HomeFragmentBinding;
import com.jalvilio.wkApp.listener.ChangeContentListener2;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.ui.home.HomeGridItem;
import com.jalvilio.wkApp.ui.warranty.ProductWarrantyActivity;
import com.jalvilio.wkApp.ui.web.AppWebActivity;
import com.jalvilio.wkApp.viewmodel.main.MainVM;

import me.leolin.shortcutbadger.ShortcutBadger;

public class HomeFragment extends BaseBVFragment<HomeFragmentBinding, MainVM> {

    /**
     * Codes handed to StartActListener to choose which screen the host opens. Some are also stored
     * in selected so that update() knows what just returned.
     */
    public static final int START_MONEYRECORD = 2;
    public static final int START_APPLYRECORD = 3;
    public static final int START_SAPPLY = 4;
    public static final int START_SALE_RECORD = 5;
    public static final int START_GETORRETURN = 6;
    public static final int START_QCODE = 8;
    public static final int START_PROBLEM = 9;
    public static final int START_NOTICE = 10;
    public static final int START_FEE = 11;
    public static final int START_POLICY = 12;
    public static final int START_CARD = 13;
    public static final int START_ROBORDER = 14;
    public static final int START_DOC = 15;
    public static final int START_FEED = 17;
    public static final int START_ADD = 19;
    public static final int START_BOM = 21;
    public static final int START_WARE = 22;
    public static final int START_RELATION = 23;
    public static final int START_IMAGEPRO = 109;
    public static final int START_MYSTOCK = 110;
    public static final int START_QRCODE = 111;
    public static final int START_VIDEO = 112;
    /**
     * -1 means no follow-up is pending. update() resets it to -1 when it runs to the end.
     */
    private int selected = -1;

    private StartTaskListener mStartTaskListener;
    private StartActListener mStartActListener;
    private ChangeContentListener2 mChangeContentListener2;
    private HomeAdapter mAdapter;
    /**
     * Count of pending tasks last notified. Because it starts at 0, a first count of 0 posts no
     * notification.
     */
    private int mLastDwcCount = 0;
    /**
     * Non-null while registered. The null check in initData stops a second registration, and
     * onDestroy clears the field.
     */
    private TaskCountChangeReceiver mTaskCountReceiver;


    /**
     * Each listener is set only when the host implements its interface and stays null otherwise.
     * setListener and the click handlers read these fields, so they depend on this running before
     * initViews.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StartTaskListener) {
            mStartTaskListener = (StartTaskListener) context;
        }
        if (context instanceof StartActListener) {
            mStartActListener = (StartActListener) context;
        }
        if (context instanceof ChangeContentListener2) {
            mChangeContentListener2 = (ChangeContentListener2) context;
        }
    }


    @Override
    protected Class<MainVM> getViewModelClass() {
        return MainVM.class;
    }

    @Override
    protected void initViews(View rootView) {
        StatusBarUtil.setViewsPadding(mBinding.appBar);
        // verticalOffset runs from 0 when expanded down to minus the scroll range when collapsed,
        // so the top bar fades from opaque to transparent. With a range of 200 and an offset of
        // -50 the alpha is 150 / 200 = 0.75.
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            mBinding.topBar.setAlpha(((float) (verticalOffset + totalScrollRange)) / totalScrollRange);
        });
        mAdapter = new HomeAdapter();
        // With this Diff callback, setDiffNewData in initObser updates only the grid items that
        // changed instead of resetting the list.
        mAdapter.setDiffCallback(new HomeAdapter.Diff());
        new RecyclerViewHelper.Builder<>(mActivity, mBinding.recyclerView, mAdapter)
                .setItemDecoration(new GridItemDecoration())
                .setLayoutManager(new GridLayoutManager(mActivity, 4))

                .build();
        setListener();
        initObser();
    }



    private void initObser() {
        mViewModel.getHomeItemLive().observe(this, homeGridItems -> {
            mAdapter.setDiffNewData(homeGridItems);
        });
        mViewModel.getHomeCountLive().observe(this, homeCount -> {
            updateNumByCount(homeCount);
        });
        // Answer to the getwarehoseAllotPower request made in onHomeItemClick. true opens the
        // warehouse transfer screen, and false shows a no-permission toast.
        mViewModel.getWarehouseAllotPowerLive().observe(this, aBoolean -> {
            if (aBoolean) {
                mStartActListener.start(new Intent(), START_WARE);
            } else {
                showToast("暂无仓库调拨权限，请联系管理员");
            }
        });
        // An account change rebuilds the home content for the new user through initHome.
        LiveEventBus.get("account_change", AppUser.class)
                .observe(this, user -> initHome());
    }

    @Override
    protected void initData() {
        // 注册接收广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalvilio.TaskCountChange");
        if (mTaskCountReceiver == null) {
            mTaskCountReceiver = new TaskCountChangeReceiver();
            mActivity.registerReceiver(mTaskCountReceiver, filter);
        }

        initHome();
    }

    /**
     * Sets the company title, registers a logout handler that sends the MainActivity host to
     * reLogin, then asks the view model to load home data. It runs from initData and again on
     * every account change.
     */
    private void initHome() {
        mBinding.companyTitle.setText(mViewModel.getCompanyName());
        mViewModel.setLogoutListener(s -> {
            MainActivity activity = (MainActivity) mActivity;
            if (activity != null) {
                activity.reLogin();
            }
            return true;
        });

        mViewModel.initHomeDatas();
    }

    private void setListener() {
        mBinding.taskHandleView.setActListener(mStartActListener);
        mBinding.taskHandleView.setStartTaskListener(mStartTaskListener);
        // Positions 2 and 3 of the task view record START_ROBORDER and START_ADD, so update()
        // refreshes counts when the user comes back. The listener still returns false.
        mBinding.taskHandleView.setItemClickListener((view, position) -> {
            if (position == 2) {
                selected = START_ROBORDER;
            } else if (position == 3) {
                selected = START_ADD;
            }
            return false;
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHomeItemClick(mAdapter.getItem(position));
        });

        // One listener serves three buttons, told apart by view id. Scan asks for a result under
        // START_QRCODE, upload opens the image screen, and search starts a QR search with an empty
        // key.
        View.OnClickListener onClickListener = v -> {
            int id = v.getId();
            Intent intent = new Intent();
            if (id == R.id.main_scan) {
                selected = START_QRCODE;
                mStartActListener.startInputForResult(START_QRCODE, intent);
            } else if (id == R.id.upload_info) {
                selected = START_IMAGEPRO;
                mStartActListener.start(new Intent(), START_IMAGEPRO);
            } else if (id == R.id.search_container) {
                mStartTaskListener.setQrSearch(true, "");
                mStartTaskListener.startTask();
            }
        };
        mBinding.uploadInfo.setOnClickListener(onClickListener);
        mBinding.mainScan.setOnClickListener(onClickListener);
        mBinding.searchContainer.setOnClickListener(onClickListener);
    }


    /**
     * Picks the action by the item's title string resource, and web-backed entries put a "url"
     * extra from getWebInfo into the intent. Warehouse transfer does not navigate here; it asks
     * the view model for permission, and the observer in initObser handles the answer. Service
     * card and VIP card start their activities directly, and a title that matches no branch does
     * nothing.
     */
    private void onHomeItemClick(HomeGridItem item) {
        int titleResId = item.getTitleResId();
        Intent intent = new Intent();
        if (titleResId == R.string.main_text_receipts) {
            mStartActListener.start(intent, START_MONEYRECORD);
        } else if (titleResId == R.string.main_text_apply) {
            mStartActListener.start(intent, START_APPLYRECORD);
        } else if (titleResId == R.string.main_text_bom) {
            mStartActListener.start(intent, START_BOM);
        } else if (titleResId == R.string.main_text_part) {
            mStartActListener.start(intent, START_SAPPLY);
        } else if (titleResId == R.string.main_text_sales) {
            mStartActListener.start(intent, START_SALE_RECORD);
        } else if (titleResId == R.string.main_text_return) {
            selected = START_GETORRETURN;
            mStartActListener.startInputForResult(START_GETORRETURN,intent);
        } else if (titleResId == R.string.main_text_allotting) {
            mViewModel.getwarehoseAllotPower();
        } else if (titleResId == R.string.main_text_warehouse) {
            mStartActListener.start(intent, START_MYSTOCK);
        } else if (titleResId == R.string.main_text_problem) {
            intent.putExtra("url", mViewModel.getWebInfo(R.string.main_text_problem));
            mStartActListener.start(intent, START_PROBLEM);
        } else if (titleResId == R.string.main_text_relation) {
            mStartActListener.start(intent, START_RELATION);
        } else if (titleResId == R.string.main_text_fee) {
            intent.putExtra("url", mViewModel.getWebInfo(R.string.main_text_fee));
            mStartActListener.start(intent, START_FEE);
        } else if (titleResId == R.string.main_text_policy) {
            intent.putExtra("url", mViewModel.getWebInfo(R.string.main_text_policy));
            mStartActListener.start(intent, START_POLICY);
        } else if (titleResId == R.string.main_text_doc) {
            intent.putExtra("url", mViewModel.getWebInfo(R.string.main_text_doc));
            mStartActListener.start(intent, START_DOC);
        }  else if (titleResId == R.string.main_text_video) {
            mStartActListener.start(intent, START_VIDEO);
        } else if (titleResId == R.string.main_text_message) {
            mStartActListener.start(intent, START_FEED);
        } else if (titleResId == R.string.main_text_notice) {
            intent.putExtra("url", mViewModel.getWebInfo(R.string.main_text_notice));
            mStartActListener.start(intent, START_NOTICE);
        } else if (titleResId == R.string.main_text_service_card){
            intent.setClass(mActivity,ProductWarrantyActivity.class);
            startActivity(intent);
        } else if (titleResId == R.string.main_text_vip_card) {
            String url = mViewModel.getVipCardUrl();
            AppWebActivity.start(mActivity,url);
        }
    }


    private void updateNumByCount(HomeCount homeCount) {
        mBinding.taskHandleView.setCount(homeCount);
        updateNotify(homeCount.getTaskTreat());
        if (mStartTaskListener != null) {
            // Page count at 20 tasks per page, rounded up. 45 tasks give 44 / 20 + 1 = 3 pages and
            // 40 give 2. 0 gives -1 / 20 + 1 = 1, because integer division truncates toward zero.
            int pageCount = (homeCount.getTaskAll() - 1) / 20 + 1;
            mStartTaskListener.setLargePage(pageCount);
            // setLargePage is called before updateTask, so the host already has the new page count
            // when it refreshes.
            mStartTaskListener.updateTask();
        }
    }

    /**
     * Acts only when the count differs from the last one, so the same count arriving again posts
     * nothing and leaves the badge as it is.
     */
    private void updateNotify(int dwcCount) {
        if (mLastDwcCount == dwcCount) {
            return;
        }
        mLastDwcCount = dwcCount;
        NotificationManager manager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent clickIntent = new Intent(getActivity(), MainActivity.class);
        Notification notification = MyNotification.notifySystem(
                mActivity.getApplicationContext(), clickIntent,
                getString(R.string.noift_task_dwc_tips, dwcCount),
                getString(R.string.noift_task_dwc_tips, dwcCount),
                getString(R.string.noift_task_you_dwc_tips, dwcCount),
                NotificationManager.IMPORTANCE_LOW);
        // 设置角标
        ShortcutBadger.applyCount(mActivity, dwcCount);
        // The notification with id 0 is posted only when ShortcutBadger reports success for
        // dwcCount - 1, and the final call leaves the badge at dwcCount. Posting again with id 0
        // replaces the earlier notification rather than adding a second one.
        if (ShortcutBadger.applyCount(mActivity, dwcCount - 1)) {
            manager.notify(0, notification);
        }
        ShortcutBadger.applyCount(mActivity, dwcCount);

    }

    @Override
    public void update() {
        // The host calls this after a launched screen returns, and it acts on the code stored in
        // selected.
        if (selected == START_ROBORDER || selected == START_ADD || selected == START_GETORRETURN) {
            // While the view model is missing this returns early, and selected keeps its value for
            // a later call.
            if (mViewModel == null) {
                return;
            }
            mViewModel.checkUpdateTaskCount();
        } else if (selected == START_IMAGEPRO) {
            mBinding.uploadInfo.setVisibility(View.GONE);
        } else if (selected == START_QRCODE) {
            ChangeContentListener2 listener = mChangeContentListener2;
            Object change = null;
            if (null != listener) {
                change = listener.getChange();
            }
            // The scan result must be a String, or this returns with selected unchanged. For a
            // result "ABC123" it calls setQrSearch(true, "ABC123") and then startTask.
            if (!(change instanceof String)) {
                return;
            }
            String data = (String) change;
            mStartTaskListener.setQrSearch(true, data);
            mStartTaskListener.startTask();

        }

        selected = -1;
    }

    /**
     * Shows the upload button again, undoing the GONE that update() sets after START_IMAGEPRO.
     */
    @Override
    public void changeImagestate() {
        mBinding.uploadInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in initData and clears the field, so a later
        // initData can register again.
        if (mTaskCountReceiver != null) {
            mActivity.unregisterReceiver(mTaskCountReceiver);
            mTaskCountReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Implemented by the host to drive the task list. Callers here set the search key or page
     * count first and then call startTask or updateTask.
     */
    public interface StartTaskListener {
        void startTask();

        void updateTask();

        void setState(String state);

        void setSearch(boolean isSearch, String key);

        void setQrSearch(boolean isSearch, String key);

        void setLargePage(int largePage);
    }


    /**
     * A non-static inner class, so onReceive can reach mViewModel. Each matching broadcast
     * triggers a task-count check, whose result comes back through getHomeCountLive.
     */
    class TaskCountChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mViewModel.checkUpdateTaskCount();
        }
    }
}
