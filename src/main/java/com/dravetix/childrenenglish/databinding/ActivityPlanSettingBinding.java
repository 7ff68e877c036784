/*
 * Binds the plan settings screen and exposes the save button, a count view, the daily task input
 * field and a restart card. bind verifies eight IDs in order, including a guide page container, a
 * title layout wrapped as a TitleBinding, and a page text view. Only after all eight are found
 * does it call the constructor; otherwise the first absent view is reported by name.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.ly.tool.databinding.TitleBinding;

/**
 * Use the {@link ActivityPlanSettingBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityPlanSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button saveButton;

    /**
     * Looked up from R.id.etCount but held as a TextView, so the field accepts either an EditText
     * or a plain TextView under that ID, since EditText extends TextView.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final EditText planDayTask;

    /**
     * This is a CardView found under R.id.tvRestart; its type comes from the lookup in bind, not
     * from the ID's prefix.
     */
    @NonNull
    public final CardView restart;

    /**
     * The parameter order mirrors the lookup order in bind, and the constructor call at the end of
     * bind must list its arguments in that same order.
     */
    private ActivityPlanSettingBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout adLayout, @NonNull Button saveButton, @NonNull TextView count,
            @NonNull EditText planDayTask, @NonNull LinearLayout guidePageLayout,
            @NonNull TitleBinding titleBinding, @NonNull TextView page,
            @NonNull CardView restart) {
        this.root = root;
        this.saveButton = saveButton;
        this.count = count;
        this.planDayTask = planDayTask;
        this.restart = restart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_plan_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.btnSaveSetting;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.etCount;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.etPlanDayTaskWold;
            EditText planDayTask = rootView.findViewById(id);
            if (planDayTask == null) {
                break missingId;
            }

            id = R.id.llGuidePage;
            LinearLayout guidePageLayout = rootView.findViewById(id);
            if (guidePageLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // This call runs before tvPage is looked up, so whatever TitleBinding.bind does with
            // the title view happens even if a later lookup then fails.
            TitleBinding titleBinding = TitleBinding.bind(titleLayout);

            id = R.id.tvPage;
            TextView page = rootView.findViewById(id);
            if (page == null) {
                break missingId;
            }

            // This is the last check. If it fails, id holds R.id.tvRestart and the message names
            // that view even though the seven earlier views were all found.
            id = R.id.tvRestart;
            CardView restart = rootView.findViewById(id);
            if (restart == null) {
                break missingId;
            }

            return new ActivityPlanSettingBinding((RelativeLayout) rootView, adLayout, saveButton,
                    count, planDayTask, guidePageLayout, titleBinding, page, restart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
