/*
 * Binds the item_engineering_machine layout. Inflation or an already inflated root leads to bind,
 * which finds fourteen TextViews and two LinearLayouts by ID and keeps them in final fields, so
 * callers read them without repeated lookups. Both inflate overloads route their result through
 * bind. bind either builds the instance through the private constructor or throws when a required
 * view is absent. Each field is set once and never changes afterwards.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class ItemEngineeringMachineBinding implements ViewBinding {
  /**
   * Top-level view of the item. It is a RelativeLayout because bind casts the root to that type,
   * and it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMachineBreedTv;

  @NonNull
  public final TextView itemMachineClassfiyTv;

  @NonNull
  public final TextView itemMachineCodeCountTv;

  @NonNull
  public final TextView itemMachineCountTv;

  @NonNull
  public final TextView itemMachineCustomerAddrTv;

  @NonNull
  public final TextView itemMachineCustomerNameTv;

  @NonNull
  public final TextView itemMachineCustomerPhoneTv;

  @NonNull
  public final TextView itemMachineEditTv;

  @NonNull
  public final TextView itemMachineFinishDateTv;

  @NonNull
  public final TextView itemMachineIdTv;

  @NonNull
  public final TextView itemMachineQrcodeTv;

  @NonNull
  public final TextView itemMachineSellorderTv;

  @NonNull
  public final TextView itemMachineServiceManTv;

  @NonNull
  public final TextView itemMachineTypeTv;

  @NonNull
  public final LinearLayout machineHandleLl;

  @NonNull
  public final LinearLayout machineInfoLl;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemEngineeringMachineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMachineBreedTv, @NonNull TextView itemMachineClassfiyTv,
      @NonNull TextView itemMachineCodeCountTv, @NonNull TextView itemMachineCountTv,
      @NonNull TextView itemMachineCustomerAddrTv, @NonNull TextView itemMachineCustomerNameTv,
      @NonNull TextView itemMachineCustomerPhoneTv, @NonNull TextView itemMachineEditTv,
      @NonNull TextView itemMachineFinishDateTv, @NonNull TextView itemMachineIdTv,
      @NonNull TextView itemMachineQrcodeTv, @NonNull TextView itemMachineSellorderTv,
      @NonNull TextView itemMachineServiceManTv, @NonNull TextView itemMachineTypeTv,
      @NonNull LinearLayout machineHandleLl, @NonNull LinearLayout machineInfoLl) {
    this.rootView = rootView;
    this.itemMachineBreedTv = itemMachineBreedTv;
    this.itemMachineClassfiyTv = itemMachineClassfiyTv;
    this.itemMachineCodeCountTv = itemMachineCodeCountTv;
    this.itemMachineCountTv = itemMachineCountTv;
    this.itemMachineCustomerAddrTv = itemMachineCustomerAddrTv;
    this.itemMachineCustomerNameTv = itemMachineCustomerNameTv;
    this.itemMachineCustomerPhoneTv = itemMachineCustomerPhoneTv;
    this.itemMachineEditTv = itemMachineEditTv;
    this.itemMachineFinishDateTv = itemMachineFinishDateTv;
    this.itemMachineIdTv = itemMachineIdTv;
    this.itemMachineQrcodeTv = itemMachineQrcodeTv;
    this.itemMachineSellorderTv = itemMachineSellorderTv;
    this.itemMachineServiceManTv = itemMachineServiceManTv;
    this.itemMachineTypeTv = itemMachineTypeTv;
    this.machineHandleLl = machineHandleLl;
    this.machineInfoLl = machineInfoLl;
  }

  /**
   * Satisfies ViewBinding with the covariant RelativeLayout type, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes produce no LayoutParams. The
   * eventual parent assigns its defaults when the view is added, unless the caller sets them
   * first.
   */
  @NonNull
  public static ItemEngineeringMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngineeringMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams suited to
    // the parent but still return the item root. With true, inflate would return parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_engineering_machine, parent, false);
    // Attaching is done here instead, so parent must then be non-null, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, such as one inflated elsewhere or a recycled
   * item. The root must be a RelativeLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemEngineeringMachineBinding bind(@NonNull View rootView) {
    // Leaving the block keeps in id the first required view that was not found.
    int id;
    missingId: {
      // Views are looked up in a fixed order, so the error names the earliest missing one. For
      // example, if both the breed and type views are absent, the message reports the
      // item_machine_breed_tv entry.
      id = R.id.item_machine_breed_tv;
      TextView itemMachineBreedTv = rootView.findViewById(id);
      if (itemMachineBreedTv == null) {
        break missingId;
      }

      id = R.id.item_machine_classfiy_tv;
      TextView itemMachineClassfiyTv = rootView.findViewById(id);
      if (itemMachineClassfiyTv == null) {
        break missingId;
      }

      id = R.id.item_machine_codeCount_tv;
      TextView itemMachineCodeCountTv = rootView.findViewById(id);
      if (itemMachineCodeCountTv == null) {
        break missingId;
      }

      id = R.id.item_machine_count_tv;
      TextView itemMachineCountTv = rootView.findViewById(id);
      if (itemMachineCountTv == null) {
        break missingId;
      }

      id = R.id.item_machine_customerAddr_tv;
      TextView itemMachineCustomerAddrTv = rootView.findViewById(id);
      if (itemMachineCustomerAddrTv == null) {
        break missingId;
      }

      id = R.id.item_machine_customerName_tv;
      TextView itemMachineCustomerNameTv = rootView.findViewById(id);
      if (itemMachineCustomerNameTv == null) {
        break missingId;
      }

      id = R.id.item_machine_customerPhone_tv;
      TextView itemMachineCustomerPhoneTv = rootView.findViewById(id);
      if (itemMachineCustomerPhoneTv == null) {
        break missingId;
      }

      id = R.id.item_machine_edit_tv;
      TextView itemMachineEditTv = rootView.findViewById(id);
      if (itemMachineEditTv == null) {
        break missingId;
      }

      id = R.id.item_machine_finishDate_tv;
      TextView itemMachineFinishDateTv = rootView.findViewById(id);
      if (itemMachineFinishDateTv == null) {
        break missingId;
      }

      id = R.id.item_machine_id_tv;
      TextView itemMachineIdTv = rootView.findViewById(id);
      if (itemMachineIdTv == null) {
        break missingId;
      }

      id = R.id.item_machine_qrcode_tv;
      TextView itemMachineQrcodeTv = rootView.findViewById(id);
      if (itemMachineQrcodeTv == null) {
        break missingId;
      }

      id = R.id.item_machine_sellorder_tv;
      TextView itemMachineSellorderTv = rootView.findViewById(id);
      if (itemMachineSellorderTv == null) {
        break missingId;
      }

      id = R.id.item_machine_serviceMan_tv;
      TextView itemMachineServiceManTv = rootView.findViewById(id);
      if (itemMachineServiceManTv == null) {
        break missingId;
      }

      id = R.id.item_machine_type_tv;
      TextView itemMachineTypeTv = rootView.findViewById(id);
      if (itemMachineTypeTv == null) {
        break missingId;
      }

      id = R.id.machine_handle_ll;
      LinearLayout machineHandleLl = rootView.findViewById(id);
      if (machineHandleLl == null) {
        break missingId;
      }

      id = R.id.machine_info_ll;
      LinearLayout machineInfoLl = rootView.findViewById(id);
      if (machineInfoLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The return exits the method, so the code
      // after the block runs only after a break.
      return new ItemEngineeringMachineBinding((RelativeLayout) rootView, itemMachineBreedTv,
          itemMachineClassfiyTv, itemMachineCodeCountTv, itemMachineCountTv,
          itemMachineCustomerAddrTv, itemMachineCustomerNameTv, itemMachineCustomerPhoneTv,
          itemMachineEditTv, itemMachineFinishDateTv, itemMachineIdTv, itemMachineQrcodeTv,
          itemMachineSellorderTv, itemMachineServiceManTv, itemMachineTypeTv, machineHandleLl,
          machineInfoLl);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message. For example, the message ends in id/machine_info_ll when that layout is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that the binding's @NonNull fields never hold
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
