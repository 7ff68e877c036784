/*
 * Binds dialog_input_password, a LinearLayout root holding an ImageView close, an EditText etName,
 * tvCancel, tvConfirm and a plain View viewSpace. inflate produces the view tree, and bind
 * verifies all five children before wrapping the root. A missing child ends in a
 * NullPointerException rather than a partly filled binding.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;

public final class DialogInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Receives five children but stores only the root, so no child is reachable from the binding
   * except through getRoot.
   */
  private DialogInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View viewSpace) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent and the layout_ attributes on
    // its XML element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked from close through viewSpace; findViewById searches the root and all
      // its descendants, so a matching ID anywhere in the tree satisfies the check.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogInputPasswordBinding((LinearLayout) rootView, close, etName, tvCancel,
          tvConfirm, viewSpace);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
