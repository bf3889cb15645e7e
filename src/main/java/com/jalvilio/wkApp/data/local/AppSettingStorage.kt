/*
 * Saves and reads app settings as JSON strings in the MMKV instance named by MKID.APP_SETTING,
 * using GsonHelper for conversion. Callers reach the single instance through get(). Hidden apply
 * items are written and read as a string list, and the company settings are read as one CompanySet
 * object.
 */
package com.jalvilio.wkApp.data.local

import com.tencent.mmkv.MMKV
import com.jalvilio.common.helper.GsonHelper
import com.jalvilio.wkApp.data.bean.set.CompanySet
import com.jalvilio.wkApp.data.config.MKID

/**
 * 应用设置持久化保存 查询
 */
class AppSettingStorage private constructor(){
    companion object{
        private const val NAME = MKID.APP_SETTING

        private var sInstance : AppSettingStorage? = null
        /**
         * Creates the instance lazily on the first call and returns the same object after that.
         */
        private fun getSInstance(): AppSettingStorage? {
            if (sInstance == null) {
                sInstance =
                    AppSettingStorage()
            }
            return sInstance
        }

        @JvmStatic
        fun get(): AppSettingStorage{
            return getSInstance()!!
        }
        const val KEY_ITEM_APPLY = "item_applys"
        /** 公司设置 相关设置*/
        const val KEY_COMPANY_SET = "company_set"
    }

    /**
     * 保存 隐藏的申请选项
     */
    fun saveItemApplyHides(data : String?): List<String>? {
        // A null or empty input returns null and leaves the stored list as it was.
        return if(data.isNullOrEmpty()){
            null
        }else{
            // Blank entries are dropped, so "a,,b," splits into [a, "", b, ""] and the filter
            // keeps [a, b].
            val list = data.split(",").filter {
                it.isNotEmpty()
            }

            val mkv =
                MMKV.mmkvWithID(NAME)
            // If mkv is null nothing is saved, but the parsed list is still returned.
            mkv?.encode(KEY_ITEM_APPLY, GsonHelper.toJson(list))

            return list
        }
    }

    /**
     * 获取 上次隐藏的申请项
     */
    fun getItemApplyHides():ArrayList<String>?{
        val mkv =
            MMKV.mmkvWithID(NAME)
        val json = mkv?.decodeString(KEY_ITEM_APPLY,"")
        // Parses the JSON array that saveItemApplyHides wrote under KEY_ITEM_APPLY.
        return GsonHelper.fromJsonArray(json,String :: class.java)
    }


    /**
     * 获取 公司设置信息
     */
    fun getCommpanySet(): CompanySet?{
        val mkv =
            MMKV.mmkvWithID(NAME)
       // Reads the CompanySet JSON stored under KEY_COMPANY_SET; no method in this class writes
       // that key.
       return GsonHelper.fromJson(mkv?.decodeString(KEY_COMPANY_SET,""), CompanySet::class.java)
    }

}
