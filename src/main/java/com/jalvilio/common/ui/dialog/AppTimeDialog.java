package com.jalvilio.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择对话框（时、分、秒）。
 */
public final class AppTimeDialog {

    public interface OnListener {

        // 选择完时间
        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        // 点击取消
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final NumberPicker mHourView;
        private final NumberPicker mMinuteView;
        private final NumberPicker mSecondView;

        /**
         * Minute step; the minute picker holds the index i of the minute i*step (below 60).
         */
        private int mMinuteInterval = 1;
        private OnListener mListener;

        /**
         * Starts on the current time.
         */
        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.ui_dialog_time);

            mHourView = findViewById(R.id.np_time_hour);
            mMinuteView = findViewById(R.id.np_time_minute);
            mSecondView = findViewById(R.id.np_time_second);

            Calendar calendar = Calendar.getInstance();
            setRange(mHourView, 0, 23, 1);
            mHourView.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            setRange(mMinuteView, 0, 59, 1);
            mMinuteView.setValue(calendar.get(Calendar.MINUTE));
            setRange(mSecondView, 0, 59, 1);
            mSecondView.setValue(calendar.get(Calendar.SECOND));
        }

        /**
         * Seconds are not picked; the second given to the listener is 0.
         */
        public Builder setIgnoreSecond() {
            mSecondView.setVisibility(View.GONE);
            return this;
        }

        /**
         * Only hours from start to end (both included, 0..23) can be picked.
         */
        public Builder setHourRange(int start, int end) {
            int from = Math.max(0, Math.min(start, 23));
            int to = Math.max(from, Math.min(end, 23));
            int hour = Math.max(from, Math.min(mHourView.getValue(), to));
            setRange(mHourView, from, to, 1);
            mHourView.setValue(hour);
            return this;
        }

        /**
         * Minutes go in steps of interval (e.g. 30 gives 00 and 30).
         */
        public Builder setMinuteInterval(int interval) {
            int minute = mMinuteView.getValue() * mMinuteInterval;
            mMinuteInterval = Math.max(1, Math.min(interval, 60));
            int count = (59 / mMinuteInterval) + 1;
            int index = minute / mMinuteInterval;
            setRange(mMinuteView, 0, count - 1, mMinuteInterval);
            mMinuteView.setValue(index);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    int second = mSecondView.getVisibility() == View.GONE ? 0 : mSecondView.getValue();
                    mListener.onSelected(getDialog(), mHourView.getValue(), mMinuteView.getValue() * mMinuteInterval, second);
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * Values min..max, shown two-digit; with a step above 1 each value v is shown as v*step.
         */
        private static void setRange(NumberPicker picker, int min, int max, int step) {
            String[] labels = new String[max - min + 1];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.format(Locale.getDefault(), "%02d", (min + i) * step);
            }
            // Displayed values must be cleared before the range shrinks, and set after it grows.
            picker.setDisplayedValues(null);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setDisplayedValues(labels);
        }
    }
}
