package com.jalvilio.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialog;

import java.util.Calendar;

/**
 * 日期选择对话框，回调的月份为 1~12。
 */
public final class AppDateDialog {

    private static final int YEARS_BEFORE = 100;
    private static final int YEARS_AFTER = 20;

    public interface OnListener {

        // 选择完日期
        void onSelected(BaseDialog dialog, int year, int month, int day);

        // 点击取消
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends UIDialog.Builder<Builder>
            implements NumberPicker.OnValueChangeListener {

        private final NumberPicker mYearView;
        private final NumberPicker mMonthView;
        private final NumberPicker mDayView;

        private OnListener mListener;

        /**
         * Starts on today.
         */
        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.ui_dialog_date);

            mYearView = findViewById(R.id.np_date_year);
            mMonthView = findViewById(R.id.np_date_month);
            mDayView = findViewById(R.id.np_date_day);

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            mYearView.setMinValue(year - YEARS_BEFORE);
            mYearView.setMaxValue(year + YEARS_AFTER);
            mYearView.setValue(year);
            mYearView.setWrapSelectorWheel(false);

            mMonthView.setMinValue(1);
            mMonthView.setMaxValue(12);
            mMonthView.setValue(calendar.get(Calendar.MONTH) + 1);

            mDayView.setMinValue(1);
            mDayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDayView.setValue(calendar.get(Calendar.DAY_OF_MONTH));

            mYearView.setOnValueChangedListener(this);
            mMonthView.setOnValueChangedListener(this);
        }

        /**
         * Only year and month are picked; the day given to the listener is 1.
         */
        public Builder setIgnoreDay() {
            mDayView.setVisibility(View.GONE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Keeps the day within the days of the chosen month (29 February only in leap years).
         */
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mYearView.getValue(), mMonthView.getValue() - 1, 1);
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (mDayView.getValue() > max) {
                mDayView.setValue(max);
            }
            mDayView.setMaxValue(max);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    int day = mDayView.getVisibility() == View.GONE ? 1 : mDayView.getValue();
                    mListener.onSelected(getDialog(), mYearView.getValue(), mMonthView.getValue(), day);
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }
}
