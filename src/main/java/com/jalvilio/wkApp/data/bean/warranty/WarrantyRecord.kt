package com.jalvilio.wkApp.data.bean.warranty

import com.google.gson.annotations.SerializedName

/**
 *  WarrantyRecord.kt 保修卡列表
 */
data class WarrantyRecord(
        @SerializedName("AddTime") var addTime: String = "",
        @SerializedName("AttachmentList") var attachmentList: List<Attachment>? = emptyList(),
        @SerializedName("BarCode") var barCode: String = "",
        @SerializedName("BuyerName") var buyerName: String = "",
        @SerializedName("BuyerPhone") var buyerPhone: String = "",
        @SerializedName("CardNumber") var cardNumber: String = "",
        @SerializedName("ClassifyId") var classifyId: Int = 0,
        @SerializedName("FactoryRepairDate") var factoryRepairDate: Int = 0,
        @SerializedName("Handler") var handler: String = "",
        @SerializedName("HandlerId") var handlerId: Int = 0,
        @SerializedName("ID") var iD: Int = 0,
        @SerializedName("PayState") var payState: Int = 0,
        @SerializedName("PayStateStr") var payStateStr: String = "",
        @SerializedName("PriceRangeId") var priceRangeId: Int = 0,
        @SerializedName("PriceRangeName") var priceRangeName: String = "",
        @SerializedName("ProductBreed") var productBrand: String = "",  //产品品牌
        @SerializedName("ProductClassify") var productClassify: String = "",
        @SerializedName("ProductType") var productType: String = "",  //产品型号
        @SerializedName("RepairDate") var repairDate: Int = 0,
        @SerializedName("SalePrice") var salePrice: Double = 0.0,
        @SerializedName("UserID") var userID: Int = 0
)
