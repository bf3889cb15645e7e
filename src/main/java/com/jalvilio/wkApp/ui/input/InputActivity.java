/*
 * Generic single-field text editor started for a result. The caller supplies the initial text,
 * title, length limit, input type and two patterns through the D_* extras. initView reads these
 * and fills the screen, and addListener attaches a MaxLengthWatcher built from the limit and the
 * first pattern. On confirm, InputPresenter checks the text before it is returned. The activity
 * registers itself with ActivityList on create and removes itself on destroy.
 */
package com.jalvilio.wkApp.ui.input;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.presenter.InputPresenter;
import com.jalvilio.wkApp.utils.MaxLengthWatcher;

public class InputActivity extends BaseActivity implements IInputView, View.OnClickListener{

    private ImageView input_home_iv;
	private TextView input_title_tv, input_word_tv, input_sure_tv;
	private EditText input_content_et;
	private String regex, regex2;
	private int inputMax;
	private InputPresenter presenter;
	private Button input_sure_btn, input_cancel_btn;
	
	/**
	 * Extra keys callers use to configure this screen; D_TYPE and D_MAX default to -1 when absent.
	 */
	public static final String D_BEFORE = "inputBefore";
	public static final String D_CONTENT = "inputContent";
	public static final String D_MAX = "inputMax";
	public static final String D_TYPE = "inputType";
	public static final String D_REGEX1 = "inputRegex";
	public static final String D_REGEX2 = "inputRegex2";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        presenter = new InputPresenter(this, this);
        // setRegex is called only for a non-null, non-empty second pattern.
        if(regex2 != null){
        	if(regex2.length() > 0){
        		presenter.setRegex(regex2);
        	}
        }
        ActivityList.addActivity(this);
    }
    
    @Override
    public void initHead() {
        View view = findViewById(R.id.input_ll);
        StatusBarUtil.setViewsPadding(view);
    }
    
	@Override
	public void initView() {
		Intent intent = getIntent();
		// getExtras() is dereferenced directly, so this screen expects to be started with at least
		// one extra.
		String before = intent.getExtras().getString(D_BEFORE, ""),content = intent.getExtras().getString(D_CONTENT, ""); 
		int inputType = intent.getIntExtra(D_TYPE, -1); 
		inputMax = intent.getIntExtra(D_MAX, -1); 
		regex = intent.getExtras().getString(D_REGEX1, "");
		regex2 = intent.getExtras().getString(D_REGEX2, "");
		
		input_home_iv = (ImageView) findViewById(R.id.input_home_iv);
		input_title_tv = (TextView) findViewById(R.id.input_title_tv);
		input_content_et = (EditText) findViewById(R.id.input_content_et);
		input_title_tv.setText(content);
		// -1 means the caller gave no input type, so the layout's own type is kept.
		if(inputType != -1){
			input_content_et.setInputType(inputType);
		}
		input_word_tv = (TextView) findViewById(R.id.input_word_tv);
		input_sure_btn = (Button) findViewById(R.id.input_sure_btn);
		input_cancel_btn = (Button) findViewById(R.id.input_cancel_btn);
		input_sure_tv = (TextView) findViewById(R.id.input_sure_tv);

		input_content_et.setText(before);
		Editable ea = input_content_et.getText();
		// Puts the cursor at the end. The counter shows current length over the limit, e.g.
		// initial text "abc" with D_MAX 20 reads 3/20, and with no limit it reads 3/-1.
		input_content_et.setSelection(ea.length());
		input_word_tv.setText(ea.length() + "/" + inputMax);
	}

	@Override
	public void addListener() {
		input_home_iv.setOnClickListener(this);
		// The watcher receives the limit, the first pattern, the field and the counter view, and
		// acts on them as the text changes.
		input_content_et.addTextChangedListener(new MaxLengthWatcher(inputMax, regex, input_content_et, input_word_tv));
		input_sure_btn.setOnClickListener(this);
		input_cancel_btn.setOnClickListener(this);
		input_sure_tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String word;
		Intent intent;
		switch (v.getId()) {
		case R.id.input_home_iv:
		case R.id.input_cancel_btn:
			finish();
			break;
		case R.id.input_sure_btn:
		case R.id.input_sure_tv:
			word = input_content_et.getText().toString();
			// Text that fails the presenter's check keeps the screen open with an error toast.
			if(!presenter.isMatch(word)){
				Toast.makeText(InputActivity.this, "您输入的格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			intent = new Intent();
			// The text is returned under the "inputBack" key with RESULT_OK; cancel and home
			// finish without setting a result.
			intent.putExtra("inputBack", word);
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityList.removeActivity(this);
	}

}
