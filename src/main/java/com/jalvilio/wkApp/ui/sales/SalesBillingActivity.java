/*
 * Sets the sales billing layout as this screen's content when it is created, with no other setup.
 */
package com.jalvilio.wkApp.ui.sales;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;

public class SalesBillingActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_billing);
    }
}
