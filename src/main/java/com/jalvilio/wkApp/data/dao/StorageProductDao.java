/*
 * Searches the server's Product.ashx for parts in a warehouse and turns the JSON reply into a
 * StorageProductInfo holding the product rows and paging details. The search can be narrowed by
 * keyword, brand and category. getStorageProductList does all the work: it builds a GET URL from
 * the logged-in user's host number, sends it, then reads the reply's "Table" array into
 * StorageProduct beans and its "ResponseInfo" array into a ResponseInfo.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.ResponseInfo;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.StorageProductInfo;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配件核销，获取配件列表
 *
 */
public class StorageProductDao {

	private Context context;

	public StorageProductDao(Context context){
		this.context=context;
	}

	/**
	 * 获取配件列表数据
	 * @param xCode 仓库
	 * @param pid 网点用户id
	 * @param taskID 任务id
	 * @param keykey 关键字，可搜品号/品名/规格
	 *@param breed 品牌
	 * @param classify 分类
	 * @return 配件列表信息封装对象
	 * @throws IOException
	 */
	public StorageProductInfo getStorageProductList(String xCode, int pid, int taskID, String keykey, String breed, String classify) throws IOException {
		// Each text parameter is URL-encoded as UTF-8 before being joined into the query, so
		// spaces, '&' or Chinese text cannot split it. All four must be non-null, because
		// URLEncoder.encode throws on null.
		xCode= URLEncoder.encode(xCode, "utf-8");
		keykey= URLEncoder.encode(keykey, "utf-8");
		// The condition parameter is always sent empty, and companyId and taskId are appended as
		// plain ints.
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+"/Product.ashx"
				+ "?action="+ "search"
				+ "&companyId=" + pid
				+ "&taskId=" + taskID
				+ "&condition=" + ""
				+ "&Warehouse=" + xCode
				+ "&key=" + keykey
				+ "&breed=" + URLEncoder.encode(breed, "utf-8")
				+ "&classify=" + URLEncoder.encode(classify, "utf-8");

		LogUtil.e("task123","配件核销:getStorageProductList.url = " + url);
		String result = HttpRequest.sendGet(url);
		LogUtil.e("task123","配件核销:getStorageProductList.result = " + result);

		// An empty reply skips parsing and returns null at the end. A JSON error also returns
		// null, so callers cannot tell "no reply" from "bad reply".
		if (!result.equals("")) {
			try {
				// 创建配件列表信息封装对象
				StorageProductInfo data = new StorageProductInfo();
				// 创建分页信息封装对象
				ResponseInfo info = new ResponseInfo();
				// 获取Table
				JSONArray responseTableArray = new JSONObject(result).getJSONArray(StorageProduct.Key.Table);
				// 获取分页
				JSONArray pageRespArray = new JSONObject(result).getJSONArray("ResponseInfo");
				// 解析Table
				ArrayList<StorageProduct> products = new ArrayList<>();
				// Every row must carry all the keys read below. A single missing key, or a UserID
				// that is not an int, throws JSONException and discards the whole list.
				for (int index = 0; index < responseTableArray.length(); index++) {
					// 配件实体
					StorageProduct product = new StorageProduct();

					product.setAddTime(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.AddTime));
					product.setBreed(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Breed));
					product.setClassify(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Classify));
					product.setCode(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Code));
					product.setCountLeave(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.CountLeave));
					product.setID(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.ID));
					product.setName(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Name));
					product.setPostscript(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Postscript));
					product.setPriceIn(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.PriceIn));
					product.setPriceSell(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.PriceSell));
					product.setSpec(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Spec));
					product.setUnit(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Unit));
					// UserID is the only field read as an int. Prices, stock and the other values
					// are kept as strings, since getString returns the text form of a JSON number.
					product.setUserID(responseTableArray.getJSONObject(index)
							.getInt(StorageProduct.Key.UserID));
					product.setWarehouse(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Warehouse));
					product.setPictrue(responseTableArray.getJSONObject(index)
							.getString(StorageProduct.Key.Picture));
					products.add(product);
				}

				// 解析分页信息
				for (int index = 0; index < pageRespArray.length(); index++) {
					// When ResponseInfo has several entries, each one overwrites the last, so the
					// final entry's paging values win. An empty array leaves info unset but still
					// attached.
					info.setMessage(pageRespArray.getJSONObject(index)
							.getString(ResponseInfo.Key.Message));
					info.setPageCount(pageRespArray.getJSONObject(index)
							.getString(ResponseInfo.Key.PageCount));
					info.setPageNow(pageRespArray.getJSONObject(index)
							.getString(ResponseInfo.Key.PageNow));
					info.setPageRowCount(pageRespArray.getJSONObject(index)
							.getString(ResponseInfo.Key.PageRowCount));
				}

				data.setList(products);
				data.setInfo(info);
				return data;
			} catch (JSONException e) {
				return null;
			}
		}

		return null;
	}

}
