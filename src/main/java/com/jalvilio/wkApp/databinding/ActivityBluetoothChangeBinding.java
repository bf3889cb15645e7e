/*
 * Binds the Bluetooth change layout under a LinearLayout root: a text view, two ListViews, a home
 * icon, a SwitchButton from the app's view package and a title LinearLayout. Inflate passes the
 * layout root to bind. Bind looks up the six ids in declaration order and returns an instance only
 * when each is found. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id. The home_iv and title_ll ids are the same ones ActivityBaseBinding resolves.
 */
package com.jalvilio.wkApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.view.SwitchButton;

public final class ActivityBluetoothChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btChangerTv;

  @NonNull
  public final ListView connectedBtLv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ListView matchBtLv;

  /**
   * Typed as the app's own SwitchButton, so the view with id switch_button must be that class or
   * its subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final LinearLayout titleLl;

  private ActivityBluetoothChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btChangerTv, @NonNull ListView connectedBtLv, @NonNull ImageView homeIv,
      @NonNull ListView matchBtLv, @NonNull SwitchButton switchButton,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.btChangerTv = btChangerTv;
    this.connectedBtLv = connectedBtLv;
    this.homeIv = homeIv;
    this.matchBtLv = matchBtLv;
    this.switchButton = switchButton;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; if attachToParent is true,
    // the root is added to parent below and parent must not be null.
    View root = inflater.inflate(R.layout.activity_bluetooth_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothChangeBinding bind(@NonNull View rootView) {
    int id;
    // Jumping out of this block skips the constructor and lands on the error path with id naming
    // the view being searched for at the time.
    missingId: {
      id = R.id.bt_changer_tv;
      TextView btChangerTv = rootView.findViewById(id);
      if (btChangerTv == null) {
        break missingId;
      }

      id = R.id.connected_bt_lv;
      ListView connectedBtLv = rootView.findViewById(id);
      if (connectedBtLv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.match_bt_lv;
      ListView matchBtLv = rootView.findViewById(id);
      if (matchBtLv == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // All six views were found; the cast requires a LinearLayout root.
      return new ActivityBluetoothChangeBinding((LinearLayout) rootView, btChangerTv, connectedBtLv,
          homeIv, matchBtLv, switchButton, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
