/*
 * Inflates or wraps the item_search layout and checks that its LinearLayout root contains
 * TextViews tvEnglishWord and tvZh before returning a binding that exposes the root. Both inflate
 * overloads end in bind, so the same check runs whether the view is new or already inflated.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemSearchBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvEnglishWord, @NonNull TextView tvZh) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, keeping parent-derived layout params;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout rootView2 = (LinearLayout) rootView;

      // id is set before each search, so after a break it names the missing view; tvEnglishWord is
      // checked first and wins when both are absent.
      id = R.id.tvEnglishWord;
      TextView tvEnglishWord = rootView.findViewById(id);
      if (tvEnglishWord == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, rootView2, tvEnglishWord, tvZh);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
