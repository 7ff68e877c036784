/*
 * Inflates or wraps the item_plan layout and checks that its LinearLayout root contains TextViews
 * tvWord and tvZh before returning a binding that exposes the root. The two inflate overloads
 * differ only in whether a parent is supplied, and both end in bind.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemPlanBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvWord, @NonNull TextView tvZh) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so parent supplies layout params but
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // tvWord is checked before tvZh, so when both are missing the exception names tvWord.
      id = R.id.tvWord;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, rootView2, tvWord, tvZh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
