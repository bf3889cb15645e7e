/*
 * Describes one entry of a task's extra-action menu as a permission-style key plus a display name.
 * getMoreActionData builds the menu by walking actionKeys in order, pairing each key with the name
 * at the same index, and skipping keys listed in appMenuStr or, for payment, not allowed by
 * appPayMoneyStr. getSendRepairAction turns a chosen shipping key into its action string.
 */
package com.jalvilio.wkApp.data.bean.task

import java.io.Serializable

//更多事件(权限)
data class TaskMoreAction @JvmOverloads constructor(
    var key: String = "",
    var name: String = "",
) : Serializable {

    /**
     * Returns only the label, so anything showing the action through toString displays the name,
     * not the key.
     */
    override fun toString(): String {
        return name
    }

    /**
     * Covers only the four shipping keys; every other key yields an empty string.
     */
    fun getSendRepairAction(): String {
        return when (key) {
            KEY_POST_SEND->"sendDelivery"
            KEY_POST_GET->"sendReceiGoods"
            KEY_REPAIR_SEND->"repairDelivery"
            KEY_REPAIR_GET->"repairReceiGoods"
            else -> ""
        }
    }

    companion object {
        const val KEY_FEE_APPLY = "Enabled_100003"
        const val KEY_DEPOSITS = "Enabled_100015" //押金
        const val KEY_MONEY = "Enabled_100016"  //收款
        const val KEY_DEPART_STATE = "Enabled_100004"
        const val KEY_ARRIVE = "Enabled_100005"
        const val KEY_SET_APART = "Enabled_100006"//选派
        const val KEY_APPLY_PART = "Enabled_100007"//申请配件
        const val KEY_PRODUCE_FEEDBACK = "Enabled_100008"//过程反馈
        const val KEY_REPAIR_FEEDBACK = "Enabled_100009"//寄修反馈
        const val KEY_WORK_PROJECT = "Enabled_100010"//作业项目
        const val KEY_POST_SEND = "Enabled_100011"//寄修发货
        const val KEY_POST_GET = "Enabled_100012"//寄修收货
        const val KEY_REPAIR_SEND = "Enabled_100013"//修复发货
        const val KEY_REPAIR_GET = "Enabled_100014"//修复收货
        const val KEY_FEEDBACK = "Enabled_100017"//快捷反馈

        /**
         * A key is dropped when appMenuStr contains it as a substring; e.g. with appMenuStr
         * holding Enabled_100005, the arrive entry is left out.
         */
        fun getMoreActionData(departState: Int, arriveState: Int,appMenuStr:String,appPayMoneyStr:String): MutableList<TaskMoreAction> {
            val names = arrayOf(
                "费用申请",
                "收订金",
                "我要收款",
                "出发",
                "到达",
                "选派",
                "申请配件",
                "过程反馈",
                "寄修反馈",
                "作业项目",
                "寄修发货",
                "寄修收货",
                "修复发货",
                "修复收货",
                "快捷反馈",
            )
            // Indices 3 and 4 line up with KEY_DEPART_STATE and KEY_ARRIVE; any nonzero state,
            // e.g. 1, gives the done label.
            names[3] = if (departState == 0) "出发" else "已出发"
            names[4] = if (arriveState == 0) "到达" else "已到达"
            val list = arrayListOf<TaskMoreAction>()
            for (i in actionKeys.indices) {
                if (appMenuStr.contains(actionKeys[i])){
                    continue
                }
                // 收款 is only offered when the payment settings allow it
                if (actionKeys[i] == KEY_MONEY && !appPayMoneyStr.contains("收款")){
                    continue
                }
                list.add(
                    TaskMoreAction(actionKeys[i], names[i])
                )
            }
            return list
        }

        /**
         * Order fixes both menu order and the index into names, so the two arrays must change
         * together.
         */
        private val actionKeys = arrayOf(
            KEY_FEE_APPLY,
            KEY_DEPOSITS,
            KEY_MONEY,
            KEY_DEPART_STATE,
            KEY_ARRIVE,
            KEY_SET_APART,
            KEY_APPLY_PART,
            KEY_PRODUCE_FEEDBACK,
            KEY_REPAIR_FEEDBACK,
            KEY_WORK_PROJECT,
            KEY_POST_SEND,
            KEY_POST_GET,
            KEY_REPAIR_SEND,
            KEY_REPAIR_GET,
            KEY_FEEDBACK,
        )

    }
}
