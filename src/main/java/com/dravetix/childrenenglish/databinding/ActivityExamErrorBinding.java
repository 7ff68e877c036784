/*
 * Binds the exam error list screen: a RecyclerView, a tip icon and text, and a title bar held as a
 * nested TitleNotOvalBinding. inflate produces the view tree, and bind checks each required ID in
 * order, so a binding exists only when every view was found. On the first absent view it throws
 * with that view's resource name.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.ly.tool.databinding.TitleNotOvalBinding;

/**
 * Use the {@link ActivityExamErrorBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityExamErrorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding for the title area, built from the view found under
     * R.id.titleLayout rather than from a single widget.
     */
    @NonNull
    public final TitleNotOvalBinding title;

    @NonNull
    public final TextView tipText;

    private ActivityExamErrorBinding(@NonNull RelativeLayout root, @NonNull LinearLayout adLayout,
            @NonNull ImageView tipIcon, @NonNull RecyclerView recyclerView,
            @NonNull TitleNotOvalBinding title, @NonNull TextView tipText) {
        this.root = root;
        this.tipIcon = tipIcon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityExamErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the view is added to parent only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_exam_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.ivTip;
            ImageView tipIcon = rootView.findViewById(id);
            if (tipIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The title is looked up as a plain View because it is only handed to
            // TitleNotOvalBinding.bind, which builds the nested binding from that root.
            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // This runs only after the null check above, so bind never receives null. Any
            // exception thrown inside it propagates directly instead of going through the
            // missing-ID message below.
            TitleNotOvalBinding title = TitleNotOvalBinding.bind(titleLayout);

            id = R.id.tvTip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            return new ActivityExamErrorBinding((RelativeLayout) rootView, adLayout, tipIcon,
                    recyclerView, title, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
