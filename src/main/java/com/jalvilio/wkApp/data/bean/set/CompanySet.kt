/*
 * Holds company-wide settings (display strings, feature flags and payment options) that Gson fills
 * from JSON, with each property bound to the key in its SerializedName; as a Serializable data
 * class it can also go through Java serialization whole.
 */
package com.jalvilio.wkApp.data.bean.set

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps the
 * defaults for absent keys. Those defaults are empty strings and false, except engineerBalancePay
 * and enterprisesPay, which start true. Key matching is case-sensitive, and the watermark key
 * begins in lower case.
 */
data class CompanySet(
    @SerializedName("CollectShow") var collectShow: String = "",
    @SerializedName("Collect1Show") var collect1Show: String = "",
    @SerializedName("Collect2Show") var collect2Show: String = "",
    @SerializedName("HandCal1Show") var handCal1Show: String = "",
    @SerializedName("HandCal2Show") var handCal2Show: String = "",
    @SerializedName("HandCal3Show") var handCal3Show: String = "",
    @SerializedName("HandCal4Show") var handCal4Show: String = "",
    @SerializedName("HandCal5Show") var handCal5Show: String = "",
    @SerializedName("SignSet") var signSet: String = "",
    @SerializedName("FinishMoneySet") var finishMoneySet: Boolean = false,
    @SerializedName("FinishImageSet") var finishImageSet: Boolean = false,
    @SerializedName("IsOpenFight") var isOpenFight: Boolean = false,
    @SerializedName("IsTaskShowStar") var isTaskShowStar: Boolean = false,
    @SerializedName("IsForceImage") var isForceImage: Boolean = false,
    @SerializedName("isOpenWatermark") var isOpenWatermark: Boolean = false,
    @SerializedName("IsOpenOtherWarehouse") var isOpenOtherWarehouse: Boolean = false,
    @SerializedName("IsOpenGps") var isOpenGps: Boolean = false,
    @SerializedName("IsOpenExpectTime") var isOpenExpectTime: Boolean = false,
    @SerializedName("EngineerCashPay") var engineerCashPay: Boolean = false,
    @SerializedName("EngineerBalancePay") var engineerBalancePay: Boolean = true,
    @SerializedName("EnterprisesPay") var enterprisesPay: Boolean = true,
    @SerializedName("EngineerWxPay") var engineerWxPay: Boolean = false,
    @SerializedName("UserQrPay") var userQrPay: Boolean = false,
    @SerializedName("UserQrPay2") var userQrPay2: Boolean = false,
    @SerializedName("AppMenuPower") var appMenuPower: String = "",
    @SerializedName("AppPayMoneySet") var appPayMoneySet: String = "",
) : Serializable {
    companion object {
        /**
         * A fixed name for this settings model, readable without an instance.
         */
        const val MODEL_NAME = "companySetData"
    }
}
