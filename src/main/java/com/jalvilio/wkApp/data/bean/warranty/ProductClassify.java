/*
 * Acts as the expandable parent row of a two-level list built on the BaseExpandNode and BaseNode
 * types from the adapter library. Gson fills id, name, url and the "Children" array as
 * ProductPrice objects. On the first getChildNode call, those children are linked back to this
 * parent, copied into the BaseNode list the adapter reads, and given a corner style by position.
 */
package com.jalvilio.wkApp.data.bean.warranty;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductClassify extends BaseExpandNode {
    /**
     * ID : 1
     * Name : 夏普冰箱
     * Children : [{"ID":4616,"Name":"BCD-230WF3(標準)"},{"ID":4617,"Name":"BCD-291WF3(窄寬)"},{"ID":4618,"Name":"BCD-223WF3(窄寬)"},{"ID":4619,"Name":"BCD-218WF3(窄寬)"},{"ID":4620,"Name":"BCD-225WF3(窄寬)"},{"ID":4621,"Name":"BCD-128WD2(窄寬)"},{"ID":4622,"Name":"BCD-368WF3(標準)"}]
     */

    @SerializedName("ID")
    private int id = 0;

    @SerializedName("Name")
    private String name = "";

    @SerializedName("Url")
    private String url;

    @SerializedName("Children")
    private List<ProductPrice> productPrices;

    /**
     * Cache of the adapter-facing children. It stays null while productPrices is null or empty, so
     * such a category has no child rows.
     */
    private List<BaseNode> childNodes;

    public ProductClassify() {
        // New categories start collapsed.
        this.setExpanded(false);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ProductPrice> getProductPrices() {
        return productPrices;
    }

    public void setProductPrices(List<ProductPrice> productPrices) {
        this.productPrices = productPrices;
    }

    /**
     * A list set here before the first getChildNode call is returned as it is, without the
     * back-links and styles.
     */
    public void setChildNodes(List<BaseNode> childNodes) {
        this.childNodes = childNodes;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Built only once, so changes to productPrices after the first call are not reflected.
        if (childNodes == null) {
            if (productPrices != null) {
                if (productPrices.size() > 0) {
                    for (ProductPrice productPrice : productPrices) {
                        productPrice.setProductClassify(this);
                    }
                    childNodes = new ArrayList<>(productPrices);
                    initItemStyle();
                }
            }
        }
        return childNodes;
    }

    /**
     * Assigns styles by position: three children become ROUND_TOP, DEFAULT and ROUND_BOTTOM; two
     * become ROUND_TOP and ROUND_BOTTOM; one becomes ROUND_ALL.
     */
    private void initItemStyle() {
        if (null != childNodes && childNodes.size() > 0) {
            int itemLength = childNodes.size();

            if (itemLength == 1) {
                ProductPrice productPrice = (ProductPrice) childNodes.get(0);
                productPrice.setItemStyle(ProductPrice.STYLE_ROUND_ALL);
            } else {
                for (int i = 0; i < itemLength; i++) {
                    ProductPrice productPrice = (ProductPrice) childNodes.get(i);
                    if (i == 0) {
                        productPrice.setItemStyle(ProductPrice.STYLE_ROUND_TOP);
                    } else if ((i + 1) == itemLength) {
                        productPrice.setItemStyle(ProductPrice.STYLE_ROUND_BOTTOM);
                    } else {
                        productPrice.setItemStyle(ProductPrice.STYLE_DEFAULT);
                    }
                }
            }
        }
    }
}
