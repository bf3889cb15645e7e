package com.jalvilio.network.base;

import android.os.Handler;
import android.os.Looper;

import com.jalvilio.common.helper.GsonHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务的创建，按 baseUrl 缓存 Retrofit。
 * 子类可重写 getBaseUrl() 给出默认地址；setBaseUrl 设置的地址由 getBaseUrl() 读出。
 */
public class UrlNetworkApi {

    private static final int TIMEOUT_SECONDS = 20;

    /**
     * One client for every service; it uses the system proxy selector like any default OkHttp client.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    private String mBaseUrl;

    protected UrlNetworkApi() {
    }

    protected String getBaseUrl() {
        return mBaseUrl;
    }

    public UrlNetworkApi setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /**
     * Creates the service against the url that getBaseUrl() gives at this call.
     */
    public <T> T getService(Class<T> service) {
        return getRetrofit(getBaseUrl()).create(service);
    }

    private static Retrofit getRetrofit(String baseUrl) {
        synchronized (sRetrofits) {
            Retrofit retrofit = sRetrofits.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(sClient)
                        // Call callbacks come back on the main thread, as on a device.
                        .callbackExecutor(new MainThreadExecutor())
                        .addConverterFactory(new StringConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()))
                        .build();
                sRetrofits.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }
    }

    /**
     * A String result is the response text as it is (the server often answers plain text).
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
