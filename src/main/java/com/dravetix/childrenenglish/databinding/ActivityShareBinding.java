/*
 * Holds typed references to the views of the activity_share layout. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by id and either returns a binding over
 * them or throws an exception naming the first id it could not find. The fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final TextView shareText;

  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ImageView qrCodeView, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.qrCodeView = qrCodeView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from the
    // parent. It still returns the layout's own root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched, so
    // the exception below names the first missing view.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView qrCodeView = rootView.findViewById(id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityShareBinding((RelativeLayout) rootView, adLayout, qrCodeView, shareText);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tvShare yields a message
    // ending in ":id/tvShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
