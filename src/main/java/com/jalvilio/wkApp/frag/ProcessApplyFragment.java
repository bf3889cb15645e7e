/*
 * Runs a form for submitting an approval application: name, content, amount, application type,
 * approver, attached images and attached files. Picks come back through activity results
 * (multi-photo picker, image zoom/delete screen, system file chooser) and are collected in two
 * static lists, which save() validates and hands to ProcessManagementPresenter together with the
 * form fields. The host activity, when it implements ProcessListenner, receives state codes, shows
 * the application-type list and calls update() with the choice. Approver choices and image
 * deletions arrive over EventBus, registered in onActivityCreated and unregistered in onDestroy,
 * while the presenter reports back through updateList and getStatus.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvotro.multiphotopicker.adapter.ImagePublishBlankAdapter;
import com.ralvotro.multiphotopicker.model.ImageItem;
import com.bradazo.ui.PhotoActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.ProcessAudit;
import com.jalvilio.wkApp.dialog.Process_ProcessAudit_Dialog;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.presenter.ProcessManagementPresenter;
import com.jalvilio.wkApp.ui.ProcessManagementActivity;
import com.jalvilio.wkApp.ui.image.ImageZoomActivity;
import com.jalvilio.wkApp.utils.ClickUtil;
import com.jalvilio.wkApp.utils.FileUtils;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.RefreshListViewHeightUtil;
import com.jalvilio.wkApp.iview.IProcessManagerView;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 流程申请
 * */

public class ProcessApplyFragment extends BaseOldFragment implements IProcessManagerView, View.OnClickListener,
        AdapterView.OnItemClickListener, ProcessManagementPresenter.ResultListener {
    /**
     * Static, so it is shared by every instance of this fragment; the grid adapter wraps this same
     * list object, so it must be mutated in place rather than reassigned.
     */
    private static List<ImageItem> mDataList;//mDataList保存所有图片 ***
    /**
     * Files are appended by selectFile and only reset when onCreateView creates a new list.
     */
    private static List<File> fileList;//保存所有文件
    private View view;
    private EditText process_applyName_et, process_applyContext_et, process_apply_money_et;//内容输入
    /**
     * Set only by getDialog from an EventBus event; save() refuses to submit while it is null.
     */
    private ProcessAudit processAudit = null;//审批人信息
    private TextView process_applyType_tv, process_Approver_tv, process_chosedFileName_tv;//申请类型、审批人选择框及已选文件名
    private GridView process_applyPhoto_gv;
    private Button process_chooseFile_btn, process_save_button;
    private ImagePublishBlankAdapter mAdapter;
    private ProcessManagementPresenter presenter;
    private ProcessListenner listener;
    /**
     * getDialog indexes into this list with the posted position, so it must be the list the
     * approver dialog was built from.
     */
    private ArrayList<ProcessAudit> list;//审批人dialog
    private DialogFragment dialog;
    /**
     * Kept so update() can turn the host's selected position back into a KeyValuePair.
     */
    private List<KeyValuePair> tempList;//申请类型dialog
    /**
     * The activity is held weakly so the fragment does not keep it reachable; get() can return
     * null once it is gone.
     */
    private WeakReference<Activity> wAct;
    /**
     * Used in onItemClick to drop rapid repeated taps.
     */
    protected ClickUtil cu = ClickUtil.getInstance();

    //activity的状态
    public final static int SHOW_FRAGMENT = 2001;
    /**
     * STOP_FRAGMENT is sent from onStop; the save codes are sent before the presenter call
     * (START_SAVE) and from getStatus (SUCCESSED_SAVE, WRONG_SAVE).
     */
    public final static int STOP_FRAGMENT = 2002;
    public static final int START_SAVE = 2003;
    public static final int SUCCESSED_SAVE = 2004;
    public static final int WRONG_SAVE = 2005;

    /**
     * Host contract: FragmentState receives the codes above, isPermissionGrant gates the photo
     * picker, and the inherited startList and getPos drive the application-type selection.
     */
    public interface ProcessListenner extends ChangeContentListener {
        void FragmentState(int state);

        boolean isPermissionGrant();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context is an Activity; listener stays null if the host does not
        // implement ProcessListenner.
        wAct = new WeakReference<>((Activity) context);
        if (context instanceof ProcessListenner) {
            listener = (ProcessListenner) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_apply_processs, container, false);
        // Every new view resets both static lists, dropping images and files picked before.
        mDataList = new ArrayList<>();
        fileList = new ArrayList<>();

        return view;
    }


    /**
     * 初始化内容及注册eventBus
     * */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is only created while the activity is still reachable.
        if (wAct.get() != null) {
            presenter = new ProcessManagementPresenter(this, wAct.get());
            presenter.setListenner(this);
        }
        // The check prevents registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        listener.FragmentState(SHOW_FRAGMENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.FragmentState(STOP_FRAGMENT);
    }


    @Override
    public void initHead() {

    }

    @Override
    public void onClick(View v) {
        // Approver opens a dialog only once the presenter has loaded auditors; type sets the
        // selection mode and asks the presenter for types, which arrive in updateList; file opens
        // the system chooser for any MIME type.
        switch (v.getId()) {
            case R.id.process_Approver_tv:
                list = presenter.getmList();
                if (list.size() == 0) {
                    Toast.makeText(wAct.get(), "数据加载中，等待一下", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog = Process_ProcessAudit_Dialog.newInstance(list);
                dialog.show(wAct.get().getFragmentManager(), "dialog");
                break;

            case R.id.process_applyType_tv:
                selected = SELECT_APPLYTYPE;

                //activity已被回收则不处理
                if (wAct.get() == null) {
                    return;
                }
                presenter.getApplyType();
                break;

            case R.id.process_chooseFile_btn:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, SELECT_FILE);
                break;

            /*
             * 最终保存处理
             * */
            case R.id.process_save_button:
                save();
                break;

        }

    }

    /**
     * A null list means the request failed and an empty one means there are no types; otherwise
     * the list is kept and the host is asked to show it, and its choice later comes back through
     * update().
     */
    @Override
    public void updateList(List<KeyValuePair> data) {
        if (data == null) {
            Toast.makeText(wAct.get(), "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.size() == 0) {
            Toast.makeText(wAct.get(), "暂时没数据哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        this.tempList = data;
        if (listener != null) {
            listener.startList(data, false);
        }


    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(wAct.get(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * 初始化
     */
    private void initData() {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mAdapter = new ImagePublishBlankAdapter(wAct.get(), mDataList);
        process_applyPhoto_gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        process_applyPhoto_gv.setAdapter(mAdapter);

    }

    @Override
    public void initView() {
        //初始化view
        process_applyName_et = (EditText) view.findViewById(R.id.process_applyName_et);
        process_applyContext_et = (EditText) view.findViewById(R.id.process_applyContext_et);
        process_apply_money_et = (EditText) view.findViewById(R.id.process_apply_money_et);
        process_applyType_tv = (TextView) view.findViewById(R.id.process_applyType_tv);
        process_chosedFileName_tv = (TextView) view.findViewById(R.id.process_chosedFileName_tv);
        process_Approver_tv = (TextView) view.findViewById(R.id.process_Approver_tv);
        process_chooseFile_btn = (Button) view.findViewById(R.id.process_chooseFile_btn);
        process_save_button = (Button) view.findViewById(R.id.process_save_button);
        process_applyPhoto_gv = (GridView) view.findViewById(R.id.process_applyPhoto_gv);
        initData();
    }

    @Override
    public void addListener() {
        process_applyType_tv.setOnClickListener(this);
        process_Approver_tv.setOnClickListener(this);
        process_chooseFile_btn.setOnClickListener(this);
        process_save_button.setOnClickListener(this);
        process_applyPhoto_gv.setOnItemClickListener(this);
    }

    /**
     * Position equal to the image count is the trailing "add" cell: with 3 images, positions 0 to
     * 2 open the zoom screen and position 3 opens the picker if the host reports permission
     * granted.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (cu.isDouble()) {
            return;
        }
        int id_parent = parent.getId();
        if (R.id.process_applyPhoto_gv == id_parent) {
            if (position == getDataSize()) { // 点击“增加图片”图标
                if (listener.isPermissionGrant()) {
                    openImageMainActivity();
                }
            } else {
                Intent intent = new Intent(wAct.get(), ImageZoomActivity.class);
                // The whole list and the tapped index are sent; the zoom screen returns the
                // remaining images under DELETE_IMAGE.
                intent.putExtra("image_list", (Serializable) mDataList);
                intent.putExtra("current_img_position", position);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, DELETE_IMAGE);
            }
        }
    }

    //将list传递到`com.bradazo.ui.PhotoActivity` ***   -----多图选择框架
    private void openImageMainActivity() {
        // Existing source paths are sent so the picker starts with them, and its result replaces
        // the list in onActivityResult.
        try {
            Intent intent = new Intent(wAct.get(), PhotoActivity.class);
            if (mDataList != null && mDataList.size() > 0) {
                ArrayList<String> imageList = new ArrayList<>();
                for (ImageItem item : mDataList) {
                    imageList.add(item.sourcePath);
                }
                intent.putStringArrayListExtra("imageList", imageList);
            }
            startActivityForResult(intent, SELECT_IMAGE);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }


    /**
     * Distinct request codes let onActivityResult route each result.
     */
    private final int SELECT_IMAGE = 1000, DELETE_IMAGE = 1001, SELECT_FILE = 1002;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_IMAGE:
                if (data == null) {
                    break;
                }
                List<String> imageList = data.getStringArrayListExtra("imageList");
                if (imageList == null || imageList.size() <= 0) {
                    break;
                }
                //增加判断确保数据和之前是否集合为空
                if (mDataList == null) {
                    break;
                }
                // The picker returns the full selection, so the list is replaced, not appended to.
                mDataList.clear();
                for (String path : imageList) {
                    ImageItem item = new ImageItem();
                    item.sourcePath = path;
                    mDataList.add(item);
                }
                notifyDataChanged();
                // The height is adjusted immediately in notifyDataChanged and again after a delay
                // here.
                updateHeight();
                break;

            case DELETE_IMAGE:
                if (data == null) {
                    break;
                }
                List<ImageItem> list = (List<ImageItem>) data.getSerializableExtra("list");
                if (list != null && mDataList != null) {
                    // Copied into the existing list because the adapter holds a reference to that
                    // instance.
                    mDataList.clear();
                    mDataList.addAll(list);
                    notifyDataChanged();
                }
                break;
            case SELECT_FILE:
                if (data != null) {
                    selectFile(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断所填写数据内容,并调用presenter.save(...)方法保存申请
     * */
    private void save() {
        // Checks run in order name, content, amount, approver; the first failure shows a toast and
        // stops, and only a fully valid form sends START_SAVE.
        String name = process_applyName_et.getText().toString();
        String content = process_applyContext_et.getText().toString();
        String money = process_apply_money_et.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(wAct.get(), "申请名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(wAct.get(), "申请内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(money)) {
            showToast("费用金额不能为空");
            return;
        }
        if (processAudit == null) {
            Toast.makeText(wAct.get(), "您还未选择审批人", Toast.LENGTH_SHORT).show();

            return;
        }


        listener.FragmentState(START_SAVE);


        // "0" is sent when no type was chosen or the label still shows "--"; otherwise the chosen
        // pair's value is used.
        String applyTypeId = "0";
        if (selectedApplyType != null) {
            if (!"--".equals(process_applyType_tv.getText().toString())) {
                applyTypeId = selectedApplyType.getValue();
            }
        }
        Log.e("测试", "金额: " + money);
        // The result comes back through getStatus.
        presenter.save(name, applyTypeId, content, money, mDataList, fileList, processAudit);
    }

    //刷新图片列表并调整GridView高度
    private void notifyDataChanged() {
        // After the adapter refresh the grid height is recalculated so every row of images is
        // shown.
        mAdapter.notifyDataSetChanged();
        rlvhu.setGridViewHeightFix(process_applyPhoto_gv);
    }

    /* 此处需要延时更新 ***/
    private void updateHeight() {
        // Runs the height calculation again 500 ms later, skipping it if the grid field is null by
        // then.
        process_applyPhoto_gv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (process_applyPhoto_gv != null) {
                    RefreshListViewHeightUtil.getInstance().setGridViewHeight(process_applyPhoto_gv);
                }
            }
        }, 500);
    }

    /**
     * 获取图片集合的大小
     */

    private int getDataSize() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 选择文件
     */
    private void selectFile(Intent data) {
        // The file is only recorded if FileUtils resolves a path; the display name is looked up
        // separately through the content resolver.
        String displayName;
        Uri uri = data.getData();
        // If the path cannot be resolved, nothing is labelled or added to fileList.
        String path = FileUtils.getPath(wAct.get(), uri);
        if (path == null) {
            return;
        }
        //根据Uri查询文件名
        if (uri != null) {
            Cursor cursor = wAct.get().getContentResolver().query(uri, null, null, null,
                    null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Names are appended with a trailing comma, so picking a.pdf then b.doc
                        // shows "a.pdf,b.doc,".
                        displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        process_chosedFileName_tv.append(displayName + ",");
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        // The file is added even when the name query returned no row, as long as the path
        // resolved.
        fileList.add(new File(path));
    }

    /**
     * 删除指定的图片（来自eventBus的回调）
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventbusMessage(ProcessManagementActivity.ProcessManegeMessage message) {
        // The message position is used directly as an index, so it must lie within the current
        // image list.
        mDataList.remove(message.getPos());
        notifyDataChanged();
        updateHeight();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDialog(Integer pos) {

        // Any Integer posted on the bus is treated as a position in the approver list; the dialog
        // is then closed.
        processAudit = list.get(pos);
        process_Approver_tv.setText(processAudit.getAuditorStr());

        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onActivityCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private KeyValuePair selectedApplyType;//被选中申请类型项
    /**
     * Set to SELECT_APPLYTYPE by the type click so update() knows the host's selection refers to
     * application types.
     */
    public int selected = 0;
    private RefreshListViewHeightUtil rlvhu = RefreshListViewHeightUtil.getInstance();

    /**
     * The host calls this after the user picks; getPos is an index into tempList, which updateList
     * must have filled.
     */
    @Override
    public void update() {
        super.update();
        if (selected == SELECT_APPLYTYPE) {
            if (listener != null) {
                selectedApplyType = tempList.get(listener.getPos());
                process_applyType_tv.setText(selectedApplyType.getText());
            }
        }
    }

    private final int SELECT_APPLYTYPE = 1;


    /**
     * 0 means saved and -1 means failed; each shows a toast and forwards the matching state to the
     * host, and any other code is ignored.
     */
    @Override
    public void getStatus(int code) {
        switch (code) {
            case 0:
                showToast("保存成功");
                listener.FragmentState(SUCCESSED_SAVE);
                break;

            case -1:
                showToast("保存失败");
                listener.FragmentState(WRONG_SAVE);
                break;
        }
    }

}
