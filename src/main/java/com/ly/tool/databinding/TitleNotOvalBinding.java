/*
 * Wraps the title_not_oval layout in typed view references. Either inflate method inflates the
 * layout without attaching it, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up each required child id in a fixed order and stops at the first one it can't find.
 * When every view is found it builds the binding; otherwise it throws with the resource name of
 * the missing id.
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
 * View binding for R.layout.title_not_oval. Only the root, ivLogo, ivRight, llRight and
 * tvChildrenEnglish are kept as fields; the other views are looked up just to check that they exist.
 */
public final class TitleNotOvalBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the object getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvChildrenEnglish;

  /**
   * Takes every view that bind found so the signature lists the whole layout. bind only calls it
   * after each lookup returned non-null.
   */
  private TitleNotOvalBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull View center, @NonNull ImageView ivLogo, @NonNull ImageView ivReturn,
      @NonNull ImageView ivRight, @NonNull LinearLayout llReturn, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlContent, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvChildrenEnglish, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.tvChildrenEnglish = tvChildrenEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNotOvalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is inflated standalone and the caller must
    // place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNotOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent is used only when the view is built
    // and is added here by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_not_oval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNotOvalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside it means every lookup succeeded.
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
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = (ImageView) rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = (LinearLayout) rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the root layout, so it has no null check. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvChildrenEnglish;
      TextView tvChildrenEnglish = (TextView) rootView.findViewById(id);
      if (tvChildrenEnglish == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = (TextView) rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new TitleNotOvalBinding((ConstraintLayout) rootView, bottom, center, ivLogo, ivReturn,
          ivRight, llReturn, llRight, rlContent, rootLayout, tvChildrenEnglish, tvRight, tvTitle,
          tvTitleCenter);
    }
    // getResourceName gives the full package:type/name form of the id, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
