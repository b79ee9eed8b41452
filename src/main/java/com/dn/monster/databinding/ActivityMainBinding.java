/*
 * Binds the activity_main layout: basic, fraction and science groups, each made of a LinearLayout
 * button, an image and a label, plus game and tools buttons, history, more and sound icons, and a
 * NoScrollViewPager. inflate builds the layout and passes its root to bind. bind looks up fifteen
 * ids in a fixed order and returns a binding holding all of them, or throws for the first one
 * missing.
 */
package com.dn.monster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dn.monster.view.NoScrollViewPager;
import com.hj.taxandloan.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of activity_main; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Container for the basic group, bound as a LinearLayout; its image and text are looked up as
     * separate fields, and the fraction and science groups follow the same three-view pattern.
     */
    @NonNull
    public final LinearLayout calculateBasicButton;

    @NonNull
    public final ImageView calculateBasicImageView;

    @NonNull
    public final TextView calculateBasicTextView;

    @NonNull
    public final LinearLayout calculateFractionButton;

    @NonNull
    public final ImageView calculateFractionImageView;

    @NonNull
    public final TextView calculateFractionTextView;

    @NonNull
    public final LinearLayout calculateScienceButton;

    @NonNull
    public final ImageView calculateScienceImageView;

    @NonNull
    public final TextView calculateScienceTextView;

    /**
     * The game and tools entries are LinearLayout containers too, but have no separate image or
     * text fields here.
     */
    @NonNull
    public final LinearLayout gameButton;

    /**
     * Bound from the imHistory id.
     */
    @NonNull
    public final ImageView historyImage;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final ImageView soundButton;

    @NonNull
    public final LinearLayout toolsButton;

    /**
     * Must be a NoScrollViewPager in the layout; another view class at view_pager fails the typed
     * assignment in bind.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The parameters arrive in bind's lookup order, each already checked non-null.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout calculateBasicButton,
            @NonNull ImageView calculateBasicImageView,
            @NonNull TextView calculateBasicTextView,
            @NonNull LinearLayout calculateFractionButton,
            @NonNull ImageView calculateFractionImageView,
            @NonNull TextView calculateFractionTextView,
            @NonNull LinearLayout calculateScienceButton,
            @NonNull ImageView calculateScienceImageView,
            @NonNull TextView calculateScienceTextView,
            @NonNull LinearLayout gameButton,
            @NonNull ImageView historyImage,
            @NonNull ImageView moreButton,
            @NonNull ImageView soundButton,
            @NonNull LinearLayout toolsButton,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.calculateBasicButton = calculateBasicButton;
        this.calculateBasicImageView = calculateBasicImageView;
        this.calculateBasicTextView = calculateBasicTextView;
        this.calculateFractionButton = calculateFractionButton;
        this.calculateFractionImageView = calculateFractionImageView;
        this.calculateFractionTextView = calculateFractionTextView;
        this.calculateScienceButton = calculateScienceButton;
        this.calculateScienceImageView = calculateScienceImageView;
        this.calculateScienceTextView = calculateScienceTextView;
        this.gameButton = gameButton;
        this.historyImage = historyImage;
        this.moreButton = moreButton;
        this.soundButton = soundButton;
        this.toolsButton = toolsButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, with no further lookup.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_* attributes have no parent params to apply
        // to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only shapes the layout params; attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view can be reported by name
        int id;
        // Any break leaves the block before the return. Example: if sound_button is absent, the
        // twelve lookups before it succeed, id holds R.id.sound_button, and the exception names
        // it.
        missingId: {
            id = R.id.calculate_basic_button;
            LinearLayout calculateBasicButton = rootView.findViewById(id);
            if (calculateBasicButton == null) {
                break missingId;
            }

            id = R.id.calculate_basic_image_view;
            ImageView calculateBasicImageView = rootView.findViewById(id);
            if (calculateBasicImageView == null) {
                break missingId;
            }

            id = R.id.calculate_basic_text_view;
            TextView calculateBasicTextView = rootView.findViewById(id);
            if (calculateBasicTextView == null) {
                break missingId;
            }

            id = R.id.calculate_fraction_button;
            LinearLayout calculateFractionButton = rootView.findViewById(id);
            if (calculateFractionButton == null) {
                break missingId;
            }

            id = R.id.calculate_fraction_image_view;
            ImageView calculateFractionImageView = rootView.findViewById(id);
            if (calculateFractionImageView == null) {
                break missingId;
            }

            id = R.id.calculate_fraction_text_view;
            TextView calculateFractionTextView = rootView.findViewById(id);
            if (calculateFractionTextView == null) {
                break missingId;
            }

            id = R.id.calculate_science_button;
            LinearLayout calculateScienceButton = rootView.findViewById(id);
            if (calculateScienceButton == null) {
                break missingId;
            }

            id = R.id.calculate_science_image_view;
            ImageView calculateScienceImageView = rootView.findViewById(id);
            if (calculateScienceImageView == null) {
                break missingId;
            }

            id = R.id.calculate_science_text_view;
            TextView calculateScienceTextView = rootView.findViewById(id);
            if (calculateScienceTextView == null) {
                break missingId;
            }

            id = R.id.game_button;
            LinearLayout gameButton = rootView.findViewById(id);
            if (gameButton == null) {
                break missingId;
            }

            // The history icon uses the imHistory id, whose naming differs from the others, so
            // layout edits must keep this exact id.
            id = R.id.imHistory;
            ImageView historyImage = rootView.findViewById(id);
            if (historyImage == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageView moreButton = rootView.findViewById(id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.sound_button;
            ImageView soundButton = rootView.findViewById(id);
            if (soundButton == null) {
                break missingId;
            }

            id = R.id.tools_button;
            LinearLayout toolsButton = rootView.findViewById(id);
            if (toolsButton == null) {
                break missingId;
            }

            // view_pager is checked last, so its absence is reported only when all fourteen other
            // views exist.
            id = R.id.view_pager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even after
            // every lookup has succeeded.
            return new ActivityMainBinding((LinearLayout) rootView, calculateBasicButton,
                    calculateBasicImageView, calculateBasicTextView, calculateFractionButton,
                    calculateFractionImageView, calculateFractionTextView, calculateScienceButton,
                    calculateScienceImageView, calculateScienceTextView, gameButton, historyImage,
                    moreButton, soundButton, toolsButton, viewPager);
        }
        // The resource name gives a readable entry for the message instead of the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
