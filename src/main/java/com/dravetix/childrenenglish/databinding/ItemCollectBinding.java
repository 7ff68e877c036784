/*
 * Inflates or wraps the item_collect layout and checks that seven child views, two LinearLayouts
 * and five TextViews, exist under its LinearLayout root before returning a binding. Both inflate
 * overloads end in bind, so every way of getting an instance runs the same lookup, and the only
 * state kept is the root view that getRoot returns.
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

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemCollectBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentBackground, @NonNull LinearLayout middleTime,
      @NonNull TextView tvEnglishWord, @NonNull TextView tvFirstTime, @NonNull TextView tvSpell,
      @NonNull TextView tvTime, @NonNull TextView tvZh) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a standalone view with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent yet return the layout's own root for bind; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Each lookup stores its ID in id before searching, so a break leaves id naming the view
      // that failed; for example, if only tvSpell is absent, the first four checks pass and the
      // error reports tvSpell.
      id = R.id.llContentBackground;
      LinearLayout llContentBackground = rootView.findViewById(id);
      if (llContentBackground == null) {
        break missingId;
      }

      id = R.id.middleTime;
      LinearLayout middleTime = rootView.findViewById(id);
      if (middleTime == null) {
        break missingId;
      }

      id = R.id.tvEnglishWord;
      TextView tvEnglishWord = rootView.findViewById(id);
      if (tvEnglishWord == null) {
        break missingId;
      }

      id = R.id.tvFirstTime;
      TextView tvFirstTime = rootView.findViewById(id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tvSpell;
      TextView tvSpell = rootView.findViewById(id);
      if (tvSpell == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      return new ItemCollectBinding((LinearLayout) rootView, rootView2, llContentBackground,
          middleTime, tvEnglishWord, tvFirstTime, tvSpell, tvTime, tvZh);
    }
    // getResourceName gives the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
