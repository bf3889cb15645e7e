/*
 * Lets the user pick one entry from a list supplied by the host activity, with a search box that
 * narrows the list. create() returns null unless the activity implements IUpdateListData and
 * returns a non-empty list; an empty or null list also shows a toast. Typing or pressing search
 * rebuilds selectedList from allList by substring match and refills the adapter from it. A tapped
 * row is looked up in allList, its index is reported through setSelected, and the dialog closes.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.iview.IUpdateListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有搜索功能 的 列表选择对话框
 */
public class ListDialog implements IDialog{


    private AlertDialog dialog;
    /**
     * selectedList mirrors the rows currently shown, so a tapped position indexes into it; allList
     * keeps the full source.
     */
    private List<KeyValuePair> allList, selectedList = new ArrayList<>();
    private ArrayAdapter<KeyValuePair> adapter;
    private EditText etSearch;

	@Override
	public IDialog create(final Activity activity) {
        if(!(activity instanceof IUpdateListData)){
            return null;
        }
        final IUpdateListData dataFrom = (IUpdateListData) activity;
        this.allList = dataFrom.getData();
        if (allList == null || allList.size() == 0) {
            Toast.makeText(activity, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Starting selectedList as a full copy keeps tap positions valid before any search text is
        // typed.
        this.selectedList.addAll(allList);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_list, null);
        etSearch = view.findViewById(R.id.et_dialog_search);
        ListView lvListDialog = view.findViewById(R.id.lv_dialog_list);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action filters the same way typing does. True is returned for every
                // action, so the editor consumes them all.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    List<KeyValuePair> filteredList = getFilterList(v.getText().toString());
                    refreshData(filteredList);
                }
                return true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                List<KeyValuePair> filteredList = getFilterList(s.toString());
                refreshData(filteredList);

            }
        });
        adapter = new ArrayAdapter<>(activity, R.layout.item_dialog_list_2);
        // The first fill uses allList, which matches selectedList's starting contents.
        refreshData(allList);

        lvListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                KeyValuePair pair = selectedList.get(position);
                // A position in the filtered list can differ from the full list, so indexOf maps
                // it back: with filter "b" over [a, b], position 0 maps to index 1. If the pair is
                // not found, the tap does nothing.
                int allIndex = allList.indexOf(pair);
                if(allIndex == -1){
                    return;
                }
                dataFrom.setSelected(allIndex);
                dismiss();
            }
        });
        lvListDialog.setAdapter(adapter);
        builder.setView(view);
		dialog = builder.create();
		return this;
	}

    public void setSearchVisibility(boolean visible){
        // Only usable after create() has succeeded, because etSearch is assigned there.
        etSearch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void refreshData(List<KeyValuePair> filteredList) {
        adapter.clear();
        // refreshData is usually handed selectedList itself; the adapter was built without a list,
        // so it keeps its own items and clearing it leaves selectedList intact.
        adapter.addAll(filteredList);
        adapter.notifyDataSetChanged();
    }

    private List<KeyValuePair> getFilterList(String searchText) {
        // The filter reuses and returns selectedList, so the click handler sees the same list the
        // adapter was filled from. Matching is case-sensitive, and empty search text matches every
        // pair.
        selectedList.clear();
        for (KeyValuePair pair : allList) {
            String text = pair.getText();
            if(text.contains(searchText)){
                selectedList.add(pair);
            }
        }
        return selectedList;
    }

	@Override
	public void show() {
        // Null-checked because create() can return early and leave the dialog unset.
        if(dialog != null){
            dialog.show();
        }
	}

	@Override
	public void dismiss() {
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
	}

    @Override
    public IDialog canCancel(boolean b) {
        return this;
    }

    @Override
    public IDialog delayDismiss(int time) {
        return this;
    }
}
