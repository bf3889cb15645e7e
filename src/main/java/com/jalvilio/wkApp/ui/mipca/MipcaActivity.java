/*
 * Scans a QR code with the camera, decodes one from a picked image, or accepts a typed code, and
 * hands the text back to the caller as the "result" extra with RESULT_OK before finishing.
 * onCreate waits for the camera permission before wiring the views and attaching the scanner view
 * to the lifecycle. Live scans arrive through onScanQRCodeSuccess. The more menu feeds
 * setSelected, which launches the input or photo screen, and their replies come back through
 * onActivityResult. Image decoding runs on a worker thread and reports through MyHandler on the
 * main thread, which either returns the text or shows a failure dialog.
 */
package com.jalvilio.wkApp.ui.mipca;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bingoogolapple.qrcode.core.QRCodeView;
import com.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bradazo.ui.PhotoActivity;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.MipCodeMoreDialog;
import com.jalvilio.wkApp.dialog.ScanFailResultDialog;
import com.jalvilio.wkApp.dialog.ScanWaitDialog;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class MipcaActivity extends BaseActivity implements QRCodeView.Delegate, MipCodeMoreDialog.MipCodeMoreListener {
	private ZXingView mQRCodeView;


	private ImageView more_iv;
	private IDialog waitDialog;
	private MyHandler myHandler;

	private Button flash_btn;
	/**
	 * Mirrors whether the torch is on, since the view is only ever told to open or close it; the
	 * button toggles on this flag and onPause resets it.
	 */
	private boolean openFlash = false;

	public static void start(Context context) {
		Intent intent = new Intent(context, MipcaActivity.class);
		// With CLEAR_TOP, if a scanner is already in the task, the activities above it are removed
		// and that instance gets the intent instead of a second scanner being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture1);
		StatusBarUtil.setViewsPadding(findViewById(R.id.root_action_bar));
		myHandler = new MyHandler(this);
		waitDialog = new ScanWaitDialog().create(this);
		//申请相机权限 动态
		if (XXPermissions.isGrantedPermission(this, Manifest.permission.CAMERA)) {
			initView();
			// Registering the scanner view as a lifecycle observer lets it follow the activity's
			// lifecycle events; this must come after initView, which assigns mQRCodeView.
			getLifecycle().addObserver(mQRCodeView);
			ActivityList.addActivity(this);
		} else
			XXPermissions.with(this)
					.permission(Manifest.permission.CAMERA)
					.request(new OnPermissionCallback() {
						@Override
						public void onGranted(List<String> permissions, boolean all) {
							initView();
							getLifecycle().addObserver(mQRCodeView);
							ActivityList.addActivity(MipcaActivity.this);
						}

						@Override
						public void onDenied(List<String> permissions, boolean never) {
							// On denial initView never runs, so mQRCodeView stays null and no
							// button gets a listener; openFlash stays false, which keeps onPause
							// from touching the view.
							Toast.makeText(getApplicationContext(), "需要相机权限才能使用扫码", Toast.LENGTH_SHORT).show();
						}
					});

	}

	private void initView() {
		Button back = findViewById(R.id.button_back);
		mQRCodeView = findViewById(R.id.zxingview);
		mQRCodeView.setDelegate(this);

		back.setOnClickListener(v -> finish());
		more_iv = findViewById(R.id.mip_code_more_iv);

		// The dialog is given this activity, which as MipCodeMoreListener supplies getPopView and
		// receives the chosen row in setSelected.
		more_iv.setOnClickListener(v -> new MipCodeMoreDialog().create(this).show());
		flash_btn = findViewById(R.id.flash_btn);

		setCompoundDrawablesWithIntrinsicBounds();
		flash_btn.setOnClickListener(v -> {
			if (openFlash) {
				mQRCodeView.closeFlashlight();
				openFlash = false;
			} else {
				mQRCodeView.openFlashlight();
				openFlash = true;
			}

		});
	}

	private void setCompoundDrawablesWithIntrinsicBounds() {
		Drawable[] drawables = flash_btn.getCompoundDrawables();
		// Shrinks the top drawable to half its intrinsic size, so a 48x48 icon gets bounds
		// 0,0,24,24; setCompoundDrawables keeps these bounds. The layout must give the button a
		// top drawable or this line throws.
		drawables[1].setBounds(0, 0, drawables[1].getIntrinsicWidth() / 2, drawables[1].getIntrinsicHeight() / 2);
		flash_btn.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityList.removeActivity(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 55 && resultCode == RESULT_OK) {
			// Code 55 is the manual input screen: its text comes back under "inputBack" and is
			// passed on unchanged, with an absent key giving an empty string; missing extras make
			// requireNonNull throw.
			String resultBack = Objects.requireNonNull(data.getExtras()).getString("inputBack", "");
			Intent intentResult = new Intent();
			intentResult.putExtra("result", resultBack);
			setResult(RESULT_OK, intentResult);
			finish();
		} else if (requestCode == 56 && resultCode == RESULT_OK) {
			// Code 56 is the photo picker, which returns the file path of the image to decode.
			String imageCodePath = data.getStringExtra("imageCodePath");
			decodeImageCodeInfo(imageCodePath);
		} else if (requestCode == 57 && resultCode == RESULT_OK) {
			Uri uri = Objects.requireNonNull(data.getData());
			String resAlbum;
			// A URI with an authority is resolved to a file path through the DATA column of the
			// first row; a URI without one is taken as a plain path.
			if (!TextUtils.isEmpty(uri.getAuthority())) {
				Cursor cursor = getContentResolver().query(uri,
						new String[]{MediaStore.Images.Media.DATA},
						null, null, null);
				if (null == cursor) {
					Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
					return;
				}
				cursor.moveToFirst();
				resAlbum = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				cursor.close();
			} else {
				resAlbum = data.getData().getPath();
			}
			decodeImageCodeInfo(resAlbum);
		}
	}

	private void decodeImageCodeInfo(String imgPath) {
		if (waitDialog != null)
			waitDialog.show();
		// Decoding runs off the main thread. The Message is obtained in the initializer, on the
		// calling thread, and is only sent after run finishes.
		new Thread(new Runnable() {

			long beforeTime;
			Message msg;
			String codeInfo;

			{
				beforeTime = System.currentTimeMillis();
				msg = myHandler.obtainMessage();
				codeInfo = "";
			}

			@Override
			public void run() {
				try {
					codeInfo = QRCodeDecoder.syncDecodeQRCode(imgPath);
					// keep the wait dialog visible for at least 3 seconds
					long useTime = System.currentTimeMillis() - beforeTime;
					if (useTime < 3000)
						Thread.sleep(3000 - useTime);
				} catch (Exception e) {
					// An exception stores null, so the handler shows the failure dialog, not the
					// result branch.
					codeInfo = null;
				}
				LogUtil.e("task123", "MipcaActivity.codeInfo = " + codeInfo);
				msg.obj = codeInfo;
				myHandler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Created in onCreate on the main thread, so its messages are handled there. The weak
	 * reference lets a finished activity be collected while a decode is pending, and a destroyed
	 * activity is ignored.
	 */
	static class MyHandler extends Handler {
		WeakReference<Activity> wAct;

		private MyHandler(MipcaActivity activity) {
			super();
			wAct = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message message) {
			MipcaActivity activity = (MipcaActivity) wAct.get();
			if (activity == null || activity.isDestroyed()) return;
			if (activity.waitDialog != null)
				activity.waitDialog.dismiss();
			String mCodeInfo = (String) message.obj;

			// Only null shows the failure dialog; any other string, even an empty one, is returned
			// as the result.
			if (mCodeInfo == null)
				new ScanFailResultDialog().create(activity).show();
			else {
				Intent intentResult = new Intent();
				intentResult.putExtra("result", mCodeInfo);
				Log.e("扫码", "handleMessage 结果: " + mCodeInfo);
				activity.setResult(RESULT_OK, intentResult);
				activity.finish();
			}
			super.handleMessage(message);
		}
	}

	@Override
	protected boolean isImmersiveStatusBar() {
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen switches the torch off and clears the flag, so the next press opens
		// it again.
		if (openFlash) {
			mQRCodeView.closeFlashlight();
			openFlash = false;
		}
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		if (vibrator != null) {
			vibrator.vibrate(200);
		}
	}


	@Override
	public void onScanQRCodeSuccess(String result) {
		// A live scan gives a 200 ms vibration, then returns the text the same way as the other
		// paths.
		vibrate();
		Intent intentResult = new Intent();
		intentResult.putExtra("result", result);
		setResult(RESULT_OK, intentResult);
		finish();
	}

	@Override
	public void onScanQRCodeOpenCameraError() {
	}

	@Override
	public View getPopView() {
		return more_iv;
	}

	@Override
	public void setSelected(int position) {
		// Row 0 does nothing here. Row 1 opens manual entry with inputMax 100 and an inputRegex
		// under code 55. Row 2 opens the photo picker with maxSize 1 under code 56.
		switch (position) {
			case 0:
				break;
			case 1: {
				Intent intentInput = new Intent(this, InputActivity.class);
				intentInput.putExtra("inputBefore", "");
				intentInput.putExtra("inputContent", "手动输入条码");
				intentInput.putExtra("inputMax", 100);
				intentInput.putExtra("inputRegex", "[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]");
				startActivityForResult(intentInput, 55);
				break;
			}
			case 2: {
				Intent intent = new Intent(this, PhotoActivity.class);
				intent.putExtra("maxSize", 1);
				startActivityForResult(intent,56);
				break;
			}
		}
	}
}
