/*
 * Shows a searchable single-choice list of KeyValuePair items in an AlertDialog and reports the
 * picked item's text and its index in the full list. setDate supplies the full list before create.
 * create builds the view, fills the adapter and wires the search box, whose edits and search key
 * both refilter the rows. selectedList holds the rows on screen in order, so a tapped position
 * maps back to an item and then, via indexOf, to its place in the full list.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 列表弹出对话框
 */
public class DialogList implements IDialog {
	// 控件
	private EditText etSearch;
	// 数据
	private List<KeyValuePair> selectedList = new ArrayList<>();
	private List<KeyValuePair> allList;
	// 适配器
	private ArrayAdapter<KeyValuePair> adapter;
	// 对话框
	private AlertDialog dialog;
	/**
	 * Receives the tapped item's text and its index in allList; if it is left null, a tap only
	 * closes the dialog.
	 */
	private temClickListener itemClickListener;
	public abstract static class temClickListener{
		abstract void onItemClick(String model, int selected);
	}
	public void setOnItemClickListener(temClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
	@Override
	public IDialog create(Activity context) {
		// Without data, no dialog is built and the caller gets null instead of this, so show
		// cannot be chained.
		if(allList == null || allList.size() == 0){
			Toast.makeText(context,"网络异常，请稍后再试！",Toast.LENGTH_SHORT).show();
			return null;
		}
		// Starts the on-screen rows as the whole list, so positions line up before any search.
		selectedList.addAll(allList);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View view = View.inflate(context, R.layout.dialog_list, null);
		this.etSearch = (EditText) view.findViewById(R.id.et_dialog_search);
		ListView listView = (ListView) view.findViewById(R.id.lv_dialog_list);
		this.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				// Only the search key filters; returning true for every action consumes it, so
				// other IME actions do nothing here.
				if (i == EditorInfo.IME_ACTION_SEARCH) {
					refreshData(getFilterList(textView.getText().toString()));
				}
				return true;
			}
		});
		this.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Filters on every edit; clearing the box brings back every item, because contains
				// with an empty string is true.
				refreshData(getFilterList(editable.toString()));
			}
		});
		this.adapter = new ArrayAdapter<>(context, R.layout.item_dialog_list_2);
		refreshData(allList);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: texts A100, B200 and A300 filtered by "A" leave A100 and A300; tapping
				// position 1 gives A300, indexOf returns 2, and the listener receives ("A300", 2).
				KeyValuePair keyValuePair = selectedList.get(position);
				int sel = allList.indexOf(keyValuePair);
				// If indexOf finds no match, the tap is ignored and the dialog stays open.
				if(sel == -1){
					return;
				}
				if(itemClickListener!=null){
					itemClickListener.onItemClick(keyValuePair.getText(),sel);
				}
				dismiss();
			}
		});
		listView.setAdapter(this.adapter);
		builder.setView(view);
		this.dialog = builder.create();
		return this;
	}

	public void setDate(List<KeyValuePair> list){
		this.allList = list;
	}
	/**
	 * Works on the search box assigned in create, so it is called after create.
	 */
	public void setSearchVisibility(boolean b){
		this.etSearch.setVisibility(b?View.VISIBLE:View.GONE);
	}

	private void refreshData(List<KeyValuePair> filterList) {
		// The adapter was built without a backing list, so it keeps its own copy of the items and
		// later changes to selectedList do not reach the screen until this runs.
		adapter.clear();
		adapter.addAll(filterList);
		adapter.notifyDataSetChanged();
	}

	private List<KeyValuePair> getFilterList(String s) {
		// Reuses selectedList in place, so the list returned here is the same object that item
		// clicks index into.
		selectedList.clear();
		for(KeyValuePair pair : allList){
			String model = pair.getText();
			// Case-sensitive substring match on the item text.
			if(model.contains(s)){
				selectedList.add(pair);
			}
		}
		return selectedList;
	}

	@Override
	public void show() {
		if(this.dialog != null){
			this.dialog.show();
		}
	}

	@Override
	public void dismiss() {
		if(this.dialog != null && this.dialog.isShowing()){
			this.dialog.dismiss();
		}
	}

	@Override
	public IDialog canCancel(boolean canCancel) {
		// No effect; returns this for chaining.
		return this;
	}

	@Override
	public IDialog delayDismiss(int millisecond) {
		return this;
	}
}
