/*
 * Screen contract extending IView that receives Vip lists through two callbacks, one of them for
 * further entries, and an ExpensesRecord list.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.ExpensesRecord;
import com.jalvilio.wkApp.data.bean.Vip;

import java.util.ArrayList;
import java.util.List;

public interface IVipView extends IView {


    void initHead();

    void getVipList(List<Vip> lstVip);

    void getMoreVipList(List<Vip> lstVip);

    void getExpensesRecordList(ArrayList<ExpensesRecord> lstRec);
}
