/*
 * Holds typed references to the views of the pager_declare2 layout so callers can read and set
 * them without doing their own lookups. Either inflate overload creates the layout with
 * attachToRoot false, adds it to the given parent if asked, and hands the root to bind. bind can
 * also be called directly on a view inflated elsewhere. bind looks up every required id in a fixed
 * order under the root and throws on the first one that is absent; only then does it build the
 * binding through the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;

public final class PagerDeclare2Binding implements ViewBinding {
  /**
   * The very view handed to bind, narrowed to LinearLayout; getRoot returns it unchanged on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView declare2CustomerTypeText;

  @NonNull
  public final TableRow declare2CustomerTypeTr;

  @NonNull
  public final TextView declare2CustomerTypeTv;

  @NonNull
  public final TableRow declare2NumTr;

  /**
   * Typed as EditText rather than TextView, so callers can use EditText methods on it without a
   * cast; bind therefore requires the view with this id to be an EditText.
   */
  @NonNull
  public final EditText declare2NumTv;

  @NonNull
  public final TextView declare2OcodeText;

  @NonNull
  public final TableRow declare2OcodeTr;

  @NonNull
  public final TextView declare2OcodeTv;

  @NonNull
  public final TextView declare2PcodeText;

  @NonNull
  public final TableRow declare2PcodeTr;

  @NonNull
  public final TextView declare2PcodeTv;

  @NonNull
  public final TableRow declare2ProductTr;

  @NonNull
  public final TextView declare2ProductTv;

  @NonNull
  public final TableRow declare2PropertyTr;

  @NonNull
  public final TextView declare2PropertyTv;

  @NonNull
  public final TextView declare2ShopText;

  @NonNull
  public final TableRow declare2ShopTr;

  @NonNull
  public final TextView declare2ShopTv;

  @NonNull
  public final TableRow declare2TimeTr;

  @NonNull
  public final TextView declare2TimeTv;

  @NonNull
  public final TableRow declare2TypeTr;

  @NonNull
  public final TextView declare2TypeTv;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the constructor itself only stores the references and checks nothing.
   */
  private PagerDeclare2Binding(@NonNull LinearLayout rootView, @NonNull TextView declare2CustomerTypeText,
      @NonNull TableRow declare2CustomerTypeTr, @NonNull TextView declare2CustomerTypeTv,
      @NonNull TableRow declare2NumTr, @NonNull EditText declare2NumTv,
      @NonNull TextView declare2OcodeText, @NonNull TableRow declare2OcodeTr,
      @NonNull TextView declare2OcodeTv, @NonNull TextView declare2PcodeText,
      @NonNull TableRow declare2PcodeTr, @NonNull TextView declare2PcodeTv,
      @NonNull TableRow declare2ProductTr, @NonNull TextView declare2ProductTv,
      @NonNull TableRow declare2PropertyTr, @NonNull TextView declare2PropertyTv,
      @NonNull TextView declare2ShopText, @NonNull TableRow declare2ShopTr,
      @NonNull TextView declare2ShopTv, @NonNull TableRow declare2TimeTr,
      @NonNull TextView declare2TimeTv, @NonNull TableRow declare2TypeTr,
      @NonNull TextView declare2TypeTv) {
    this.rootView = rootView;
    this.declare2CustomerTypeText = declare2CustomerTypeText;
    this.declare2CustomerTypeTr = declare2CustomerTypeTr;
    this.declare2CustomerTypeTv = declare2CustomerTypeTv;
    this.declare2NumTr = declare2NumTr;
    this.declare2NumTv = declare2NumTv;
    this.declare2OcodeText = declare2OcodeText;
    this.declare2OcodeTr = declare2OcodeTr;
    this.declare2OcodeTv = declare2OcodeTv;
    this.declare2PcodeText = declare2PcodeText;
    this.declare2PcodeTr = declare2PcodeTr;
    this.declare2PcodeTv = declare2PcodeTv;
    this.declare2ProductTr = declare2ProductTr;
    this.declare2ProductTv = declare2ProductTv;
    this.declare2PropertyTr = declare2PropertyTr;
    this.declare2PropertyTv = declare2PropertyTv;
    this.declare2ShopText = declare2ShopText;
    this.declare2ShopTr = declare2ShopTr;
    this.declare2ShopTv = declare2ShopTv;
    this.declare2TimeTr = declare2TimeTr;
    this.declare2TimeTv = declare2TimeTv;
    this.declare2TypeTr = declare2TypeTr;
    this.declare2TypeTv = declare2TypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerDeclare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDeclare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the new layout, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.pager_declare2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is attached before bind runs, so it stays in the parent even
    // if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDeclare2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource last looked up, so a break leaves it naming the absent view,
    // and the code after this block reports that one. The checks stop at the first failure: if
    // both declare2_customerType_text and declare2_num_tv were absent, only customerType_text
    // would be reported. findViewById searches rootView itself and its descendants.
    missingId: {
      id = R.id.declare2_customerType_text;
      TextView declare2CustomerTypeText = rootView.findViewById(id);
      if (declare2CustomerTypeText == null) {
        break missingId;
      }

      id = R.id.declare2_customerType_tr;
      TableRow declare2CustomerTypeTr = rootView.findViewById(id);
      if (declare2CustomerTypeTr == null) {
        break missingId;
      }

      id = R.id.declare2_customerType_tv;
      TextView declare2CustomerTypeTv = rootView.findViewById(id);
      if (declare2CustomerTypeTv == null) {
        break missingId;
      }

      id = R.id.declare2_num_tr;
      TableRow declare2NumTr = rootView.findViewById(id);
      if (declare2NumTr == null) {
        break missingId;
      }

      id = R.id.declare2_num_tv;
      // findViewById is generic, so this assignment casts the result: a view with this id that is
      // not an EditText throws ClassCastException rather than reaching the missing-view error. The
      // other lookups need only a TextView or TableRow, and subclasses of those pass.
      EditText declare2NumTv = rootView.findViewById(id);
      if (declare2NumTv == null) {
        break missingId;
      }

      id = R.id.declare2_ocode_text;
      TextView declare2OcodeText = rootView.findViewById(id);
      if (declare2OcodeText == null) {
        break missingId;
      }

      id = R.id.declare2_ocode_tr;
      TableRow declare2OcodeTr = rootView.findViewById(id);
      if (declare2OcodeTr == null) {
        break missingId;
      }

      id = R.id.declare2_ocode_tv;
      TextView declare2OcodeTv = rootView.findViewById(id);
      if (declare2OcodeTv == null) {
        break missingId;
      }

      id = R.id.declare2_pcode_text;
      TextView declare2PcodeText = rootView.findViewById(id);
      if (declare2PcodeText == null) {
        break missingId;
      }

      id = R.id.declare2_pcode_tr;
      TableRow declare2PcodeTr = rootView.findViewById(id);
      if (declare2PcodeTr == null) {
        break missingId;
      }

      id = R.id.declare2_pcode_tv;
      TextView declare2PcodeTv = rootView.findViewById(id);
      if (declare2PcodeTv == null) {
        break missingId;
      }

      id = R.id.declare2_product_tr;
      TableRow declare2ProductTr = rootView.findViewById(id);
      if (declare2ProductTr == null) {
        break missingId;
      }

      id = R.id.declare2_product_tv;
      TextView declare2ProductTv = rootView.findViewById(id);
      if (declare2ProductTv == null) {
        break missingId;
      }

      id = R.id.declare2_property_tr;
      TableRow declare2PropertyTr = rootView.findViewById(id);
      if (declare2PropertyTr == null) {
        break missingId;
      }

      id = R.id.declare2_property_tv;
      TextView declare2PropertyTv = rootView.findViewById(id);
      if (declare2PropertyTv == null) {
        break missingId;
      }

      id = R.id.declare2_shop_text;
      TextView declare2ShopText = rootView.findViewById(id);
      if (declare2ShopText == null) {
        break missingId;
      }

      id = R.id.declare2_shop_tr;
      TableRow declare2ShopTr = rootView.findViewById(id);
      if (declare2ShopTr == null) {
        break missingId;
      }

      id = R.id.declare2_shop_tv;
      TextView declare2ShopTv = rootView.findViewById(id);
      if (declare2ShopTv == null) {
        break missingId;
      }

      id = R.id.declare2_time_tr;
      TableRow declare2TimeTr = rootView.findViewById(id);
      if (declare2TimeTr == null) {
        break missingId;
      }

      id = R.id.declare2_time_tv;
      TextView declare2TimeTv = rootView.findViewById(id);
      if (declare2TimeTv == null) {
        break missingId;
      }

      id = R.id.declare2_type_tr;
      TableRow declare2TypeTr = rootView.findViewById(id);
      if (declare2TypeTr == null) {
        break missingId;
      }

      id = R.id.declare2_type_tv;
      TextView declare2TypeTv = rootView.findViewById(id);
      if (declare2TypeTv == null) {
        break missingId;
      }

      // Reached only once all 22 lookups have succeeded. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the exception
      // below.
      return new PagerDeclare2Binding((LinearLayout) rootView, declare2CustomerTypeText,
          declare2CustomerTypeTr, declare2CustomerTypeTv, declare2NumTr, declare2NumTv,
          declare2OcodeText, declare2OcodeTr, declare2OcodeTv, declare2PcodeText, declare2PcodeTr,
          declare2PcodeTv, declare2ProductTr, declare2ProductTv, declare2PropertyTr,
          declare2PropertyTv, declare2ShopText, declare2ShopTr, declare2ShopTv, declare2TimeTr,
          declare2TimeTv, declare2TypeTr, declare2TypeTv);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.jalvilio.wkApp:id/declare2_num_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers that want to
    // handle a layout that does not match this binding must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
