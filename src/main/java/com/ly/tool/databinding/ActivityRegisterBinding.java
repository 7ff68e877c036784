/*
 * Typed references to the activity_register layout: the protocol checkbox, three text fields, the
 * register button and the login link. inflate loads the layout and calls bind. bind checks the six
 * ids in a fixed order and builds the binding only when every view exists. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the FrameLayout root.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ly.tool.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final FloatingActionButton fabRegister;

  @NonNull
  public final TextView tvLogin;

  /**
   * Stores every view it receives; this class keeps all of its children as public final fields.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull FloatingActionButton fabRegister,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.fabRegister = fabRegister;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which name is reported when several views are missing. For example,
    // if both etPassword and tvLogin are absent, the search breaks at etPassword, and that
    // resource name appears in the exception.
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // This id differs from the field name, so renaming et_username in the layout affects this
      // lookup and the other bindings that use it.
      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fabRegister;
      FloatingActionButton fabRegister = rootView.findViewById(id);
      if (fabRegister == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityRegisterBinding((FrameLayout) rootView, cbProtocol, etConfirmPassword,
          etPassword, etUsername, fabRegister, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
