/*
 * Shows a searchable list of strings in a dialog fragment and reports the tapped item back to the
 * hosting activity. onCreateView reads the "type" and "listDatas" arguments, binds the views,
 * wires the listeners, then sorts the input with a Chinese collator and copies it into the
 * displayed list. Each text change posts a runnable that refills the displayed list with the
 * originals containing the typed text, and the adapter is notified. Tapping a row hands that row's
 * string and the original type to the activity if it implements SearchListDialogListener, then
 * dismisses the dialog.
 */
package com.jalvilio.wkApp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.SearchListAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * @describe 检索列表Dialog
 */
public class SearchListDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private EditText etSearch;
    private ListView listView;
    private ImageView ivDeleteText;
    /**
     * Full sorted input, while listDatas is the filtered subset the adapter shows; filtering
     * clears and refills listDatas in place, so the adapter must keep pointing at that same list
     * instance.
     */
    private List<String> orignalDatas = new ArrayList<>();
    private List<String> listDatas = new ArrayList<>();
    private SearchListAdapter adapter;
    /**
     * Caller-supplied tag echoed back through setSelectData, so one listener can tell several
     * dialogs apart.
     */
    private int type = -1;
    private View view;
    private SearchListDialogListener listener;

    private Handler myHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_search_list, container, false);
        // The listener is only taken from the host activity; with any other host a tap just closes
        // the dialog.
        if (getActivity() instanceof com.jalvilio.wkApp.dialog.SearchListDialog.SearchListDialogListener) {
            listener = (SearchListDialogListener) getActivity();
        }
        // requestFeature has to be called before the window content is set, which is why it sits
        // here rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        orignalDatas = bundle.getStringArrayList("listDatas");
        myHandler = new Handler();
        // Order matters: initView binds the fields that addListener and initData then use.
        initView();
        addListener();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width and 40% of the height; the integer division runs first, so a 1920 px
        // tall screen gives 1920 / 10 * 4 = 768 px.
        window.setLayout(dm.widthPixels, dm.heightPixels / 10 * 4); //调整大小
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels / 10 * 4;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    private void initData() {
        if (orignalDatas == null || orignalDatas.size() == 0) {
            return;
        }
        // Sorts the argument list itself in place with Chinese collation; for null or empty data
        // no adapter is ever created.
        Collections.sort(orignalDatas, Collator.getInstance(Locale.CHINA));
        listDatas.addAll(orignalDatas);
        adapter = new SearchListAdapter(getActivity(), listDatas);
        listView.setAdapter(adapter);
    }

    private void addListener() {
        listView.setOnItemClickListener(this);
        ivDeleteText.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() == 0) {
                    ivDeleteText.setVisibility(View.GONE);
                } else {
                    ivDeleteText.setVisibility(View.VISIBLE);
                }
                // Filtering is posted rather than run inline, so it happens after the current
                // text-change callback has returned.
                myHandler.post(eChanged);
            }
        });
    }

    Runnable eChanged = new Runnable() {

        @Override
        public void run() {
            // no adapter is set when the dialog was opened without data
            if (adapter == null) {
                return;
            }
            String key = etSearch.getText().toString();
            listDatas.clear();
            // Matching is a case-sensitive substring test, and an empty key matches every entry,
            // which restores the full list after the clear button.
            getmDataSub(orignalDatas, key);
            adapter.notifyDataSetChanged();
        }
    };

    private void initView() {
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        ivDeleteText = (ImageView) view.findViewById(R.id.ivDeleteText);
        listView = (ListView) view.findViewById(R.id.mListView);
    }

    private void getmDataSub(List<String> orignalDatas, String key) {
        for (int i = 0; i < orignalDatas.size(); i++) {
            String str = orignalDatas.get(i);
            if (str.contains(key)) {
                listDatas.add(str);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the filtered list, which is the adapter's own list, so the string is
        // the row the user saw.
        String selectStr = listDatas.get(position);
        if (listener != null) {
            listener.setSelectData(selectStr, type);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            case R.id.ivDeleteText:
                // Setting empty text fires afterTextChanged, which hides this button and reposts
                // the filter.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    public interface SearchListDialogListener {
        /**
         * 功能描述：
         *
         * @param str  选中的数据
         * @param type 打开对话框时传入的类型
         */
        void setSelectData(String str, int type);
    }

}
