/*
 * Wraps the activity_word_details layout, rooted at a FrameLayout, in typed, final view
 * references. inflate produces the tree and passes it to bind, which looks up eleven ids in a
 * fixed order. bind stops at the first missing id and throws with its resource name. The title
 * area is bound through TitleBinding, so callers reach its children via titleBinding. Only bind
 * calls the private constructor, so a binding always reflects the tree it was built from.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.ly.tool.databinding.TitleBinding;

public final class ActivityWordDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView cycleIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final LinearLayout lastPageButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Nested binding for the included title layout, built from the view found under
   * R.id.titleLayout.
   */
  @NonNull
  public final TitleBinding titleBinding;

  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView examinationText;

  /**
   * Receives every view that bind found, in the same order as the lookups in bind.
   */
  private ActivityWordDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView cycleIcon, @NonNull ImageView nextIcon, @NonNull ImageView previousIcon,
      @NonNull ImageView startIcon, @NonNull LinearLayout lastPageButton,
      @NonNull ViewPager2 pager, @NonNull TitleBinding titleBinding, @NonNull TextView againText,
      @NonNull TextView examinationText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cycleIcon = cycleIcon;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.startIcon = startIcon;
    this.lastPageButton = lastPageButton;
    this.pager = pager;
    this.titleBinding = titleBinding;
    this.againText = againText;
    this.examinationText = examinationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-compatible layout
    // params while still returning the layout's own root. When parent is null, no params are
    // derived.
    View root = inflater.inflate(R.layout.activity_word_details, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. Because id is assigned before each findViewById,
    // it names the missing view when the throw below runs.
    missingId: {
      // The ad container must be present for binding to succeed, just like the other views.
      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ivCycle;
      ImageView cycleIcon = rootView.findViewById(id);
      if (cycleIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView previousIcon = rootView.findViewById(id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.lastPageButton;
      LinearLayout lastPageButton = rootView.findViewById(id);
      if (lastPageButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because its children are reached through TitleBinding rather
      // than through this class.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleBinding.bind always receives a view found in
      // this tree.
      TitleBinding titleBinding = TitleBinding.bind(titleLayout);

      id = R.id.tvAgain;
      TextView againText = rootView.findViewById(id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.tvExamination;
      TextView examinationText = rootView.findViewById(id);
      if (examinationText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ActivityWordDetailsBinding((FrameLayout) rootView, adLayout, buttonLayout,
          cycleIcon, nextIcon, previousIcon, startIcon, lastPageButton, pager, titleBinding,
          againText, examinationText);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tvAgain reports a name
    // ending in ":id/tvAgain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
