package com.jalvilio.wkApp.ui.add;

/**
 * The products of a sales order made without a task (from AddSellNewActivity). The warehouse
 * comes as its name and the task, with id -1, only carries the buyer: so no deposit, no order
 * form and no print count, while adding, scanning, deleting and printing work as for a task's
 * order.
 */
public class AddSellOrderProduct2Activity extends AddSellOrderProductActivity {

    @Override
    protected boolean hasTask() {
        return false;
    }
}
