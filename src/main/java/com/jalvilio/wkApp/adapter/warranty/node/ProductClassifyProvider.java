/*
 * Binds expandable product-category rows in a node tree list: the name, an optional image loaded
 * with Glide, and an arrow whose angle shows the expanded state. A click asks the owning adapter
 * to expand or collapse the row and to tag the refresh with EXPAND_COLLAPSE_PAYLOAD. That tag
 * routes the redraw to the payload bind, so only the arrow animates and the whole row is not
 * rebound.
 */
package com.jalvilio.wkApp.adapter.warranty.node;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.warranty.ProductClassify;

import java.util.List;

public class ProductClassifyProvider extends BaseNodeProvider {
    /**
     * Marker for partial refreshes; onClick sends this value and the payload convert matches it,
     * so both must use the same value.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 1500;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_classify;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ProductClassify entity = (ProductClassify) baseNode;
        baseViewHolder.setText(R.id.product_name, entity.getName());
        String url = entity.getUrl();
        // An empty or null URL hides the image; the other branch sets it visible again because a
        // recycled holder may have been hidden by an earlier bind.
        if (!TextUtils.isEmpty(url)) {
            ImageView imageView = baseViewHolder.getView(R.id.product_img);
            Glide.with(baseViewHolder.itemView)
                    .load(url)
                    .placeholder(R.drawable.icon_default_image)
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.setGone(R.id.product_img,true);
        }
        // Full binds snap the arrow to its angle without animating.
        setArrowSpin(baseViewHolder, baseNode, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        for (Object payload : payloads) {
            // Any other payload is ignored, so such refreshes leave the row unchanged.
            if (payload instanceof Integer && (int) payload == EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.expandOrCollapse(position, true, true, EXPAND_COLLAPSE_PAYLOAD);
        }
    }

    private void setArrowSpin(BaseViewHolder holder, BaseNode data, boolean isAnimate) {
        BaseExpandNode entity = (BaseExpandNode) data;
        ImageView imageView = holder.getView(R.id.arrow);
        // Expanded rows turn the arrow to 90 degrees and collapsed rows to 0; animated changes
        // take 200 ms and slow down as they finish.
        float end = entity.isExpanded() ? 90.0f : 0.0f;
        if (isAnimate) {
            ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(end)
                    .start();
        } else {
            imageView.setRotation(end);
        }
    }
}
