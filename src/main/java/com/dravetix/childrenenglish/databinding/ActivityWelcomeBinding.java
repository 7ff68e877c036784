/*
 * Binds the activity_welcome layout, whose root is a ConstraintLayout. inflate creates the tree,
 * and bind checks for five child views by id in a fixed order. It returns a binding exposing four
 * of them plus the root, or throws on the first id that is absent. Only the first gap is ever
 * reported, because the lookups after it are skipped.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView nameText;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull Guideline guideline,
      @NonNull ImageView iconView, @NonNull TextView skipView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.iconView = iconView;
    this.skipView = skipView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // A true attachToParent requires a non-null parent. The view is added only after inflation so
    // that inflate still returns the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out here and skips the later lookups, and id keeps
    // the id of the failing view for the message below.
    missingId: {
      id = R.id.adsRl;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so nested views are found as well
      // as direct children.
      id = R.id.ivIcon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.skipView;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, adsLayout, guideline, iconView,
          skipView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails at bind time rather than later as a null field. For
    // example, a missing skipView gives "Missing required view with ID: <package>:id/skipView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
