/*
 * Binds the fragment_plan layout, rooted at a FrameLayout, to final typed fields. inflate creates
 * the tree, and bind looks up twelve ids in a fixed order. bind stops at the first absent id with
 * a NullPointerException naming it. The view with id title becomes a nested TitleBinding. Two
 * RecyclerViews are exposed, recyclerView from mRecyclerView and dateRecyclerView from rlDate, and
 * they are separate views.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.ly.tool.databinding.TitleBinding;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.btnStudy and typed as a CardView.
   */
  @NonNull
  public final CardView studyButton;

  @NonNull
  public final CardView nextPageCard;

  @NonNull
  public final CardView previousPageCard;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Found under R.id.llContent but typed as a ScrollView, so the layout must declare a ScrollView
   * under that id.
   */
  @NonNull
  public final ScrollView contentView;

  /**
   * Found under R.id.llGuidePage and typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout guidePage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.rlDate; it is distinct from recyclerView, which comes from R.id.mRecyclerView.
   */
  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TitleBinding titleBinding;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final TextView pageText;

  /**
   * Parameters follow the lookup order in bind.
   */
  private FragmentPlanBinding(@NonNull FrameLayout rootView, @NonNull CardView studyButton,
      @NonNull CardView nextPageCard, @NonNull CardView previousPageCard,
      @NonNull ImageView calendarIcon, @NonNull ScrollView contentView,
      @NonNull FrameLayout guidePage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView dateRecyclerView, @NonNull TitleBinding titleBinding,
      @NonNull TextView calendarText, @NonNull TextView pageText,
      @NonNull TextView planSloganText) {
    this.rootView = rootView;
    this.studyButton = studyButton;
    this.nextPageCard = nextPageCard;
    this.previousPageCard = previousPageCard;
    this.calendarIcon = calendarIcon;
    this.contentView = contentView;
    this.guidePage = guidePage;
    this.recyclerView = recyclerView;
    this.dateRecyclerView = dateRecyclerView;
    this.titleBinding = titleBinding;
    this.calendarText = calendarText;
    this.pageText = pageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when requested, so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.btnStudy;
      CardView studyButton = rootView.findViewById(id);
      if (studyButton == null) {
        break missingId;
      }

      id = R.id.cvNextPage;
      CardView nextPageCard = rootView.findViewById(id);
      if (nextPageCard == null) {
        break missingId;
      }

      id = R.id.cvPreviousPage;
      CardView previousPageCard = rootView.findViewById(id);
      if (previousPageCard == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      // findViewById is generic, so each assignment casts to the declared type. A view of another
      // class under this id throws ClassCastException instead of breaking out of the block.
      ScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.llGuidePage;
      FrameLayout guidePage = rootView.findViewById(id);
      if (guidePage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RecyclerView dateRecyclerView = rootView.findViewById(id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // TitleBinding.bind is reached only once the title view is known to be non-null.
      TitleBinding titleBinding = TitleBinding.bind(title);

      id = R.id.tvCalendar;
      TextView calendarText = rootView.findViewById(id);
      if (calendarText == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView pageText = rootView.findViewById(id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.tvPlanSlogan1;
      TextView planSloganText = rootView.findViewById(id);
      if (planSloganText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout.
      return new FragmentPlanBinding((FrameLayout) rootView, studyButton, nextPageCard,
          previousPageCard, calendarIcon, contentView, guidePage, recyclerView, dateRecyclerView,
          titleBinding, calendarText, pageText, planSloganText);
    }
    // For example, a missing tvPage leaves id at R.id.tvPage, giving a message ending in
    // ":id/tvPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
