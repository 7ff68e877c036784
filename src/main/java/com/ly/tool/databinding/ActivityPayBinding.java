/*
 * Typed access to the activity_pay layout: a RecyclerView, two TextViews and a nested binding for
 * the included title layout. bind checks six ids in order and throws a NullPointerException naming
 * the first one missing. adLayout and et_username must be present for bind to succeed, yet the
 * constructor does not keep them, so callers cannot reach them through this binding.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included title layout, built by TitleBinding.bind from the view with id
   * titleLayout.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Accepts adLayout and etUsername but stores neither of them.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull EditText etUsername, @NonNull RecyclerView recycler, @NonNull TitleBinding title,
      @NonNull TextView tvAliPay, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
    this.tvAliPay = tvAliPay;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; the view is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The included layout is looked up as a plain View and then wrapped, so the id check here
      // applies only to the include's root view.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleBinding title = TitleBinding.bind(titleLayout);

      id = R.id.tvAliPay;
      TextView tvAliPay = rootView.findViewById(id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityPayBinding((RelativeLayout) rootView, adLayout, etUsername, recycler, title,
          tvAliPay, tvWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
