package com.jalvilio.wkApp.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;

/**
 * The default Bluetooth adapter's state, used before printing over Bluetooth. A device without
 * Bluetooth counts as switched off.
 */
public class BluetoothUtil {

    private BluetoothUtil() {
    }

    @SuppressLint("MissingPermission")
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressLint("MissingPermission")
    public static void turnOnBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        }
    }

    @SuppressLint("MissingPermission")
    public static void turnOffBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            adapter.disable();
        }
    }
}
