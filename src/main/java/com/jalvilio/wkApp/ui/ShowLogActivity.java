/*
 * Displays the crash log stored at /sdcard/crash/ttt.log, with buttons to copy it to the clipboard
 * or delete it. onCreate reads the file line by line into the TextView. When the directory or file
 * is missing it creates them, so a first visit shows an empty log. Reading happens only when
 * external storage is mounted. Any error is logged under the tag "TestFile", and the TextView
 * keeps the lines read up to that point.
 */
package com.jalvilio.wkApp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 查看日志
 */
public class ShowLogActivity extends BaseActivity {

    TextView log_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_log);

        log_edit = findViewById(R.id.log_text);
        Button copy_btn = findViewById(R.id.copy);
        Button delete_btn = findViewById(R.id.log_delete);
        //读取崩溃日志文件（/sdcard/crash/ttt.log）
        try {
            //判断sd卡是否存在，主意加上读取sd卡的权限
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                File file = new File("/sdcard/crash/");
                if(!file.exists()){
                    file.mkdirs();
                }
                // Creating the file when it is absent lets the FileInputStream below open it
                // instead of failing.
                File fi = new File("/sdcard/crash/" + "ttt.log");
                if (!fi.exists()) {
                    fi.getParentFile().mkdirs();
                    fi.createNewFile();
                }
                InputStream is = new FileInputStream(fi);
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader buffReader = new BufferedReader(isr);
                String line = "";
                // readLine strips line endings, so a newline is appended back to each line in the
                // TextView.
                while ((line = buffReader.readLine()) != null)
                    log_edit.append(line + "\n");
                is.close();
            }

        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies what the TextView shows, which is the file contents as read when the
                // screen opened.
                String copyStr = log_edit.getText().toString();
                try {
                    ClipboardManager cbm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // The whole text becomes one plain-text clip labelled "Label"; any exception
                    // on the way shows a copy-error toast instead.
                    ClipData clipData = ClipData.newPlainText("Label", copyStr);
                    cbm.setPrimaryClip(clipData);
                    Toast.makeText(ShowLogActivity.this, "复制完成", Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(ShowLogActivity.this, "复制出错", Toast.LENGTH_SHORT).show();
                }

            }
        });
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Deletes the shown log, /sdcard/crash/ttt.log. The
                    // activity closes afterwards whatever the outcome, including on an exception.
                    File f = new File("/sdcard/crash/" + "ttt.log");
                    // Because of the isFile check, a directory at that path is reported as a
                    // missing log.
                    if (f.exists() && f.isFile()) {
                        if(f.delete()){
                            Toast.makeText(ShowLogActivity.this, "删除日志成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(ShowLogActivity.this, "删除日志失败", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(ShowLogActivity.this, "日志不存在", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                finish();
            }
        });
    }
}
