/*
 * Mutable holder for the bytes to print plus four boolean flags, each false by default; printByte
 * stays null until set.
 */
package com.jalvilio.wkApp.data.bean.task

class PrintInfo {
    /**
     * 打印需要的字节byte
     */
    var printByte: ByteArray? = null

    /**
     * 备件是否已经创建，默认创建
     */
    var noPartOrder = false

    /**
     * 出货单是否已经创建，默认创建
     */
    var noSellOrder = false

    /**
     * 是否要获取继续发送任务
     */
    var noSendTask = false
    /**
     * 完成当前任务，默认完成
     */
    var noFinishTask = false
}
