/*
 * Builds a bottom or centered dialog that shows a list of strings or objects in a RecyclerView and
 * reports the tapped row. setList hands the data to a private MenuAdapter and shows a progress bar
 * while the data is null, or while it is empty with loading set. setList also hooks a one-shot
 * layout listener; after the next layout, run caps the list at three quarters of the screen height
 * or returns it to wrap_content. A tapped row dismisses the dialog when auto-dismiss is on and
 * then calls the listener with the position and the item.
 */
package com.jalvilio.common.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.adapter.BaseAdapter;
import com.jalvilio.common.ui.dialog.adapter.DialogAdapter;
import com.jalvilio.common.ui.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppListDialog {

    /**
     * Items that implement this show getListValue as their row text; any other item shows its
     * toString.
     */
    public interface OnDataListener {
        String getListValue();
    }

    public interface OnListener<T> {
        // 选择条目回调
        void onSelected(BaseDialog dialog, int position, T data);
    }

    public static final class Builder<T>
            extends BaseDialog.Builder<Builder<T>>
            implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

        private final RecyclerView mRecyclerView;
        private final ProgressBar mProgressBar;
        private final MenuAdapter<T> mAdapter;
        private OnListener<T> mListener;
        private boolean mAutoDismiss = true;
        /**
         * Read only inside setList, so it must be set before setList to affect the progress bar.
         */
        private boolean mIsLoading = false;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_layout_list);

            mRecyclerView = findViewById(R.id.rv_menu_list);
            mProgressBar = findViewById(R.id.progress_bar);

            mAdapter = new MenuAdapter<>(getContext());
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);

        }

        public Builder<T> setLoading(boolean loading) {
            mIsLoading = loading;
            return this;
        }

        @Override
        public Builder<T> setGravity(int gravity) {
            // Only CENTER and CENTER_VERTICAL switch the animation to scale; other gravities keep
            // the animation already set.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                // 居中模式下使用缩放动画
                setAnimStyle(BaseDialog.SCALE_DEFAULT);
            }
            return super.setGravity(gravity);
        }

        /**
         * Each resource id is resolved to a string in order, and the strings then go through
         * setList(List).
         */
        public Builder<T> setList(@StringRes int... id) {
            List<String> array = new ArrayList<>(id.length);
            for (int i : id) {
                array.add(getContext().getString(i));
            }
            return setList(array);
        }

        // 设置数据
        public Builder<T> setList(String... data) {
            return setList(Arrays.asList(data));
        }

        /**
         * The progress bar is visible for null data, or for empty data while loading; empty data
         * without loading hides it. The raw List type lets this overload accept any item type.
         */
        public Builder<T> setList(List data) {
            if (data == null || (data.size() <= 0 && mIsLoading)) {
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.GONE);
            }
            mAdapter.setData(data);
            // Added on every call; onLayoutChange removes it after the first layout change, so the
            // height check runs once per setList.
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        // 设置点击后是否自动关闭对话框
        public Builder<T> setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder<T> setListener(OnListener<T> listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Only dismisses, and only when auto-dismiss is on; no listener is called.
            if (mAutoDismiss) {
                dismiss();
            }

        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // The dialog is dismissed before the callback, and the listener gets it via getDialog
            // together with the item at the tapped position.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mRecyclerView.removeOnLayoutChangeListener(this);
            // post defers run until this layout pass has finished, so getHeight in run reads the
            // measured list height.
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            // Integer math divides before multiplying: a height of 1920 gives 480 * 3 = 1440, and
            // 1919 gives 479 * 3 = 1437.
            final int maxHeight = getScreenHeight() / 4 * 3;
            if (mRecyclerView.getHeight() > maxHeight) {
                // Layout params are set only when the height actually changes, which avoids an
                // extra layout request when the value is already correct.
                if (params.height != maxHeight) {
                    params.height = maxHeight;
                    mRecyclerView.setLayoutParams(params);
                }
            } else {
                if (params.height != RelativeLayout.LayoutParams.WRAP_CONTENT) {
                    params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(params);
                }
            }
        }

        /**
         * Reads heightPixels of the default display through WindowManager, in pixels like
         * getHeight.
         */
        private int getScreenHeight() {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
    }

    private static final class MenuAdapter<T> extends DialogAdapter<T> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public MenuAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder inflates R.layout.item_dialog_list through the BaseAdapter.ViewHolder
            // constructor.
            return new ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter.ViewHolder {

            private final TextView mTextView;
            private final View mLineView;

            ViewHolder() {
                super(R.layout.item_dialog_list);
                mTextView = findViewById(R.id.tv_menu_text);
                mLineView = findViewById(R.id.v_menu_line);
            }

            @Override
            public void onBindView(int position) {
                Object item = getItem(position);
                if (item instanceof OnDataListener) {
                    String text = ((OnDataListener) item).getListValue();
                    mTextView.setText(text);
                } else {
                    mTextView.setText(item.toString());
                }

                // The divider shows under every row except the last one; with three items rows 0
                // and 1 show it and row 2 hides it, and a single item hides it.
                if (position == 0) {
                    if (getItemCount() == 1) {
                        mLineView.setVisibility(View.GONE);
                    } else {
                        mLineView.setVisibility(View.VISIBLE);
                    }
                } else if (position == getItemCount() - 1) {
                    mLineView.setVisibility(View.GONE);
                } else {
                    mLineView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
