/*
 * Gives typed access to the views of the fragment_exam layout, whose root is a ScrollView. inflate
 * builds the tree and delegates to bind. bind finds eleven ids in a fixed order and fails fast on
 * the first missing one, naming it in a NullPointerException. The view under R.id.title is wrapped
 * in a TitleBinding, so its children are reached through titleBinding. Fields are final and set
 * only through the private constructor that bind calls.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.ly.tool.databinding.TitleBinding;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView nextPageCard;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final LinearLayout examResultLayout;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included title layout, created in bind from the view with id title.
   */
  @NonNull
  public final TitleBinding titleBinding;

  @NonNull
  public final TextView examResultText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView restartText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView serialNumberText;

  /**
   * Parameter order follows the lookup order in bind.
   */
  private FragmentExamBinding(@NonNull ScrollView rootView, @NonNull CardView nextPageCard,
      @NonNull LinearLayout examLayout, @NonNull LinearLayout examResultLayout,
      @NonNull ImageView voiceIcon, @NonNull RecyclerView recyclerView,
      @NonNull TitleBinding titleBinding, @NonNull TextView examResultText,
      @NonNull TextView ratioText, @NonNull TextView restartText, @NonNull TextView scoreText,
      @NonNull TextView serialNumberText) {
    this.rootView = rootView;
    this.nextPageCard = nextPageCard;
    this.examLayout = examLayout;
    this.examResultLayout = examResultLayout;
    this.voiceIcon = voiceIcon;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.examResultText = examResultText;
    this.ratioText = ratioText;
    this.restartText = restartText;
    this.scoreText = scoreText;
    this.serialNumberText = serialNumberText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the placement of getRoot() in a
    // container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips every later lookup and jumps to the throw, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.cvNextPage;
      CardView nextPageCard = rootView.findViewById(id);
      if (nextPageCard == null) {
        break missingId;
      }

      id = R.id.examLayout;
      LinearLayout examLayout = rootView.findViewById(id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.examResultLayout;
      LinearLayout examResultLayout = rootView.findViewById(id);
      if (examResultLayout == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View and handed to TitleBinding.bind once it is known to be non-null.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding titleBinding = TitleBinding.bind(title);

      id = R.id.tvExamResult;
      TextView examResultText = rootView.findViewById(id);
      if (examResultText == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView ratioText = rootView.findViewById(id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextView restartText = rootView.findViewById(id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView serialNumberText = rootView.findViewById(id);
      if (serialNumberText == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new FragmentExamBinding((ScrollView) rootView, nextPageCard, examLayout,
          examResultLayout, voiceIcon, recyclerView, titleBinding, examResultText, ratioText,
          restartText, scoreText, serialNumberText);
    }
    // Example: if tvScore is absent, id equals R.id.tvScore here and the message ends in
    // ":id/tvScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
