/*
 * Wraps the xmta_nc_oncrash_ui layout, whose RelativeLayout root holds three buttons and an image.
 * inflate builds the view, adds it to a parent only on request, then calls bind. bind checks that
 * each of the four children exists, in a fixed order, and throws with the missing id's name at the
 * first gap. Only the root is stored, so callers must find the children themselves.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;

public final class XmtaNcOncrashUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four children are passed in after bind has checked them, but only the root is kept.
   */
  private XmtaNcOncrashUiBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ncCrashCloseButton, @NonNull ImageView ncCrashImage,
      @NonNull Button ncCrashMoreInfoButton, @NonNull Button ncCrashRestartButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmtaNcOncrashUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmtaNcOncrashUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xmta_nc_oncrash_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmtaNcOncrashUiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. The id variable then still holds
    // that view's id for the message below.
    missingId: {
      id = R.id.nc_crash_close_button;
      Button ncCrashCloseButton = (Button) rootView.findViewById(id);
      if (ncCrashCloseButton == null) {
        break missingId;
      }

      id = R.id.nc_crash_image;
      ImageView ncCrashImage = (ImageView) rootView.findViewById(id);
      if (ncCrashImage == null) {
        break missingId;
      }

      id = R.id.nc_crash_more_info_button;
      Button ncCrashMoreInfoButton = (Button) rootView.findViewById(id);
      if (ncCrashMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.nc_crash_restart_button;
      Button ncCrashRestartButton = (Button) rootView.findViewById(id);
      if (ncCrashRestartButton == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; anything else
      // throws ClassCastException.
      return new XmtaNcOncrashUiBinding((RelativeLayout) rootView, ncCrashCloseButton, ncCrashImage,
          ncCrashMoreInfoButton, ncCrashRestartButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
