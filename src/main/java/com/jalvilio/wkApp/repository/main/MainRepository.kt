/*
 * Fetches company and user settings for the home screen, stores them locally, and builds the home
 * grid, web page URLs and avatar upload for the current user. Most fetch methods enqueue a
 * CommonService call and, on success, write the response into CommonSetStorage, MMKV or
 * SharedPreferences, so later reads come from storage rather than from this class. The home grid
 * comes from HomeApplyFactory and is filtered by the hidden titles that initItemApplyHides saves
 * and posts. Web URLs are cached in homeApplyUrls and rebuilt when the current user object
 * changes.
 */
package com.jalvilio.wkApp.repository.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.jalvilio.network.call.BaseCallback
import com.jalvilio.wkApp.R
import com.jalvilio.wkApp.data.bean.set.AnotherNameSet
import com.jalvilio.wkApp.data.bean.task.HomeCount
import com.jalvilio.wkApp.data.bean.user.AppUser
import com.jalvilio.wkApp.data.local.AppSettingStorage
import com.jalvilio.wkApp.data.local.CommonSetStorage
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.MainService
import com.jalvilio.wkApp.repository.base.BaseUserRepository
import com.jalvilio.wkApp.ui.home.HomeApplyFactory
import com.jalvilio.wkApp.ui.home.HomeGridItem
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Description:主页相关仓库
 */
class MainRepository(application: Application) : BaseUserRepository(application) {

    /**
     * Created on first use; home-specific calls go through it, while shared settings calls use the
     * inherited commonService.
     */
    private val mainService by lazy {
        AppNetworkApi.getInstance().getService(MainService::class.java)
    }

    private val commonSetStorage by lazy {
        CommonSetStorage(application)
    }

    /**
     * 主页申请项对应的URL
     */
    private val homeApplyUrls by lazy {
        // Keyed by string resource id. The map is filled by checkHomeApplyUrls for the current user.
        mutableMapOf<Int, String>()
    }

    /**
     * The user whose comid, uid and hostNum the URLs in homeApplyUrls carry.
     */
    private var homeApplyUrlsUser: AppUser? = null

    /**
     * 重启应用
     */
    private fun reboot() {
        // The launch intent is null when the package has no launcher activity, and then nothing is
        // started.
        val launchIntentForPackage: Intent? = application.packageManager
            .getLaunchIntentForPackage(application.packageName)
        launchIntentForPackage?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            application.startActivity(this)
        }
    }

    fun getCompanyset() {
        // Read from UserLocal itself: the user getter throws when no user is stored.
        val user = UserLocal.getInstance().user
        // With no stored user the app is relaunched and no request is made.
        if (user == null) {
            reboot()
            return
        }
        commonService.getCompanySet(user.companyId)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    // An empty response returns early, so the company_set value saved by an
                    // earlier call stays in place.
                    if (TextUtils.isEmpty(resultData)) {
                        return
                    }
                    val appSettingStorage = MMKV.mmkvWithID("app_setting")
                    appSettingStorage?.encode("company_set", resultData)
                }
            })
    }

    /**
     * 隐藏数据
     */
    fun getTaskDetailHide() {
        commonService.getTaskDetailHide(user.companyId, user.id)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    // The response is handed over without the emptiness check that getCompanyset
                    // makes.
                    commonSetStorage.saveTaskDetailHide(resultData)
                }
            })
    }

    /**
     * 主页认证信息
     */
    fun getTaskIdentify() {
        commonService.getTaskIdentify(user.companyId)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    commonSetStorage.saveTaskIdentify(resultData)
                }
            })
    }

    /**
     * 完成操作回退时间
     */
    fun getFinishHide() {
        commonService.getFinishHide(user.companyId)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    commonSetStorage.saveFinishHide(resultData)
                }
            })
    }

    /**
     * 获取系统默认的完成后，再次操作的设置
     */
    fun getFinishedOperate() {
        commonService.getFinishedOperate(user.id)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    commonSetStorage.saveFinishedOperate(resultData)
                }
            })
    }

    fun getAnotherNameSet() {
        commonService.getAnotherNameSet(user.companyId)
            .enqueue(object : BaseCallback<List<AnotherNameSet>>() {
                override fun onSuccess(resultData: List<AnotherNameSet>) {
                    // An empty list leaves the stored names untouched. Keys missing from a
                    // non-empty result are not removed either, and a repeated key keeps the last
                    // value in the list.
                    if (resultData.isNotEmpty()) {
                        val sp = application.getSharedPreferences("anotherNameSet", Context.MODE_PRIVATE)
                        val edit = sp.edit()
                        for (anotherNameSet in resultData) {
                            edit.putString(anotherNameSet.key, anotherNameSet.value)
                        }
                        // apply writes to disk asynchronously, but later reads of these
                        // preferences see the new values at once.
                        edit.apply()
                    }
                }
            })
    }

    /**
     * 预约单设置
     */
    fun getSellOrderSet() {
        commonService.getSellOrderSet(user.companyId)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    commonSetStorage.saveSellOrderSet(resultData)
                }
            })
    }

    /**
     * 抢单设置
     */
    fun getGrabSingleSet() {
        commonService.getGrabSingleSet(user.companyId)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    commonSetStorage.saveGrabSingleSet(resultData)
                }
            })
    }


    /**
     * 添加任务页面，隐藏属性控制
     */
    fun getAddTaskHideItem() {
        commonService.getAddTaskHideItem(user.companyId)
            .enqueue(object : BaseCallback<String>() {
                override fun onSuccess(resultData: String) {
                    commonSetStorage.saveTaskHideItem(resultData)
                }
            })
    }

    /**
     * 获取复制内容
     */
    fun getCopyTaskInfo() {
        commonService.getCopyTaskInfo(user.companyId)
            .enqueue(object : BaseCallback<List<String>>() {
                override fun onSuccess(resultData: List<String>) {
                    commonSetStorage.saveTaskCopyInfo(resultData)
                }
            })
    }

    /**
     * 是否允许申请调货
     */
    fun getwarehoseAllotPower(resultLive: MutableLiveData<Boolean>) {
        // This callback is given errorLive, which the settings fetches above are not.
        mainService.getwarehoseAllotPower(user.id)
            .enqueue(object : BaseCallback<String>(errorLive) {
                override fun onSuccess(resultData: String) {
                    Log.e(TAG, "onSuccess: $resultData")
                    // Only the exact string "1" counts as allowed; any other response, including
                    // "true" or an empty string, gives false.
                    resultLive.value = "1" == resultData
                }
            })
    }

    /**
     * 获取主页面申请项
     */
    fun getHomeApplyItem(): List<HomeGridItem> {
        // Uses the hides last saved by initItemApplyHides and a grid built with a null HomeCount,
        // so no counts are merged in.
        val itemApplyHides = AppSettingStorage.get().getItemApplyHides()
        val homeItems: MutableList<HomeGridItem> = HomeApplyFactory.generateHomeApplys(null)
        Log.d(TAG, "当前用户: id: ${user.id} name: ${user.name}")
        return getHomeApplyItem(homeItems, itemApplyHides)
    }

    /**
     * 过滤不需要显示的项目
     */
    private fun getHomeApplyItem(homeItems: MutableList<HomeGridItem>, applyHides: List<String>?): List<HomeGridItem> {
        if (applyHides != null) {
            for (apply in applyHides) {
                // Items are matched by their displayed title text, so a hide applies only when the
                // server's string equals the resource text in the current locale. Items whose
                // titleResId is zero or less are never removed.
                homeItems.removeAll {
                    it.titleResId > 0 && apply == application.getString(it.titleResId)
                }
            }
        }
        // Returns the same list it was given, now modified in place; a null applyHides leaves it
        // unchanged.
        return homeItems
    }

    /**
     * 主页中隐藏的项目
     */
    fun initItemApplyHides(applyHidesLive: MutableLiveData<List<String>>) {
        mainService.getItemApplyHides(user.companyId)
            .enqueue(object : BaseCallback<String>(errorLive) {
                override fun onSuccess(resultData: String) {
                    Log.d(TAG, "隐藏的内容: $resultData")
                    // saveItemApplyHides persists the response and returns it as a list. That list
                    // is posted so observers can filter the grid right away.
                    val list = AppSettingStorage.get().saveItemApplyHides(resultData)
                    applyHidesLive.postValue(list)
                }
            })
    }

    /**
     * 合并主页的数量
     */
    fun mergeHomeItemCount(homeCount: HomeCount, applyHides: List<String>?, homeItemsLive: MutableLiveData<List<HomeGridItem>>) {
        val startTime = System.currentTimeMillis()
        Log.d(TAG, "开始合并>>>>")
        //申请项
        val homeItems: MutableList<HomeGridItem> = HomeApplyFactory.generateHomeApplys(homeCount)
        //计算隐藏项目
        val homeItem = getHomeApplyItem(homeItems, applyHides)
        Log.d(TAG, "结束合并,耗时：" + (System.currentTimeMillis() - startTime) + "ms")
        // Posted rather than set, so this method may run off the main thread.
        homeItemsLive.postValue(homeItem)
    }

    /**
     * 获取当前公司名字
     *
     * @return 如果当前公司名字没有的话，则取 app 名字
     */
    fun getCompanyName(): String {
        return if (user.companyName.isEmpty()) application.getString(R.string.app_name) else user.companyName
    }

    /**
     * 积分微官网
     */
    fun getVipCardUrl(): String {
        // With companyId 10 and id 7, the query reads comId=10&userId=7&userName= followed by the
        // user's name.
        val vipView = "/View/VipCard/?"
        val sb = StringBuilder()
        sb.append(baseHostUrlForApp)
        sb.append(vipView)
        sb.append("comId=")
        sb.append(user.companyId)
        sb.append("&userId=")
        sb.append(user.id)
        sb.append("&userName=")
        sb.append(user.name)
        return sb.toString()
    }

    /**
     * @return 返回的数组是：[标题，网址]
     */
    fun getWebInfo(titleResId: Int): Array<String> {
        // Ensures the map is filled and matches the current user before the lookup.
        checkHomeApplyUrls()
        val url = homeApplyUrls[titleResId]
        // An id with no URL in the map still returns its title, paired with an empty string.
        return arrayOf(application.getString(titleResId), url ?: "")
    }

    /**
     * 网址为空时进行初始化
     */
    private fun checkHomeApplyUrls() {
        // The URLs are built while the map is empty, and again when the current user has changed
        // (an account switch), so they always carry the current user's comid, uid and hostNum.
        if (homeApplyUrls.isEmpty() || homeApplyUrlsUser !== user) {
            // Recorded first, so the check above passes on later calls for the same user object.
            // The check compares references, so a different AppUser object for the same account
            // also rebuilds the map.
            homeApplyUrlsUser = user
            //通用地址
            val targetUrl = "${baseHostUrlForApp}page.aspx?type="
            //后面的参数：
            //&comid=&uid=
            val endUrl = "&comid=${user.companyId}&uid=${user.id}"
            // With companyId 10 and id 7 this gives forapp1/page.aspx?type=guzhang&comid=10&uid=7
            // after the host. Each rebuild overwrites all six keys, so no URL from the previous
            // user remains.
            homeApplyUrls[R.string.main_text_problem] = "${targetUrl}guzhang$endUrl"

            homeApplyUrls[R.string.main_text_fee] = "${targetUrl}shoufei$endUrl"

            homeApplyUrls[R.string.main_text_policy] = "${targetUrl}baoxiu$endUrl"

            homeApplyUrls[R.string.main_text_doc] = "${targetUrl}doclist$endUrl"

            homeApplyUrls[R.string.main_text_notice] = "${targetUrl}tongzhi$endUrl"

            // This entry uses a fixed host instead of the user's hostNum, but it still carries
            // comid and uid.
            homeApplyUrls[R.string.main_text_service_card] =
                "http://www.apphost.example/passport/mobile/login.aspx?action=btnenter&t=card&from=android$endUrl"

        }
    }

    suspend fun uploadAvatarPortrait(localMedia: LocalMedia, resultLive: MutableLiveData<String>) {

        Log.e(TAG, "上传头像 >>> isCut: ${localMedia.isCut} cutPath: ${localMedia.cutPath} path: ${localMedia.realPath}")
        // The form holds two parts: userid, and the image file under headFile, always named
        // head.png and sent as application/octet-stream.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userid", user.id.toString())
        // A cropped image uploads its cropped file; otherwise the real path of the original is
        // used.
        val path: String = if (localMedia.isCut) localMedia.cutPath else localMedia.realPath
        val file = File(path)
        builder.addFormDataPart(
            "headFile",
            "head.png",
            file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )

        // The service is called as a suspend function and returns the new image URL, or null.
        val imgUrl: String? = mainService.uploadAvatarPortrait(builder.build())
        //修改头像
        if (!TextUtils.isEmpty(imgUrl)) {
            // The stored avatar changes only for a non-empty URL, but the result is posted either
            // way, so observers also receive a null or empty outcome.
            UserLocal.getInstance().updateAvatarUrl(application, imgUrl)
        }
        resultLive.postValue(imgUrl)
        return
    }

    companion object {
        private const val TAG: String = "MainRepository"
    }
}
