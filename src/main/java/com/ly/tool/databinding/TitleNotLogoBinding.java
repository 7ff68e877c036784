/*
 * Binds title_not_logo, a ConstraintLayout root requiring bottom, ivReturn, ivRight, llReturn,
 * llRight, rlContent, tvRight and tvTitleCenter. Compared with TitleBinding, it has no center,
 * ivLogo or tvTitle lookups and keeps no public child fields. inflate hands the view to bind,
 * which validates the eight IDs in order and either wraps the root or throws with the first
 * missing one.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;

public final class TitleNotLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Of its ten arguments only rootView is assigned; root is the same view cast to
   * ConstraintLayout.
   */
  private TitleNotLogoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivReturn, @NonNull ImageView ivRight, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlContent,
      @NonNull ConstraintLayout root, @NonNull TextView tvRight, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNotLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNotLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; the explicit addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_not_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNotLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      // bottom is looked up as a plain View, so a view of any type with that ID passes; only its
      // presence is checked.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Placed after rlContent, so a root of another type fails with ClassCastException only after
      // six lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new TitleNotLogoBinding((ConstraintLayout) rootView, bottom, ivReturn, ivRight,
          llReturn, llRight, rlContent, root, tvRight, tvTitleCenter);
    }
    // If, say, tvRight is absent, id still holds R.id.tvRight here, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
