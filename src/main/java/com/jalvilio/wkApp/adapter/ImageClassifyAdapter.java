/*
 * Shows up to nine picked images in a grid, each with a classification label and a delete button.
 * When isFree is true and fewer than nine images are present, an extra "add" cell follows the
 * images. Delete taps go to the context, if it implements IImageClassifyDelListener, with the
 * position, the label shown and the item's imageClassifyId. Each getView inflates a fresh cell, so
 * no state carries over between positions.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvotro.multiphotopicker.model.ImageItem;
import com.jalvilio.wkApp.R;

import java.util.List;

public class ImageClassifyAdapter extends BaseAdapter {
    private List<ImageItem> mDataList;
    private Context mContext;
    /**
     * When true, getCount reserves one extra cell after the images for adding, unless nine images
     * are already there.
     */
    public boolean isFree = false;
    /**
     * Set only when the constructor's context implements the interface. Otherwise delete taps do
     * nothing.
     */
    private IImageClassifyDelListener listener;

    public ImageClassifyAdapter(Context context, List<ImageItem> dataList){
        this.mContext = context;
        this.mDataList = dataList;
        if (context instanceof IImageClassifyDelListener){
            this.listener = (IImageClassifyDelListener)context;
        }
    }

    /**
     * Only swaps the list reference. The grid redraws once notifyDataSetChanged is called on the
     * adapter.
     */
    public void setDataList(List<ImageItem> list){
        this.mDataList = list;
    }

    @Override
    public int getCount() {

        // Nine images is the cap and never gets the add cell. For example, 9 images give 9 cells,
        // while 5 images give 6 cells with isFree and 5 without.
        if(mDataList.size() == 9){
            return 9;
        }

        int _size = mDataList.size();

        return isFree ? _size+1 : _size;
    }

    @Override
    public Object getItem(int position) {
        // Only positions inside the list return an item. The add cell, at position size, gets
        // null.
        if (mDataList!=null && position>=0 && position<mDataList.size()) {

            if (mDataList != null && mDataList.size()==9) {
                return mDataList.get(position);
            }
            return mDataList.get(position );
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        String imageClassify = null;
        String sourcePath = null;
        final View view = View.inflate(mContext, R.layout.item_image_classify, null);

        final TextView classifyNameTv = (TextView) view.findViewById(R.id.item_classify_name_tv);

        ImageView iv_img = (ImageView) view.findViewById(R.id.item_grid_image);

        final ImageView delView = (ImageView)view.findViewById(R.id.item_grid_del);
        // The label is read from the cell's TextView at tap time, so a cell without a
        // classification passes the layout's own text.
        delView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null){
                    ImageItem mItem = mDataList.get(position);
                    String imageClassify = classifyNameTv.getText().toString();
                    listener.delImageClassify(position,imageClassify,mItem.imageClassifyId);
                }
            }
        });

        // The add cell shows the add-picture image and "添加" with no delete button. Any tap
        // handling for it lies outside this adapter.
        if (isShowAddItem(position)) {
            iv_img.setImageResource(R.drawable.add_pic_logo);
            delView.setVisibility(View.GONE);
            classifyNameTv.setText("添加");
        }else{
            ImageItem mItem = mDataList.get(position);
            sourcePath = mItem.sourcePath;
            imageClassify = mItem.imageClassify;
            // An item without a source path shows the add-picture image and hides delete. One with
            // a path loads it through Glide and shows delete.
            if (sourcePath!=null && sourcePath.length()>0) {
                delView.setVisibility(View.VISIBLE);
                Glide.with(view).load(sourcePath).into(iv_img);
            }else{
                delView.setVisibility(View.GONE);
                iv_img.setImageResource(R.drawable.add_pic_logo);
            }
            // The label is replaced only when the classification is non-empty. Otherwise the
            // freshly inflated layout text stays.
            if (imageClassify != null && imageClassify.length()>0){
                classifyNameTv.setText(imageClassify);
                classifyNameTv.setSelected(true);
            }
        }

        return view;
    }

    /**该位置是否为列表末尾的添加项*/

    private boolean isShowAddItem(int position){

        // The add cell is the position just past the last image, e.g. position 3 when the list
        // holds 3 images.
        int size = mDataList == null ? 0 : mDataList.size();

        return position == size ;

    }

    public interface IImageClassifyDelListener{

        void delImageClassify(int imagePosition,String imageClassify,String id);
    }

}
