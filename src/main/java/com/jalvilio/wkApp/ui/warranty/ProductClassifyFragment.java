/*
 * Shows a paged, pull-to-refresh list of product classification nodes, and when a product price
 * item is tapped it stores that price in the shared view model, requests its warranty cards and
 * navigates onward once a non-empty card list arrives. initViews builds the adapter and the
 * RecyclerViewHelper, loadData asks for the helper's current page, and initData wires three
 * LiveData observers through initObser. The wait dialog shown before each request is dismissed in
 * the list and card observers.
 */
package com.jalvilio.wkApp.ui.warranty;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.warranty.ProductClassifyAdapter;
import com.jalvilio.wkApp.adapter.warranty.listener.ItemNodeClickListener;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyLimitCard;
import com.jalvilio.wkApp.databinding.FragmentProductClassifyBinding;
import com.jalvilio.wkApp.viewmodel.warranty.ProductWarrantyVM;

public class ProductClassifyFragment extends BaseBVFragment<FragmentProductClassifyBinding,ProductWarrantyVM>
        implements RecyclerViewHelper.RefreshListener {

  /**
   * Owns paging state (page, page size, first-load flag) and fills the adapter; created in
   * initViews, so loadData and the observers rely on initViews having run first.
   */
  private RecyclerViewHelper<BaseNode> mRvHelper;

  public static ProductClassifyFragment newInstance() {
    return new ProductClassifyFragment();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_product_classify;
  }

  @Override
  protected void initViews(@NonNull View rootView) {
    ProductClassifyAdapter mAdapter = new ProductClassifyAdapter(new ItemNodeClickListener() {
      @Override
      public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode data, int position) {
        // The cast assumes every clicked node delivered by this adapter is a ProductPrice; any
        // other BaseNode subtype would throw ClassCastException here.
        ProductPrice productPrice = (ProductPrice) data;
        // The selected price is stored before the card request, so it is already in the view model
        // when the card observer navigates.
        mViewModel.setProductPrice(productPrice);
        showWaitDialog();
        mViewModel.getWarrantyCardList();
      }
    });
    mRvHelper = new RecyclerViewHelper.Builder<>(mActivity,mBinding.recyclerView,mAdapter
            ,mBinding.refreshLayout)
            .showItemDecoration(false)
            .setRefreshListener(this)
            .build();
  }

  /**
   * Follows the nav action from this screen to the next one; mRootView must sit inside a NavHost
   * or findNavController throws.
   */
  private void start(){
    NavController navController = Navigation.findNavController(mRootView);
    navController.navigate(R.id.action_pcf_to_wcf);
  }
  @Override
  protected void initData() {
    initObser();
  }

  @Override
  protected void loadData() {
    showWaitDialog(true);
    mViewModel.getProductInfo(mRvHelper.getPage(),mRvHelper.getPageSize());

  }
  private void  initObser(){
    mViewModel.getProductClassifyLive().observe(this,productBeans -> {
      // The first load replaces the list and later loads append, so the outcome depends on the
      // helper's first-load state at the moment data arrives.
      if (mRvHelper.isFirstLoad()){
        mRvHelper.setData(productBeans);
      }else{
        mRvHelper.addData(productBeans);
      }
      dismissWaitDialog();
    });
    mViewModel.getWarrantyCardLive().observe(this, warrantyLimitCards -> {
      dismissWaitDialog();
      // Only a non-empty card list leads to navigation, with the first card marked selected as the
      // default; an empty list instead shows a toast saying the product has no warranty period
      // card.
      if (warrantyLimitCards.size()>0){
        WarrantyLimitCard warrantyLimitCard = warrantyLimitCards.get(0);
        if (warrantyLimitCard!=null){
          warrantyLimitCard.setSelected(true);
        }
        start();
      }else{
        showToast("该产品暂无保修年限卡");
      }

    });
    // Errors only end an active pull-to-refresh; the emitted integer is not read.
    mViewModel.getErrorLive().observe(this,integer -> {
      if (mBinding.refreshLayout.isRefreshing()){
        mBinding.refreshLayout.finishRefresh();
      }
    });
  }

  @Override
  protected Class<ProductWarrantyVM> getViewModelClass() {
    return ProductWarrantyVM.class;
  }

  @Override
  public void onRefresh(int page, int pageSize) {
    // The page passed in is ignored: the helper is reset and the start page is requested, with the
    // given page size.
    mRvHelper.resetPage();
    mViewModel.getProductInfo(mRvHelper.getStartPage(),pageSize);
  }

}
