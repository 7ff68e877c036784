/*
 * Inflates or wraps the item_exam_error layout and requires ten child views under its
 * ConstraintLayout root: three ImageViews, five TextViews and two plain Views. Both inflate
 * overloads funnel into bind, which looks the views up in a fixed order and stops at the first one
 * absent, and the binding keeps the root for getRoot.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

public final class ItemExamErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ItemExamErrorBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivRightAnswers,
      @NonNull ImageView ivSound, @NonNull ImageView ivWrongAnswer,
      @NonNull TextView tvRightAnswersTitle, @NonNull TextView tvSpellAndZh,
      @NonNull TextView tvWord, @NonNull TextView tvWordTitle,
      @NonNull TextView tvWrongAnswerTitle, @NonNull View view1, @NonNull View view2) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExamErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can create layout params for the root, but attachment
    // happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exam_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // id is overwritten before every lookup, so after a break it holds the ID of the first
      // missing view; if only view2 were absent, all nine earlier checks pass and the message
      // names view2.
      id = R.id.ivRightAnswers;
      ImageView ivRightAnswers = rootView.findViewById(id);
      if (ivRightAnswers == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivWrongAnswer;
      ImageView ivWrongAnswer = rootView.findViewById(id);
      if (ivWrongAnswer == null) {
        break missingId;
      }

      id = R.id.tvRightAnswersTitle;
      TextView tvRightAnswersTitle = rootView.findViewById(id);
      if (tvRightAnswersTitle == null) {
        break missingId;
      }

      id = R.id.tvSpellAndZh;
      TextView tvSpellAndZh = rootView.findViewById(id);
      if (tvSpellAndZh == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWordTitle;
      TextView tvWordTitle = rootView.findViewById(id);
      if (tvWordTitle == null) {
        break missingId;
      }

      id = R.id.tvWrongAnswerTitle;
      TextView tvWrongAnswerTitle = rootView.findViewById(id);
      if (tvWrongAnswerTitle == null) {
        break missingId;
      }

      // view1 and view2 are typed only as View, so any widget class carrying these IDs passes the
      // check.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemExamErrorBinding((ConstraintLayout) rootView, rootView2, ivRightAnswers,
          ivSound, ivWrongAnswer, tvRightAnswersTitle, tvSpellAndZh, tvWord, tvWordTitle,
          tvWrongAnswerTitle, view1, view2);
    }
    // Builds the message from the resource's full package:type/entry name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
