/*
 * Binds the custom_date_picker layout but keeps only its LinearLayout root. bind still requires
 * all thirteen children to exist: five DatePickerViews for year, month, day, hour and minute,
 * their label TextViews, and the cancel, select and title TextViews. Callers that need those
 * children must find them again through getRoot. A missing child makes bind throw a
 * NullPointerException naming the first missing id.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.tool.R;
import com.ly.tool.view.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All thirteen child views are accepted, and only the root is stored.
   */
  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView dayPv,
      @NonNull TextView dayText, @NonNull DatePickerView hourPv, @NonNull TextView hourText,
      @NonNull DatePickerView minutePv, @NonNull TextView minuteText,
      @NonNull DatePickerView monthPv, @NonNull TextView monthText, @NonNull TextView tvCancle,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull DatePickerView yearPv,
      @NonNull TextView yearText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in alphabetical order, not in the order year, month, day. For example, a
    // layout lacking both year_pv and month_text reports month_text, because month_text is checked
    // before year_pv.
    missingId: {
      id = R.id.day_pv;
      DatePickerView dayPv = rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      DatePickerView hourPv = rootView.findViewById(id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerView minutePv = rootView.findViewById(id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      // The id is spelled tv_cancle in the layout, and the lookup must use that exact name.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CustomDatePickerBinding((LinearLayout) rootView, dayPv, dayText, hourPv, hourText,
          minutePv, minuteText, monthPv, monthText, tvCancle, tvSelect, tvTitle, yearPv, yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
