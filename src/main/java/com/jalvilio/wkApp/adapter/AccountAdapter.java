/*
 * Shows a list of app user accounts, each row with an avatar loaded by Glide, a name-and-company
 * line and the login name. Two adapter-held values drive every bind: the current user's id, which
 * shows the "current" marker on the matching row, and a delete-mode flag, which shows or hides
 * each row's delete button. Both setters call notifyDataSetChanged so that every visible row is
 * rebound with the new value.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountAdapter extends BaseQuickAdapter<AppUser, BaseViewHolder> {

    /**
     * Read by convert on every bind, so rows only change after the data set is redrawn.
     */
    private boolean deleteModel=false;
    /**
     * Stays 0 until reloadUser runs, so no row shows the current marker before that unless a
     * user's id is 0.
     */
    private int userId;

    public AccountAdapter() {
        super(R.layout.item_accountman);
        addChildClickViewIds(R.id.account_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUser user) {
        Context context = getContext();
        CircleImageView avatar = holder.getView(R.id.avatar);
        // The stored head path is relative, so a fixed server address is put in front of it.
        String netimg= "http://www.service.example/"+user.getHeadPath();
        Glide.with(context).load(netimg)
                .placeholder(R.drawable.loadimg)
                .into(avatar);
        holder.setText(R.id.account_info, context.getString(R.string.item_account_name,user.getName(),user.getCompanyName()));
        holder.setText(R.id.user_account, user.getUserName());
        // Both branches set the marker, because a recycled holder may still show the state of a
        // different user.
        if (userId==user.getId()){
            holder.setVisible(R.id.account_current,true);
        }else{
            holder.setGone(R.id.account_current,true);
        }
        if (deleteModel){
            holder.setVisible(R.id.account_delete,true);
        }else{
            holder.setGone(R.id.account_delete,true);
        }
    }

    /**
     * Must be called after the logged-in user changes, because the id is cached here and not read
     * again during convert.
     */
    public void reloadUser(){
        userId= UserLocal.getInstance().getUser().getId();
        notifyDataSetChanged();
    }

    public int getCurrentUserId(){
        return userId;
    }

    public void setDeleteMode(boolean deleteModel){
        this.deleteModel=deleteModel;
        notifyDataSetChanged();
    }

    public boolean isDeleteMode(){
        return deleteModel;
    }
}
