/*
 * Holds one warranty card record as Gson reads and writes it, mapping capitalized JSON keys onto
 * camel-case properties. Every property has a default, so Kotlin also generates a no-argument
 * constructor, and a card can be built empty and filled in field by field.
 */
package com.jalvilio.wkApp.data.bean.warranty

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields start at -1 and strings start empty until set; the JSON key UserID fills
 * companyId.
 */
data class WarrantyCard(
    @SerializedName("ID") var cardId: Int = -1,
    @SerializedName("UserID") var companyId: Int = -1,
    @SerializedName("BuyerName") var buyerName: String = "",
    @SerializedName("BuyerPhone") var buyerPhone: String = "",
    @SerializedName("City") var city: String = "",
    @SerializedName("District") var district: String = "",
    @SerializedName("Town") var town: String = "",
    @SerializedName("Address") var address: String = "",
    @SerializedName("ProductBreed") var productBreed: String = "",
    @SerializedName("ProductType") var productType: String = "",
    @SerializedName("BarCode") var barCode: String = "",
    @SerializedName("BuyTime") var buyTime: String = "",
    @SerializedName("FactoryRepairDate") var factoryRepairDate: Int = -1,
    @SerializedName("RepairDate") var repairDate: Int = -1,
    @SerializedName("Attachment") var attachment: String = "",
    @SerializedName("Handler") var handler: String = "",
    @SerializedName("HandlerId") var handlerId: Int = -1,
    @SerializedName("Payment") var Payment: Int = -1
)
