/*
 * A form for adding a member, with text fields, a sex radio group and a grade spinner. onCreate
 * binds the views and wires the listeners. initData then fills the spinner with a placeholder and
 * asks the server for grade names, which are appended on the UI thread. Submit checks the card
 * number, name, sex and grade, and addVip then posts every field as a form. A result of 1 shows a
 * success toast and closes the screen. Any other result shows the server's message. Sex and grade
 * live in fields that the listeners keep current, and are not read from the views at submit time.
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipAddActivity extends BaseActivity {

    private static final String TAG = "VipAddActivity";

    private ImageView vip_add_home;
    private EditText vip_cardNumber, vip_name, vip_address, vip_birthday, vip_phone, vip_telPhone, vip_Heigth, vip_Weight, vip_remark;
    private RadioGroup vip_sex;
    /**
     * vip_sex_str starts with a default, so a sex is sent even if the radio group is never
     * touched. vip_grade_str is set only by spinner selection.
     */
    private String vip_sex_str = "男",vip_grade_str;
    private Spinner vip_grade;
    private Button vip_submit;
    /**
     * The list behind the spinner adapter. Index 0 is the placeholder and the server's names
     * follow, so a spinner position is also an index into this list.
     */
    private ArrayList<String> vip_grades;
    private ArrayAdapter<String> grade_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_add);
        StatusBarUtil.setViewsPadding(findViewById(R.id.nav_top_bar));
        initView();
        addListener();
        initData();
    }

    private void initView() {
        vip_add_home = (ImageView) findViewById(R.id.vip_add_home);
        vip_cardNumber = (EditText) findViewById(R.id.vip_cardNumber);
        vip_name = (EditText) findViewById(R.id.vip_name);
        vip_address = (EditText) findViewById(R.id.vip_address);
        vip_birthday = (EditText) findViewById(R.id.vip_birthday);
        vip_phone = (EditText) findViewById(R.id.vip_phone);
        vip_telPhone = (EditText) findViewById(R.id.vip_telPhone);
        vip_Heigth = (EditText) findViewById(R.id.vip_Heigth);
        vip_Weight = (EditText) findViewById(R.id.vip_Weight);
        vip_remark = (EditText) findViewById(R.id.vip_remark);
        vip_sex = (RadioGroup) findViewById(R.id.vip_sex);
        vip_grade = (Spinner) findViewById(R.id.vip_grade);
        vip_submit = (Button) findViewById(R.id.vip_submit);
    }

    private void addListener() {
        vip_add_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vip_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons update the value. Any other id, such as -1 when the
                // group is cleared, keeps the previous choice.
                if (checkedId == R.id.vip_sex_man || checkedId == R.id.vip_sex_woman) {
                    RadioButton sex = (RadioButton) findViewById(checkedId);
                    vip_sex_str = sex.getText().toString();
                }
            }
        });

        vip_grade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes vip_grades directly because the adapter was built over this
                // same list.
                vip_grade_str=vip_grades.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        vip_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first one that fails shows its toast and stops
                // the submit. Only the card number, name, sex and grade are required. The other
                // fields may be sent empty.
                if (vip_cardNumber.getText().toString().equals("")) {
                    Toast.makeText(VipAddActivity.this, "请填写卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (vip_name.getText().toString().equals("")) {
                    Toast.makeText(VipAddActivity.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (vip_sex_str.equals("")) {
                    Toast.makeText(VipAddActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Choosing the placeholder counts as no selection. This text must match the entry
                // added in initData.
                if (vip_grade_str.equals("---请选择---")||vip_grade_str.equals("")) {
                    Toast.makeText(VipAddActivity.this, "请选择会员等级", Toast.LENGTH_SHORT).show();
                    return;
                }
                addVip();

            }
        });
    }

    private void initData() {
        if (vip_grades == null) {
            vip_grades = new ArrayList<>();
        }
        // The placeholder goes in first, so the spinner's initial position 0 shows it until the
        // server's grades arrive.
        vip_grades.add("---请选择---");

        // ArrayAdapter works over vip_grades itself, so names added to the list later appear once
        // notifyDataSetChanged runs.
        grade_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vip_grades);
        grade_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        vip_grade.setAdapter(grade_adapter);

        getVipGrades();
    }

    private void getVipGrades() {

        // A GET request. The address joins URL1, the user's host number and URL2, then the
        // grade-list action with the user's company id as a query parameter.
        HttpUtil.sendRequestByOkhttp(HttpRequestURL.URL1
                        + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 +
                        "Member.ashx?action=getGradeList&comid=" + UserLocal.getInstance().getUser().getCompanyId(),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: 获取会员等级请求失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.d(TAG, "onFailure: 获取会员等级请求成功");
                        String response_data = response.body().string();
                        try {
                            // Expects a JSON array of objects, each with a Name field. A parse
                            // error is only logged, and the spinner keeps only the placeholder.
                            JSONArray array = new JSONArray(response_data);
                            final ArrayList<String> names = new ArrayList<>();
                            // For example, [{"Name":"A"},{"Name":"B"}] gives names [A, B], and the
                            // spinner list becomes [placeholder, A, B].
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                String name = object.getString("Name");
                                names.add(name);
                            }
                            // OkHttp runs this callback off the main thread, so the list update
                            // and adapter refresh are posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vip_grades != null) {
                                        vip_grades.addAll(names);
                                    }
                                    // Refreshes the spinner so it picks up the names just added to
                                    // the list it shares with the adapter.
                                    grade_adapter.notifyDataSetChanged();
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void addVip() {
        AppUser appUser = UserLocal.getInstance().getUser();

        // A form POST to the addMember action. userId comes from the logged-in user, and empty
        // text fields are sent as empty strings.
        HttpUtil.sendPostByOkhttp(HttpRequestURL.URL1 + appUser.getHostNum() + HttpRequestURL.URL2 + "Member.ashx?action=addMember"
                , new FormBody.Builder()
                        .add("userId", String.valueOf(appUser.getId()))
                        .add("cardNumber", vip_cardNumber.getText().toString())
                        .add("name", vip_name.getText().toString())
                        .add("sex", vip_sex_str)
                        .add("address", vip_address.getText().toString())
                        .add("birthday", vip_birthday.getText().toString())
                        .add("phone", vip_phone.getText().toString())
                        .add("telPhone", vip_telPhone.getText().toString())
                        .add("Heigth", vip_Heigth.getText().toString())
                        .add("Weight", vip_Weight.getText().toString())
                        .add("grade", vip_grade_str)
                        .add("remark", vip_remark.getText().toString())
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: 提交新增会员请求失败");
                        // OkHttp calls onFailure off the main thread, so the toast is posted to
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(VipAddActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.d(TAG, "onFailure: 提交新增会员请求成功");
                        String res = response.body().string();
                        try {
                            final JSONObject result = new JSONObject(res);
                            // Both result and message must be present. If either is missing, the
                            // JSONException is logged and the user sees a failure toast.
                            final int r = result.getInt("result");
                            final String msg = result.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only 1 means success, which closes the form. Any other value
                                    // shows the server's message and keeps the entered data so it
                                    // can be corrected.
                                    if (r == 1) {
                                        Toast.makeText(VipAddActivity.this, "新增会员成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(VipAddActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(VipAddActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
    }

}
