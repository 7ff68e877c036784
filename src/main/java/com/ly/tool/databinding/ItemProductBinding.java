/*
 * Binds item_product, whose LinearLayout root must contain tvMoney, tvTime and tvUnit. inflate
 * builds the tree, and bind checks the three text views. bind then returns a binding that holds
 * just the root or throws with the first missing ID.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootView and root are the same LinearLayout object, since bind passes the cast root view for
   * both.
   */
  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is the root view itself, not a lookup, so it needs no null check. The cast runs
      // first, so a root that is not a LinearLayout fails with ClassCastException before any ID is
      // searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemProductBinding((LinearLayout) rootView, root, tvMoney, tvTime, tvUnit);
    }
    // Reached only through a break, with id set to the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
