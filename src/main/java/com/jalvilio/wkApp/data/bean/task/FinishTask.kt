package com.jalvilio.wkApp.data.bean.task

import com.ralvotro.multiphotopicker.model.ImageItem

/**
 * 任务详情的表单提交
 */
data class FinishTask(
    var id: Int = 0, //任务：id
    var priceService: Double = 0.0,//安装费
    var priceMaterials: Double = 0.0,//出单价格（物料费）
    var priceAppend: Double = 0.0,//追加服务费
    var finishTime: String = "",//完成时间
    var barCode: String = "",//返件条码
    var barCode2: String = "",//电视条码
    var workPostscript: String = "",//备注（工作描述）
    var repairType: String = "",//维修类型
    var brokenReason: String = "",//故障原因
    var brokenPhenomenon: String = "",//故障现象
    var checkCode: String = "",//对账码
    var invoiceCode: String = "",//发票码
    var receiptCode: String = "",//收款码
    var confirmCode: String = "",//确认码
    var pickCode: String = "",//取件码
    var dCode: String = "",//抵扣券
    var pCode: String = "",//漂移券
    var buyAddress: String = "",//购买地点
    var voicePath: String = "",//签名语音
    var signPath: String = "",//电子签名图片文件名称（FileName）
    var productType: String = "",//产品类型
    var screenType: String = "",//屏幕别型
    var shelfCode: String = "",//货架编码
    var buyTime: String = "",//购买时间
    var productionTime: String = "",//生产日期
    var maintenancedId: String = "",//被师傅返修的id
    var maintenancedName: String = "",//被师傅返修的名称
    var taskIsCache: Int = 0,//是否是离线打卡
    var measures: String = "",//防范
    var change: String = "",//调整
    var address: String = "",//提交定位的地址
    var lat: Double = 0.0,//提交定位数据
    var lng: Double = 0.0,
    var images: List<ImageItem>? = null//提交图片
)
