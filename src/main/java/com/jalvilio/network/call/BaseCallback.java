package com.jalvilio.network.call;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit 回调基类：成功且有返回体时回调 onSuccess，否则走 onFailure；
 * 构造时传入 errorLive 的，失败时把异常发给它。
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
            onFailure(call, new NullPointerException("empty response body"));
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (mErrorLive != null) {
            mErrorLive.postValue(t);
        }
    }
}
