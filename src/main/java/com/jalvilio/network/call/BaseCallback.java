package com.jalvilio.network.call;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 回调基类：成功且有返回体时回调 onSuccess；服务器返回错误状态码或空返回体时回调 onFailure(code, error)，
 * 网络异常时回调 onFailure(call, t)。构造时传入 errorLive 的，两种失败都会把异常发给它。
 */
public abstract class BaseCallback<T> implements Callback<T> {

    private final MutableLiveData<Throwable> mErrorLive;

    public BaseCallback() {
        this(null);
    }

    public BaseCallback(MutableLiveData<Throwable> errorLive) {
        mErrorLive = errorLive;
    }

    public abstract void onSuccess(T resultData);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else if (response.isSuccessful()) {
            onFailure(response.code(), "empty response body");
        } else {
            onFailure(response.code(), "HTTP " + response.code() + " " + response.message());
        }
    }

    /**
     * The server answered, but with an error status or without a body.
     */
    public void onFailure(int code, String error) {
        if (mErrorLive != null) {
            mErrorLive.postValue(new Throwable(error));
        }
    }

    /**
     * The request failed (no answer, or the answer could not be read).
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mErrorLive != null) {
            mErrorLive.postValue(t);
        }
    }
}
