/*
 * Wraps the activity_protocol layout, exposing only its LollipopFixedWebView and the LinearLayout
 * root. bind requires both titleRoot and webView to be present, and it throws a
 * NullPointerException naming the first missing id.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;
import com.ly.tool.view.LollipopFixedWebView;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * titleRoot is accepted but not stored, so the title layout has no public field.
   */
  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding titleRoot, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleRoot;
      // The title view is found by id and bound through TitleLayoutBinding before the web view is
      // checked. A missing titleRoot is therefore reported even when the web view is missing too.
      View titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }
      TitleLayoutBinding titleRoot1 = TitleLayoutBinding.bind(titleRoot);

      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityProtocolBinding((LinearLayout) rootView, titleRoot1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
