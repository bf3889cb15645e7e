// Stand-in for the Tencent search SDK's com.tencent.lbssearch.httpresponse.BaseObject (a data holder for an answer).
package com.tencent.lbssearch.httpresponse;

public class BaseObject {

    public int status;
    public String message;
}
