/*
 * Inflates or wraps the item_word layout and requires seven child views under its LinearLayout
 * root: ImageView ivImage, LinearLayouts llContent and llLastPage, and TextViews tvSpell, tvTip,
 * tvWord and tvZh. Both inflate overloads end in bind, which checks the views in a fixed order and
 * throws at the first one missing, and the binding keeps the root for getRoot.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemWordBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLastPage, @NonNull TextView tvSpell, @NonNull TextView tvTip,
      @NonNull TextView tvWord, @NonNull TextView tvZh) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but returns
    // the layout's own root; attachment then happens through addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // id is updated before every lookup, so a break leaves it naming the failed view; if only
      // tvTip were missing, the four checks before it pass and the message names tvTip.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLastPage;
      LinearLayout llLastPage = rootView.findViewById(id);
      if (llLastPage == null) {
        break missingId;
      }

      id = R.id.tvSpell;
      TextView tvSpell = rootView.findViewById(id);
      if (tvSpell == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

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

      return new ItemWordBinding((LinearLayout) rootView, rootView2, ivImage, llContent, llLastPage,
          tvSpell, tvTip, tvWord, tvZh);
    }
    // The message uses the ID's full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
