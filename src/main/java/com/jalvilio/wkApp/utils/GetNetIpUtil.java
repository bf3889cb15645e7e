package com.jalvilio.wkApp.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's IPv4 address, sent with payment requests as the client IP.
 */
public class GetNetIpUtil {

    private GetNetIpUtil() {
    }

    /**
     * @return the first IPv4 address of an active, non-loopback interface, or "127.0.0.1" when
     * there is none
     */
    public static String getNetIp(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            LogUtil.e("getNetIp: " + e.getMessage());
        }
        return "127.0.0.1";
    }
}
