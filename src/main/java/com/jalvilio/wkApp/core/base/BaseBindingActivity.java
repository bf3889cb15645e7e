/*
 * Activity base that inflates a ViewBinding named by the class's generic type and makes its root
 * the content view. The binding is created in onCreate after BaseActivity has styled the bars, so
 * subclasses can use mBinding once their own super.onCreate returns.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingActivity<B extends ViewBinding> extends BaseActivity {
    private static final String TAG = "BaseBindingActivity";

    protected B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long startTime = System.currentTimeMillis();
        initBinding();
        Log.d(TAG, "反射耗时: " + (System.currentTimeMillis() - startTime) + "ms");
    }

    @SuppressWarnings("unchecked")
    private void initBinding() {
        // Walks up from the runtime class to the first parameterized superclass; for MyActivity
        // extends BaseBVActivity<ActivityMainBinding, MainViewModel> that is BaseBVActivity<...>,
        // and argument 0 is ActivityMainBinding.
        Class clazz = getClass();
        ParameterizedType type = null;
        do {
            Type genericSuperClass = clazz.getGenericSuperclass();
            if (genericSuperClass instanceof ParameterizedType) {
                type = (ParameterizedType) genericSuperClass;
                break;
            }

            clazz = clazz.getSuperclass();
        } while (clazz != null);

        if (type == null) {
            throw new IllegalStateException("Generic class not found");
        }

        try {
            // Calls the binding class's static inflate(LayoutInflater). Any failure is rethrown as
            // IllegalStateException, including a first type argument that is not a concrete class,
            // so the activity never continues without a view.
            Method method = ((Class<B>) type.getActualTypeArguments()[0]).getMethod("inflate", LayoutInflater.class);
            mBinding = (B) method.invoke(null, getLayoutInflater());

            if (mBinding != null) {
                setContentView(mBinding.getRoot());
            }

            Log.d(TAG, "mBinding: " + mBinding);
        } catch (Exception e) {
            Log.d(TAG, "反射异常: " + e);
            e.printStackTrace();
            throw new IllegalStateException("Binding inflation failed", e);
        }
    }
}
