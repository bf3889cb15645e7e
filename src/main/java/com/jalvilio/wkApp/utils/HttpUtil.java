/*
 * Sends HTTP requests asynchronously with OkHttp. Each method builds a Request for the given URL
 * and enqueues it, so the caller's Callback later receives the response or the failure on an
 * OkHttp worker thread rather than the caller's thread. The POST variants first build a
 * form-encoded body from a bean's getters, using the server's parameter names as keys.
 * sendPostByOkhttp instead takes a body the caller has already built. Every call creates its own
 * OkHttpClient, so no client, connection pool or settings are shared between requests.
 */
package com.jalvilio.wkApp.utils;

import com.jalvilio.wkApp.data.bean.AddPayRecord;
import com.jalvilio.wkApp.data.bean.CallRecorderPay;
import com.jalvilio.wkApp.data.bean.SellNew;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtil {
    /*
  向服务器发送GET请求
   */
    public static void sendRequestByOkhttp(String address,Callback callback){
        // Plain GET with no headers or body; the full query string must already be in address.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(address)
                .build();
        // enqueue returns at once; because the callback runs off the calling thread, any view
        // updates inside it have to be posted back to the main thread.
        client.newCall(request).enqueue(callback);
    }
    /*
    向服务器提交数据
     */
    public static void sendRecordPost(String url, CallRecorderPay recorderPay, Callback callback){
        // Keys are sent exactly as written and are case-sensitive on the server side; numeric
        // getters are turned into strings by concatenating an empty string.
        RequestBody body = new FormBody.Builder() //键值对
                .add("comid", recorderPay.getComid()+"")
                .add("taskid", recorderPay.getTaskid()+"")
                .add("uid", recorderPay.getUid()+"")
                .add("phone", recorderPay.getPhone())
                .add("attachment", recorderPay.getAttachment())
                .build();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }
    /*
        向服务器添加销售数据
         */
    public static void sendAddSellPost(String url, SellNew sellNew, Callback callback){
        // The keys mix capitalised "Client" and "Warehouse" with camelCase names, and each one
        // must match what the server reads.
        RequestBody body = new FormBody.Builder() //键值对
                .add("userId", sellNew.getUserId()+"")
                .add("Client", sellNew.getClient())
                .add("Warehouse", sellNew.getWarehouse())
                .add("time", sellNew.getTime())
                .add("buyerName", sellNew.getBuyerName())
                .add("phone", sellNew.getPhone())
                .add("address", sellNew.getAddress())
                .add("postscript", sellNew.getPostscript())
                .build();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }
    /**
     * 上传支付信息
     */
    public static void sendSurPayPost(String url, AddPayRecord payRecord, Callback callback){
        // Sends only uid, taskid and money; sendPaySurPost posts the same three fields plus
        // pOonlineId.
        RequestBody body = new FormBody.Builder() //键值对
                .add("uid", payRecord.getUid()+"")
                .add("taskid", payRecord.getTaskid()+"")
                .add("money", payRecord.getMoney())
                .build();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }
    /**
     * 上传支付信息(带pOonlineId)
     */
    public static void sendPaySurPost(String url, AddPayRecord payRecord, Callback callback){
        // Same body as sendSurPayPost with an extra pOonlineId pair taken from the same bean.
        RequestBody body = new FormBody.Builder() //键值对
                .add("uid", payRecord.getUid()+"")
                .add("taskid", payRecord.getTaskid()+"")
                .add("money", payRecord.getMoney())
                .add("pOonlineId", payRecord.getpOonlineId())
                .build();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }
    /**
     * 上传POST数据
     */
    public static void sendPostByOkhttp(String serverUrl, RequestBody postBody, Callback callback){
        // The body is sent as given, so its content type comes from however the caller built it,
        // for example a FormBody or a JSON RequestBody.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(serverUrl)
                .post(postBody)
                .build();
        client.newCall(request).enqueue(callback);
    }
}
