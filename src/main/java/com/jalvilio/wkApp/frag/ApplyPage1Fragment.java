/*
 * A fragment for filling in and submitting a spare-parts application: task, brand, type, model,
 * part number or description, quantity and pictures. The host activity, as ChangeContentListener2,
 * opens pickers and input screens and then calls update(), which reads getChange()/getPos() and
 * branches on the static selected code. That code must be set before the host is asked for
 * anything. The presenter loads choice lists into updateList(), which stores them in tempList for
 * update() to index. submit() fills the view model's ApplyPartsData, and the LiveData observer
 * handles the result.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilio.common.recycler.decoration.GridItemDecoration;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.image.ImageAdapter;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.FindPart;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.parts.ApplyPartsData;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.PagerApply1Binding;
import com.jalvilio.wkApp.iview.IApplyPage1View;
import com.jalvilio.wkApp.listener.ChangeContentListener2;
import com.jalvilio.wkApp.model.GlideEngine;
import com.jalvilio.wkApp.presenter.ApplyPage1Presenter;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.viewmodel.parts.PartsApplyVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ApplyPage1Fragment extends BaseBVFragment<PagerApply1Binding, PartsApplyVM> implements IApplyPage1View, View.OnClickListener {
    /**
     * Step and request codes: onClick and update() store them in selected, and they are passed to
     * startInputForResult so the host's later update() call lands in the matching branch.
     */
    public static final int R_SIZE = 1;
    public static final int L_DETAIL = 2;
    public static final int L_BREED = 5;
    public static final int L_TYPE = 6;
    public static final int S_TASK_ID = 7;
    public static final int R_DETAIL1 = 17;
    public static final int R_DETAIL2 = 18;
    public static final int SELECT_IMAGE = 8;
    /**
     * Static, so the value is shared by every instance and outlives the fragment.
     */
    public static int selected;

    private ApplyPage1Presenter presenter;
    private ChangeContentListener2 listener;
    private WeakReference<Activity> wAct;
    /**
     * Last non-empty list delivered to updateList; the L_BREED, L_TYPE and R_SIZE branches read it
     * by the position the host reports, so it must match the list the user picked from.
     */
    private List<KeyValuePair> tempList = new ArrayList<>();
    /**
     * The brand pair must be set before types can be fetched, and brand and type both before
     * models; changing an upper level nulls the levels below it.
     */
    private KeyValuePair selectedBreed = null;
    private KeyValuePair selectedType = null;
    private KeyValuePair selectedProductType = null;

    private int taskId;//申请对应的任务Id

    private ImageAdapter mAdapter;//九宫格图片列表

    private ApplyPage1Listener applyPage1Listener;

    public interface ApplyPage1Listener {
        /**
         * 显示【我的任务】
         */
        void showMyTasks();
    }

    public static final int CLEAR_ALL = 10;
    public static final int R_SIZE1 = 24;
    public static final int S_TASK_ID2 = 23;//作为申请依据的任务id

    @Override
    protected Class<PartsApplyVM> getViewModelClass() {
        return PartsApplyVM.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either listener stays null if the host does not implement it, which is why later uses
        // check for null.
        if (context instanceof ChangeContentListener2) listener = (ChangeContentListener2) context;
        if (context instanceof ApplyPage1Listener) applyPage1Listener = (ApplyPage1Listener) context;
        // Held weakly; most entry points return early when the activity is gone.
        wAct = new WeakReference<>((Activity) context);
    }

    @Override
    protected void initViews(View view) {
        mBinding.itemSwiftNumber.setOnClickListener(this);
        mBinding.itemProductBrand.setOnClickListener(this);
        mBinding.itemProductType.setOnClickListener(this);
        mBinding.itemProductBrand.setOnClickListener(this);
        mBinding.itemProductModel.setOnClickListener(this);
        mBinding.itemPartsName.setOnClickListener(this);
        mBinding.partsSureBtn.setOnClickListener(this);
        mBinding.partsResetBtn.setOnClickListener(this);

        initObser();
    }

    private void initObser() {
        // submit() disables the button; the button is re-enabled here on success and failure
        // alike. A success also clears the form and may navigate back, and the server message is
        // shown in both cases.
        mViewModel.getPartsLive().observe(this, ret -> {
            //重新启用提交按钮
            mBinding.partsSureBtn.setEnabled(true);
            dismissWaitDialog();
            if (ret.isSuccess()) {
                clearAll();//清空数据
                checkShouldBack();//检查是不是从任务详情页面进来的申请
            }

            showToast(ret.getMessage());
        });
    }

    @Override
    protected void initData() {

        // update() returns at once until this presenter exists, so changes delivered before
        // initData are ignored.
        presenter = new ApplyPage1Presenter(this, wAct.get());

        ArrayList<LocalMedia> localMedia = mViewModel.getLocalMedia();
        // The adapter shares the view model's list object, so clearAll and onActivityResult change
        // that list in place and only notify the adapter.
        mAdapter = new ImageAdapter(localMedia);
        // Re-opens the gallery with the current picks preselected; the result comes back through
        // onActivityResult with CHOOSE_REQUEST.
        mAdapter.setItemClickListener((view, position) -> {//【更换图片】点击回调
            //进行【图片选择】操作
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.PictureSelectorStyle)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(true)   //使用照相功能
                    .isZoomAnim(true)   //开启页面进出场动画
                    .selectionData(localMedia)  //传递之前已经选过的图片数据
                    .isPreviewImage(true)   //可以进行图片预览
                    .forResult(PictureConfig.CHOOSE_REQUEST);//请求码
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new GridItemDecoration());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));

        // Applies any change the host already holds, for example a task chosen before this view
        // was created.
        update();
    }


    @Override
    public void update() {
        if (presenter == null) return;
        Object change = null;
        if (listener != null) {
            change = listener.getChange();
        }
        // A branch that expects a Task or String returns without changes when the host supplies
        // anything else; an unmatched code does nothing.
        switch (selected) {
            case S_TASK_ID://申请关联任务
                if (change instanceof Task) {
                    Task task = (Task) change;
                    setDataWithTask(task);
                } else {
                    return;
                }
                break;
            // Unlike S_TASK_ID, this path wipes the form before copying the task in.
            case S_TASK_ID2://申请关联任务
                if (change instanceof Task) {
                    Task task = (Task) change;
                    clearAll();
                    setDataWithTask(task);
                } else {
                    return;
                }
                break;
            // Position 0 asks for a part number (passing taskId) and position 1 asks for free-text
            // description (prior text, limit 300). selected is switched first so the host's next
            // update() lands in R_DETAIL1 or R_DETAIL2.
            case L_DETAIL://details
                if (listener != null) {
                    int pos = listener.getPos();
                    if (pos == 0) {//备件编号
                        Intent intent = new Intent();
                        intent.putExtra("task_id", taskId);
                        selected = R_DETAIL1;
                        listener.startInputForResult(R_DETAIL1, intent);
                    } else if (pos == 1) {//备件名称
                        selected = R_DETAIL2;
                        Intent intent = new Intent();
                        intent.putExtra("inputBefore", mBinding.itemPartsName.getDesText());
                        intent.putExtra("inputContent", "配件描述");
                        intent.putExtra("inputMax", 300);
                        if (listener != null) {
                            listener.startInputForResult(R_DETAIL2, intent);
                        }
                    }
                }
                break;
            case R_DETAIL1://备件编号
                if (change instanceof String) {
                    String id = (String) change;
                    // An empty number is ignored. An unknown number also returns, because the
                    // presenter lookup yields null, so the name and part id are left unchanged.
                    if (id.length() > 0) {
                        FindPart findPart = presenter.getFindPart(id);
                        if (findPart == null) return;
                        mBinding.itemPartsName.setTitle("配件名称");
                        mBinding.itemPartsName.setDesText(findPart.getName());
                        mViewModel.getApplyPartsData().setPartsId(findPart.getID());
                    }
                } else {
                    return;
                }
                break;
            case R_DETAIL2://备件名称
                if (change instanceof String) {
                    String partsName = (String) change;
                    mBinding.itemPartsName.setDesText(partsName);
                } else {
                    return;
                }
                break;
            // For example, picking position 2 takes tempList.get(2) as the brand. Type and model,
            // on screen and in the fields, are then reset because they depended on the old brand.
            case L_BREED://品牌
                if (listener != null) {
                    selectedBreed = tempList.get(listener.getPos());
                    mBinding.itemProductBrand.setDesText(selectedBreed.getText());
                }
                presenter.clearType(selectedBreed);
                mBinding.itemProductType.setDesText("");
                mBinding.itemProductModel.setDesText("");
                selectedType = null;
                selectedProductType = null;
                break;
            case L_TYPE://分类
                if (listener != null) {
                    selectedType = tempList.get(listener.getPos());
                    mBinding.itemProductType.setDesText(selectedType.getText());
                }
                presenter.clearProductType(selectedType);
                mBinding.itemProductModel.setDesText("");
                selectedProductType = null;
                break;
            case R_SIZE://型号
                if (listener != null) {
                    selectedProductType = tempList.get(listener.getPos());
                    // The pair with value "0" and text "手动输入" stands for manual entry. It switches
                    // to R_SIZE1 and opens a text input of up to 100 characters, prefilled with
                    // the current model unless that is the "请选择" placeholder.
                    if (selectedProductType.getValue().equals("0") && selectedProductType.getText().equals("手动输入")) {
                        selected = R_SIZE1;
                        Intent intent = new Intent();
                        String pModel = mBinding.itemProductModel.getDesText();
                        intent.putExtra("inputBefore", pModel.equals("请选择") ? "" : pModel);
                        intent.putExtra("inputContent", "产品型号");
                        intent.putExtra("inputMax", 100);
                        intent.putExtra("inputRegex", "[^\\w\\W]");
                        if (listener != null) {
                            listener.startInputForResult(R_SIZE1, intent);
                        }
                    } else
                        mBinding.itemProductModel.setDesText(selectedProductType.getText());
                }
                break;
            // Receives the typed model from the manual input started in the R_SIZE branch.
            case R_SIZE1:
                if (change instanceof String) {
                    String pModel = (String) change;
                    mBinding.itemProductModel.setDesText(pModel);
                } else return;
                break;

            case CLEAR_ALL:
                clearAll();
                break;
        }
    }

    /**
     * **************************具体数据处理业务逻辑
     */
    private void setDataWithTask(Task task) {
        // Rebuilds the brand, type and model pairs from the task's ids, so type and model lists
        // can be fetched without the user picking a brand first.
        taskId = task.getId();
        mBinding.itemSwiftNumber.setDesText(task.getSwiftNumber());
        mBinding.itemProductBrand.setDesText(task.getProductBrand());
        selectedBreed = new KeyValuePair(task.getProductBrandId(), task.getProductBrand());
        selectedType = new KeyValuePair(task.getProductClassifyId(), task.getProductClassify());
        mBinding.itemProductType.setDesText(task.getProductClassify());
        selectedProductType = new KeyValuePair(task.getProductModelId(), task.getProductModel());
        mBinding.itemProductModel.setDesText(task.getProductModel());
    }

    /**
     * This resets what is shown, the looked-up part id and the pictures; taskId and the selected
     * brand, type and model pairs keep their values.
     */
    private void clearAll() {
        mBinding.itemSwiftNumber.setDesText("");
        mBinding.itemProductBrand.setDesText("");
        mBinding.itemProductType.setDesText("");
        mBinding.itemProductModel.setDesText("");
        mBinding.itemPartsName.setDesText("");
        mViewModel.getApplyPartsData().setPartsId(0);
        // The quantity returns to "1", the value submit() sends if the user does not change it.
        mBinding.itemApplyNum.setDesText("1");

        //清除已经选择的照片
        mViewModel.getLocalMedia().clear();
        // Needed because the list was cleared in place under the adapter.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch sets selected before any early return, so the code changes even when
        // nothing else happens.
        if (id == R.id.item_swift_number) {//【选择任务】
            selected = S_TASK_ID;
            if (wAct.get() == null) return;
            Intent intent = new Intent();
            intent.putExtra("selectTask", true);
            if (listener != null)
                listener.startInputForResult(S_TASK_ID, intent);
        } else if (id == R.id.item_product_brand) {//【选择品牌】
            selected = L_BREED;
            if (wAct.get() == null) return;
            // The list arrives asynchronously through updateList, which hands it to the host for
            // display.
            presenter.getBreedList(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.item_product_type) {//【选择产品类型】
            selected = L_TYPE;
            if (wAct.get() == null) return;
            // Types depend on the chosen brand, so a toast is shown instead of a fetch.
            if (selectedBreed == null) {
                showToast(R.string.tips_selector_product_brand);
            } else {
                presenter.getTypeList(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed.getValue());
            }
        } else if (id == R.id.item_product_model) {//【选择产品型号】
            selected = R_SIZE;
            if (wAct.get() == null) return;
            if (selectedBreed == null) {
                showToast(R.string.tips_selector_product_brand);
            } else if (selectedType == null) {
                showToast(R.string.tips_selector_product_classify);
            } else {
                presenter.getProductTypeList(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed.getValue(), selectedType.getValue());
            }
        } else if (id == R.id.item_parts_name) {
            //【选择配件】
            selected = L_DETAIL;
            // With selected at L_DETAIL, the host's next update() call runs the details branch,
            // which uses position 0 or 1.
            presenter.getPartDescription();
        } else if (id == R.id.parts_reset_btn) {
            //【重置】
            clearAll();
        } else if (id == R.id.parts_sure_btn) {//申请按钮
            //注意：只有按钮未被选中时，才可以进行提交
            if (!mBinding.partsSureBtn.isSelected()) {
                // The button's selected state, not its enabled state, is checked here.
                submit();
            }
        }
    }

    //提交申请数据信息
    private void submit() {
        // Only the part description is required; brand, type, model and quantity are sent as their
        // displayed text, even if empty. taskId is 0 if no task was ever set.
        if (wAct.get() == null) return;
        String partName = mBinding.itemPartsName.getDesText();//配件描述，比较重要
        if (TextUtils.isEmpty(partName)) {
            showToast("请填写配件描述");
            return;
        }

        showWaitDialog(R.string.loading_apply_parts_text);
        //禁用按钮，在回调中重新启用
        mBinding.partsSureBtn.setEnabled(false);
        String partBrand = mBinding.itemProductBrand.getDesText();//品牌
        String partType = mBinding.itemProductType.getDesText();//分类
        String partModel = mBinding.itemProductModel.getDesText();//型号
        String partApplyNum = mBinding.itemApplyNum.getDesText();//申请数量

        ApplyPartsData data = mViewModel.getApplyPartsData();
        data.setTaskId(taskId);//任务id
        data.setBrand(partBrand);
        data.setType(partType);
        data.setModel(partModel);
        data.setDesc(partName);
        data.setApplyNum(partApplyNum);
        // The result is delivered to the observer registered in initObser.
        mViewModel.applyParts();
    }

    /**
     * This runs right after clearAll, which keeps taskId, so the detail screen opens for the task
     * that was just applied for.
     */
    private void checkShouldBack() {
        //从任务详情进来的申请，成功后打开任务详情并切换到【我的任务】
        if (MainActivity.isFromTaskDetail) {
            Intent intent = new Intent(getContext(), TaskDetailActivity.class);
            intent.putExtra("taskId", taskId);
            startActivity(intent);

            if (applyPage1Listener != null) {
                applyPage1Listener.showMyTasks();
            }
        }
    }

    /**
     * dialog选择器中的数据回调
     */

    @Override
    public void updateList(List<KeyValuePair> kvIndispensablePropertyList) {
        // On a null list (network toast) or an empty list (no-data toast), tempList and the picker
        // are left as they were.
        if (wAct.get() == null) return;
        if (kvIndispensablePropertyList == null) {
            Toast.makeText(wAct.get(), "网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
        } else if (kvIndispensablePropertyList.size() == 0)
            Toast.makeText(wAct.get(), "暂时没有数据哦", Toast.LENGTH_SHORT).show();
        else {
            tempList = kvIndispensablePropertyList;
            if (listener != null) {
                listener.startList(kvIndispensablePropertyList);
            }
        }
    }


    /**
     * 处理图片选择回调的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty intents are ignored, so the current pictures stay.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //每次修改图片都要清空原有集合和适配器中的集合
                    ArrayList<LocalMedia> localMedia = mViewModel.getLocalMedia();
                    //获取选择好的图片
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    //清空当前集合
                    if (localMedia.size() > 0) localMedia.clear();
                    // The new picks replace the old list rather than adding to it, since the
                    // gallery was opened with the old picks preselected.
                    localMedia.addAll(medias);

                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
