/*
 * Binds the main screen, a LinearLayout that holds a ViewPager2 and a RadioGroup with four radio
 * buttons. inflate creates the tree and hands it to bind, which checks seven IDs in a fixed order.
 * bind builds the binding only when all seven are found and throws on the first absent one. The
 * root here is a LinearLayout, so getRoot returns that type.
 */
package com.dravetix.childrenenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.englishlearn.yingyuxx.yingyubaoicr.R;

/**
 * Use the {@link ActivityMainBinding#inflate} static method to create an
 * instance of this class.
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is cast from the bound view in bind, so the layout's top element must be a LinearLayout
     * or that cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Looked up under R.id.mRadioGroup, so the field name and the layout ID differ.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RadioButton radioFour;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RadioButton radioTwo;

    private ActivityMainBinding(@NonNull LinearLayout root, @NonNull LinearLayout adLayout,
            @NonNull RadioGroup radioGroup, @NonNull ViewPager2 pager,
            @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
            @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.pager = pager;
        this.radioFour = radioFour;
        this.radioOne = radioOne;
        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater compute layout params for the root without attaching
        // it; when attachToParent is true, the addView below then uses those params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its ID.
        int id;
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.mRadioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // The buttons are checked in the order four, one, three, two. For example, if radioOne
            // and radioTwo were both absent, id would still hold R.id.radioOne at the break, so
            // the error would name radioOne and radioTwo would never be looked up.
            id = R.id.radioFour;
            RadioButton radioFour = rootView.findViewById(id);
            if (radioFour == null) {
                break missingId;
            }

            id = R.id.radioOne;
            RadioButton radioOne = rootView.findViewById(id);
            if (radioOne == null) {
                break missingId;
            }

            id = R.id.radioThree;
            RadioButton radioThree = rootView.findViewById(id);
            if (radioThree == null) {
                break missingId;
            }

            id = R.id.radioTwo;
            RadioButton radioTwo = rootView.findViewById(id);
            if (radioTwo == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, adLayout, radioGroup, pager,
                    radioFour, radioOne, radioThree, radioTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
