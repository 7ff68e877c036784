/*
 * Binds the feedback form and exposes the content and phone input fields, the submit view and the
 * input-count text. inflate creates the layout and hands the root to bind. bind checks five IDs in
 * order and constructs the binding only if all are present; otherwise it throws with the name of
 * the first missing view.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

/**
 * Use the {@link ActivityFeedbackBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText content;

    @NonNull
    public final EditText phone;

    /**
     * This view is found under R.id.llSubmit but typed as TextView, so the cast in bind requires
     * that ID to resolve to a TextView or one of its subclasses.
     */
    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView inputNumber;

    private ActivityFeedbackBinding(@NonNull RelativeLayout root, @NonNull LinearLayout adLayout,
            @NonNull EditText content, @NonNull EditText phone, @NonNull TextView submit,
            @NonNull TextView inputNumber) {
        this.root = root;
        this.content = content;
        this.phone = phone;
        this.submit = submit;
        this.inputNumber = inputNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attaches nothing, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // The view is added here rather than by the inflater so that this method always returns
        // this layout's root; parent must be non-null whenever this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.llSubmit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tvInputNumber;
            TextView inputNumber = rootView.findViewById(id);
            if (inputNumber == null) {
                break missingId;
            }

            // This is reached only after every lookup above has passed, so each argument is
            // non-null as the @NonNull parameters require.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, adLayout, content, phone,
                    submit, inputNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
