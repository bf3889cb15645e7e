/*
 * Shows a form for a user's policy details, fills it from the server, and posts edits back.
 * onCreate binds the views, builds the two-entry sex list and starts a GET request. Gson parses
 * the JSON reply, and the fields are filled on the UI thread. The birthday and sex rows open a
 * DateDialog and a ListDialog, which call back into setTime, getData and setSelected through the
 * interfaces this class implements. Submit converts the shown sex label back to its code, posts
 * every field as a form, and closes the screen only when the server answers with the text "1".
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PolicyUserInfo;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PolicyUserInfoActivity extends BaseActivity implements DateDialog.TimeListener, View.OnClickListener, IUpdateListData {

    private TableRow policyInfo_birthday_tr, policyInfo_sex_tr;
    private EditText policyInfo_name_et, policyInfo_id_et, policyInfo_mobil_et, policyInfo_email_et;
    private TextView policyInfo_birthday_tv, policyInfo_sex_tv;
    private ImageView policyInfo_back_iv;
    private Button policyInfo_submit_bt;

    /**
     * Options offered by the sex picker. Each pair holds the code sent to the server and the label
     * shown, and the list order fixes which index setSelected receives.
     */
    private List<KeyValuePair> sexList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_user_info);
        // initView must run before initData and addListener, since both use the fields it assigns.
        // initData also starts the network load, whose callback writes into those views.
        initView();
        initData();
        addListener();
    }

    private void initView() {
        policyInfo_birthday_tr = findViewById(R.id.policyInfo_birthday_tr);
        policyInfo_sex_tr = findViewById(R.id.policyInfo_sex_tr);
        policyInfo_name_et = findViewById(R.id.policyInfo_name_et);
        policyInfo_id_et = findViewById(R.id.policyInfo_id_et);
        policyInfo_mobil_et = findViewById(R.id.policyInfo_mobil_et);
        policyInfo_birthday_tv = findViewById(R.id.policyInfo_birthday_tv);
        policyInfo_sex_tv = findViewById(R.id.policyInfo_sex_tv);
        policyInfo_email_et = findViewById(R.id.policyInfo_email_et);
        policyInfo_back_iv = findViewById(R.id.policyInfo_back_iv);
        policyInfo_submit_bt = findViewById(R.id.policyInfo_submit_bt);
    }

    private void initData() {
        sexList = new ArrayList<>();
        // Codes M and F match the values that updateViewData and submit translate to and from
        // these labels.
        sexList.add(new KeyValuePair("M", "男"));
        sexList.add(new KeyValuePair("F", "女"));
        getPolicyUserInfo();
    }

    private void addListener() {
        policyInfo_birthday_tr.setOnClickListener(this);
        policyInfo_sex_tr.setOnClickListener(this);
        policyInfo_back_iv.setOnClickListener(this);
        policyInfo_submit_bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.policyInfo_back_iv:
                finish();
                break;
            case R.id.policyInfo_birthday_tr:
                DateDialog dialog = new DateDialog();
                // The activity is passed as the dialog's host, and the chosen date arrives later
                // through setTime.
                dialog.create(this);
                dialog.show();
                break;
            case R.id.policyInfo_sex_tr:
                ListDialog listDialog = new ListDialog();
                // The list dialog reads its entries from getData and reports the picked row
                // through setSelected.
                listDialog.create(this);
                listDialog.show();
                break;
            case R.id.policyInfo_submit_bt:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTime(String time) {
        policyInfo_birthday_tv.setText(time);
    }

    @Override
    public List<KeyValuePair> getData() {
        return sexList;
    }

    @Override
    public void setSelected(int index) {
        KeyValuePair object = sexList.get(index);
        policyInfo_sex_tv.setText(object.getText());
    }

    private void getPolicyUserInfo(){
        // The request URL is built from the stored user's host number, id and company id.
        String address = HttpRequestURL.URL1
                + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2
                + "Policy.ashx?action=getPolicyUserInfo"
                + "&uid=" + UserLocal.getInstance().getUser().getId()
                + "&comid=" + UserLocal.getInstance().getUser().getCompanyId();
        HttpUtil.sendRequestByOkhttp(address, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // Any non-200 status is only logged, and the form stays empty.
                if (code != 200) {
                    Log.e("PolicyUserInfoActivity", "网络出错，错误代码： " + code);
                    response.close();
                    return;
                }
                String responseText = response.body().string();
                Gson gson = new Gson();
                PolicyUserInfo info;
                try {
                    // Gson returns null for an empty body, and the null check on the UI thread
                    // handles that case.
                    info = gson.fromJson(responseText, PolicyUserInfo.class);
                } catch (JsonParseException e) {
                    Log.e("PolicyUserInfoActivity", "数据解析出错", e);
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info != null) {
                            updateViewData(info);
                        }
                    }
                });
            }
        });
    }

    private void updateViewData(PolicyUserInfo info){
        // Each missing field becomes an empty string, so setText and the split below never see
        // null.
        String name = info.getName() == null?"":info.getName();
        String idCard = info.getIdCard() == null?"":info.getIdCard();
        String mobile = info.getMobile() == null?"":info.getMobile();
        String birthday = info.getBirthday() == null?"":info.getBirthday();
        String sex = info.getSex() == null?"":info.getSex();
        String email = info.getEmail() == null?"":info.getEmail();

        // Keeps only the date part of a date-time value: "1990-05-01T00:00:00" becomes
        // "1990-05-01". A value without "T" stays whole, and an empty string gives one empty
        // element.
        String[] birthdayValue = birthday.split("T");
        birthday = birthdayValue[0];
        // Codes other than M or F are shown unchanged.
        if ("M".equals(sex)) {
            sex = "男";
        } else if ("F".equals(sex)) {
            sex = "女";
        }

        policyInfo_name_et.setText(name);
        policyInfo_id_et.setText(idCard);
        policyInfo_mobil_et.setText(mobile);
        policyInfo_birthday_tv.setText(birthday);
        policyInfo_sex_tv.setText(sex);
        policyInfo_email_et.setText(email);
    }

    private void submit(){
        AppUser user = UserLocal.getInstance().getUser();
        String address = HttpRequestURL.URL1
                + user.getHostNum()
                + HttpRequestURL.URL2
                + "Policy.ashx?action=policyUserInfoAdd"
                + "&uid=" + user.getId()
                + "&comid=" + user.getCompanyId();

        // Reverses the mapping from updateViewData. A label that is not in the list, such as an
        // empty field, is sent as it stands.
        String sexValue = policyInfo_sex_tv.getText().toString();
        if ("男".equals(sexValue)) {
            sexValue = "M";
        } else if ("女".equals(sexValue)) {
            sexValue = "F";
        }

        // Field values are read as text at submit time with no checks, and the form keys are the
        // parameter names the server reads.
        RequestBody formBody = new FormBody.Builder()
                .add("name", policyInfo_name_et.getText().toString())
                .add("idcard", policyInfo_id_et.getText().toString())
                .add("phone", policyInfo_mobil_et.getText().toString())
                .add("birth", policyInfo_birthday_tv.getText().toString())
                .add("sex", sexValue)
                .add("email", policyInfo_email_et.getText().toString())
                .build();

        HttpUtil.sendPostByOkhttp(address, formBody, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body is read on this background thread before switching threads, so the UI
                // block uses only the captured code and text.
                String responseText = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code != 200) {
                            showToast("请求出错，错误代码：" + code);
                            return;
                        }
                        // The server signals success with the plain body "1". Any other body
                        // counts as a failure.
                        if ("1".equals(responseText)) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast("保存失败");
                        }
                    }
                });
            }
        });
    }
}
