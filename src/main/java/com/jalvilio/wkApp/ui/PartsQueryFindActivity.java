/*
 * Opens the product-list page for a task with a JavaScript bridge named "jsonObj". When the page
 * sends the chosen product JSON through getContent, the activity returns it as "findPart" with
 * RESULT_OK and closes.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.content.Intent;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.listener.JSObj;
import com.jalvilio.wkApp.ui.parts.PartsQueryActivity;
import com.jalvilio.wkApp.utils.LogUtil;

/**
 * 查询配件
 */
public class PartsQueryFindActivity extends PartsQueryActivity implements JSObj.JsonContentListener{

    @Override
    public void loadUrl() {

        // Gives -1 when the starting Intent has no "task_id"; that value is sent in the URL as is.
        int task_id=getIntent().getIntExtra("task_id",-1);

        url = HttpRequestURL.URL3 + user.getHostNum() + ".app-host.example/forapp1/productlist.aspx?userid=" + user.getId() + "&companyid=" + user.getCompanyId()+"&taskid="+task_id;

        // The bridge is registered before the page loads, so the page's scripts can call it.
        mWebView.addJavascriptInterface(new JSObj(this), "jsonObj");
        mWebView.loadUrl(url);
    }

    /**
     * 获取选择的产品json
     */
    @Override
    public void getContent(String s) {
        LogUtil.e("task123","PartsQueryFindActivity.getContent() = "+s);
        Intent intent=new Intent();
        intent.putExtra("findPart",s);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
