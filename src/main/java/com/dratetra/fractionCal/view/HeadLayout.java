/*
 * A row of selectable titles inside the inflated lay_head_view: populateTitles fills the layTitle
 * container with one text view per string and highlights the first. A tap or a call to select
 * moves the highlight and may call onSelect with the index. selectedIndex holds the highlighted
 * position and starts at 0, matching the first title highlighted after populating. Highlighting
 * sets white text on a shared rounded drawable; clearSelection restores every title through
 * ResetTitleStyle.
 */
package com.dratetra.fractionCal.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.hj.taxandloan.R;
import com.noober.background.drawable.DrawableCreator;
import com.dratetra.framework.utils.TextViewStyle;

import app.ui.util.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能选择
 **/
public final class HeadLayout extends FrameLayout {
    /**
     * Starts as NoOpSelectListener so invoke can be called before any listener is set.
     */
    public Function1<? super Integer, Unit> onSelect;
    public int selectedIndex;
    public List<String> titles;
    public Drawable selectDrawable;
    /**
     * Built once on first use and then reused; only one title shows it at a time because each
     * highlight first clears the others.
     */
    private final Drawable getSelectDrawAble() {
        if(selectDrawable == null) {
            selectDrawable = new DrawableCreator.Builder().setCornersRadius(ViewExtensions.instance.dp(44)).setSolidColor(Color.parseColor("#3F4A44")).build();
        }

        return selectDrawable;
    }

    public final void populateTitles(List<String> newTitles) {
        ((LinearLayout)findViewById(R.id.layTitle)).removeAllViews();
        int pos = 0;
        Iterator<String> iterator = newTitles.iterator();

        while(iterator.hasNext()) {
            String title = iterator.next();
            // pos++ yields 0 for the first title, 1 for the second, and so on; the final copy lets
            // each click listener keep its own position.
            final int index = pos++;

            final TextViewStyle titleView = new TextViewStyle(getContext()); // 正常文案
            titleView.setText(title);
            titleView.setTag("");

            titleView.setTextSize(18.0f);
            titleView.setTextColor(Color.parseColor("#677B72"));
            titleView.setGravity(Gravity.CENTER);
            final ViewExtensions utils = ViewExtensions.instance;
            titleView.setPadding(utils.dp(18), utils.dp(5), utils.dp(18), utils.dp(5));
            ((LinearLayout)findViewById(R.id.layTitle)).addView(titleView);
            titleView.setOnClickListener(view -> onTitleClick(this, index, titleView, view));
        }
        final LinearLayout layTitle = (LinearLayout)findViewById(R.id.layTitle);
        // An empty list leaves no child at index 0, so getChildAt gives null and nothing is
        // highlighted.
        final View firstChild = layTitle.getChildAt(0);
        final TextView firstTitle;
        if(firstChild instanceof TextView) {
            firstTitle = (TextView)firstChild;
        } else {
            firstTitle = null;
        }

        if(firstTitle != null) {
            firstTitle.setTextColor(Color.parseColor("#ffffff"));
            firstTitle.setBackground(getSelectDrawAble());
        }
    }

    public final void clearSelection() {
        final LinearLayout layTitle = (LinearLayout)findViewById(R.id.layTitle);
        ViewExtensions.instance.forEachChild(layTitle, ResetTitleStyle.instance);
    }

    public final void select(int index, boolean notify) {
        final LinearLayout layTitle = (LinearLayout)findViewById(R.id.layTitle);
        // ViewGroupKt.get throws IndexOutOfBoundsException for an index outside the children,
        // before the same-index check below.
        final View child = ViewGroupKt.get(layTitle, index);
        final TextView titleView = child instanceof TextView ? (TextView)child : null;
        // Selecting the already selected index does nothing, so onSelect is not called twice for
        // the same title.
        if(selectedIndex == index) {
            return;
        }

        // With notify true the listener runs before the restyle, so it sees selectedIndex still
        // holding the old index.
        if(notify) {
            onSelect.invoke(index);
        }

        clearSelection();
        if(titleView != null)
            titleView.setTextColor(Color.parseColor("#ffffff"));

        if(titleView != null)
            titleView.setBackground(getSelectDrawAble());

        selectedIndex = index;
    }

    /**
     * Click path for a title, like select(index, true) but with the view supplied by the listener.
     * For example, with selectedIndex 0, tapping the third title calls onSelect(2), clears all
     * titles, highlights it and sets selectedIndex to 2; tapping it again returns at once.
     */
    public static final void onTitleClick(HeadLayout layout, int index, TextViewStyle textView, View view) {
        if(layout.selectedIndex == index) {
            return;
        } else {
            layout.getOnSelect().invoke(index);
            layout.clearSelection();
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(layout.getSelectDrawAble());
        }

        layout.selectedIndex = index;
    }

    public final List<String> getTitles() {
        return titles;
    }

    public final void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getOnSelect() {
        return (Function1<Integer, Unit>) onSelect;
    }

    public final void setOnSelect(Function1<? super Integer, Unit> onSelect) {
        this.onSelect = onSelect;
    }

    public HeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.lay_head_view, this, true);
        titles = new ArrayList<>();
        onSelect = NoOpSelectListener.instance;
    }
}
