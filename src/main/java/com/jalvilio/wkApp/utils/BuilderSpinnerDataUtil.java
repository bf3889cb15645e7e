package com.jalvilio.wkApp.utils;

import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns DataList rows into spinner items (value = ID, text = Name) and selects a spinner item by
 * its value.
 */
public class BuilderSpinnerDataUtil {
    /** Text of the leading "nothing chosen" item; its value is "0". */
    private static final String DEFAULT_TEXT = "--";

    /**
     * @param addDefault true puts a "--" item with value "0" first
     */
    public KeyValuePair[] setSpinnerData(List<DataList> list, boolean addDefault) {
        List<KeyValuePair> items = new ArrayList<>();
        if (addDefault) {
            items.add(new KeyValuePair("0", DEFAULT_TEXT));
        }
        if (list != null) {
            for (DataList data : list) {
                if (data == null) continue;
                items.add(new KeyValuePair(data.getID(), data.getName()));
            }
        }
        return items.toArray(new KeyValuePair[0]);
    }

    /**
     * Selects the first item whose value equals the given value; nothing changes when none does.
     */
    public void setSpinnerItemSelectedByValue(Spinner spinner, int value) {
        if (spinner == null) return;
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null) return;
        String target = String.valueOf(value);
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof KeyValuePair && target.equals(((KeyValuePair) item).getValue())) {
                spinner.setSelection(i, true);
                return;
            }
        }
    }
}
