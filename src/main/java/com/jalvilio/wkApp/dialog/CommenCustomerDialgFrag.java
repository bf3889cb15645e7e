/*
 * Shows the company's common customers in a paged list and returns the tapped one to the hosting
 * activity. Each page is fetched through UserDao on a background thread and posted to a Handler
 * created in onCreateView, so list and adapter updates run on the main thread. The first page
 * loads when the view is created. Scrolling to the bottom while idle requests the next page and
 * shows a loading footer. A page shorter than pageSzie marks the end, and isLimit chooses which
 * DAO query is used.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.CommenCustomerAdapter;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.data.dao.UserDao;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 常用客户
 */
public class CommenCustomerDialgFrag extends DialogFragment {
    private static final int UP_REFRSH = 1;
    private static final int LOAD_MORE = 2;

    private View view;
    private MyHandler handler;
    private WeakReference<Activity> wact;
    /**
     * Number of the last page requested; starts at 1 and is shared by the first load and every
     * load-more.
     */
    private int page = 1;
    /**
     * Set once a page comes back short or empty; after that, scrolling to the bottom only shows a
     * toast.
     */
    private boolean isEnd = false;
    private static int pageSzie = 20;
    private View footView;
    private List<CommenCustomer> lists = new ArrayList<>();
    private ListView customer_lv;
    private CommenCustomerAdapter adapter = null;

    private SelectCustomerListener selectCustomerListener;

    private boolean isLimit = false;

    private class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case UP_REFRSH:
                    List<CommenCustomer> lists1 = (List<CommenCustomer>) msg.obj;

                    // An empty first page means there are no customers at all, so loading stops
                    // and the toast explains why.
                    if (lists1 == null || lists1.size() == 0){
                        //未存在常用客户数据
                        Toast.makeText(wact.get(),"未存在常用客户数据，请配置后重试",Toast.LENGTH_SHORT).show();
                        isEnd = true;
                        return;
                    }else{
                        // Example with pageSzie 20: a first page of 13 customers sets isEnd, while
                        // a page of exactly 20 leaves paging open.
                        if(lists1 != null && lists1.size() < pageSzie){
                            isEnd = true;
                        }

                        notifyAdapter(lists1);
                    }
                    break;
                case LOAD_MORE:

                   List<CommenCustomer> lists2 = (List<CommenCustomer>) msg.obj;
                    // The loading footer is hidden whether or not a list came back. notifyAdapter
                    // ignores a null list.
                    footView.setVisibility(View.GONE);

                    // A null list from a failed load leaves isEnd unchanged, so the same page can
                    // be retried.
                    if(lists2 != null && lists2.size() < pageSzie){
                        isEnd = true;
                    }

                    notifyAdapter(lists2);
            }
            super.handleMessage(msg);
        }
    }

    public static CommenCustomerDialgFrag getInstance(){
        CommenCustomerDialgFrag frag = new CommenCustomerDialgFrag();
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_commen_customer,container,false);

        Activity act = getActivity();
        // Only an activity that implements SelectCustomerListener receives the tapped customer;
        // otherwise taps do nothing.
        if (act instanceof SelectCustomerListener) {
            selectCustomerListener = (SelectCustomerListener) act;
        }
        wact = new WeakReference<>(act);

        // Created here on the main thread, so the worker threads' messages are handled there.
        handler = new MyHandler();

        initView();
        addListener();
        getCommenCustomer();
        return view;
    }

    private void addListener() {
        customer_lv.setOnScrollListener(new MyScollListener());
        customer_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bound also rejects the footer row: with 20 customers the footer sits at
                // position 20, which is not below lists.size().
                if(selectCustomerListener != null && lists != null && position < lists.size()){

                    selectCustomerListener.setSelectCus(lists.get(position));
                    dismiss();
                }
            }
        });
    }

    private void initView() {
        customer_lv = view.findViewById(R.id.customer_lv);

        footView = LayoutInflater.from(wact.get()).inflate(R.layout.foot_boot,null);
        footView.setVisibility(View.GONE);
        customer_lv.addFooterView(footView);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics(); //获取手机屏幕参数
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Integer division runs first: a 1080 by 1920 display gives 108*8 = 864 wide and 192*6 =
        // 1152 high.
        layoutParams.width = (displayMetrics.widthPixels / 10) * 8;
        layoutParams.height = (displayMetrics.heightPixels / 10) * 6;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    private class MyScollListener implements AbsListView.OnScrollListener{
        private int lastItem;
        /**
         * Before the first onScroll, lastItem is 0, which does not match 20, so no load starts.
         */
        private int totalItemCount = 20;
        private boolean isLoading = false;
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so lastItem equals it only when the footer row
            // is on screen.
            lastItem = firstVisibleItem + visibleItemCount;
            this.totalItemCount = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // isLoading blocks a second request until the running thread finishes; page is raised
            // on the main thread before the thread reads it.
            if(!isEnd && !isLoading && lastItem == this.totalItemCount && scrollState == SCROLL_STATE_IDLE){
                footView.setVisibility(View.VISIBLE);
                page += 1;
                isLoading = true;
                //滑到底部加载更多
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<CommenCustomer> list = null;
                        Message message = handler.obtainMessage();
                        try {
                            // The limited query takes only the page number, while the other also
                            // sends pageSzie.
                            if(isLimit){
                                list = UserDao.getInstance(wact.get()).getVisitableCommenCustomer(UserLocal.getInstance().getUser().getCompanyId(),
                                        page);
                            }else{
                                list = UserDao.getInstance(wact.get()).getCommenCustomer(UserLocal.getInstance().getUser().getCompanyId(),
                                        page, pageSzie);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if(list == null){
                            // A failed load steps page back so the same page is requested again.
                            page -= 1;
                        }
                        // Cleared on the worker thread before the message is sent, so a new scroll
                        // can start another load even before this page is shown.
                        isLoading = false;

                        message.obj = list;
                        message.what = LOAD_MORE;
                        handler.sendMessage(message);
                    }
                }).start();
            }else if(isEnd && lastItem == this.totalItemCount && scrollState == SCROLL_STATE_IDLE){
                Toast.makeText(wact.get(),"没有更多数据了",Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getCommenCustomer() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<CommenCustomer> lists = null;
                Message message = handler.obtainMessage();
                try {
                    // isLimit is read when this thread runs, so setLimit must come before the view
                    // is created for the first page to use it.
                    if(isLimit){
                        lists = UserDao.getInstance(wact.get()).getVisitableCommenCustomer(UserLocal.getInstance().getUser().getCompanyId(),
                                page);
                    }else {
                        lists = UserDao.getInstance(wact.get()).getCommenCustomer(UserLocal.getInstance().getUser().getCompanyId(),
                                page, pageSzie);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                message.obj = lists;
                message.what = UP_REFRSH;
                handler.sendMessage(message);
            }
        }).start();

    }

    private void notifyAdapter(List<CommenCustomer> lists1) {
        // Null lists are dropped; the adapter is built on the first batch and shares this.lists,
        // so later batches only need notifyDataSetChanged.
        if(lists1 == null || (this.lists.size() == 0 && lists1.size() == 0)) return;
        this.lists.addAll(lists1);
        if (adapter == null) {
            adapter = new CommenCustomerAdapter(wact.get(), this.lists);
            customer_lv.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    public interface SelectCustomerListener{
        void setSelectCus(CommenCustomer customer);
    }

    /**
     * Call before the fragment is shown; it also affects every later page request.
     */
    public void setLimit(boolean limit) {
        isLimit = limit;
    }
}
