/*
 * Personal-center screen that shows the signed-in user's profile, lets the user change the avatar
 * and the voice alert type, and routes each menu row to its destination. Profile text and avatar
 * come from UserLocal at start and are replaced whenever an "account_change" AppUser event arrives
 * on LiveEventBus. MainVM feeds two streams: a list of module names whose rows get hidden, and the
 * result path of an avatar upload started from onActivityResult. Clicks either start an activity
 * directly or hand a request code to the host activity through StartActListener or
 * PersonalListener, which onAttach captures only when the host implements them. The voice alert
 * choice is kept in a ModelShare store as an int under "VoiceTypeShare" and read back by
 * showVoiceType.
 */
package com.jalvilio.wkApp.frag.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.FragmentPersonalCenterBinding;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.model.GlideEngine;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.ui.AllocateRecordActivity;
import com.jalvilio.wkApp.ui.LimitQuery2Activity;
import com.jalvilio.wkApp.ui.account.AccountManageActivity;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.parts.PartsActivity;
import com.jalvilio.wkApp.viewmodel.main.MainVM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 个人中心fragment
 */
public class PersonalCenterFragment extends BaseBVFragment<FragmentPersonalCenterBinding, MainVM>
    implements View.OnClickListener {

    private static final String TAG = "PersonalCenterFragment";
    /**
     * Set in onAttach only when the host context implements PersonalListener; while null, the
     * upgrade, password and exit buttons do nothing.
     */
    private PersonalListener listener;
    /**
     * Set in onAttach only when the host implements StartActListener; every start(...) call and
     * the direct actListener calls become silent no-ops while it is null.
     */
    private StartActListener actListener;
    /**
     * Request codes handed to StartActListener, which decides what each one opens. The START_
     * values run from 26 to 44 and are all distinct, so the host can switch on them.
     */
    public static final int START_ATTEND = 27;
    public static final int START_DATA = 26;
    public static final int START_ELEC = 28;
    public static final int START_QCODE = 29;
    public static final int START_BLUETOOTH = 30;
    public static final int START_DAYLOOK = 31;
    public static final int START_WALLET = 32;
    public static final int START_SUPPORT = 33;
    public static final int START_ENGINEERINGM = 34;
    public static final int START_VIDEO = 35;
    public static final int START_PRODUCTION_SEARCH = 36;
    public static final int START_BARCODE_SEARCH = 37;
    public static final int START_PROCESSM = 38;
    public static final int START_MYQRCODE = 39;
    public static final int START_VIP_SEARCH = 40;
    public static final int START_SUNNING_REG = 41;
    public static final int START_SUNNING_SELL = 42;
    public static final int START_PHONE_SEARCH = 43;
    public static final int START_DISTRIBUTE = 44;
    /**
     * Dialog codes passed to PersonalListener.startDialog rather than StartActListener. Their
     * values, 23 and 24, stay below the START_ range.
     */
    public static final int D_VERSION = 23;
    public static final int D_PWD = 24;
    /**
     * Name of the ModelShare store that holds the voice alert type under the key "VoiceTypeShare".
     */
    public static final String VOICE_TYPE_SHARE_MODELNAME = "Voice_Type_Share";
    /**
     * Integer values written by the two voice radio buttons and matched in showVoiceType; any
     * other stored value leaves the radio state as the layout set it.
     */
    public static final int VOICE_DIDA = 1;
    public static final int VOICE_LAIDAN = 2;
    /**
     * Created in initData, and re-created on demand by onClick and showVoiceType if it is still
     * null.
     */
    private ModelShare voiceShare;

    @Override
    public void onAttach(Context context) {
        // Casts the context to each listener interface independently, so a host may implement
        // either one, both or neither.
        super.onAttach(context);
        if (context instanceof PersonalListener) {
            listener = (PersonalListener) context;
        }
        if (context instanceof StartActListener) {
            actListener = (StartActListener) context;
        }
    }

    @Override
    protected void initViews(View v) {
        // Pads the top bar so it clears the status bar.
        StatusBarUtil.setViewsPadding(mBinding.topBar);
        initObser();
        addListener();
    }

    // 根据监听返回的界面权限来对用户使用的控件进行显示或隐藏
    private void initObser() {
        // Each emission only sets rows to GONE. Nothing in this fragment makes a row visible
        // again, so a row hidden once stays hidden for the life of this view.
        mViewModel.getApplyHidesLive().observe(this, strings -> hideView(strings));
        mViewModel.getUploadAvatarLive().observe(this,s -> {
            // An empty or null path means the upload failed. Otherwise the path is appended to the
            // same fixed host prefix that setUserInfo uses, so the new avatar shows without
            // reloading the user.
            if (TextUtils.isEmpty(s)){
                showToast(R.string.upload_avatar_tips_fail);
            }else {
                showToast(R.string.upload_avatar_tips_success);
                loadUserAvatar("http://www.app-host.example/" + s);
            }
        });
        // Observed with the fragment as lifecycle owner, so events are delivered only while the
        // fragment is active, and each one replaces the name, phone, service phone and avatar.
        LiveEventBus.get("account_change", AppUser.class).observe(this, this::setUserInfo);
    }

    @Override
    protected void initData() {
        // Must run before showVoiceType, which reads the stored voice type from this store.
        voiceShare = new ModelShare(getContext(), VOICE_TYPE_SHARE_MODELNAME);
        setUserInfo(UserLocal.getInstance().getUser());
        showVoiceType();
    }

    private void setUserInfo(AppUser appUser) {
        // The service phone text set here is what the item_service_phone click later reads back
        // and dials.
        mBinding.nickName.setText(appUser.getName());
        mBinding.userPhone.setText(appUser.getMobile());
        mBinding.itemServicePhone.setDesText(appUser.getServicePhone());
        // The head path stored on the user is relative and is joined to the fixed host prefix
        // before loading.
        loadUserAvatar("http://www.app-host.example/" + appUser.getHeadPath());
    }

    private void loadUserAvatar(String url){
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is dropped
        // when the fragment is destroyed.
        Glide.with(this).
            load(url)
            .into(mBinding.avatar);
    }

    @Override
    protected void loadData() {
        // Only logs; this fragment fetches nothing here and relies on initData and the ViewModel
        // streams.
        Log.e(TAG, "loadData: " );
    }

    // 根据授权界面隐藏对应的界面
    private void hideView(List<String> strings) {
        // A null list is ignored, and an empty list hides nothing.
        if (strings == null){
            return;
        }

        Resources res = this.getResources();
        // Each module name is compared with the displayed text of a string resource, and the first
        // match hides one row. For example, a list holding the text of personal_center_video hides
        // only itemVideoCenter. Unknown names are skipped, and duplicates just hide the same row
        // again.
        for (String module : strings){
            if (res.getString(R.string.personal_center_servicePhone).equals(module)) {// 服务电话
                mBinding.itemServicePhone.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_myqcode).equals(module)) {// 我的二维码
                mBinding.itemMyQrCode.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_video).equals(module)) {// 视频中心
                mBinding.itemVideoCenter.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_data).equals(module)) {// 数据中心
                mBinding.itemDataCenter.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_record).equals(module)) {// 打卡记录
                mBinding.itemAttendanceRecord.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_elec).equals(module)) {//电子围栏
                mBinding.itemElec.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_support).equals(module)) {//技术支持
                mBinding.itemTechnicalAssistance.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_bluetooth).equals(module)) {//打印机
                mBinding.itemBluetoothPrinter.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_vipSearch).equals(module)) {//VIP查询
                mBinding.itemVipSearch.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_productionSearch).equals(module)) {//产编查询
                mBinding.itemProductionSearch.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_phoneSearch).equals(module)) {//电话查询
                mBinding.itemPhoneSearch.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_barcodeSearch).equals(module)) {//单号查询
                mBinding.itemBarcodeSearch.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_qcode).equals(module)) {//微信二维码
                mBinding.itemQrCode.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_see).equals(module)) {//日看板
                mBinding.itemDayLook.setVisibility(View.GONE);
            }else if (res.getString(R.string.title_mine_wallet).equals(module)) {//我的钱包
                mBinding.itemMyWallet.setVisibility(View.GONE);
            }else if (res.getString(R.string.title_mine_wallet_distribute_record).equals(module)) {//分销记录
                mBinding.itemMyDistribute.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_processManagement).equals(module)) {//流程管理
                mBinding.itemProcessManagement.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_engineeringMachine).equals(module)) {//工程机器
                mBinding.itemEngineeringMachine.setVisibility(View.GONE);
            }else if (res.getString(R.string.personal_center_limitSearch).equals(module)) {//额度查询
                mBinding.itemQuota.setVisibility(View.GONE);
            } else if (res.getString(R.string.personal_center_voiceAlert).equals(module)) {//语音提醒
                mBinding.centerVoiceAlertView.setVisibility(View.GONE);
            } else if (getString(R.string.personal_center_allocate).equals(module)) {//调机
                mBinding.itemAllocate.setVisibility(View.GONE);
            } else if ("配件邮寄".equals(module)) {//配件邮寄
                mBinding.itemParts.setVisibility(View.GONE);
            }else if ("延保注册".equals(module)){
                mBinding.itemSunningReg.setVisibility(View.GONE);
            }else if ("延保销售".equals(module)){
                mBinding.itemSunningSell.setVisibility(View.GONE);
            }else if ("软件咨询热线".equals(module)){
                mBinding.itemCallService.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers this fragment as the click handler for every interactive view; a new row needs
     * both an entry here and a case in onClick.
     */
    public void addListener() {
        mBinding.persionInfo.setOnClickListener(this);
        mBinding.btnCheckUpgrade.setOnClickListener(this);
        mBinding.btnModifyPwd.setOnClickListener(this);
        mBinding.btnExit.setOnClickListener(this);
        mBinding.btnAccountManage.setOnClickListener(this);
        mBinding.itemServicePhone.setOnClickListener(this);
        mBinding.itemAttendanceRecord.setOnClickListener(this);
        mBinding.itemElec.setOnClickListener(this);
        mBinding.itemDataCenter.setOnClickListener(this);
        mBinding.itemBluetoothPrinter.setOnClickListener(this);
        mBinding.itemQrCode.setOnClickListener(this);
        mBinding.itemDayLook.setOnClickListener(this);
        mBinding.itemMyWallet.setOnClickListener(this);
        mBinding.itemMyDistribute.setOnClickListener(this);
        mBinding.itemTechnicalAssistance.setOnClickListener(this);
        mBinding.itemEngineeringMachine.setOnClickListener(this);
        mBinding.itemProcessManagement.setOnClickListener(this);
        mBinding.itemProductionSearch.setOnClickListener(this);
        mBinding.itemBarcodeSearch.setOnClickListener(this);
        mBinding.itemVideoCenter.setOnClickListener(this);
        mBinding.itemVipSearch.setOnClickListener(this);
        mBinding.itemMyQrCode.setOnClickListener(this);
        mBinding.centerVoiceAlertView.setOnClickListener(this);
        mBinding.voiceDiRb.setOnClickListener(this);
        mBinding.voiceLaidanRb.setOnClickListener(this);
        mBinding.itemQuota.setOnClickListener(this);
        mBinding.itemAllocate.setOnClickListener(this);
        mBinding.avatar.setOnClickListener(this);
        mBinding.itemParts.setOnClickListener(this);
        mBinding.itemSunningReg.setOnClickListener(this);
        mBinding.itemSunningSell.setOnClickListener(this);
        mBinding.itemCallService.setOnClickListener(this);
        mBinding.itemPhoneSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches on view id in three ways: startActivity directly, a code sent to the host
        // through start or actListener, or a dialog or exit request through listener.
        switch (v.getId()) {
            case R.id.item_service_phone:// 拨打电话
                String phone = mBinding.itemServicePhone.getDesText();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            case R.id.item_callService: {//软件热线
                intent = new Intent(Intent.ACTION_DIAL);
                //描述的是电话协议号码
                intent.setData(Uri.parse("tel:13000000000"));
                startActivity(intent);
            }
            break;
            case R.id.item_my_qr_code:// 我的二维码
                if (actListener != null) {
                    actListener.start(new Intent(), START_MYQRCODE);
                }
                break;
            case R.id.center_voice_alert_view:
                // Toggles the voice option group and the row's selected state together, so the
                // selected state always mirrors whether the options are shown.
                if (mBinding.voiceRgView.getVisibility() == View.VISIBLE) {
                    mBinding.voiceRgView.setVisibility(View.GONE);
                    mBinding.centerVoiceAlertView.setSelected(false);
                } else {
                    mBinding.voiceRgView.setVisibility(View.VISIBLE);
                    mBinding.centerVoiceAlertView.setSelected(true);
                }
                break;
            case R.id.voice_di_rb:
                // Both radio buttons are set by hand so that exactly one stays checked. The choice
                // is then saved as VOICE_DIDA and the label is updated to match.
                mBinding.voiceDiRb.setChecked(true);
                mBinding.voiceLaidanRb.setChecked(false);
                if (voiceShare == null) {
                    voiceShare = new ModelShare(getContext(), VOICE_TYPE_SHARE_MODELNAME);
                }
                Map<String, Object> map1 = new HashMap<>();
                //保存的数据是整型
                map1.put("VoiceTypeShare", VOICE_DIDA);
                voiceShare.setData(map1);
                mBinding.voiceTypeTv.setText("滴声");
                break;
            case R.id.voice_laidan_rb:
                // Mirror of the case above: checks the second button, saves VOICE_LAIDAN and shows
                // the matching label.
                mBinding.voiceDiRb.setChecked(false);
                mBinding.voiceLaidanRb.setChecked(true);
                if (voiceShare == null) {
                    voiceShare = new ModelShare(getContext(), VOICE_TYPE_SHARE_MODELNAME);
                }
                Map<String, Object> map2 = new HashMap<>();
                //保存的数据是整型
                map2.put("VoiceTypeShare", VOICE_LAIDAN);
                voiceShare.setData(map2);
                mBinding.voiceTypeTv.setText("来单声");
                break;
            case R.id.item_attendance_record:// 打卡记录
                start(START_ATTEND);
                break;
            case R.id.item_elec:// 电子围栏
                start(START_ELEC);
                break;
            case R.id.item_data_center:// 数据中心
                start(START_DATA);
                break;
            case R.id.item_video_center:// 视频中心
                start(START_VIDEO);
                break;
            case R.id.item_bluetooth_printer:// 蓝牙打印机
                start(START_BLUETOOTH);
                break;
            case R.id.item_qr_code:// 二维码
                intent = new Intent();
                // The page address is URL1 + host number + URL2 + a query naming the company and
                // user. With host number "h", company id 5 and user id 9 it ends in "h" + URL2 +
                // "page.aspx?type=erweima&comid=5&uid=9". The "url" extra is a two-element array
                // holding the title and then the address, the same shape the other web entries
                // use.
                String qrCodeUrl1 = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + "page.aspx?type=erweima&comid=" +
                    UserLocal.getInstance().getUser().getCompanyId() + "&uid=" + UserLocal.getInstance().getUser().getId();
                intent.putExtra("url", new String[]{"二维码",qrCodeUrl1});
                start(intent, START_QCODE);

                break;
            case R.id.item_day_look:// 日看板
                start(START_DAYLOOK);
                break;
            case R.id.item_my_wallet:// 我的钱包
                start(START_WALLET);
                break;
            case R.id.item_my_distribute:// 我的分销
                start(START_DISTRIBUTE);
                break;
            case R.id.item_technical_assistance:// 技术支援
                // An explicit ChargingActivity intent is built here, but it is still handed to the
                // host with START_SUPPORT instead of being started directly.
                intent = new Intent(getActivity(), ChargingActivity.class);
                AppUser user = UserLocal.getInstance().getUser();
                String url2 = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "page.aspx?type=technicalSupportList&comid="
                    + user.getCompanyId() + "&uid=" + user.getId();
                intent.putExtra("url", new String[]{"技术援助", url2});
                start(intent, START_SUPPORT);
                break;
            case R.id.item_process_management:// 流程管理
                start(START_PROCESSM);
                break;
            case R.id.item_engineering_machine:// 工程机器
                start(START_ENGINEERINGM);
                break;
            case R.id.item_vip_search:// VIP查询
                start(START_VIP_SEARCH);
                break;
            case R.id.item_production_search:// 产编查询
                if (actListener != null) {
                    // Both search entries call startInputForResult, which takes the code first and
                    // the intent second, the opposite order from start.
                    actListener.startInputForResult(START_PRODUCTION_SEARCH, new Intent());
                }
                break;
            case R.id.item_barcode_search:// 单号查询
                if (actListener != null) {
                    actListener.startInputForResult(START_BARCODE_SEARCH, new Intent());
                }
                break;

            case R.id.btn_check_upgrade:// 检查更新
                // The host opens the version-check dialog for D_VERSION and the password dialog
                // for D_PWD; nothing happens if the host does not implement PersonalListener.
                if (listener != null) {
                    listener.startDialog(D_VERSION);
                }
                break;
            case R.id.btn_modify_pwd:// 修改密码
                if (listener != null) {
                    listener.startDialog(D_PWD);
                }
                break;
            case R.id.btn_account_manage:// 账号管理
                intent = new Intent(getActivity(), AccountManageActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_exit:// 退出登录
                if (listener != null) {
                    listener.exitLogin();
                }
                break;
            case R.id.persion_info:// 个人信息
                // Personal info starts ChargingActivity directly, without the host listener, using
                // the same title-and-address extra built with type=userinfo.
                intent = new Intent(getActivity(), ChargingActivity.class);
                AppUser suser = UserLocal.getInstance().getUser();
                String url1 = HttpRequestURL.URL1 + suser.getHostNum() + HttpRequestURL.URL2 + "page.aspx?type=userinfo&comid="
                    + suser.getCompanyId() + "&uid=" + suser.getId();
                intent.putExtra("url", new String[]{"个人信息", url1});
                startActivity(intent);
                break;
            case R.id.item_quota:// 额度查询
                // mActivity is supplied by the base class and serves as the context for explicit
                // intents.
                Intent localIntent = new Intent(mActivity, LimitQuery2Activity.class);
                startActivity(localIntent);
                break;
            case R.id.item_allocate:// 调机
                Intent localIntent2 = new Intent(mActivity, AllocateRecordActivity.class);
                startActivity(localIntent2);
                break;
            case R.id.avatar:
                openPhotoChoose();
                break;
            case R.id.item_parts:// 配件邮寄
                // PartsActivity supplies its own static start helper, which takes the activity as
                // its context.
                PartsActivity.start(mActivity);

                break;
            case R.id.item_phone_search:
                intent = new Intent(getActivity(), ChargingActivity.class);
                AppUser suser2 = UserLocal.getInstance().getUser();
                // Unlike the other web entries, this address points at a different page path and
                // passes only the company and user ids.
                String url3 = HttpRequestURL.URL1 + suser2.getHostNum() + HttpRequestURL.URL2 + "View/TaskQuery.aspx?comid="
                        + suser2.getCompanyId() + "&uid=" + suser2.getId();
                intent.putExtra("url", new String[]{"电话查工单", url3});
                startActivity(intent);
                break;
                case R.id.item_sunning_reg://延保注册
                    // Both warranty entries send a title-and-address extra to the host, each with
                    // its own request code.
                    intent =new Intent();
                    intent.putExtra("url",new String[]{"延保注册","https://pay.suning.com"});
                    if (actListener != null) {
                        actListener.start(intent, START_SUNNING_REG);
                    }
                    break;
            case R.id.item_sunning_sell://延保销售
                intent =new Intent();
                intent.putExtra("url",new String[]{"延保销售","https://2a.suning.com/index.html?ticket=YOUR_TICKET"});
                if (actListener != null) {
                    actListener.start(intent, START_SUNNING_SELL);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shortcut for codes that need no extras: the host receives an empty intent.
     */
    private void start(int code) {
        start(new Intent(), code);
    }

    private void start(Intent intent, int code) {
        // Without a host StartActListener the request is dropped with no feedback to the user.
        if (actListener == null) {
            return;
        }
        actListener.start(intent, code);
    }

    private void showVoiceType() {
        // Guards against a call before initData has created the store.
        if (voiceShare == null) {
            voiceShare = new ModelShare(getContext(), VOICE_TYPE_SHARE_MODELNAME);
        }
        Map<String, Object> map = voiceShare.getData();
        // A missing store or key falls back to showing VOICE_DIDA but writes nothing, so the key
        // stays absent until the user picks a type.
        if (map == null || map.get("VoiceTypeShare") == null){
            mBinding.voiceTypeTv.setText("滴声");
            mBinding.voiceDiRb.setChecked(true);
            mBinding.voiceLaidanRb.setChecked(false);
            return;
        }
        // Unboxes the stored Integer that onClick wrote; the two branches below handle only the
        // two known values.
        int type1 = (int) map.get("VoiceTypeShare");
        if (type1 == VOICE_DIDA) {
            mBinding.voiceTypeTv.setText("滴声");
            mBinding.voiceDiRb.setChecked(true);
            mBinding.voiceLaidanRb.setChecked(false);
        } else if (type1 == VOICE_LAIDAN) {
            mBinding.voiceTypeTv.setText("来单声");
            mBinding.voiceDiRb.setChecked(false);
            mBinding.voiceLaidanRb.setChecked(true);
        }
    }

    // 选择头像
    private void openPhotoChoose() {
        // Opens a gallery for exactly one image, with a camera option and a square crop with
        // rotation off. The choice returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.PictureSelectorStyle)
            .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎,需要实现ImageEngine接口
            .maxSelectNum(1)//最大图片选择数量
            .isCamera(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .isPreviewImage(true)
            .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected Class<MainVM> getViewModelClass() {
        return MainVM.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are processed, and only the picker's request
        // code is acted on here.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Takes the first entry because the picker allows one image. The upload result
                // returns through getUploadAvatarLive, which initObser observes.
                LocalMedia media = localMedia.get(0);
                mViewModel.uploadAvatarPortrait(media);
                Log.e("测试", "onActivityResult: " + localMedia);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Implemented by the host activity. startDialog receives D_VERSION or D_PWD, and exitLogin is
     * called from the exit button.
     */
    public interface PersonalListener  {
        void startDialog(int targetCode);

        void exitLogin();
    }
}
