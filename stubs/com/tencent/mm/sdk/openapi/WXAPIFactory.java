// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (payment: always unpaid, WeChat is never there).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The API it makes answers "unpaid": WeChat is not installed and supports no API, registerApp and
 * sendReq return false (a sent request is only kept in {@link #SENT} for tests), and handleIntent
 * returns false without calling the handler, so no response, and never a successful payment, is
 * ever delivered.
 */
public final class WXAPIFactory {

    /** Every request given to sendReq, in order, in this process (none is sent anywhere). */
    public static final List<BaseReq> SENT = Collections.synchronizedList(new ArrayList<>());

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return false;
            }

            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req != null) {
                    SENT.add(req);
                }
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
