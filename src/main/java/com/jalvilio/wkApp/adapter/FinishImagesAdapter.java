/*
 * Shows one row per ImageCategory, each made of a title and a GridView whose cells come from a
 * fresh ImageClassifyAdapter built from that category's ImageClassify entries. Tapping a cell
 * checks camera and storage permissions on the hosting AddPicActivity and, once they are granted,
 * asks it to open a picker for that category and slot. Results come back through setImage,
 * addImage or delImageClassify, which edit dataList in place by category name, so setDataList must
 * run before any of them. An entry with ID "0" marks an additional slot.
 */
package com.jalvilio.wkApp.adapter;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.multiphotopicker.model.ImageItem;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.ImageCategory;
import com.jalvilio.wkApp.data.bean.ImageClassify;
import com.jalvilio.wkApp.ui.pic.AddPicActivity;
import com.jalvilio.wkApp.utils.RefreshListViewHeightUtil;

import java.util.ArrayList;
import java.util.List;

public class FinishImagesAdapter extends RecyclerView.Adapter<FinishImagesAdapter.ViewHolder> {

    private static final String TAG = "FinishImagesAdapter";

    private AddPicActivity parentContex;
    private List<ImageCategory> dataList;
    private OnItemClickListener onItemClickListener;

    public FinishImagesAdapter(AddPicActivity parentContex) {
        this.parentContex = parentContex;
    }

    /**
     * Keeps the caller's list itself, not a copy, and triggers no refresh.
     */
    public void setDataList(List<ImageCategory> dataList) {
        this.dataList = dataList;
    }

    public List<ImageCategory> getDataList(){
        return dataList;
    }

    /**
     * Updates the path of the first entry with this id in the first category whose name matches;
     * an unknown name or id changes nothing. It does not notify, so the grid shows the new path
     * only after the caller refreshes.
     */
    public void setImage(String category, String id, String sourcePath){
        for (ImageCategory imageCategory: dataList) {
            if(imageCategory.getCategory().equals(category)){
                for ( ImageClassify classify: imageCategory.getItems() ) {
                    if( classify.getID().equals(id) ){
                        classify.setSourcePath(sourcePath);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Appends an additional entry (ID "0", named after the category) to the first matching
     * category, without notifying. Since setImage stops at the first ID "0", a later setImage with
     * "0" reaches the earliest additional entry.
     */
    public void addImage(String category, String sourcePath){
        for (ImageCategory imageCategory: dataList) {
            if(imageCategory.getCategory().equals(category)){
                ImageClassify classify = new ImageClassify();
                classify.setID("0");
                classify.setName(category);
                classify.setSourcePath(sourcePath);
                imageCategory.getItems().add(classify);
                break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finish_images, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The grid listener is attached once per created holder and reads the title at click time,
        // so it still matches after the holder is rebound to another category.
        setListener(holder);
        return holder;
    }

    private void setListener(final ViewHolder holder){
        //gridview监听
        holder.classify_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All three permissions are needed. If any one is missing, all three are requested
                // together under code 20004 and the click goes no further.
                boolean permissionsGranted = parentContex.checkPermission(Manifest.permission.CAMERA)
                        && parentContex.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && parentContex.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if(!permissionsGranted){
                    String[] pers = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    parentContex.requestPermission(20004, pers);
                } else {
                    ImageClassifyAdapter imageClassifyAdapter = (ImageClassifyAdapter) parent.getAdapter();
                    if(imageClassifyAdapter != null) {
                        final String classifyName = holder.classify_title.getText().toString();
                        ImageItem item = (ImageItem) imageClassifyAdapter.getItem(position);
                        // A null item opens the picker for an additional slot with ID "0".
                        // Otherwise the tapped item's own classify id is passed, with the row
                        // title as the category.
                        if (item == null) {
                            String iclassifyId = "0"; //附加资料的id为0
                            parentContex.openChosenOneActivity2(classifyName, iclassifyId);
                        } else {
                            item = (ImageItem) imageClassifyAdapter.getItem(position);
                            if (item != null) {
                                String iclassifyId = item.imageClassifyId;
                                parentContex.openChosenOneActivity2(classifyName, iclassifyId);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageCategory entry = dataList.get(position);
        if (entry != null) {
            //1 set label
            holder.classify_title.setText(entry.getCategory());
            List<ImageItem> imageItemList = new ArrayList<ImageItem>();
            boolean isFree = true;
            boolean hasAdditionalSlot = false;
            for (ImageClassify imageClassify : entry.getItems()) {
                if(imageClassify.getID().equals("0")){
                    hasAdditionalSlot = true;
                }
                ImageItem item = new ImageItem();
                item.imageClassify = imageClassify.getName();
                item.imageClassifyId = imageClassify.getID();
                item.sourcePath = imageClassify.getSourcePath();
                imageItemList.add(item);
            }
            // isFree stays true when the category has no entries or has any ID "0" entry, and
            // turns false only for a non-empty list without one. For example, ids 3 and 5 give
            // false, ids 3 and 0 give true, and no entries give true.
            if (imageItemList.size() != 0) {
                if(!hasAdditionalSlot) {
                    isFree = false;
                }
            }
            // A new grid adapter is built on each bind, so a recycled holder never shows cells
            // from its previous category.
            ImageClassifyAdapter imageClassifyAdapter = new ImageClassifyAdapter(parentContex, imageItemList);
            imageClassifyAdapter.isFree = isFree;
            holder.classify_gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            holder.classify_gridView.setAdapter(imageClassifyAdapter);
            imageClassifyAdapter.notifyDataSetChanged();
            //刷新GridView高度，防止没有完全显示
            RefreshListViewHeightUtil.getInstance().setGridViewHeightFix(holder.classify_gridView);
            // The height is fixed at once and set again 500 ms later, after the grid has laid out
            // its cells.
            holder.classify_gridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(holder.classify_gridView != null){
                        RefreshListViewHeightUtil.getInstance().setGridViewHeight(holder.classify_gridView);
                    }
                }
            },500);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Removes the entry at btnIndex from the first category with this name, then refreshes. The
     * index must lie within that category's list, since List.remove throws otherwise; an unknown
     * name changes nothing.
     */
    public void delImageClassify(int btnIndex, String classifyName){
        for (ImageCategory imageCategory: dataList) {
            if(imageCategory.getCategory().equals(classifyName)){
                imageCategory.getItems().remove(btnIndex);
                this.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Keeps the entry but clears its path to an empty string, so the slot stays in the grid
     * without an image. Only the first entry with this id in the first matching category is
     * touched.
     */
    public void delImageClassify(String classifyName, String classifyId){
        for (ImageCategory imageCategory: dataList) {
            if(imageCategory.getCategory().equals(classifyName)){
                for ( ImageClassify classify: imageCategory.getItems() ) {
                    if( classify.getID().equals(classifyId) ){
                        classify.setSourcePath("");
                        this.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            }
        }
    }

    private boolean isNoPosition(int position){
        return position == RecyclerView.NO_POSITION;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView classify_title;
        GridView classify_gridView;

        private ViewHolder(View view) {
            super(view);
            classify_title = view.findViewById(R.id.classify_title);
            classify_gridView = view.findViewById(R.id.classify_gridView);
        }

    }

    /**
     * Click and long-click callbacks keyed by adapter position.
     */
    public interface OnItemClickListener{
        void onItemLongClick(int position);
        void onItemClick(int position);
    }

}
