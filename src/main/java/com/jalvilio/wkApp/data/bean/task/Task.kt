package com.jalvilio.wkApp.data.bean.task

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.jalvilio.common.annotation.JsonIgnore
import com.jalvilio.common.utils.date.DateUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * @Desc 任务实体数据
 */
data class Task(
    /**
     * 工单ID
     */
    @SerializedName("ID")
    var id: Int = 0,
    /**
     * 创建时间
     */
    @SerializedName("AddTime")
    var addTime: Date? = null,
    /**
     * 退单申请
     */
    @SerializedName("ApplyState")
    var applyState: String = "",
    /**
     * 是否已打卡
     */
    @SerializedName("Arrive")
    var arrive: Int = 0,
    /**
     * 主条形码
     */
    @SerializedName("BarCode")
    var barCode: String = "",
    /**
     * 副条形码
     */
    @SerializedName("BarCode2")
    var barCode2: String = "",
    /**
     * 小票编号
     */
    @SerializedName("BillCode")
    var billCode: String = "",
    /**
     * 故障现象描述
     */
    @SerializedName("BrokenPhenomenon")
    var brokenPhenomenon: String = "",
    /**
     * 故障原因
     */
    @SerializedName("BrokenReason")
    var brokenReason: String = "",
    /**
     * 客户购买地址
     */
    @SerializedName("BuyAddress")
    var buyAddress: String = "",
    /**
     * 客户购买时间
     */
    @SerializedName("BuyTime")
    var buyTime: Date? = null,
    /**
     * 购买时间
     */
    @SerializedName("BuyTimeStr")
    var buyTimeStr: String = "",
    /**
     * 客户地址
     */
    @SerializedName("BuyerAddress")
    var buyerAddress: String = "",
    /**
     * 客户所在地级市
     */
    @SerializedName("BuyerCity")
    var buyerCity: String = "",
    @SerializedName("BuyerCityID")
    var buyerCityId: Int = 0,
    /**
     * 客户到服务中心距离
     */
    @SerializedName("BuyerDistance")
    var buyerDistance: Double = 0.0,
    /**
     * 客户所在县区
     */
    @SerializedName("BuyerDistrict")
    var buyerDistrict: String = "",
    /**
     * 县区 Id
     */
    @SerializedName("BuyerDistrictID")
    var buyerDistrictId: Int = 0,
    /**
     * 全地址
     */
    @SerializedName("BuyerFullAddress")
    var buyerFullAddress: String = "",
    /**
     * 客户姓名
     */
    @SerializedName("BuyerName")
    var buyerName: String = "",
    /**
     * 客户手机 1
     */
    @SerializedName("BuyerPhone")
    var buyerPhone: String = "",
    /**
     * 客户手机 2
     */
    @SerializedName("BuyerPhone2")
    var buyerPhone2: String = "",
    /**
     * 客户备注
     */
    @SerializedName("BuyerPostscript")
    var buyerPostscript: String = "",
    /**
     * 小镇
     */
    @SerializedName("BuyerTown")
    var buyerTown: String = "",
    /**
     * 小镇 Id
     */
    @SerializedName("BuyerTownID")
    var buyerTownId: Int = 0,
    /**
     * 来电号码
     */
    @SerializedName("CallPhone")
    var callPhone: String = "",
    /**
     * 退单原因
     */
    @SerializedName("CancelReason")
    var cancelReason: String = "",
    /**
     * 退单原因 (中心用)
     */
    @SerializedName("CancelReason2")
    var cancelReason2: String = "",
    /**
     * 是否已经换机
     */
    @SerializedName("Change")
    var change: String = "",
    /**
     * 验证码
     */
    @SerializedName("CheckCode")
    var checkCode: String = "",
    /**
     * 计划关闭时间
     */
    @SerializedName("CloseTimeStr")
    var closeTimeStr: String = "",
    /**
     * 代收货款
     */
    @SerializedName("CollectionMoney")
    var collectionMoney: Double = 0.0,
    /**
     * 中心备注
     */
    @SerializedName("Comment")
    var comment: String = "",
    /**
     * 联系时间
     */
    @SerializedName("ContectTime")
    var contectTime: Date? = null,
    /**
     * 客户类型
     */
    @SerializedName("CustomType")
    var customType: String = "",
    /**
     * 是否已出发 0：未出发，1：已出发，2：已到店，3：已完成,4:录音上传,5:工单单据,6:现金收款,7:完成审核
     */
    @SerializedName("DepartSate")
    var departSate: Int = 0,
    /**
     * 预存款
     */
    @SerializedName("Deposits")
    var deposits: Double = 0.0,
    /**
     * 延期原因
     */
    @SerializedName("EntryReason")
    var entryReason: String = "",
    /**
     * 不能接工单理由
     */
    @SerializedName("NoEntryReason")
    var noEntryReason: String = "",
    /**
     * 预约时间
     */
    @SerializedName("ExpectantTime")
    var expectantTime: Date? = null,
    /**
     * 上门时间
     */
    @SerializedName("ExpectantTimeStr")
    var expectantTimeStr: String = "",
    /**
     * 上门时间10点
     */
    @SerializedName("ExpectantTime1")
    var expectantTime1: String = "",
    /**
     * 上门时间, 文字描述: 10:00
     */
    @SerializedName("ExpectantTime1TimeStr")
    var expectantTime1TimeStr: String = "",
    /**
     * 上门时间 2
     */
    @SerializedName("ExpectantTime2")
    var expectantTime2: String = "",
    /**
     * 预约时间
     */
    @SerializedName("ExpectantTimeStrAct")
    var expectantTimeStrAct: String = "",
    /**
     * 快递公司
     */
    @SerializedName("ExpressCompany")
    var expressCompany: String = "",
    /**
     * 快递单号
     */
    @SerializedName("ExpressNumber")
    var expressNumber: String = "",
    /**
     * 结单人
     */
    @SerializedName("FinishHandler")
    var finishHandler: String = "",
    /**
     * 结单时间
     */
    @SerializedName("FinishTime")
    var finishTime: Date? = null,
    /**
     * 确认完成时间
     */
    @SerializedName("FinishTimeAct")
    var finishTimeAct: Date? = null,
    /**
     * 经办安维
     */
    @SerializedName("Handler")
    var handler: String = "",
    /**
     * 安维手工费
     */
    @SerializedName("HandCalMoney")
    var handCalMoney: Double = 0.0,
    /**
     * 手工费用备注
     */
    @SerializedName("HandCalRemark")
    var handCalRemark: String = "",
    /**
     * 信息来源
     */
    @SerializedName("InfoFrom")
    var infoFrom: String = "",
    /**
     * 是否已收款
     */
    @SerializedName("IsReceivables")
    var receivables: Int = 0,
    /**
     * 是否已结算
     */
    @SerializedName("IsSettlement")
    var settlement: Int = 0,
    /**
     * 是否已经提交结单工单还是再次工单
     */
    @SerializedName("IsSubmit")
    var submit: Int = 0,
    /**
     * 机器外型
     */
    @SerializedName("MachineAppearance")
    var machineAppearance: String = "",
    /**
     * 进出仓单号
     */
    @SerializedName("MaintenanceVoucher")
    var maintenanceVoucher: String = "",
    /**
     * 解决方案
     */
    @SerializedName("Measures")
    var measures: String = "",
    /**
     * 追加费用
     */
    @SerializedName("MoneyAppend")
    var moneyAppend: Double = 0.0,
    /**
     * 工费金额
     */
    @SerializedName("MoneyFinish")
    var moneyFinish: Double = 0.0,
    /**
     * 配件费用
     */
    @SerializedName("MoneyMaterials")
    var moneyMaterials: Double = 0.0,
    /**
     * 结单实收金额
     */
    @SerializedName("MoneyService")
    var moneyService: Double = 0.0,
    /**
     * 线上收款
     */
    @SerializedName("OnlinePayMoney")
    var onlinePayMoney: Double = 0.0,
    /**
     * 线上支付金额 (显示用)
     */
    @SerializedName("OnlinePayMoneyShow")
    var onlinePayMoneyShow: Double = 0.0,
    /**
     * 线上支付方式 0：未收款，1：微信，2：支付宝 3：第三方 4：赊销
     */
    @SerializedName("OnlinePayType")
    var onlinePayType: Int = 0,
    /**
     * 线上收款方式
     */
    @SerializedName("OnlinePayTypeStr")
    var onlinePayTypeStr: String = "",
    /**
     * 安装修理费
     */
    @SerializedName("InstallRepairCost")
    var installRepairCost: Double = 0.0,
    /**
     * 零件材料费用
     */
    @SerializedName("PartsmaterialCost")
    var partsmaterialCost: Double = 0.0,
    /**
     * 远程修理费用
     */
    @SerializedName("RemoteCost")
    var remoteCost: Double = 0.0,
    /**
     * 配送费用
     */
    @SerializedName("DistributionCost")
    var distributionCost: Double = 0.0,
    /**
     * 其他费用
     */
    @SerializedName("OtherCost")
    var otherCost: Double = 0.0,
    /**
     * 备件费用支出
     */
    @SerializedName("PayWay")
    var payWay: Int = 0,
    /**
     * 凭证附件
     */
    @SerializedName("PhotoVoucher")
    var photoVoucher: String = "",
    /**
     * 填写追加费用金额
     */
    @SerializedName("PriceAppend")
    var priceAppend: Double = 0.0,
    /**
     * 填写配件费用金额
     */
    @SerializedName("PriceMaterials")
    var priceMaterials: Double = 0.0,
    /**
     * 填写服务费金额
     */
    @SerializedName("PriceService")
    var priceService: Double = 0.0,
    /**
     * 机器品牌
     */
    @SerializedName("ProductBreed")
    var productBrand: String = "",
    /**
     * 品牌ID
     */
    @SerializedName("ProductBreedID")
    var productBrandId: Int = 0,
    /**
     * 大家保持一致 A:空调，B：电吹风产品
     */
    @SerializedName("ProductClassify")
    var productClassify: String = "",
    /**
     * 大家保持一致 A:空调，B：电吹风产品
     */
    @SerializedName("ProductClassifyID")
    var productClassifyId: Int = 0,
    /**
     * 数量
     */
    @SerializedName("ProductCount")
    var productCount: Int = 0,
    /**
     * 维修备注 产品的形态这些描述
     */
    @SerializedName("ProductPostscript")
    var productPostscript: String = "",
    /**
     * 机器型号
     */
    @SerializedName("ProductType")
    var productModel: String = "",
    /**
     * 型号 Id
     */
    @SerializedName("ProductTypeID")
    var productModelId: Int = 0,
    /**
     * 尺寸
     */
    @SerializedName("ProductVolume")
    var productVolume: String = "",
    /**
     * 产品磅数
     */
    @SerializedName("ProductWeight")
    var productWeight: String = "",
    /**
     * 随机附件
     */
    @SerializedName("RandomAttach")
    var randomAttach: String = "",
    /**
     * 收取金额
     */
    @SerializedName("ReceiveMoney")
    var receiveMoney: Double = 0.0,
    /**
     * 是否已经接单
     */
    @SerializedName("ReceiveTask")
    var receiveTask: Boolean = false,
    /**
     * 接单时间
     */
    @SerializedName("ReceiveTaskStr")
    var receiveTaskStr: String = "",
    /**
     * 工单状态
     */
    @SerializedName("RepairState")
    var repairState: Int = 0,
    /**
     * 工单状态
     */
    @SerializedName("RepairStateStr")
    var repairStateStr: String = "",
    /**
     * 返修或改机
     */
    @SerializedName("RepairType")
    var repairType: String = "",
    /**
     * 退机人
     */
    @SerializedName("ReturnHandler")
    var returnHandler: String = "",
    /**
     * 回访信息
     */
    @SerializedName("Review")
    var review: String = "",
    /**
     * 销售ID
     */
    @SerializedName("SalesID")
    var salesId: Int = 0,
    /**
     * 销售姓名
     */
    @SerializedName("SalesName")
    var salesName: String = "",
    /**
     * 机器屏幕类型
     */
    @SerializedName("ScreenType")
    var screenType: String = "",
    /**
     * 送件人
     */
    @SerializedName("SendHandler")
    var sendHandler: String = "",
    /**
     * 机器分类
     */
    @SerializedName("ServiceClassify")
    var serviceClassify: String = "",
    /**
     * 服务分类 ID
     */
    @SerializedName("ServiceClassifyID")
    var serviceClassifyId: Int = 0,
    /**
     * 反馈外观
     */
    @SerializedName("ServiceFeedBack")
    var serviceFeedBack: String = "",
    /**
     * 增加工单状态
     */
    @SerializedName("State")
    var state: Int = 0,
    /**
     * 工单状态 描述
     */
    @SerializedName("StateStr")
    var stateStr: String = "",
    /**
     * 收件编号
     */
    @SerializedName("SwiftNumber")
    var swiftNumber: String = "",
    /**
     * 标签名称
     */
    @SerializedName("TagName")
    var tagName: String = "",
    /**
     * 取件地址
     */
    @SerializedName("TakeGoodsAddress")
    var takeGoodsAddress: String = "",
    /**
     * 工单标识 (A,B,C 等)
     */
    @SerializedName("TaskIdentify")
    var taskIdentify: String = "",
    /**
     * 工单备注
     */
    @SerializedName("TaskPostscript")
    var taskPostscript: String = "",
    /**
     * 转账金额
     */
    @SerializedName("TransferMoney")
    var transferMoney: Double = 0.0,
    /**
     * 未完成未签收原因
     */
    @SerializedName("UnFinishRemark")
    var unFinishRemark: String = "",
    /**
     * 更新时间
     */
    @SerializedName("UpdateTime")
    var updateTime: Date? = null,
    /**
     * 录音信息（路径）录音附件
     */
    @SerializedName("VoiceRecord")
    var voiceRecord: String = "",
    /**
     * 等待配件备注
     */
    @SerializedName("WaitPartsRemark")
    var waitPartsRemark: String = "",
    /**
     * 安维姓名 短
     */
    @SerializedName("WaiterShort")
    var waiterShort: String = "",
    /**
     * 安维姓名 Mark part
     */
    @SerializedName("WaiterShow")
    var waiterShow: String = "",
    /**
     * 安维手工费
     */
    @SerializedName("WorkMoney")
    var workMoney: Double = 0.0,
    /**
     * 安维备注
     */
    @SerializedName("WorkPostscript")
    var workPostscript: String = "",
    /**
     * 服务打分
     */
    @SerializedName("WorkScore")
    var workScore: Int = 0,
    /**
     * 服务凭证照片
     */
    @SerializedName("WorkVoucher")
    var workVoucher: String = "",
    /**
     * 出厂时间
     */
    @SerializedName("FactoryTime")
    var factoryTime: Date? = null,
    @JsonIgnore
    var stickDate: Long = 0,
    @JsonIgnore
    var taskFlag: String = "",//判断平台改机订单
    @JsonIgnore
    var needSync: Int = 0,
    @SerializedName("Extend")
    var extend: Extend = Extend()
) : Serializable {


    /**
     * 结单时间
     */
    @SerializedName("CloseTime")
    var closeTime: Date? = null
        get() {
            // The getter keeps the stored close time's time of day but moves it onto the calendar
            // date of expectantTime. Example: the stored value is day 2 at 18:30 and the
            // appointment is day 5 at 10:00, so the getter returns day 5 at 18:30. Gson reads and
            // writes the backing field by reflection, so serialized JSON carries the unadjusted
            // value; only Kotlin reads through this getter see the shift. The stored field is
            // never changed here, so each read recomputes against the current expectantTime.
            if (field != null && DateUtils.getDayTime(field) != DateUtils.getDayTime(expectantTime)) {
                // Both calendars use the device's default time zone, so the year, month and day
                // that are copied are the local calendar fields of expectantTime, and the same two
                // instants can give different results on devices set to different zones.
                val calendar = Calendar.getInstance()
                // The second calendar only supplies the appointment's date fields; its own time of
                // day is ignored.
                val calendar1 = Calendar.getInstance()
                // The close time is non-null in this branch. A null expectantTime makes the copied
                // date the epoch date. In this branch the result is therefore never null.
                calendar.timeInMillis = field?.time ?: 0
                calendar1.timeInMillis = expectantTime?.time ?: 0
                // Only YEAR, MONTH and DATE are overwritten, so HOUR_OF_DAY, MINUTE, SECOND and
                // MILLISECOND stay as they were in the stored close time. Calendar.set defers
                // recomputation until calendar.time is read, so the three fields land together and
                // no intermediate month/day combination is normalised part way through.
                calendar[Calendar.YEAR] = calendar1[Calendar.YEAR]
                calendar[Calendar.MONTH] = calendar1[Calendar.MONTH]
                calendar[Calendar.DATE] = calendar1[Calendar.DATE]
                // calendar.time builds a new Date object on every call, so callers that mutate the
                // returned Date do not change the backing field.
                return calendar.time
            }
            // On the same day, as judged by DateUtils.getDayTime, or when no close time is set, the
            // stored value is returned as is, including null.
            return field
        }

    /**
     * 获取出厂时间
     */
    val productionTimeStr: String
        get() = DateUtils.formatDate(factoryTime)

    /**
     * 预约日期
     */
    val expectantDateToStr: String
        get() = if (this.isExpectantTime) DateUtils.formatDate(expectantTime) else expectantTimeStr


    /**
     * 是否已经超过 7 天
     *
     * @return true：是
     */
    val isOverTime: Boolean
        get() {
            // The elapsed time is measured from the appointment instant, expectantTime, to the
            // value from DateUtils.getCurrentTimeMillis.
            val millis = expectantTime?.time
            val currentTimeMillis = DateUtils.getCurrentTimeMillis()
            // The non-null assertion makes a set expectantTime a precondition of reading
            // isOverTime; with a null appointment the read throws a NullPointerException instead
            // of returning false.
            val d = millis!!
            // The divisor 1000 * 60 * 60 * 24 is 86,400,000 ms, which fits in Int and is widened
            // to Long for the division. Long division truncates toward zero, so only whole days
            // count: 7.9 days gives 7 and 8.0 days gives 8. An appointment still in the future
            // gives a negative result.
            val diff = (currentTimeMillis - d) / (1000 * 60 * 60 * 24)
            // The comparison is strict, so with OVER_DAY at 7 the result becomes true only once 8
            // whole days have passed; 7 whole days, or any future appointment, give false.
            return diff > OVER_DAY
        }

    // The primary phone is used unless TextUtils.isEmpty reports it empty (null or zero length),
    // in which case buyerPhone2 is returned even if it is empty as well. A primary number made
    // only of spaces is not empty and is returned as is.
    val buyPhoneToo: String
        get() = if (TextUtils.isEmpty(buyerPhone)) {
            buyerPhone2
        } else buyerPhone

    // The Elvis operator binds tighter than the comparison, so a null expectantTime becomes 0 and
    // gives false. Otherwise the result is true only when the epoch milliseconds are strictly
    // greater than the fixed threshold. expectantDateToStr uses this to choose between the
    // formatted Date and the server string expectantTimeStr.
    val isExpectantTime: Boolean
        get() = expectantTime?.time ?: 0 > 946656000000L

    /**
     * 获取时间戳
     */
    fun getTimeStamp(date: String): Long {
        // The result depends only on the argument, never on the Task's own fields. An empty or
        // null-like empty string skips parsing and returns 0.
        var timelong: Long = 0
        if (!TextUtils.isEmpty(date)) {
            // Both wrapper pieces are removed wherever they occur, and plain digits pass through
            // unchanged. For example, "/Date(1500)/" becomes "1500" and returns 1500, and "1500"
            // alone also returns 1500. An input with extra text left inside the wrapper, such as
            // "/Date(1500+0800)/", still fails toLong.
            val stripped = date.replace("/Date(", "").replace(")/", "")
            try {
                timelong = stripped.toLong()
            } catch (e: NumberFormatException) {
                // The exception is printed and swallowed, so timelong stays 0; callers therefore
                // get the same 0 for an unparsable string as for an empty one.
                e.printStackTrace()
            }

        }
        return timelong
    }
    // equals first checks identity, then the type, then compares each constructor property in
    // declaration order and returns false at the first difference. Dates compare by Date.equals,
    // meaning the same millisecond. Strings compare by content, and the nested Extend is compared
    // through its own equals. closeTime is not compared, so two tasks that differ only in close
    // time are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false

        // The id is compared first; it is an Int and is the field most likely to tell two
        // different work orders apart cheaply.
        if (id != other.id) return false
        if (addTime != other.addTime) return false
        if (applyState != other.applyState) return false
        if (arrive != other.arrive) return false
        if (barCode != other.barCode) return false
        if (barCode2 != other.barCode2) return false
        if (billCode != other.billCode) return false
        if (brokenPhenomenon != other.brokenPhenomenon) return false
        if (brokenReason != other.brokenReason) return false
        if (buyAddress != other.buyAddress) return false
        if (buyTime != other.buyTime) return false
        if (buyTimeStr != other.buyTimeStr) return false
        if (buyerAddress != other.buyerAddress) return false
        if (buyerCity != other.buyerCity) return false
        if (buyerCityId != other.buyerCityId) return false
        // Double properties use compareTo rather than ==. This orders NaN equal to itself and
        // keeps 0.0 apart from -0.0, which stays consistent with Double.hashCode used for the same
        // properties in hashCode.
        if (buyerDistance.compareTo(other.buyerDistance) != 0) return false
        if (buyerDistrict != other.buyerDistrict) return false
        if (buyerDistrictId != other.buyerDistrictId) return false
        if (buyerFullAddress != other.buyerFullAddress) return false
        if (buyerName != other.buyerName) return false
        if (buyerPhone != other.buyerPhone) return false
        if (buyerPhone2 != other.buyerPhone2) return false
        if (buyerPostscript != other.buyerPostscript) return false
        if (buyerTown != other.buyerTown) return false
        if (buyerTownId != other.buyerTownId) return false
        if (callPhone != other.callPhone) return false
        if (cancelReason != other.cancelReason) return false
        if (cancelReason2 != other.cancelReason2) return false
        if (change != other.change) return false
        if (checkCode != other.checkCode) return false
        if (closeTimeStr != other.closeTimeStr) return false
        if (collectionMoney.compareTo(other.collectionMoney) != 0) return false
        if (comment != other.comment) return false
        if (contectTime != other.contectTime) return false
        if (customType != other.customType) return false
        if (departSate != other.departSate) return false
        if (deposits.compareTo(other.deposits) != 0) return false
        if (entryReason != other.entryReason) return false
        if (noEntryReason != other.noEntryReason) return false
        if (expectantTime != other.expectantTime) return false
        if (expectantTimeStr != other.expectantTimeStr) return false
        if (expectantTime1 != other.expectantTime1) return false
        if (expectantTime1TimeStr != other.expectantTime1TimeStr) return false
        if (expectantTime2 != other.expectantTime2) return false
        if (expectantTimeStrAct != other.expectantTimeStrAct) return false
        if (expressCompany != other.expressCompany) return false
        if (expressNumber != other.expressNumber) return false
        if (finishHandler != other.finishHandler) return false
        if (finishTime != other.finishTime) return false
        if (finishTimeAct != other.finishTimeAct) return false
        if (handler != other.handler) return false
        if (handCalMoney.compareTo(other.handCalMoney) != 0) return false
        if (handCalRemark != other.handCalRemark) return false
        if (infoFrom != other.infoFrom) return false
        if (receivables != other.receivables) return false
        if (settlement != other.settlement) return false
        if (submit != other.submit) return false
        if (machineAppearance != other.machineAppearance) return false
        if (maintenanceVoucher != other.maintenanceVoucher) return false
        if (measures != other.measures) return false
        if (moneyAppend.compareTo(other.moneyAppend) != 0) return false
        if (moneyFinish.compareTo(other.moneyFinish) != 0) return false
        if (moneyMaterials.compareTo(other.moneyMaterials) != 0) return false
        if (moneyService.compareTo(other.moneyService) != 0) return false
        if (onlinePayMoney.compareTo(other.onlinePayMoney) != 0) return false
        if (onlinePayMoneyShow.compareTo(other.onlinePayMoneyShow) != 0) return false
        if (onlinePayType != other.onlinePayType) return false
        if (onlinePayTypeStr != other.onlinePayTypeStr) return false
        if (installRepairCost.compareTo(other.installRepairCost) != 0) return false
        if (partsmaterialCost.compareTo(other.partsmaterialCost) != 0) return false
        if (remoteCost.compareTo(other.remoteCost) != 0) return false
        if (distributionCost.compareTo(other.distributionCost) != 0) return false
        if (otherCost.compareTo(other.otherCost) != 0) return false
        if (payWay != other.payWay) return false
        if (photoVoucher != other.photoVoucher) return false
        if (priceAppend.compareTo(other.priceAppend) != 0) return false
        if (priceMaterials.compareTo(other.priceMaterials) != 0) return false
        if (priceService.compareTo(other.priceService) != 0) return false
        if (productBrand != other.productBrand) return false
        if (productBrandId != other.productBrandId) return false
        if (productClassify != other.productClassify) return false
        if (productClassifyId != other.productClassifyId) return false
        if (productCount != other.productCount) return false
        if (productPostscript != other.productPostscript) return false
        if (productModel != other.productModel) return false
        if (productModelId != other.productModelId) return false
        if (productVolume != other.productVolume) return false
        if (productWeight != other.productWeight) return false
        if (randomAttach != other.randomAttach) return false
        if (receiveMoney.compareTo(other.receiveMoney) != 0) return false
        // receiveTask is the only Boolean in the comparison; hashCode folds it in as 1 or 0.
        if (receiveTask != other.receiveTask) return false
        if (receiveTaskStr != other.receiveTaskStr) return false
        if (repairState != other.repairState) return false
        if (repairStateStr != other.repairStateStr) return false
        if (repairType != other.repairType) return false
        if (returnHandler != other.returnHandler) return false
        if (review != other.review) return false
        if (salesId != other.salesId) return false
        if (salesName != other.salesName) return false
        if (screenType != other.screenType) return false
        if (sendHandler != other.sendHandler) return false
        if (serviceClassify != other.serviceClassify) return false
        if (serviceClassifyId != other.serviceClassifyId) return false
        if (serviceFeedBack != other.serviceFeedBack) return false
        if (state != other.state) return false
        if (stateStr != other.stateStr) return false
        if (swiftNumber != other.swiftNumber) return false
        if (tagName != other.tagName) return false
        if (takeGoodsAddress != other.takeGoodsAddress) return false
        if (taskIdentify != other.taskIdentify) return false
        if (taskPostscript != other.taskPostscript) return false
        if (transferMoney.compareTo(other.transferMoney) != 0) return false
        if (unFinishRemark != other.unFinishRemark) return false
        if (updateTime != other.updateTime) return false
        if (voiceRecord != other.voiceRecord) return false
        if (waitPartsRemark != other.waitPartsRemark) return false
        if (waiterShort != other.waiterShort) return false
        if (waiterShow != other.waiterShow) return false
        if (workMoney.compareTo(other.workMoney) != 0) return false
        if (workPostscript != other.workPostscript) return false
        if (workScore != other.workScore) return false
        if (workVoucher != other.workVoucher) return false
        if (factoryTime != other.factoryTime) return false
        // The three locally kept properties take part as well, so flipping needSync through
        // setNeedSync, or changing stickDate or taskFlag, makes an otherwise identical task
        // unequal.
        if (stickDate != other.stickDate) return false
        if (taskFlag != other.taskFlag) return false
        if (needSync != other.needSync) return false
        // extend is compared last and relies on Extend's equals; any property added to the
        // constructor needs a line here and a matching line in hashCode.
        if (extend != other.extend) return false

        return true
    }

    // hashCode folds the same properties, in the same order as equals, using the usual
    // multiply-by-31-and-add pattern. Int overflow wraps silently, which is expected. Every
    // property compared in equals must also be folded here, and the reverse, or equal tasks could
    // land in different hash buckets.
    override fun hashCode(): Int {
        // The fold is seeded with the id. Example: with id 5 and a null addTime, the second step
        // gives 31 * 5 + 0 = 155, and then applyState's hash is added to 31 * 155.
        var result = id
        // A nullable Date contributes 0 when it is null; otherwise it contributes Date.hashCode,
        // which is derived from its millisecond value.
        result = 31 * result + (addTime?.hashCode() ?: 0)
        result = 31 * result + applyState.hashCode()
        result = 31 * result + arrive
        result = 31 * result + barCode.hashCode()
        result = 31 * result + barCode2.hashCode()
        result = 31 * result + billCode.hashCode()
        result = 31 * result + brokenPhenomenon.hashCode()
        result = 31 * result + brokenReason.hashCode()
        result = 31 * result + buyAddress.hashCode()
        result = 31 * result + (buyTime?.hashCode() ?: 0)
        result = 31 * result + buyTimeStr.hashCode()
        result = 31 * result + buyerAddress.hashCode()
        result = 31 * result + buyerCity.hashCode()
        result = 31 * result + buyerCityId
        // Double properties contribute Double.hashCode, which is built from the value's bits,
        // matching the compareTo test in equals.
        result = 31 * result + buyerDistance.hashCode()
        result = 31 * result + buyerDistrict.hashCode()
        result = 31 * result + buyerDistrictId
        result = 31 * result + buyerFullAddress.hashCode()
        result = 31 * result + buyerName.hashCode()
        result = 31 * result + buyerPhone.hashCode()
        result = 31 * result + buyerPhone2.hashCode()
        result = 31 * result + buyerPostscript.hashCode()
        result = 31 * result + buyerTown.hashCode()
        result = 31 * result + buyerTownId
        result = 31 * result + callPhone.hashCode()
        result = 31 * result + cancelReason.hashCode()
        result = 31 * result + cancelReason2.hashCode()
        result = 31 * result + change.hashCode()
        result = 31 * result + checkCode.hashCode()
        result = 31 * result + closeTimeStr.hashCode()
        result = 31 * result + collectionMoney.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + (contectTime?.hashCode() ?: 0)
        result = 31 * result + customType.hashCode()
        result = 31 * result + departSate
        result = 31 * result + deposits.hashCode()
        result = 31 * result + entryReason.hashCode()
        result = 31 * result + noEntryReason.hashCode()
        result = 31 * result + (expectantTime?.hashCode() ?: 0)
        result = 31 * result + expectantTimeStr.hashCode()
        result = 31 * result + expectantTime1.hashCode()
        result = 31 * result + expectantTime1TimeStr.hashCode()
        result = 31 * result + expectantTime2.hashCode()
        result = 31 * result + expectantTimeStrAct.hashCode()
        result = 31 * result + expressCompany.hashCode()
        result = 31 * result + expressNumber.hashCode()
        result = 31 * result + finishHandler.hashCode()
        result = 31 * result + (finishTime?.hashCode() ?: 0)
        result = 31 * result + (finishTimeAct?.hashCode() ?: 0)
        result = 31 * result + handler.hashCode()
        result = 31 * result + handCalMoney.hashCode()
        result = 31 * result + handCalRemark.hashCode()
        result = 31 * result + infoFrom.hashCode()
        result = 31 * result + receivables
        result = 31 * result + settlement
        result = 31 * result + submit
        result = 31 * result + machineAppearance.hashCode()
        result = 31 * result + maintenanceVoucher.hashCode()
        result = 31 * result + measures.hashCode()
        result = 31 * result + moneyAppend.hashCode()
        result = 31 * result + moneyFinish.hashCode()
        result = 31 * result + moneyMaterials.hashCode()
        result = 31 * result + moneyService.hashCode()
        result = 31 * result + onlinePayMoney.hashCode()
        result = 31 * result + onlinePayMoneyShow.hashCode()
        result = 31 * result + onlinePayType
        result = 31 * result + onlinePayTypeStr.hashCode()
        result = 31 * result + installRepairCost.hashCode()
        result = 31 * result + partsmaterialCost.hashCode()
        result = 31 * result + remoteCost.hashCode()
        result = 31 * result + distributionCost.hashCode()
        result = 31 * result + otherCost.hashCode()
        result = 31 * result + payWay
        result = 31 * result + photoVoucher.hashCode()
        result = 31 * result + priceAppend.hashCode()
        result = 31 * result + priceMaterials.hashCode()
        result = 31 * result + priceService.hashCode()
        result = 31 * result + productBrand.hashCode()
        result = 31 * result + productBrandId
        result = 31 * result + productClassify.hashCode()
        result = 31 * result + productClassifyId
        result = 31 * result + productCount
        result = 31 * result + productPostscript.hashCode()
        result = 31 * result + productModel.hashCode()
        result = 31 * result + productModelId
        result = 31 * result + productVolume.hashCode()
        result = 31 * result + productWeight.hashCode()
        result = 31 * result + randomAttach.hashCode()
        result = 31 * result + receiveMoney.hashCode()
        // The Boolean is folded in as 1 for true and 0 for false.
        result = 31 * result + (if (receiveTask) 1 else 0)
        result = 31 * result + receiveTaskStr.hashCode()
        result = 31 * result + repairState
        result = 31 * result + repairStateStr.hashCode()
        result = 31 * result + repairType.hashCode()
        result = 31 * result + returnHandler.hashCode()
        result = 31 * result + review.hashCode()
        result = 31 * result + salesId
        result = 31 * result + salesName.hashCode()
        result = 31 * result + screenType.hashCode()
        result = 31 * result + sendHandler.hashCode()
        result = 31 * result + serviceClassify.hashCode()
        result = 31 * result + serviceClassifyId
        result = 31 * result + serviceFeedBack.hashCode()
        result = 31 * result + state
        result = 31 * result + stateStr.hashCode()
        result = 31 * result + swiftNumber.hashCode()
        result = 31 * result + tagName.hashCode()
        result = 31 * result + takeGoodsAddress.hashCode()
        result = 31 * result + taskIdentify.hashCode()
        result = 31 * result + taskPostscript.hashCode()
        result = 31 * result + transferMoney.hashCode()
        result = 31 * result + unFinishRemark.hashCode()
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + voiceRecord.hashCode()
        result = 31 * result + waitPartsRemark.hashCode()
        result = 31 * result + waiterShort.hashCode()
        result = 31 * result + waiterShow.hashCode()
        result = 31 * result + workMoney.hashCode()
        result = 31 * result + workPostscript.hashCode()
        result = 31 * result + workScore
        result = 31 * result + workVoucher.hashCode()
        result = 31 * result + (factoryTime?.hashCode() ?: 0)
        // stickDate is a Long, so its hashCode mixes the high and low 32 bits into a single Int
        // before being added.
        result = 31 * result + stickDate.hashCode()
        result = 31 * result + taskFlag.hashCode()
        result = 31 * result + needSync
        // The nested Extend contributes its own hashCode, matching the final comparison in equals.
        result = 31 * result + extend.hashCode()
        return result
    }

    // This Boolean overload sits next to the Int setter generated for the needSync property; the
    // two have different JVM parameter types, so they do not clash.
    fun setNeedSync(isNeedSync: Boolean) {
        // The flag is stored as 1 for true and 0 for false, and since needSync is part of equals
        // and hashCode, changing it changes both.
        this.needSync = if (isNeedSync) 1 else 0
    }

    // StateType has no instance state; its constants live in the companion and are reached as
    // Task.StateType.DFP and so on. They are Strings, while the state and repairState properties
    // of Task are Int, so comparing against them needs a conversion on one side.
    class StateType : Serializable {
        /**
         * ALL is "-1", and the composite values join single codes with "|". WWC "8|9" covers DTZ
         * and DPJ, and YWD lists six codes (11, 15, 16, 17, 18, 19), each of which is also defined
         * singly above.
         */
        companion object {
            /**
             * 待响应
             */
            const val DFP = "1"
            /**
             * 已退单
             */
            const val YHX = "7"
            /**
             * 待审核
             */
            const val DSH = "6"
            /**
             * 待自己接单
             */
            const val DTZ = "8"
            /**
             * 完成工单
             */
            const val DWC = "5"
            /**
             * 已回访
             */
            const val YHF = "15"
            /**
             * 已回收
             */
            const val YJD = "18"
            /**
             * 已录单
             */
            const val YLR = "16"
            /**
             * 未录入
             */
            const val WLR = "17"
            /**
             * 待回访
             */
            const val DHF = "11"
            /**
             * 待派件
             */
            const val DPJ = "9"
            /**
             * 已换回
             */
            const val YHS = "19"


            /**
             * 全部
             */
            const val ALL = "-1"

            /**
             * 待完成
             */
            const val WWC = "8|9"

            /**
             * 已完成
             */
            const val YWD = "11|15|16|17|18|19"
        }
    }


    // OVER_DAY is the whole-day limit read by isOverTime, which compares strictly greater, so a
    // task counts as overdue from 8 whole days after its appointment.
    companion object {
        const val OVER_DAY = 7
    }
}
