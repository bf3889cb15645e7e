/*
 * Shows a product picker dialog for one warehouse and task. The user types a keyword, can pick a
 * brand and a category from drop-down lists, and taps the search icon to fetch matching products
 * on a background thread. Every background thread reports back through the shared handler, which
 * tells results apart by message code: 100 refreshes the brand names, 101 the category names, and
 * any other code rebuilds the product list. The product search leaves the code at 0. Tapping a
 * result closes the dialog and hands that product to the listener.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.StorageProductInfo;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.StorageProductDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.add.IProductListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Product_ware_Dialog extends Dialog implements android.view.View.OnClickListener{
	private Context context;
	private ListView dialogList;
	private ImageView selectItemBtn;
	private EditText item_keyEt;
	int taskId;
	String warehouse;
	/**
	 * Keys of each row map and the row view ids they fill, matched by index: name, code and price
	 * go to the three text views of the item layout.
	 */
	private static String[] product_simple_key = new String[]{"NameTv","CodeTv","PriceTv"};
	private static int[] product_simple_id = new int[]{R.id.product_item_NameTv,R.id.product_item_codeTv,R.id.product_item_priceTv};
	private SimpleAdapter adapter = null;
	IProductListener listener;
	/**
	 * Spinner shown for the whole product search; it is not cancelable, so it stays up until the
	 * handler or dismiss closes it.
	 */
	ProgressDialog progressDialog = null;
	private LinearLayout category_layout;
	
	private EditText product_dialog_brand;
	private ListView product_dialog_brand_lv;
	private List<DataList> brandList;
	/**
	 * Holds the names of brandList in the same order, so one drop-down position picks the same
	 * entry in both lists; the brand adapter shows this list.
	 */
	private List<String> list_brand;
	private ArrayAdapter brandAdapter;
	
	private EditText product_dialog_type;
	private ListView product_dialog_type_lv;
	private List<DataList> typeList;
	/**
	 * Category names, kept in the same order as typeList for the same reason.
	 */
	private List<String>  list_type;
	private ArrayAdapter typeAdapter;
	
	@SuppressWarnings("unchecked")
	public Product_ware_Dialog(Context context, String warehouse,int taskId,IProductListener listener) {
		super(context);
		this.context = context;
		this.warehouse = warehouse;
		this.taskId = taskId;
		this.listener = listener;
		
		
		View view = View.inflate(context, R.layout.dialog, null);
		this.setContentView(view);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params = window.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		//获取屏幕尺寸
		((Activity)context).getWindowManager()
				.getDefaultDisplay()
				.getMetrics(dm);
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		window.setAttributes(params);
		this.setCanceledOnTouchOutside(true);
		
		progressDialog = new ProgressDialog(getContext()); 
	    progressDialog.setTitle("提示信息"); 
	    progressDialog.setMessage("正在加载...");
	    progressDialog.setCancelable(false);
	    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		dialogList = (ListView)this.findViewById(R.id.product_itemList);
		selectItemBtn = (ImageView)this.findViewById(R.id.product_item_select_iv);
		item_keyEt = (EditText)this.findViewById(R.id.product_item_Et);
		
		selectItemBtn.setOnClickListener(this);
		
		dialogList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View itemView, int position,long l) {
				// Dismissing first also closes any spinner still showing. Row positions match list
				// because the handler builds dataList from list in order.
				Product_ware_Dialog.this.dismiss();
				StorageProduct product = list.get(position);
				listener.selectProduct(product);
			}
		});
		
		//品牌
		category_layout = (LinearLayout)findViewById(R.id.category_layout);
		product_dialog_brand = (EditText)findViewById(R.id.product_dialog_brand);
		product_dialog_brand_lv = (ListView)findViewById(R.id.product_dialog_brand_lv);
		// The brand drop-down starts hidden and is shown only while the brand field has focus.
		product_dialog_brand_lv.setVisibility(View.GONE );
		
		brandList = new ArrayList<DataList>();
		list_brand = new ArrayList<String>();
		// getBrandList only starts a thread, so this loop may see an empty brandList; the what-100
		// message refills list_brand once the server answers.
		getBrandList();//品牌列表初始化
		for(int i=0;i<brandList.size();i++)
			list_brand.add(brandList.get(i).getName());
		
		brandAdapter = new ArrayAdapter<String>(view.getContext(),
				R.layout.list_item_text,list_brand
				);
		product_dialog_brand_lv.setAdapter(brandAdapter);
		
		product_dialog_brand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					product_dialog_brand_lv.setVisibility(View.VISIBLE );
				}else{
					product_dialog_brand_lv.setVisibility(View.GONE );
				}
			}
		});
		
		product_dialog_brand_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				product_dialog_brand.setText(brandList.get(position).getName());
				// Clearing focus fires the focus listener, which hides the list as well.
				product_dialog_brand.clearFocus();
				product_dialog_brand_lv.setVisibility(View.GONE );
			}
		});
		
		//分类
		product_dialog_type = (EditText)findViewById(R.id.product_dialog_type);
		product_dialog_type_lv = (ListView)findViewById(R.id.product_dialog_type_lv);
		product_dialog_type_lv.setVisibility(View.GONE );
		typeList = new ArrayList<DataList>();
		list_type = new ArrayList<String>();
		// Loads asynchronously like the brands; message 101 fills list_type when the result
		// arrives.
		getTypeList();//类别列表初始化
		for(int i=0;i<typeList.size();i++)
			list_type.add(typeList.get(i).getName());
		
		typeAdapter = new ArrayAdapter<String>(view.getContext(),
				R.layout.list_item_text,list_type
				);
		product_dialog_type_lv.setAdapter(typeAdapter);
		
		product_dialog_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					product_dialog_type_lv.setVisibility(View.VISIBLE );
				}else{
					product_dialog_type_lv.setVisibility(View.GONE );
				}
			}
		});
		
		product_dialog_type_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				product_dialog_type.setText(typeList.get(position).getName());
				product_dialog_type.clearFocus();
				product_dialog_type_lv.setVisibility(View.GONE );
			}
		});
	}
	
	/**
	 * Runs a search with the last submitted keyword before showing, so the results are fresh each
	 * time the dialog opens; before any search the keyword is empty.
	 */
	@Override
	public void show() {
		getProduct(key);
		super.show();
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// The spinner is a separate window, so it is closed here too in case the dialog goes away
		// during a search.
		if(progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	private ArrayList<StorageProduct> list = new ArrayList<StorageProduct>();
	/**
	 * Last keyword submitted through the search icon; show reuses it.
	 */
	String key = "";
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.product_item_select_iv){
			key = item_keyEt.getText().toString().trim();
			getProduct(key);
		}
	}
	
	List<Map<String,Object>> dataList = null;
	/**
	 * Shows the spinner, then queries the server on a new thread with the keyword and the current
	 * brand and category text for this warehouse and task. The thread sends one message whose what
	 * stays 0. That message carries start, which is false only on IOException, and mess, which is
	 * empty on success and otherwise holds the text to toast. On success it replaces list before
	 * posting, and the handler reads list after the message arrives.
	 */
	private void getProduct(final String key) {
		progressDialog.show();
		new Thread(){
			Message message = handler.obtainMessage();
			Bundle bund = new Bundle();
			boolean start = true;
			String mess = "";
			
			public void run() {
				try {
					StorageProductDao productDao = new StorageProductDao(context);
					// Without a logged-in user no query is made, and mess asks the user to log in
					// again.
					if(UserLocal.getInstance().getUser() != null){
						Integer companyId = UserLocal.getInstance().getUser().getCompanyId();
						String brand = product_dialog_brand.getText().toString();
						String type = product_dialog_type.getText().toString();
						
						StorageProductInfo prInfo = productDao.getStorageProductList(
								warehouse, companyId, taskId, key,brand,type);
						// A null result keeps the previous list and reports no match instead.
						if(prInfo != null)
							list = prInfo.getList();
						else
							mess = "搜索不到与关键字匹配的配件";
					}else{
						mess = "请重新登录";
					}
				} catch (IOException e) {
					start = false;
				}
				bund.putBoolean("start", start);
				bund.putString("mess", mess);
				message.setData(bund);
				handler.sendMessage(message);
			}
			
		}.start();
	}
	/**
	 * Created on the thread that builds the dialog, so handleMessage runs there and may touch the
	 * views and adapters that the worker threads leave alone.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			
			if(msg.what == 100) {
				// Rebuilds the names from whatever brandList the worker assigned; if that load
				// threw, the old list is used again.
				list_brand.clear();
				for(int i=0;i<brandList.size();i++)
					list_brand.add(brandList.get(i).getName());
				brandAdapter.notifyDataSetChanged();
			} else if(msg.what == 101) {
				list_type.clear();
				for(int i=0;i<typeList.size();i++)
					list_type.add(typeList.get(i).getName());
				typeAdapter.notifyDataSetChanged();
			} else {
				
				Bundle bund = msg.getData();
				boolean start = bund.getBoolean("start");
				// Only search results reach this branch, so the spinner is closed here whatever
				// the outcome.
				if(progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
				if(start){
					String mess = bund.getString("mess");
					if(mess.equals("")){
						if(list != null){
							// The adapter is created on the first successful search and reused
							// after that; later searches clear and refill the same dataList it
							// reads.
							if(adapter == null){
								dataList = new ArrayList<Map<String,Object>>();
								adapter = new SimpleAdapter(getContext(), 
										dataList, R.layout.dialog_ware_item, 
										product_simple_key, product_simple_id);
								dialogList.setAdapter(adapter);
							}else{
								dataList.clear();
							}
							
							for(StorageProduct pro:list){
								
								Map<String,Object> map = new HashMap<String, Object>();
								map.put(product_simple_key[0], pro.getName());
								map.put(product_simple_key[1], pro.getCode());
								// Price is shown with the yuan unit appended, e.g. 12.5 becomes
								// 12.5元.
								map.put(product_simple_key[2], pro.getPriceIn()+"元");
								dataList.add(map);
								
							}
							adapter.notifyDataSetChanged();
						}
					}else{
						Toast.makeText(getContext(), mess, Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(getContext(), "网络通讯出现异常请稍后再尝试", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};
	
	//品牌列表
	private void getBrandList(){
		// Replaces brandList with the server result, then posts what 100, whose handler refills
		// list_brand with its names.
		if(brandList == null){
			brandList = new ArrayList<DataList>();
		}
		new Thread(new Runnable(){

			@Override
			public void run() {
				// With no logged-in user the thread ends without posting 100, so the brand names
				// stay as they are; on IOException brandList keeps its old value but 100 is still
				// posted.
				if(UserLocal.getInstance().getUser() == null)
					return;
				Integer companyId = UserLocal.getInstance().getUser().getCompanyId();
				try {
					brandList = DataListDao.getInstance(context).getProductBreed(companyId);
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				Message msg = handler.obtainMessage();
				msg.what = 100;
				handler.sendMessage(msg);
			}
			
		}).start();
	}
		
	
	//类别列表
	private void getTypeList(){
		// Follows the same pattern as getBrandList: the worker replaces typeList with the
		// company's categories and posts 101. With no user it posts nothing, and on IOException
		// the old list is kept.
		if(typeList == null){
			typeList = new ArrayList<DataList>();
		}
		new Thread(new Runnable(){

			@Override
			public void run() {
				if(UserLocal.getInstance().getUser() == null)
					return;
				Integer companyId = UserLocal.getInstance().getUser().getCompanyId();
				try {
					typeList = DataListDao.getInstance(context).getProductClassify(companyId,0);
				} catch (IOException e) {
					e.printStackTrace();
				}
				Message msg = handler.obtainMessage();
				msg.what = 101;
				handler.sendMessage(msg);
			}
			
		}).start();
	}

}
