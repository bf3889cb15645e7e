/*
 * Binds the sellorder_activity layout, a LinearLayout root with twelve required children: text
 * inputs, spinners, text views, an image, nested layouts and a button. Instances come from
 * inflate, which builds the tree unattached, optionally adds it to a parent and then calls bind,
 * or from bind on a view already inflated from that layout. bind looks the children up one by one
 * in a fixed order; it constructs the object only after all twelve are found, and otherwise throws
 * a NullPointerException naming the first id that is absent. Each returned instance therefore
 * holds a non-null reference in every public field.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class SellorderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customAdress;

  @NonNull
  public final EditText customName;

  @NonNull
  public final EditText customNote;

  @NonNull
  public final EditText customPhone;

  @NonNull
  public final LinearLayout saleAddCustomLayout;

  @NonNull
  public final TextView sellorderDateTv;

  @NonNull
  public final ImageView sellorderHomeIv;

  @NonNull
  public final LinearLayout sellorderLl;

  @NonNull
  public final Spinner sellorderSalesManSp;

  @NonNull
  public final TextView sellorderSalesManTv;

  @NonNull
  public final Spinner sellorderStorageSp;

  @NonNull
  public final Button sellorderSubmitBtn;

  private SellorderActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText customAdress,
      @NonNull EditText customName, @NonNull EditText customNote, @NonNull EditText customPhone,
      @NonNull LinearLayout saleAddCustomLayout, @NonNull TextView sellorderDateTv,
      @NonNull ImageView sellorderHomeIv, @NonNull LinearLayout sellorderLl,
      @NonNull Spinner sellorderSalesManSp, @NonNull TextView sellorderSalesManTv,
      @NonNull Spinner sellorderStorageSp, @NonNull Button sellorderSubmitBtn) {
    this.rootView = rootView;
    this.customAdress = customAdress;
    this.customName = customName;
    this.customNote = customNote;
    this.customPhone = customPhone;
    this.saleAddCustomLayout = saleAddCustomLayout;
    this.sellorderDateTv = sellorderDateTv;
    this.sellorderHomeIv = sellorderHomeIv;
    this.sellorderLl = sellorderLl;
    this.sellorderSalesManSp = sellorderSalesManSp;
    this.sellorderSalesManTv = sellorderSalesManTv;
    this.sellorderStorageSp = sellorderStorageSp;
    this.sellorderSubmitBtn = sellorderSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellorderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellorderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the root is added with addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sellorder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellorderActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path; id
    // always holds the id of the most recent lookup, so that is the one reported.
    missingId: {
      id = R.id.custom_adress;
      EditText customAdress = rootView.findViewById(id);
      if (customAdress == null) {
        break missingId;
      }

      id = R.id.custom_name;
      EditText customName = rootView.findViewById(id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.custom_note;
      EditText customNote = rootView.findViewById(id);
      if (customNote == null) {
        break missingId;
      }

      id = R.id.custom_phone;
      EditText customPhone = rootView.findViewById(id);
      if (customPhone == null) {
        break missingId;
      }

      id = R.id.sale_add_custom_layout;
      LinearLayout saleAddCustomLayout = rootView.findViewById(id);
      if (saleAddCustomLayout == null) {
        break missingId;
      }

      // This lookup runs only after the four custom_ inputs and sale_add_custom_layout have been
      // found; if it fails, id stays R.id.sellorder_DateTv for the message.
      id = R.id.sellorder_DateTv;
      TextView sellorderDateTv = rootView.findViewById(id);
      if (sellorderDateTv == null) {
        break missingId;
      }

      id = R.id.sellorder_home_iv;
      ImageView sellorderHomeIv = rootView.findViewById(id);
      if (sellorderHomeIv == null) {
        break missingId;
      }

      id = R.id.sellorder_ll;
      LinearLayout sellorderLl = rootView.findViewById(id);
      if (sellorderLl == null) {
        break missingId;
      }

      id = R.id.sellorder_SalesManSp;
      Spinner sellorderSalesManSp = rootView.findViewById(id);
      if (sellorderSalesManSp == null) {
        break missingId;
      }

      id = R.id.sellorder_SalesManTv;
      TextView sellorderSalesManTv = rootView.findViewById(id);
      if (sellorderSalesManTv == null) {
        break missingId;
      }

      id = R.id.sellorder_storageSp;
      Spinner sellorderStorageSp = rootView.findViewById(id);
      if (sellorderStorageSp == null) {
        break missingId;
      }

      id = R.id.sellorder_SubmitBtn;
      Button sellorderSubmitBtn = rootView.findViewById(id);
      if (sellorderSubmitBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SellorderActivityBinding((LinearLayout) rootView, customAdress, customName,
          customNote, customPhone, saleAddCustomLayout, sellorderDateTv, sellorderHomeIv,
          sellorderLl, sellorderSalesManSp, sellorderSalesManTv, sellorderStorageSp,
          sellorderSubmitBtn);
    }
    // getResourceName turns the failing numeric id into its resource name, so the exception
    // reports a readable entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
