/*
 * Inflates or wraps the item_plan_date layout and checks that its LinearLayout root contains
 * TextViews tvNumber and tvWeek before returning a binding that exposes the root. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemPlanDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemPlanDateBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvWeek) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlanDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent still
    // supplies layout params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_plan_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The lookup order is tvNumber then tvWeek, so if both are missing the exception reports
      // tvNumber.
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemPlanDateBinding((LinearLayout) rootView, rootView2, tvNumber, tvWeek);
    }
    // The message carries the full package:type/entry resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
