/*
 * Inflates or wraps the item_exam layout, whose RelativeLayout root must contain an ImageView with
 * ID ivImage, and returns a binding holding that root. Both inflate overloads delegate to bind,
 * which reports a missing ivImage through a NullPointerException naming the ID.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

public final class ItemExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private ItemExamBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params while returning
    // the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // With a single required view, the error path can only name ivImage.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemExamBinding((RelativeLayout) rootView, rootView2, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
