/*
 * Shows a money amount as an animated ticker, optionally after a prefix read from the prefix
 * attribute. Each amount is formatted by NumUtil.formatMoney and handed to the ticker. The scroll
 * direction is chosen by comparing the amount with the previous one, which is kept in mLastMoney.
 */
package com.jalvilio.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import com.robinhood.ticker.TickerView;
import com.jalvilio.common.R;
import com.jalvilio.common.utils.NumUtil;

/**
 * 格式化价钱
 */
public class MoneyTicketView extends TickerView {

    private boolean isAnimate = true;
    private String mPrefix;
    private double mLastMoney;

    public MoneyTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray moneyTicketView = context.obtainStyledAttributes(attrs, R.styleable.MoneyTicketView);
        mPrefix = moneyTicketView.getString(R.styleable.MoneyTicketView_prefix);
        moneyTicketView.recycle();
        init();
    }

    public MoneyTicketView(Context context) {
        this(context, null);
    }

    public MoneyTicketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // Only digits are given as the ticker's character list, and each change animates over 500
        // ms.
        setCharacterLists("0123456789");
        setAnimationDuration(500L);
    }

    public void setMoney(String money) {
        setMoney(money, isAnimate);
    }

    public void setMoney(double money) {
        setMoney(money, isAnimate);
    }

    /**
     * 转换一下金额，格式化
     *
     * @param money
     * @param isAnimate
     */
    public void setMoney(String money, boolean isAnimate) {
        // Empty input is ignored, and the previous amount stays on screen.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        setMoney(NumUtil.getDouble(money), isAnimate);
    }

    public void setMoney(double money, boolean isAnimate) {
        // A larger amount scrolls DOWN, and an equal or smaller one scrolls UP. mLastMoney starts
        // at 0, so a first amount of 12.5 scrolls DOWN and a following 8 scrolls UP.
        if (money > mLastMoney) {
            setPreferredScrollingDirection(ScrollingDirection.DOWN);
        } else {
            setPreferredScrollingDirection(ScrollingDirection.UP);
        }
        mLastMoney = money;
        setText((mPrefix == null ? "" : mPrefix) + NumUtil.formatMoney(money), isAnimate);
    }

    public void setPrefix(@StringRes int res) {
        setPrefix(getContext().getString(res));
    }

    public void setPrefix(String prefix) {
        // Takes effect on the next setMoney call; the current text is not redrawn.
        mPrefix = prefix;
    }

    public void setAnimate(boolean animate) {
        // Affects only the overloads without an explicit isAnimate argument.
        isAnimate = animate;
    }

}
