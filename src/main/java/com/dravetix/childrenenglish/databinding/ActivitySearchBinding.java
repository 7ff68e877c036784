/*
 * Binds the search screen: a search input, a result container, a RecyclerView, a tip icon and
 * text, and a title strip kept as a plain View. inflate builds the tree from
 * R.layout.activity_search, and bind checks seven IDs in order. bind constructs the binding only
 * when every one of them is present; otherwise it throws with the first missing name.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

/**
 * Use the {@link ActivitySearchBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText search;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final LinearLayout result;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as View, so any widget under R.id.titleTop satisfies bind, and callers that need a
     * specific type must cast it themselves.
     */
    @NonNull
    public final View titleTop;

    @NonNull
    public final TextView tipText;

    /**
     * The constructor is private, so instances come only from bind, after each of these references
     * has passed its null check.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout root, @NonNull LinearLayout adLayout,
            @NonNull EditText search, @NonNull ImageView tipIcon, @NonNull LinearLayout result,
            @NonNull RecyclerView recyclerView, @NonNull View titleTop, @NonNull TextView tipText) {
        this.root = root;
        this.search = search;
        this.tipIcon = tipIcon;
        this.result = result;
        this.recyclerView = recyclerView;
        this.titleTop = titleTop;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, which leaves placing getRoot() in the view
        // hierarchy to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done explicitly
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.ivTip;
            ImageView tipIcon = rootView.findViewById(id);
            if (tipIcon == null) {
                break missingId;
            }

            id = R.id.llResult;
            LinearLayout result = rootView.findViewById(id);
            if (result == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleTop;
            View titleTop = rootView.findViewById(id);
            if (titleTop == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            return new ActivitySearchBinding((RelativeLayout) rootView, adLayout, search, tipIcon,
                    result, recyclerView, titleTop, tipText);
        }
        // For example, if etSearch were absent, the break would come right after id was set to
        // R.id.etSearch, so the message would end with that resource's full name and ivTip onward
        // would never be looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
