/*
 * Groups ImageClassify items under a single category label; setItems keeps the given list
 * reference itself, so later changes to that list show through getItems.
 */
package com.jalvilio.wkApp.data.bean;

import java.util.List;

/**
 * 用于图片分类显示的类
 */
public class ImageCategory {
    private String Category;
    private List<ImageClassify> Items;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public List<ImageClassify> getItems() {
        return Items;
    }

    public void setItems(List<ImageClassify> items) {
        Items = items;
    }
}
