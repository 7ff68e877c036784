/*
 * Turns a title layout tree rooted in a ConstraintLayout into a binding. inflate inflates the
 * layout detached, attaches it to parent only on request, then passes the root to bind. bind walks
 * the required IDs in a fixed order and throws at the first absent one.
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

/**
 * Binds title. All eleven looked-up views must exist, but only ivLogo, ivReturn, ivRight and
 * llRight are kept as public fields.
 */
public final class TitleBinding implements ViewBinding {
  /**
   * Always the same view as the argument given to bind; getRoot returns it typed as
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivLogo, ivReturn, ivRight and llRight are non-null once bind returns.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  /**
   * The root parameter repeats rootView; bottom, center, llReturn, rlContent and the three text
   * views arrive here but are not assigned to fields.
   */
  private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull View center, @NonNull ImageView ivLogo, @NonNull ImageView ivReturn,
      @NonNull ImageView ivRight, @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlContent, @NonNull ConstraintLayout root, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be derived; attachToRoot stays false so the
    // view is not added twice.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on break, it identifies the view that failed. For
    // example, if llReturn is absent, id equals R.id.llReturn and the later lookups, rlContent
    // through tvTitleCenter, never run.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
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

      // Casting here, after rlContent and before tvRight, means a root that is not a
      // ConstraintLayout throws ClassCastException only if the first eight lookups all succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new TitleBinding((ConstraintLayout) rootView, bottom, center, ivLogo, ivReturn, ivRight,
          llReturn, llRight, rlContent, root, tvRight, tvTitle, tvTitleCenter);
    }
    // Only a break out of the labeled block reaches here, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
