/*
 * Turns an inflated fragment_home tree into typed view fields in one pass. inflate creates the
 * tree and passes it to bind, and bind constructs the instance, whose constructor resolves each ID
 * through find. A layout that lacks any of the views therefore fails when it is bound, not later
 * when a field is used. Callers read the public fields directly and return getRoot() from their
 * view-creation code.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

/**
 * Handle to fragment_home: the app icon, the search and collect buttons and the thirty word-type
 * tiles, whose text is the type they open. Every lookup must succeed before an instance exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView collectButton;

  /**
   * Tile fields are numbered 1 to 30 to match their layout IDs.
   */
  @NonNull
  public final TextView wordTile1;

  @NonNull
  public final TextView wordTile2;

  @NonNull
  public final TextView wordTile3;

  @NonNull
  public final TextView wordTile4;

  @NonNull
  public final TextView wordTile5;

  @NonNull
  public final TextView wordTile6;

  @NonNull
  public final TextView wordTile7;

  @NonNull
  public final TextView wordTile8;

  @NonNull
  public final TextView wordTile9;

  @NonNull
  public final TextView wordTile10;

  @NonNull
  public final TextView wordTile11;

  @NonNull
  public final TextView wordTile12;

  @NonNull
  public final TextView wordTile13;

  @NonNull
  public final TextView wordTile14;

  @NonNull
  public final TextView wordTile15;

  @NonNull
  public final TextView wordTile16;

  @NonNull
  public final TextView wordTile17;

  @NonNull
  public final TextView wordTile18;

  @NonNull
  public final TextView wordTile19;

  @NonNull
  public final TextView wordTile20;

  @NonNull
  public final TextView wordTile21;

  @NonNull
  public final TextView wordTile22;

  @NonNull
  public final TextView wordTile23;

  @NonNull
  public final TextView wordTile24;

  @NonNull
  public final TextView wordTile25;

  @NonNull
  public final TextView wordTile26;

  @NonNull
  public final TextView wordTile27;

  @NonNull
  public final TextView wordTile28;

  @NonNull
  public final TextView wordTile29;

  @NonNull
  public final TextView wordTile30;

  /**
   * Private, so instances come only from bind, which both inflate overloads also reach.
   */
  private FragmentHomeBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Lookups run top to bottom, so when several views are missing, the exception names the first
    // in this order.
    this.appIcon = find(rootView, R.id.appIcon);
    this.searchButton = find(rootView, R.id.searchButton);
    this.collectButton = find(rootView, R.id.collectButton);
    this.wordTile1 = find(rootView, R.id.wordTile1);
    this.wordTile2 = find(rootView, R.id.wordTile2);
    this.wordTile3 = find(rootView, R.id.wordTile3);
    this.wordTile4 = find(rootView, R.id.wordTile4);
    this.wordTile5 = find(rootView, R.id.wordTile5);
    this.wordTile6 = find(rootView, R.id.wordTile6);
    this.wordTile7 = find(rootView, R.id.wordTile7);
    this.wordTile8 = find(rootView, R.id.wordTile8);
    this.wordTile9 = find(rootView, R.id.wordTile9);
    this.wordTile10 = find(rootView, R.id.wordTile10);
    this.wordTile11 = find(rootView, R.id.wordTile11);
    this.wordTile12 = find(rootView, R.id.wordTile12);
    this.wordTile13 = find(rootView, R.id.wordTile13);
    this.wordTile14 = find(rootView, R.id.wordTile14);
    this.wordTile15 = find(rootView, R.id.wordTile15);
    this.wordTile16 = find(rootView, R.id.wordTile16);
    this.wordTile17 = find(rootView, R.id.wordTile17);
    this.wordTile18 = find(rootView, R.id.wordTile18);
    this.wordTile19 = find(rootView, R.id.wordTile19);
    this.wordTile20 = find(rootView, R.id.wordTile20);
    this.wordTile21 = find(rootView, R.id.wordTile21);
    this.wordTile22 = find(rootView, R.id.wordTile22);
    this.wordTile23 = find(rootView, R.id.wordTile23);
    this.wordTile24 = find(rootView, R.id.wordTile24);
    this.wordTile25 = find(rootView, R.id.wordTile25);
    this.wordTile26 = find(rootView, R.id.wordTile26);
    this.wordTile27 = find(rootView, R.id.wordTile27);
    this.wordTile28 = find(rootView, R.id.wordTile28);
    this.wordTile29 = find(rootView, R.id.wordTile29);
    this.wordTile30 = find(rootView, R.id.wordTile30);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, because attaching inside
    // inflate would return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Does no inflation; rootView must already be a fragment_home tree, or construction throws
    // from find.
    return new FragmentHomeBinding(rootView);
  }

  // Throws the same message as the other bindings, naming the first missing view.
  @NonNull
  private static <T extends View> T find(@NonNull View rootView, int id) {
    // findViewById searches rootView and its descendants. The result is cast to the field's type
    // at assignment, so a layout view of another class fails there with ClassCastException.
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName gives the package, type and entry, such as the app package followed by
      // :id/searchButton.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
