/*
 * Holds typed references to the about screen's icon, app name, version and qq text views, so
 * callers do not have to look them up again. An instance comes from inflate, which inflates the
 * layout and hands its root to bind. bind looks up each required view in a fixed order and then
 * either builds the binding or throws, naming the first view that is absent. The fields are final,
 * so a binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

/**
 * Use the {@link ActivityAboutBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final TextView qq;

    private ActivityAboutBinding(@NonNull RelativeLayout root, @NonNull LinearLayout adLayout,
            @NonNull ImageView icon, @NonNull TextView appName, @NonNull TextView appVersion,
            @NonNull TextView qq) {
        this.root = root;
        this.icon = icon;
        this.appName = appName;
        this.appVersion = appVersion;
        this.qq = qq;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's own root, while a given
        // parent still supplies its layout params. Attaching happens on the next line instead, so
        // passing attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            TextView appVersion = rootView.findViewById(id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.tvQQ;
            TextView qq = rootView.findViewById(id);
            if (qq == null) {
                break missingId;
            }

            return new ActivityAboutBinding((RelativeLayout) rootView, adLayout, icon, appName,
                    appVersion, qq);
        }
        // This is reached only by a break, so id still holds the first ID whose lookup returned
        // null. getResourceName turns that ID into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
