/*
 * Turns a map into a "key=value" parameter string with pairs joined by "&". Keys are appended as
 * they are, while values are URL-encoded as UTF-8, which turns spaces into "+". The POST form has
 * no leading separator. The GET form starts every pair, including the first, with "&".
 */
package com.jalvilio.wkApp.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class ParamsConvertsUtils {
    /*
    将map集合转成http post请求的参数
     */
    public static String MapToPostURLParam(Map<String,Object> param){
        // Values are URL-encoded as UTF-8, and null becomes "null". Pairs follow the map's
        // iteration order.
        StringBuffer url = new StringBuffer();
        boolean isFirst = true;
        for (Map.Entry<String,Object> entry : param.entrySet()) {
            // Only the first pair goes without a separator, so {a=1, b=2} yields "a=1&b=2".
            if (isFirst) {
                isFirst = false;
            } else {
                url.append("&");
            }
            // Keys are not encoded, so they must already be URL-safe.
            url.append(entry.getKey()).append("=");
            try {
                url.append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return url.toString();
    }
    /*
    将map集合转成http get请求的参数
     */
    public static String MapToGetURLParam2(Map<String,Object> param){
        StringBuffer url = new StringBuffer();
        try {
            for (Map.Entry<String,Object> entry : param.entrySet()) {
                // The leading "&" on every pair gives "&a=1&b=2", a string meant to be appended
                // after an existing query.
                url.append("&");
                // Each value is cast to String, so a non-String value throws ClassCastException,
                // and a null value makes URLEncoder throw rather than produce "null".
                String value = URLEncoder.encode((String) entry.getValue(), "utf-8");
                url.append(entry.getKey()).append("=").append(value);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url.toString();
    }
}
