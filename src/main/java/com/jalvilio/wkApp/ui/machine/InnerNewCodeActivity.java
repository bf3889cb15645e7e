/*
 * Collects an inner code, an outer code, a price and a remark for one machine and sends them as
 * one barcode update. The machine id comes from the launching intent and is forwarded to the scan
 * screen. That screen is opened once for each code, and its "code" result fills the matching field
 * in onActivityResult. The remark is edited in a separate input screen and comes back as
 * "inputBack". submit reads all four fields on the UI thread, calls MachineDao on a worker thread
 * and posts the reply back with runOnUiThread; a reply with ret "1" sets RESULT_OK and closes the
 * screen.
 */
package com.jalvilio.wkApp.ui.machine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.dao.MachineDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.EngineeringMipcaActivity;

import java.io.IOException;

public class InnerNewCodeActivity extends BaseActivity implements View.OnClickListener {

        /**
         * Request codes for startActivityForResult; onActivityResult uses them to tell which
         * screen returned and so which field to fill, so the three values must differ from each
         * other.
         */
        private  final int INNER_IN_CODE=1;
        private  final int INNER_OUT_CODE=2;
        private  final int INNER_MARK=4;

        private ImageView addCodeHome;
        private Button addCodeSubmit;

        private TableRow inCodeTr;
        private TableRow outCodeTr;
        private TableRow priceTr;
        private TableRow markTr;

        private EditText inCodeEt;
        private EditText outCodeEt;
        private EditText priceEt;

        private TextView markTv;


        /**
         * Taken from the "MachineId" extra; it stays null when there is no intent extra, and is
         * then forwarded and submitted as null.
         */
        private  String machineId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_new_code);
        Intent i =getIntent();
        if(i!=null){
            machineId= i.getStringExtra("MachineId");
        }
        // initView must run before addListener, because addListener registers clicks on the views
        // that initView looks up.
        initView();
        addListener();
    }

    private void initView() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.addCodeTool));
        addCodeHome=findViewById(R.id.addCodeHome);
        addCodeSubmit=findViewById(R.id.addCodeSubmit);

        inCodeTr=findViewById(R.id.inCodeTr);
        outCodeTr=findViewById(R.id.outCodeTr);
        priceTr=findViewById(R.id.priceTr);
        markTr=findViewById(R.id.markTr);

        inCodeEt=findViewById(R.id.inCodeEt);
        outCodeEt=findViewById(R.id.outCodeEt);
        priceEt=findViewById(R.id.priceEt);
        markTv=findViewById(R.id.markTv);
    }


    private void addListener() {
        inCodeTr.setOnClickListener(this);
        outCodeTr.setOnClickListener(this);
        priceTr.setOnClickListener(this);
        markTr.setOnClickListener(this);
        addCodeHome.setOnClickListener(this);
        addCodeSubmit.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()){
            case R.id.addCodeHome:
                finish();
                break;
            case R.id.addCodeSubmit:
                submit();
                break;
            // Both code rows open the same scan screen with the same extras; only the request code
            // differs, and that alone decides whether the result lands in the inner or the outer
            // field.
            case R.id.inCodeTr:
                i =new Intent(this, EngineeringMipcaActivity.class);
                i.putExtra("MachineId",machineId);
                i.putExtra("addByNewType",true);
                startActivityForResult(i,INNER_IN_CODE);
                break;
            case R.id.outCodeTr:
                i =new Intent(this, EngineeringMipcaActivity.class);
                i.putExtra("MachineId",machineId);
                i.putExtra("addByNewType",true);
                startActivityForResult(i,INNER_OUT_CODE);
                break;
            case R.id.priceTr:
                // The price row opens no screen; tapping it only moves focus to the price field.
                priceEt.requestFocus();
                break;
            case R.id.markTr:
                i =new Intent(this, InputActivity.class);
                // Passes the current remark so the input screen starts from it, together with a
                // label, a maximum of 300 and a regex for the input screen to apply.
                i.putExtra("inputBefore",markTv.getText());
                i.putExtra("inputContent","备注");
                i.putExtra("inputMax",300);
                i.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(i,INNER_MARK);
                break;
            default:
                break;
        }
    }

    private void submit() {
        // All values are read here on the UI thread and captured for the worker thread, which must
        // not touch views; the user id comes from the cached user in UserLocal.
        int uid =  UserLocal.getInstance().getUser().getId();
        final String inCode=inCodeEt.getText().toString();
        final String outCode=outCodeEt.getText().toString();
        final String price=priceEt.getText().toString();
        final String mark=markTv.getText().toString();

        new Thread(new Runnable() {

            // Written by the worker thread and read by the posted UI runnable; it is null after an
            // IOException, which leads to the network message.
            VerificationModel ver=null;
            @Override
            public void run() {
                try {
                   ver=MachineDao.getInstance(InnerNewCodeActivity.this).engineerUpdateBarcode(uid,machineId,inCode,outCode,price,mark);
                } catch (IOException e) {
                    e.printStackTrace();
                    ver=null;
                }
                // The reply is posted to the UI thread because toasts, setResult and finish have
                // to run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(ver!=null){
                            // Only ret "1" counts as success; any other ret shows the server
                            // message and keeps the screen open, so the user can edit and send
                            // again.
                            if(ver.getRet().equals("1")){
                                showToast(ver.getMsg());
                                setResult(Activity.RESULT_OK);
                                finish();
                            }else {
                                showToast(ver.getMsg());
                            }
                        }else {
                            // Reached when the call threw IOException and left ver null.
                            showToast("网络故障，请检查网络");
                        }
                    }
                });
            }


        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing, and each case also ignores a null data intent.
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case INNER_IN_CODE:
                    if(data!=null){
                        String inCode=data.getStringExtra("code");
                        inCodeEt.setText(inCode);
                    }
                    break;
                case INNER_OUT_CODE:
                    if(data!=null){
                        String outcode=data.getStringExtra("code");
                        outCodeEt.setText(outcode);
                    }
                    break;
                case  INNER_MARK:
                    if(data!=null){
                        String inputBack = data.getStringExtra("inputBack");
                        markTv.setText(inputBack);
                    }
                    break;
            }
        }
    }
}
