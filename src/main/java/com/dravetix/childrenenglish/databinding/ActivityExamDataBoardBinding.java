/*
 * Binds the exam statistics layout and exposes a DataBoardView plus three text views for the
 * correct count, exam total and word count. inflate creates the tree and defers to bind, which
 * looks up five required IDs in a fixed order. The binding is built only after all five lookups
 * succeed. The root view is kept privately and returned through getRoot for the caller to display.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.englishlearn.yingyuxx.yingyubaoicr.R;
import com.dravetix.childrenenglish.view.DataBoardView;

/**
 * Use the {@link ActivityExamDataBoardBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityExamDataBoardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final DataBoardView dataBoard;

    @NonNull
    public final TextView correctNumber;

    @NonNull
    public final TextView examSum;

    @NonNull
    public final TextView wordNumber;

    private ActivityExamDataBoardBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout adLayout, @NonNull DataBoardView dataBoard,
            @NonNull TextView correctNumber, @NonNull TextView examSum,
            @NonNull TextView wordNumber) {
        this.root = root;
        this.dataBoard = dataBoard;
        this.correctNumber = correctNumber;
        this.examSum = examSum;
        this.wordNumber = wordNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityExamDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamDataBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the root's layout params. With attachToParent false the view
        // comes back detached; with it true the caller must pass a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_exam_data_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamDataBoardBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.dataBoardView;
            // findViewById is generic, so its result is cast to DataBoardView on assignment. If
            // the view under that ID has another type, this line throws ClassCastException rather
            // than yielding null.
            DataBoardView dataBoard = rootView.findViewById(id);
            if (dataBoard == null) {
                break missingId;
            }

            id = R.id.tvCorrectNumber;
            TextView correctNumber = rootView.findViewById(id);
            if (correctNumber == null) {
                break missingId;
            }

            id = R.id.tvExamSum;
            TextView examSum = rootView.findViewById(id);
            if (examSum == null) {
                break missingId;
            }

            id = R.id.tvWordNumber;
            TextView wordNumber = rootView.findViewById(id);
            if (wordNumber == null) {
                break missingId;
            }

            return new ActivityExamDataBoardBinding((RelativeLayout) rootView, adLayout, dataBoard,
                    correctNumber, examSum, wordNumber);
        }
        // For example, if tvExamSum were absent, id would hold R.id.tvExamSum when the block ends,
        // so the message names that view even though the earlier lookups succeeded, and
        // tvWordNumber would never be checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
