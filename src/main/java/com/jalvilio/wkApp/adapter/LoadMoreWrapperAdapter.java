/*
 * Adapts a list of Task records for a RecyclerView and adds one extra footer row after them that
 * shows the state of a pull-up "load more". getItemCount reports one row more than the list holds,
 * and getItemViewType marks that last position as the footer. onCreateViewHolder and
 * onBindViewHolder then branch on that type. The caller drives the footer through setLoadState and
 * swaps the data through refresh, and both redraw the whole list. When a GridLayoutManager is
 * attached, a span lookup makes the footer fill a whole row.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ItemServiceProgressQueryBinding;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.utils.LogUtil;

import java.util.List;

public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; the grid span
     * lookup also checks TYPE_FOOTER.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    //上拉加载数据状态，默认加载完成
    private int loadState = 2;
    /**
     * Footer states accepted by setLoadState and switched on in onBindViewHolder; any other value
     * leaves the footer views as they were.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    // item布局中的数据
    private List<Task> dataList;

    private Context context;


    /**
     * The list is kept by reference, not copied, and must not be null because getItemCount reads
     * its size.
     */
    public LoadMoreWrapperAdapter(List<Task> data_list, Context context) {
        this.dataList = data_list;
        this.context = context;
    }

    /**
     * The footer is always the last position. With 10 tasks getItemCount is 11, so position 10 is
     * TYPE_FOOTER and positions 0 to 9 are TYPE_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            //最后一个item设置为FootView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Task rows and the footer inflate different layouts and get different holder classes;
     * onBindViewHolder tells them apart with instanceof.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_progress_query,
                    parent, false);
            RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
            return recyclerViewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            return footViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.e("aaaaaaaa", " 123456");

        //进行判断是否是上拉加载
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            Task data = dataList.get(position);
            String itemFinishTime = DateUtils.formatDate(data.getFinishTime());
            recyclerViewHolder.item_finish_time.setText(itemFinishTime);
            recyclerViewHolder.buyerName.setText(data.getBuyerName());
            recyclerViewHolder.buyerPhone.setText(data.getBuyerPhone());
            recyclerViewHolder.barCode.setText(data.getBarCode());
            recyclerViewHolder.productBrand.setText(data.getProductBrand());
            recyclerViewHolder.productClassify.setText(data.getProductClassify());
            recyclerViewHolder.productType.setText(data.getProductModel());
            recyclerViewHolder.expectantTme.setText(data.getExpectantTimeStr());
            recyclerViewHolder.brokenPhenomenon.setText(data.getBrokenPhenomenon());
            recyclerViewHolder.serviceClassify.setText(data.getServiceClassify());
            recyclerViewHolder.stateStr.setText(data.getStateStr());
            // The service person shown is the current user from the UserLocal singleton, so every
            // row shows the same name whatever the task holds.
            recyclerViewHolder.waiterName.setText(UserLocal.getInstance().getUser().getName());
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // LOADING shows the spinner and text. LOADING_COMPLETE makes them INVISIBLE, so the
            // footer keeps its height. LOADING_END hides both with GONE and shows the end-of-list
            // layout instead.
            switch (loadState) {
                case LOADING: // 正在加载
                    footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.VISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;

                case LOADING_COMPLETE: // 加载完成
                    footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;

                case LOADING_END: // 加载到底
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                    footViewHolder.tvLoading.setVisibility(View.GONE);
                    footViewHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The extra 1 is the footer row, so an empty list still gives one row, the footer.
     */
    @Override
    public int getItemCount() {
        // 最后应该一项应该是footView
        return dataList.size() + 1;
    }


    /**
     * Looks up each text view once per inflated row so binding only sets text.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ItemServiceProgressQueryBinding binding;

        TextView buyerName;
        private TextView item_finish_time, item_service_pcode_text, item_service_gzxx_text;
        TextView buyerPhone;
        TextView barCode;
        TextView productBrand;
        TextView productClassify;
        TextView productType;
        TextView expectantTme;
        TextView brokenPhenomenon;
        TextView serviceClassify;
        TextView stateStr;
        TextView waiterName;

        public RecyclerViewHolder(View view) {
            super(view);
            buyerName = view.findViewById(R.id.buyer_name);
            item_finish_time = view.findViewById(R.id.item_finish_time);
            item_service_pcode_text = view.findViewById(R.id.item_service_pcode_text);
            // The two label views have their layout text replaced once, when the holder is
            // created, by CommonUtils.getCustomName applied to that text with the adapter's
            // context. Rebinding never touches them again.
            item_service_pcode_text.setText(CommonUtils.getCustomName(context, item_service_pcode_text.getText().toString()));
            item_service_gzxx_text = view.findViewById(R.id.item_service_gzxx_text);
            item_service_gzxx_text.setText(CommonUtils.getCustomName(context, item_service_gzxx_text.getText().toString()));
            buyerPhone = view.findViewById(R.id.phone);
            barCode = view.findViewById(R.id.bar_code);
            productBrand = view.findViewById(R.id.product_brand);
            productClassify = view.findViewById(R.id.product_classify);
            productType = view.findViewById(R.id.product_type);
            expectantTme = view.findViewById(R.id.expectant_time);
            brokenPhenomenon = view.findViewById(R.id.broken_phenomenon);
            serviceClassify = view.findViewById(R.id.service_classify);
            stateStr = view.findViewById(R.id.state_str);
            waiterName = view.findViewById(R.id.waiter_name);
        }
    }

    /**
     * Holds the three footer parts whose visibility onBindViewHolder switches from loadState.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;

        public FootViewHolder(View view) {
            super(view);
            pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
            tvLoading = (TextView) view.findViewById(R.id.tv_loading);
            llEnd = (LinearLayout) view.findViewById(R.id.ll_end);
        }
    }


    /**
     * 解决GridLayoutManager显示的问题
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached; other layout managers are left alone.
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes every span and each task row takes one. With a span count
                    // of 3, tasks fill three per row and the footer sits alone on a full-width
                    // row.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 刷新
     */
    public void refresh(List<Task> data_list) {
        // Replaces the list reference and redraws every row, footer included.
        this.dataList = data_list;
        this.notifyDataSetChanged();
    }

    /**
     * 设置上拉加载状态
     *
     * @param loadState 1.正在加载 2.加载完成 3.加载到底
     */
    public void setLoadState(int loadState) {
        // A full notifyDataSetChanged rebinds every row, not only the footer, so the new state
        // shows at once.
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
