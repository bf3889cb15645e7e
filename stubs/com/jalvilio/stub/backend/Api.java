// Stands in for the app's remote HTTP backend: the answer shapes most requests share.
package com.jalvilio.stub.backend;

import com.google.gson.JsonObject;

final class Api {
    private Api() {
    }

    /** {ret:int, msg}: what the app's BaseResult reads (success is ret 1). */
    static JsonObject result(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return o;
    }

    /** {ret:"..", msg}: what the app's VerificationModel reads (each caller has its own success value). */
    static JsonObject verify(String ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return o;
    }
}
