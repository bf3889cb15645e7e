/*
 * Holds int codes for which corners of an item's rounded background show, from none through all,
 * top or bottom.
 */
package com.jalvilio.common.ui.view.item;

public class ItemBackground {
  //圆角背景
  /**
   * 不显示圆角背景
   */
  public static final int BG_ROUND_NO = 0x0;
  /**
   * 显示圆角背景：四个角落都需要显示
   */
  public static final int BG_ROUND_ALL = 0x1;
  /**
   * 显示圆角背景：最上面的两个角落显示
   */
  public static final int BG_ROUND_TOP = 0x2;
  /**
   * 显示圆角背景：最下面的两个角落显示
   */
  public static final int BG_ROUND_BOTTOM = 0x3;
}
