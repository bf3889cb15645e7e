/*
 * Holds a task's monetary figures as Gson maps them from JSON, binding each Double to its
 * capitalized key through @SerializedName. A key absent from the payload leaves its field at the
 * 0.0 default set here. Implementing Serializable lets an instance be written with Java object
 * serialization.
 */
package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Extend : Serializable {
    /**
     * Fields ending in Bonus or Settlement come in Finish and ReturnVisit pairs with matching
     * suffixes; all are plain Doubles with no rounding applied.
     */
    @SerializedName("FinishAppendBonus") var finishAppendBonus: Double = .0
    @SerializedName("FinishFeeSettlement") var finishFeeSettlement: Double = .0
    @SerializedName("FinishMaterialsBonus") var finishMaterialsBonus: Double = .0
    @SerializedName("FinishServiceBonus") var finishServiceBonus: Double = .0
    @SerializedName("IncentiveMoney") var incentiveMoney: Double = .0
    @SerializedName("MasterOuterSettlement") var masterOuterSettlement: Double = .0
    @SerializedName("MasterSettlement") var masterSettlement: Double = .0
    @SerializedName("MileageSubsidy") var mileageSubsidy: Double = .0
    @SerializedName("ReturnVisitAppendBonus") var returnVisitAppendBonus: Double = .0
    @SerializedName("ReturnVisitFeeSettlement") var returnVisitFeeSettlement: Double = .0
    @SerializedName("ReturnVisitMaterialsBonus") var returnVisitMaterialsBonus: Double = .0
    @SerializedName("ReturnVisitServiceBonus") var returnVisitServiceBonus: Double = .0
    @SerializedName("SalesCommissions") var salesCommissions: Double = .0
    @SerializedName("SalesGross") var salesGross: Double = .0
    @SerializedName("SettleMoneyStrRatio3") var settleMoneyStrRatio3: Double = .0
    @SerializedName("SettlementFee") var settlementFee: Double = .0
    @SerializedName("TotalSales") var totalSales: Double = .0
}
