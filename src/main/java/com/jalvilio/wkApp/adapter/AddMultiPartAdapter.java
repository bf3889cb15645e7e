/*
 * Lists stock products in a RecyclerView and lets the user pick several of them and set a quantity
 * for each one. Handlers are attached once per holder in onCreateViewHolder. Each reads
 * getAdapterPosition when it fires and changes the shared StorageProduct objects in dataList, and
 * the checkbox also triggers a rebind. onBindViewHolder draws the image, the texts and the
 * mode-dependent views. The count EditText's watcher keeps each product's count in line with the
 * field, both when the user types and when bind or the +/- buttons set the text.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.ui.image.NetImageZoomActivity;

import java.util.ArrayList;
import java.util.List;

public class AddMultiPartAdapter extends RecyclerView.Adapter<AddMultiPartAdapter.ViewHolder> {
    private static final String TAG = "AddMultiPartAdapter";

    /**
     * Used to start the image zoom activity, so it must be able to start activities.
     */
    private Context parentContex;

    /**
     * Shared with the caller by reference, and the check state and counts are written straight
     * into its items.
     */
    private List<StorageProduct> dataList;

    /**
     * Optional. Item click and long-click are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The checkbox is shown only while this is true. Every holder has its click handler attached,
     * so it works after setMulChoose(true) too.
     */
    private boolean isMulChoose;


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView product_item_img;
        TextView product_item_name;
        TextView product_item_breed;
        TextView product_item_classify;
        TextView product_item_code;
        TextView product_item_spec;
        TextView product_item_price;
        TextView product_item_arrow;
        CheckBox product_item_check; //库存商品选择框
        LinearLayout product_item_countLayout;
        TextView count_sub, count_add;//加减按钮
        EditText count_text;//中间数字

        private ViewHolder(View itemView) {
            super(itemView);
            product_item_img = (ImageView) itemView.findViewById(R.id.product_item_img);
            product_item_name = (TextView) itemView.findViewById(R.id.product_item_name);
            product_item_breed = (TextView) itemView.findViewById(R.id.product_item_breed);
            product_item_classify = (TextView) itemView.findViewById(R.id.product_item_classify);
            product_item_code = (TextView) itemView.findViewById(R.id.product_item_code);
            product_item_spec = (TextView) itemView.findViewById(R.id.product_item_spec);
            product_item_price = (TextView) itemView.findViewById(R.id.product_item_price);
            product_item_arrow = (TextView) itemView.findViewById(R.id.product_item_arrow);
            product_item_check = (CheckBox) itemView.findViewById(R.id.product_item_check);
            product_item_countLayout = (LinearLayout) itemView.findViewById(R.id.product_item_countLayout);
            count_sub = (TextView) itemView.findViewById(R.id.count_sub);
            count_text = (EditText) itemView.findViewById(R.id.count_text);
            count_add = (TextView) itemView.findViewById(R.id.count_add);
        }
    }

    public AddMultiPartAdapter(Context contex, List<StorageProduct> dataList, boolean isMulChoose) {
        parentContex = contex;
        this.dataList = dataList;
        this.isMulChoose = isMulChoose;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated with the parent but not attached, so the RecyclerView can size and
        // place it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_item2, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Listeners are attached here, once per holder, and not in onBindViewHolder, so rebinding
        // never stacks duplicate handlers.
        setListener(holder);
        return holder;
    }

    /**
     * Every handler looks up the position when it fires, because the position known at creation
     * time goes stale after inserts, removals or reuse.
     */
    private void setListener(@NonNull final ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // The position is NO_POSITION while the holder is being removed or the adapter is
                // being reset, and the tap is ignored then.
                if (isNoPosition(position))
                    return;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (isNoPosition(position))
                    return false;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(position);
                    // Returns true only when a listener took the long press, so without a listener
                    // the event is not consumed.
                    return true;
                }
                return false;
            }
        });


            // Toggles selection and resets the count to 1. Selecting, clearing and selecting again
            // therefore starts at 1, not at the last count.
            holder.product_item_check.setOnClickListener(v -> {

                int position = holder.getAdapterPosition();
                if (isNoPosition(position))
                    return;
                // The size check keeps a tap from throwing after items have been removed from the
                // shared list.
                if (dataList.size() > position) {
                    StorageProduct product = dataList.get(position);
                    product.setCheck(!product.isCheck());
                    product.setCount(1);
                    dataList.set(position, product);
                    // Rebinding this row shows or hides the count controls and writes the new
                    // count into the field.
                    notifyItemChanged(position);
                }
            });


        holder.count_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (isNoPosition(position))
                    return;
                StorageProduct product = dataList.get(position);
                int count = product.getCount();
                // Stops at 0, so a count never goes negative through the minus button.
                if (count <= 0) {
                    return;
                }
                count = count - 1;
                product.setCount(count);
                // Setting the text also fires the watcher below. For 1 to 0, it sees "0" and
                // stores the same 0 again.
                holder.count_text.setText(String.valueOf(count));

            }
        });

        holder.count_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (isNoPosition(position))
                    return;
                StorageProduct product = dataList.get(position);
                int count = product.getCount();
                // Has no upper limit. For example, a count of 5 becomes 6 and the field shows "6".
                count = count + 1;
                product.setCount(count);
                holder.count_text.setText(String.valueOf(count));
            }
        });
        // Runs for typed text and for text set by code alike, so every path that changes the field
        // also updates the product's count.
        holder.count_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                if (isNoPosition(position))
                    return;
                if (TextUtils.isEmpty(s)) {
                    // an empty field counts as 0 and the text is reset to "0"
                    dataList.get(position).setCount(0);
                    holder.count_text.setText(String.valueOf(0));
                    // Selects the whole "0" so the next typed digit replaces it instead of being
                    // added after it. The setText above runs this watcher again with "0", which
                    // takes the parse branch and stores 0.
                    holder.count_text.setSelection(0, holder.count_text.length());
                } else {
                    // The text must parse as an int. A negative value parses but is not stored.
                    int count = Integer.parseInt(s.toString());
                    // A typed 0 is stored too, so the model always matches the field.
                    if (count >= 0) {
                        dataList.get(position).setCount(count);
                    }
                }
            }
        });

        // Opens a full-screen zoom view of the product picture and does nothing when the product
        // has no picture.
        holder.product_item_img.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (isNoPosition(position))
                return;
            StorageProduct product = dataList.get(position);
            if (product.getPictrue() == null || product.getPictrue().isEmpty()) {
                return;
            }
            String pictrue = product.getPictrue();
            // A picture value without a scheme is treated as a file name and gets the fixed
            // voucher address in front of it.
            if (!pictrue.startsWith("http")) {
                pictrue = "http://up.service.example/voucher/" + pictrue;
            }
            List<String> imgList = new ArrayList<>();
            imgList.add(pictrue);
            Intent intent = new Intent(parentContex, NetImageZoomActivity.class);
            // The zoom activity takes a list, so the single URL is wrapped in a one-element
            // ArrayList.
            intent.putStringArrayListExtra("net_image_list", (ArrayList<String>) imgList);
            intent.putExtra("current_net_img_position", position);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            parentContex.startActivity(intent);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        StorageProduct product = dataList.get(position);

        //使用Glide加载图片
        if (product.getPictrue() != null && !product.getPictrue().isEmpty()) {
            String pictrue = product.getPictrue();
            if (!pictrue.startsWith("http")) {
                pictrue = "http://up.service.example/voucher/" + pictrue;
            }
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.loadimg)
                    .error(R.drawable.error);
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions()
                    .crossFade();

            // A fixed style query is added to the URL to ask for a smaller image. The placeholder
            // shows while loading and the error image shows on failure.
            Glide.with(holder.itemView.getContext()).load(pictrue + "?x-oss-process=style/mini").apply(options).transition(transitionOptions).into(holder.product_item_img);
            holder.product_item_img.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the image's space, so rows with and without a picture line up.
            holder.product_item_img.setVisibility(View.INVISIBLE);
        }

        holder.product_item_name.setText(product.getName());
        holder.product_item_breed.setText(product.getBreed());
        holder.product_item_classify.setText(product.getClassify());
        holder.product_item_code.setText(product.getCode());
        holder.product_item_spec.setText(product.getSpec());
        // For example, a sell price of 12.5 is shown as "12.5元".
        holder.product_item_price.setText(product.getPriceSell() + "元");

        // Single-choice mode shows the arrow and multi-choice mode shows the checkbox, never both.
        if (isMulChoose) {
            holder.product_item_arrow.setVisibility(View.GONE);
            holder.product_item_check.setVisibility(View.VISIBLE);
        } else {
            holder.product_item_arrow.setVisibility(View.VISIBLE);
            holder.product_item_check.setVisibility(View.GONE);
        }

        holder.product_item_check.setChecked(product.isCheck());
        // Count controls appear only for checked products while multi-choice is on.
        if (isMulChoose && product.isCheck()) {
            holder.product_item_countLayout.setVisibility(View.VISIBLE);
        } else {
            holder.product_item_countLayout.setVisibility(View.GONE);
        }
        // This also fires the text watcher, which stores the same value again.
        holder.count_text.setText(String.valueOf(product.getCount()));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Redraws all rows.
     */
    public void setMulChoose(boolean mulChoose) {
        isMulChoose = mulChoose;
        notifyDataSetChanged();
    }

    private boolean isNoPosition(int pos) {
        // Compares against NO_POSITION, which getAdapterPosition returns while the holder has no
        // valid adapter position.
        return pos == RecyclerView.NO_POSITION;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

}
