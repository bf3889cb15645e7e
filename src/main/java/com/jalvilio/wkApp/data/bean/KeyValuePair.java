/*
 * Pairs a value code with display text, bound by Gson to the JSON keys Value and Text, and gives
 * the pair value equality so instances can be compared, hashed and shown as their text.
 */
package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

public class KeyValuePair {
    /**
     * Value
     */
    @SerializedName("Value")
    private String value = "";
    /**
     * Text
     */
    @SerializedName("Text")
    private String text = "";

    public KeyValuePair() {
    }

    public KeyValuePair(String value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Stores the number in decimal form, so new KeyValuePair(5, "A") equals new KeyValuePair("5",
     * "A").
     */
    public KeyValuePair(int value, String text) {
        this(String.valueOf(value), text);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof KeyValuePair) {
            KeyValuePair obj = (KeyValuePair) object;
            if (obj.getValue().equals(getValue()) && obj.getText().equals(getText())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(value) + hash(text), with a null field counting as 0; equals compares
        // the same two fields, so equal pairs always get equal hashes.
        int result = value == null ? 0 : value.hashCode();
        return 31 * result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return text;
    }

}
