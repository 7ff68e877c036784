/*
 * Maps the fragment_setting layout, rooted at a ScrollView, to typed view fields. inflate builds
 * the tree and calls bind. bind requires twelve ids to be present, checks them in a fixed order,
 * and throws on the first missing one with its resource name. During the lookups, the view with id
 * title is wrapped through TitleBinding.bind. Fields are final and filled only by the private
 * constructor that bind calls, so a binding stays tied to one tree.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.ly.tool.databinding.TitleBinding;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Container found under R.id.payLayout.
   */
  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final TextView privacyAgreementText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView usernameText;

  /**
   * Parameters match the lookup order in bind.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout payLayout,
      @NonNull TitleBinding titleBinding, @NonNull TextView aboutText,
      @NonNull TextView agreementText, @NonNull TextView deleteAccountText,
      @NonNull TextView exitText, @NonNull TextView feedbackText, @NonNull TextView memberText,
      @NonNull TextView privacyAgreementText, @NonNull TextView shareText,
      @NonNull TextView usernameText, @NonNull TextView usernameTitleText) {
    this.rootView = rootView;
    this.payLayout = payLayout;
    this.aboutText = aboutText;
    this.agreementText = agreementText;
    this.deleteAccountText = deleteAccountText;
    this.exitText = exitText;
    this.feedbackText = feedbackText;
    this.memberText = memberText;
    this.privacyAgreementText = privacyAgreementText;
    this.shareText = shareText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and passing parent only gives
    // it matching layout params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block through break, jumping to the throw with id naming that
    // view.
    missingId: {
      id = R.id.payLayout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View, since its children are accessed via TitleBinding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Called only after the title view was found, so TitleBinding.bind gets a non-null view.
      TitleBinding titleBinding = TitleBinding.bind(title);

      id = R.id.tvAbout;
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView deleteAccountText = rootView.findViewById(id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView memberText = rootView.findViewById(id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView privacyAgreementText = rootView.findViewById(id);
      if (privacyAgreementText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // R.id.tvShare is also used by the share activity's binding, but findViewById searches only
      // rootView and its descendants, so the lookup resolves inside this tree.
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView usernameText = rootView.findViewById(id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.tvUsernameTitle;
      TextView usernameTitleText = rootView.findViewById(id);
      if (usernameTitleText == null) {
        break missingId;
      }

      // Requires a ScrollView root; otherwise the cast throws ClassCastException.
      return new FragmentSettingBinding((ScrollView) rootView, payLayout, titleBinding, aboutText,
          agreementText, deleteAccountText, exitText, feedbackText, memberText,
          privacyAgreementText, shareText, usernameText, usernameTitleText);
    }
    // For example, a missing tvExit leaves id at R.id.tvExit and the message ends in ":id/tvExit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
