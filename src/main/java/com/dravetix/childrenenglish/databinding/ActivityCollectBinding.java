/*
 * Wraps the collection screen's layout and exposes its tip icon, tip text and RecyclerView as
 * typed fields. inflate builds the view tree from R.layout.activity_collect and passes the root to
 * bind. bind checks four IDs in order and constructs the binding only when all of them are found;
 * otherwise it throws with the name of the missing one.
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

/**
 * Use the {@link ActivityCollectBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityCollectBinding implements ViewBinding {
    /**
     * This is always the view passed to bind, cast to RelativeLayout, so a layout whose top
     * element is another type makes that cast throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipText;

    private ActivityCollectBinding(@NonNull RelativeLayout root, @NonNull LinearLayout adLayout,
            @NonNull ImageView tipIcon, @NonNull RecyclerView recyclerView,
            @NonNull TextView tipText) {
        this.root = root;
        this.tipIcon = tipIcon;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent and the
        // caller must add getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View rootView) {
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

            id = R.id.tvTip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            return new ActivityCollectBinding((RelativeLayout) rootView, adLayout, tipIcon,
                    recyclerView, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
