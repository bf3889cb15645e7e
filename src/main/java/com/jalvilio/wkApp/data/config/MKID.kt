/*
 * Gathers the string IDs and keys for MMKV storage: instance IDs at the top level, app-setting
 * keys in AppSet and user keys in Key. Renaming any value leaves data stored under the old string
 * unread.
 */
package com.jalvilio.wkApp.data.config

/**
 * MKV实例ID
 */
class MKID {
    companion object {
        /**
         * The instance ID that AppSettingStorage opens through MMKV.mmkvWithID.
         */
        const val APP_SETTING = "app_setting"
        const val CRYPT_KEY = "MTIzNDU2"
        
        const val USER_INFO = "user_info"
    }

    class AppSet {
        companion object {
            const val ICON_HIDE = "icon_hide"
            //其他设置信息
            const val COMPANY_SET = "company_set"
        }
    }

    class Key{
        companion object{
            const val KEY_APP_USER = "app_user"
            const val KEY_USER_UPDATE_NEAR_TIME = "user_update_near_time"
            const val KEY_USER_UPDATE_TIME = "user_update_time"
            const val KEY_USER_UPDATE_ID = "user_update_id"
            const val KEY_LAST_LOGIN_TIME = "last_login_time"
        }
    }

}
