// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp (an answer from the WeChat app; the stand-in never makes one).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /** 0 means success; the stand-in SDK never delivers any answer. */
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
