package com.branoto.net;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 同步 http 请求（在子线程调用），返回响应正文；网络错误或非 2xx 状态抛 IOException。
 */
public class HttpRequest {

    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded; charset=utf-8");

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public HttpRequest() {
    }

    public static String sendGet(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build());
    }

    /**
     * @param param form body as the caller wrote it, e.g. "&name=a&password=b" (not encoded again)
     */
    public static String sendPost(String url, String param) throws IOException {
        RequestBody body = RequestBody.create(param == null ? "" : param, FORM);
        return execute(new Request.Builder().url(url).post(body).build());
    }

    /**
     * Posts the map as a form; each value is sent as its text, UTF-8 url-encoded, null as empty.
     */
    public static String sendPost(String url, Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                Object value = entry.getValue();
                sb.append(encode(entry.getKey())).append('=').append(encode(value == null ? "" : String.valueOf(value)));
            }
        }
        return sendPost(url, sb.toString());
    }

    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String execute(Request request) throws IOException {
        try (Response response = sClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }
}
