/*
 * Fetches a company's settings: getInstance returns one shared instance and refreshes its context
 * from VKApplicationLike on every call, and getCompanySet sends a GET built from the user's host
 * number and company id, then maps the JSON reply to a CompanySet.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;
import android.text.TextUtils;

import com.branoto.net.HttpRequest;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.core.VKApplicationLike;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.user.AppUser;

import java.io.IOException;

public class CompanySetDao {
    private static CompanySetDao dao;
    private Context context;

    public static CompanySetDao getInstance() {
        if (dao == null) {
            dao = new CompanySetDao();
        }
        dao.context = VKApplicationLike.getContext();
        return dao;
    }

    private CompanySetDao() {
    }

    public CompanySet getCompanySet(AppUser user) {
        CompanySet companySet = null;
        try {
            //获取公司设置
            String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
                    + "Common.ashx?action=getcompanyset&comid=" + user.getCompanyId();
            String result = HttpRequest.sendGet(url);
            // An empty reply leaves companySet null, so callers get null for both an empty body
            // and an IOException and cannot tell them apart.
            if (!TextUtils.isEmpty(result)) {
                companySet = GsonHelper.fromJson(result, CompanySet.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return companySet;
    }
}
