/*
 * Lets the user hand a task over to a service type with an expected time. It receives a serialized
 * Task in the "task" extra and asks FlowTaskPresenter for the service list of the user's company
 * and the task's product classification. The current date is shown as the default time. The list
 * comes back through updateList, which stores it in tempList and preselects the "安装" entry; the
 * list dialog later reads it via getData and reports the user's pick through setSelected. On
 * confirm, submit sends waiter, task, service and time to presenter.flowTask, and submitResult
 * closes the screen only on success.
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IFlowTaskView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.presenter.FlowTaskPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：转单
 */
public class FlowTaskActivity extends BaseActivity implements IFlowTaskView, View.OnClickListener, DateDialog.TimeListener, IUpdateListData {
    private ImageView flow_home_iv;
    private TableRow flow_time_tr;
    private TableRow flow_service_tr;
    private TextView flow_time_tv;
    private TextView flow_service_tv;
    private Button flow_sure_btn;
    private Button flow_cancel_btn;

    /**
     * Task passed in by the caller; onCreate finishes at once when it is absent, so later methods
     * can rely on it being non-null.
     */
    private Task task;
    private DateDialog dateDialog;
    private FlowTaskPresenter presenter;
    private ListDialog listDialog;
    /**
     * Service list from updateList; it stays null until then, which the service row click checks
     * before opening the list dialog.
     */
    private List<KeyValuePair> tempList;
    /**
     * Current service choice, set by the default match in updateList or by setSelected; submit
     * refuses to send while it is null or its text is empty.
     */
    private KeyValuePair selectedService;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_flow_task );
        task = ( Task ) getIntent().getSerializableExtra( "task" );
        // Returning here keeps the presenter from being built and keeps initData from reading a
        // null task.
        if( task == null ) {
            finish();
            return;
        }
        presenter = new FlowTaskPresenter( this, this );
        initData();
    }

    private void initData() {
        // updateList is the callback that fills tempList for this request.
        presenter.getSericeList( UserLocal.getInstance().getUser().getCompanyId(), task.getProductClassifyId() );
        // flow_time_tv must already be bound here; this text becomes ExpectantTime in submit if
        // the user never picks a date.
        flow_time_tv.setText( presenter.getCurrentDate() );
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding( findViewById( R.id.flow_ll ) );
    }

    @Override
    public void initView() {
        flow_home_iv = ( ImageView ) findViewById( R.id.flow_home_iv );
        flow_time_tr = ( TableRow ) findViewById( R.id.flow_time_tr );
        flow_service_tr = ( TableRow ) findViewById( R.id.flow_service_tr );
        flow_time_tv = ( TextView ) findViewById( R.id.flow_time_tv );
        flow_service_tv = ( TextView ) findViewById( R.id.flow_service_tv );
        flow_sure_btn = ( Button ) findViewById( R.id.flow_sure_btn );
        flow_cancel_btn = ( Button ) findViewById( R.id.flow_cancel_btn );
    }

    @Override
    public void addListener() {
        flow_home_iv.setOnClickListener( this );
        flow_time_tr.setOnClickListener( this );
        flow_service_tr.setOnClickListener( this );
        flow_sure_btn.setOnClickListener( this );
        flow_cancel_btn.setOnClickListener( this );
    }

    @Override
    public void onClick( View v ) {
        switch( v.getId() ) {
            case R.id.flow_home_iv:
                finish();
                break;
            case R.id.flow_time_tr:
                // The date dialog is created once and reused on later taps.
                if( dateDialog == null ) {
                    dateDialog = new DateDialog();
                    dateDialog.create( this );
                }
                dateDialog.show();
                break;
            case R.id.flow_service_tr:
                // With no list loaded there is nothing to choose from, so a toast is shown instead
                // of the dialog.
                if( tempList == null ) {
                    Toast.makeText( this, "暂无数据！", Toast.LENGTH_SHORT ).show();
                    return;
                }
                // A new ListDialog is built on each tap and given this activity, which supplies
                // getData and setSelected.
                listDialog = new ListDialog();
                listDialog.create( this );
                listDialog.show();
                break;
            case R.id.flow_sure_btn:
                submit();
                break;
            case R.id.flow_cancel_btn:
                finish();
                break;
        }
    }

    /**
     * 提交转单
     */
    private void submit() {
        // The waiter id comes from the logged-in user held by UserLocal, not from the task.
        int waiterId = UserLocal.getInstance().getUser().getId();
        int taskId = task.getId();
        if( selectedService == null || selectedService.getText().equals( "" ) ) {
            Toast.makeText( this, "请先选择服务类型！", Toast.LENGTH_SHORT ).show();
            return;
        }
        String ServiceClassifyID = selectedService.getValue();
        String ServiceClassify = selectedService.getText();
        // The time is read straight from the label, so it is whatever initData or setTime last
        // wrote there.
        String ExpectantTime = flow_time_tv.getText().toString();
        // These keys are the exact parameter names passed to presenter.flowTask, mixed case
        // included, so renaming one changes what the presenter receives.
        Map<String, Object> map = new HashMap<>();
        map.put( "waiterId", waiterId );
        map.put( "taskId", taskId );
        map.put( "ServiceClassifyID", ServiceClassifyID );
        map.put( "ServiceClassify", ServiceClassify );
        map.put( "ExpectantTime", ExpectantTime );
        presenter.flowTask( map );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // Back closes the screen and consumes the key; other keys go to the default handling.
        if( keyCode == KeyEvent.KEYCODE_BACK ) {
            finish();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public void setTime( String time ) {
        flow_time_tv.setText( time );
    }

    @Override
    public List<KeyValuePair> getData() {
        return tempList;
    }

    @Override
    public void setSelected( int which ) {
        // which is an index into tempList, so it must lie between 0 and size minus 1 of the list
        // the dialog showed.
        selectedService = tempList.get( which );
        flow_service_tv.setText( tempList.get( which ).getText() );
    }

    @Override
    public void updateList( List<KeyValuePair> list ) {
        tempList = list;
        // Only the first entry whose trimmed text is "安装" is preselected. If none matches,
        // selectedService keeps its earlier value (null on first load) and the label is unchanged.
        for( KeyValuePair temp : list ) {
            if( temp.getText().trim().equals( "安装" ) ) {
                selectedService = temp;
                flow_service_tv.setText( temp.getText() );
                break;
            }
        }
    }

    @Override
    public void submitResult( boolean isSuccess ) {
        // On failure the screen stays open so the user can submit again.
        if( isSuccess ) {
            Toast.makeText( this, "转单成功!", Toast.LENGTH_SHORT ).show();
            finish();
        } else {
            Toast.makeText( this, "转单失败!", Toast.LENGTH_SHORT ).show();
        }
    }
}
