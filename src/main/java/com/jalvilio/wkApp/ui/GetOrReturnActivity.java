/*
 * Shows a paged, pull-to-refresh list of part records, filtered by begin and end dates, two text
 * fields and a get/return spinner. refreshConfig copies the filter widgets into
 * GetOrReturnPresenter, and onRefresh resets its page and reloads. Both the search button and the
 * empty-state label run this pair, and so does onCreate. The presenter drives the screen back
 * through the IGetOrReturnView callbacks for the empty state, load-more state and wait dialog. A
 * date picker shared by both date labels writes through setTime. Tapping an item's read-state view
 * updates that record, and a successful update sets RESULT_OK for the caller.
 */
package com.jalvilio.wkApp.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.GetOrReturnAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.PartStatus;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.iview.IGetOrReturnView;
import com.jalvilio.wkApp.presenter.GetOrReturnPresenter;
import com.jalvilio.wkApp.swipemenulistview.SwipeMenuListView;
import com.jalvilio.wkApp.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class GetOrReturnActivity extends BaseActivity implements IGetOrReturnView, View.OnClickListener, XListView.IXListViewListener, GetOrReturnAdapter.InnerItemClickListener, DateDialog.TimeListener {

    private GetOrReturnPresenter presenter;
    private ImageView home_iv;
    private TextView getorreturn_date_tv, getorreturn_null_tv, getorreturn_enddate_tv;
    private Spinner getorreturn_quality_sp;
    private EditText getorreturn_search_et, getorreturn_search_et2;
    private Button getorreturn_search_btn;
    private SwipeMenuListView getorreturn_lv;
    private BaseDialog mDateDialog;
    //0 开始时间   1 结束时间
    private static final int BEGIN = 0, END = 1;
    /**
     * Which label the next picked date goes to, BEGIN or END; startDialog sets it before showing
     * the shared dialog.
     */
    private int Timetype;
    /**
     * Last value passed to setTime.
     */
    private String time;

    private List<String> types = new ArrayList<>();

    private ArrayAdapter<String> type_adapter;
    /**
     * Spinner text kept by the selection listener; it starts empty, which refreshConfig treats the
     * same as 领用.
     */
    private String str_typeName="";
    private DateDialog dateDialog;
    /**
     * refreshConfig replaces this with "get" or "return" before passing it to the presenter.
     */
    private String type = "领用";
    /**
     * True after endLoad turns off pull-to-load; resetLoadEnd clears it.
     */
    private boolean loadEnd = false;
    /**
     * onLoadMore returns early while this is true; finishLoad sets it back to false.
     */
    private boolean isLoad;//是否加载

    private IDialog waitDialog;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_getorreturn );
        waitDialog = new WaitDialog();
        waitDialog.create( this ).canCancel( true );
        // The activity serves as both the view and the listener arguments the presenter takes.
        presenter = new GetOrReturnPresenter( this, this, this );
        // getorreturn_lv must already be bound by initView here, or the presenter receives null.
        presenter.setListview( getorreturn_lv );
        // The first load uses the widgets' initial contents; refreshConfig blanks dates without a
        // '-', so label text that is not a date is not sent as one.
        refreshConfig();
        onRefresh();
        ActivityList.addActivity( this );
    }

    @Override
    public void initView() {
        home_iv = ( ImageView ) findViewById( R.id.home_iv );
        getorreturn_date_tv = ( TextView ) findViewById( R.id.getorreturn_date_tv );
        getorreturn_enddate_tv = ( TextView ) findViewById( R.id.getorreturn_enddate_tv );
        getorreturn_search_et = ( EditText ) findViewById( R.id.getorreturn_search_et );
        getorreturn_search_et2 = ( EditText ) findViewById( R.id.getorreturn_search_et2 );
        getorreturn_search_btn = ( Button ) findViewById( R.id.getorreturn_search_btn );
        getorreturn_quality_sp = ( Spinner ) findViewById( R.id.getorreturn_quality_sp );
        // The order matters: the spinner position indexes this list in onItemSelected, and
        // refreshConfig maps these exact strings to type codes.
        types.add( "领用" );
        types.add( "退回" );

        type_adapter = new ArrayAdapter<>( this, android.R.layout.simple_spinner_item, types );
        type_adapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
        getorreturn_quality_sp.setAdapter( type_adapter );
        getorreturn_quality_sp.setSelection( 0 );

        getorreturn_null_tv = ( TextView ) findViewById( R.id.getorreturn_null_tv );
        getorreturn_lv = ( SwipeMenuListView ) findViewById( R.id.getorreturn_lv );
        getorreturn_lv.setRefreshTime( "刚刚" );

        changeHideSize();
    }

    public void changeHideSize() {
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the top
        // drawable, which the layout must supply. Its bounds become half its intrinsic size (200
        // by 160 becomes 100 by 80). setCompoundDrawables then uses those bounds as given.
        Drawable[] drawables = getorreturn_null_tv.getCompoundDrawables();
        drawables[1].setBounds( 0, 0, drawables[1].getIntrinsicWidth() / 2, drawables[1].getIntrinsicHeight() / 2 );
        getorreturn_null_tv.setCompoundDrawables( drawables[0], drawables[1], drawables[2], drawables[3] );
    }

    @Override
    public void addListener() {
        home_iv.setOnClickListener( this );
        getorreturn_null_tv.setOnClickListener( this );
        getorreturn_search_btn.setOnClickListener( this );
        getorreturn_date_tv.setOnClickListener( this );
        getorreturn_enddate_tv.setOnClickListener( this );
        getorreturn_lv.setXListViewListener( this );
        getorreturn_quality_sp.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                str_typeName = types.get( position );
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {
            }
        } );
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding( findViewById( R.id.title_ll ) );
    }

    @Override
    public void onClick( View v ) {
        switch( v.getId() ) {
            case R.id.home_iv:
                finish();
                break;
            case R.id.getorreturn_null_tv:
                refreshConfig();
                onRefresh();
                break;
            case R.id.getorreturn_date_tv:
                startDialog( BEGIN );
                break;
            case R.id.getorreturn_enddate_tv:
                startDialog( END );
                break;
            case R.id.getorreturn_search_btn:
                refreshConfig();
                onRefresh();
                break;
        }
    }

    /**
     * 提交刷新的条件
     */

    private void refreshConfig() {
        String begin = getorreturn_date_tv.getText().toString();
        String end = getorreturn_enddate_tv.getText().toString();
        String warehouseId = getorreturn_search_et.getText().toString();
        String productKey = getorreturn_search_et2.getText().toString();

        // A label without '-' counts as unset and is sent as an empty string; a picked
        // year-month-day value passes through unchanged.
        if( !begin.contains( "-" ) ) {
            begin = "";
        }
        if( !end.contains( "-" ) ) {
            end = "";
        }

        // Maps the spinner text to the presenter's type code: 领用 becomes "get", 退回 becomes
        // "return", and anything else, including the initial empty string, falls back to "get".
        if( str_typeName.equals( "领用" ) ) {
            type = "get";
        } else if( str_typeName.equals( "退回" ) ) {
            type = "return";
        } else {
            type = "get";
        }
        // Both search fields are passed exactly as typed, empty strings included.
        presenter.setId( warehouseId );
        presenter.setProductKey( productKey );
        presenter.setType( type );
        presenter.setDate( begin, end );

    }

    /**
     * 点击弹出对话框
     *
     * @param way BEGIN 或 END
     */
    public void startDialog( int way ) {
        Timetype = way;
        if( mDateDialog == null ) {
            // The listener joins year, month and day with '-' and no padding, so that is the date
            // format refreshConfig later sends. Because the dialog is built once, Timetype, not
            // the listener, decides which label receives the date.
            mDateDialog = new AppDateDialog.Builder( this ).setListener( ( dialog, year, month, day ) -> setTime( year + "-" + month + "-" + day ) ).create();
        }
        mDateDialog.show();
    }

    @Override
    public void setTime( String time ) {
        this.time = time;

        // An empty string leaves both labels unchanged.
        if( !"".equals( time ) ) {
            if( Timetype == BEGIN ) ///BEGIN = 0
                getorreturn_date_tv.setText( time );
            else
                getorreturn_enddate_tv.setText( time );
        }
    }

    @Override
    public void onRefresh() {
        // The page is reset before updateStorage so a refresh starts over rather than continuing
        // from the last loaded page.
        presenter.resetPage();
        presenter.updateStorage();
    }

    @Override
    public void resetLoadEnd() {
        loadEnd = false;
        // Turns pull-to-load back on after endLoad had turned it off.
        getorreturn_lv.setPullLoadEnable( true );
    }

    @Override
    public void setUpdateReadStateResult( boolean isSuccess ) {
        // RESULT_OK is set only on success; a failed update leaves the result as it was.
        if( isSuccess ) {//如果成功才设置结果
            setResult( RESULT_OK );
        }
    }

    @Override
    public void finishLoad() {
        getorreturn_lv.stopLoadMore();
        isLoad = false;
    }

    @Override
    public void onLoadMore() {
        if( isLoad ) {
            return;
        }
        // The presenter is switched to load-more mode before loadStorageList runs.
        presenter.isLoadMore();
        presenter.loadStorageList();
    }

    @Override
    public void showNull() {
        getorreturn_null_tv.setVisibility( View.VISIBLE );
        getorreturn_lv.setVisibility( View.GONE );
    }

    @Override
    public void hideNull() {
        getorreturn_null_tv.setVisibility( View.GONE );
        getorreturn_lv.setVisibility( View.VISIBLE );
    }

    @Override
    public void endLoad() {
        loadEnd = true;
        // No more pages: pull-to-load is turned off and any wait dialog is dismissed.
        getorreturn_lv.setPullLoadEnable( false );
        hideWait();
    }

    @Override
    public void hideWait() {
        if( waitDialog != null ) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void finishRefresh() {
        getorreturn_lv.stopRefresh();
    }

    @Override
    public void showWait() {
        if( waitDialog != null ) {
            waitDialog.show();
        }
    }

    @Override
    public void itemClick( View v ) {
        // Adapter views carry their list position as an Integer tag, so the tag must be set before
        // this view can be clicked.
        int position = ( Integer ) v.getTag();
        switch( v.getId() ) {
            case R.id.item_read_state_tv:
                PartStatus partsbean = presenter.getPartStatus( position );
                presenter.updateReadState( position, partsbean.getID() );
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Setting it to null makes later showWait or hideWait calls do nothing.
        if( waitDialog != null ) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDestroy();
    }

}
