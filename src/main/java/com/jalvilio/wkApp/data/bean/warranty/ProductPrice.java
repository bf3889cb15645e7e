/*
 * Leaf row under a ProductClassify. Gson fills id and name, and the parent sets the corner style
 * and a back-reference when it builds its children. getChildNode returns null to mark the row as
 * having no children.
 */
package com.jalvilio.wkApp.data.bean.warranty;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ProductPrice extends BaseNode {

    /**
     * ID : 4616
     * Name : BCD-230WF3(標準)
     */

    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String name;

    /**
     * Stays 0, which is STYLE_DEFAULT, until the parent assigns a style.
     */
    private int mItemStyle;

    //  存放 ProductClassify 对象，点选后，可调用其方法获取 ProductClassify 其他信息
    private ProductClassify productClassify;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setItemStyle(@ItemStyle int itemStyle) {
        mItemStyle = itemStyle;
    }

    public int getItemStyle() {
        return mItemStyle;
    }

    public ProductPrice() {
    }

    public void setProductClassify(ProductClassify productClassify) {
        this.productClassify = productClassify;
    }

    public ProductClassify getProductClassify() {
        return productClassify;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    //每个item的样式，这里之分为 顶部的padding、底部的padding、只有单个item、默认的样式
    // 只有处于这个范围内的值，才能传进来
    @IntDef({STYLE_DEFAULT, STYLE_ROUND_TOP, STYLE_ROUND_BOTTOM, STYLE_ROUND_ALL})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface ItemStyle {
    }

    /**
     * The four values must stay distinct and be listed in the IntDef above.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ROUND_TOP = 1;
    public static final int STYLE_ROUND_BOTTOM = 2;
    public static final int STYLE_ROUND_ALL = 3;
}
