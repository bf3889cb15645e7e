/*
 * Shows the parts product list in a web view and links it with native screens. initData builds the
 * page URL from the locally stored user's host number, id and company id, records that URL's host,
 * registers the JavaScript interfaces and then loads the page. Each navigation request is checked
 * against the recorded host: https links on that host load in place, and all others go to an
 * external ACTION_VIEW intent. A picked result comes back through getContent as this activity's
 * result, and a scan returned under request code 111 is handed to the page's QRCodeResult
 * function.
 */
package com.jalvilio.wkApp.ui.parts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.jalvilio.wkApp.R
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.js.JalviLioJavaScript
import com.jalvilio.wkApp.listener.JSObj
import com.jalvilio.wkApp.ui.LimitQuery2Activity
import com.jalvilio.wkApp.ui.web.AppWebActivity
import org.json.JSONObject

class PartsQueryActivity2 : AppWebActivity(), JSObj.JsonContentListener {
    companion object {
        const val JS_INTERFACE_NAME = "jalvilio"
    }

    /**
     * Host of the initial page, set in initData; while it is null, isAppPage returns false for
     * every URL.
     */
    private var pageHost: String? = null

    /**
     * Left empty, so page titles are ignored and the toolbar keeps the title set in initData.
     */
    override fun onReceivedTitle(title: String) {
    }

    override fun initData() {
        toolbar.setTitle(R.string.main_text_part)
        toolbar.inflateMenu(R.menu.toolbar_default_menu) // 设置右上角的填充菜单
        toolbar.menu.getItem(0).setTitle(R.string.personal_center_limitSearch)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_default) {
                startActivity(Intent(this, LimitQuery2Activity::class.java))
            }
            true
        }
        // -1 means no task was passed; only a task launch registers the jsonObj interface through
        // which the page can reach getContent.
        val taskId = intent.getIntExtra("task_id", -1)
        val user = UserLocal.getInstance().user
        val host = user.hostNum
        // The host number goes into both the subdomain and the port suffix, e.g. hostNum 2 gives
        // "www2…" on port 452.
        var url = "https://www${host}.partsapp.example:45${host}/forapp1/productlist.aspx?userid=${user.id}&companyid=${user.companyId}"
        pageHost = Uri.parse(url).host
        if (taskId != -1) {
            url += "&taskId=$taskId"
            webHelper.webView.addJavascriptInterface(JSObj(this), "jsonObj")
        }
        webHelper.webView.addJavascriptInterface(JalviLioJavaScript(this), JS_INTERFACE_NAME)
        // The page loads after both interfaces are added, so its scripts can see them from the
        // first load.
        webHelper.loadUrl(url)
    }

    /**
     * Returns true when the URL is loaded in place or opened externally, and false only when
     * starting the external intent throws.
     */
    override fun onOverrideUrl(url: String): Boolean {
        Log.e("测试", "onOverrideUrl: $url")
        var result = true
        if (!isAppPage(url)) {
            try {
                // 以下固定写法
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            } catch (e: Exception) {
                result = false
            }
        } else {
            webHelper.loadUrl(url)
        }
        return result
    }

    private fun isAppPage(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return "https".equals(uri.scheme, ignoreCase = true) && host.equals(pageHost, ignoreCase = true)
    }

    /**
     * Puts the URL under "findPart" with RESULT_OK and closes, so the launching screen receives
     * it.
     */
    override fun getContent(url: String) {
        val data = Intent()
        data.putExtra("findPart", url)
        setResult(Activity.RESULT_OK, data)
        this@PartsQueryActivity2.finish()
    }

    //接受activity回传数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // 111 is the scan request; an empty or missing "result" string is dropped.
            if (requestCode == 111) {
                val scanResult = data.getStringExtra("result")
                if (!TextUtils.isEmpty(scanResult))
                    onQRCodeResult(scanResult!!)
            }
        }
    }

    //将数据回传Javascript
    private fun onQRCodeResult(scanResult: String) {
        if (webHelper.webView != null) {
            // 扫描内容转义为 JS 字符串字面量
            val url = "javascript:QRCodeResult(${JSONObject.quote(scanResult)})"
            // The script's return value is ignored.
            webHelper.evaluateJavascript(url) { }
        }
    }


}
