/*
 * Builds the ordered list of home-screen grid entries. It holds a header, eight function entries,
 * a second header, then ten more entries. Headers are plain items with only headerTitle set, which
 * makes them report isHeader to a sectioned adapter. Some entries take a badge number from a
 * HomeCount.
 */
package com.jalvilio.wkApp.ui.home

import com.jalvilio.wkApp.R
import com.jalvilio.wkApp.data.bean.task.HomeCount

class HomeApplyFactory {
    companion object {
        /**
         * List order is display order: each entry belongs to the nearest header above it. A new
         * list is built on every call, so callers can rebuild it after the counts change.
         */
        fun generateHomeApplys(homeCount: HomeCount?): MutableList<HomeGridItem> {
            val homeApplys = ArrayList<HomeGridItem>()

            // The no-argument constructor leaves both resource IDs and badgeNum at 0. Only the
            // title set below makes these items headers.
            var headerPeijian = HomeGridItem()
            var headerZhishi = HomeGridItem()
            headerPeijian.headerTitle = "配件"
            headerZhishi.headerTitle = "知识"

            // A null homeCount is swapped for a default HomeCount, so badges take its default
            // values instead of needing null checks.
            val count = homeCount ?: HomeCount()

            homeApplys.add(headerPeijian)
            // Entries built with only two arguments keep badgeNum 0 and show no badge.
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_receipts,
                    R.drawable.moneyrecord
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_apply,
                    R.drawable.applyrecord
                )
            )
            homeApplys.add(HomeGridItem(R.string.main_text_bom, R.drawable.bom_search))
            homeApplys.add(HomeGridItem(R.string.main_text_part, R.drawable.parts_search))
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_sales,
                    R.drawable.sale_record
                )
            )
            // This is the first entry whose badge comes from the counts (warehouseTotalCount).
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_return,
                    R.drawable.getorreturn,
                    count.warehouseTotalCount
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_allotting,
                    R.drawable.share_friend
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_warehouse,
                    R.drawable.mystock
                )
            )

            // The second header starts a new section that runs to the end of the list.
            homeApplys.add(headerZhishi)

            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_problem,
                    R.drawable.broken_reson_search
                )
            )
            // From here on, four of the next seven entries carry a badge: guZhangCount, feeCount,
            // baoxiuCount and feedBackCount.
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_relation,
                    R.drawable.wrong_search,
                    count.guZhangCount
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_fee,
                    R.drawable.charging_standard,
                    count.feeCount
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_policy,
                    R.drawable.warranty_policy,
                    count.baoxiuCount
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_doc,
                    R.drawable.check_document
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_video,
                    R.drawable.video_center
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_message,
                    R.drawable.feed_message,
                    count.feedBackCount
                )
            )
            // noticeCount is the last badge. The two card entries that follow have none.
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_notice,
                    R.drawable.inform_message,
                    count.noticeCount
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_service_card,
                    R.drawable.ic_card
                )
            )
            homeApplys.add(
                HomeGridItem(
                    R.string.main_text_vip_card,
                    R.drawable.ic_card_vip
                )
            )

            // The list is returned as MutableList, so callers can change it without affecting
            // later calls.
            return homeApplys
        }
    }
}
