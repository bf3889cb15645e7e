/*
 * Watches an EditText as it changes. It deletes every substring that matches an optional regex,
 * cuts the text down to maxLen characters, and shows "length/maxLen" in a counter TextView.
 * onTextChanged makes its corrections by calling setText on the same field, which re-enters this
 * watcher. Each nested pass can only shorten the text, so the recursion ends once nothing changes.
 * afterTextChanged then refreshes the counter from the field's final text.
 */
package com.jalvilio.wkApp.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听输入框输入内容的改变
 * 1, 不超过指定长度
 * 2, 过滤匹配正则的字符
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLen = 0;
    private EditText editText = null;
    private TextView numText = null;
    private String regex = null;

    /**
     * Without a regex no characters are filtered; only the length limit and the counter apply.
     */
    public MaxLengthWatcher(int maxLen, EditText editText, TextView numText) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.numText = numText;
    }

    /**
     * regex describes the characters to remove, not the allowed ones. For example, "\\s" turns "a
     * b" into "ab".
     */
    public MaxLengthWatcher(int maxLen, String regex, EditText editText, TextView numText) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.regex = regex;
        this.numText = numText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads the field itself rather than s, so nested passes always see the latest text.
        String editable = editText.getText().toString();
        String str = replaceMatch(editable);

        if (!str.equals(editable)) {
            editText.setText(str);

            //设置新的光标所在位置  
            editText.setSelection(editText.getText().length());
        }

        Editable editable1 = editText.getEditableText();//获取EditText的文字  
        // With maxLen 5, pasting until the text is "abcdefg" with the cursor at 7 gives "abcde"
        // with the cursor clamped to 5.
        if (editText.getText().length() > maxLen) {// 截取新字符串  
            int selEndIndex = Selection.getSelectionEnd(editable1);
            String newStr = editText.getText().toString().substring(0, maxLen);
            editText.setText(newStr);

            editable1 = editText.getText();
            if (selEndIndex > editable1.length()) {
                selEndIndex = editable1.length();
            }
            Selection.setSelection(editable1, selEndIndex);  //设置新的光标所在位置  

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable editable = editText.getText();
        numText.setText(editable.length() + "/" + maxLen);
    }

    /**
     * 判断指定字符串是否匹配
     *
     * @param inputStr
     * @return
     */
    private boolean isMatch(String inputStr) {
        // Treats a null or empty regex and empty input as a match; otherwise the whole string must
        // match, not just part of it.
        if (regex == null || regex.equals("") || inputStr == null || inputStr.length() <= 0) {
            return true;
        }

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * 替换匹配的数据
     *
     * @param inputStr
     * @return
     */
    private String replaceMatch(String inputStr) {
        if (regex == null || regex.equals("") || inputStr == null || inputStr.length() <= 0) {
            return inputStr;
        }

        // The pattern is recompiled on every keystroke, because only the regex string is stored.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.replaceAll("");
    }
}
