/*
 * Shows a row of selectable text tabs inside the lay_head_view layout and reports tab changes
 * through the onSelect callback. showTitles rebuilds the tabs and gives each a TitleClickListener
 * that knows its index. Both clicks and select restyle the tabs through resetTitleStyles and
 * getSelectDrawable and then update selectedIndex, the shared record of the highlighted tab.
 */
package com.dn.monster.view;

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

import com.dn.framework.utils.TextViewStyle;
import com.hj.taxandloan.R;
import com.noober.background.drawable.DrawableCreator;

import app.ui.util.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class HeadLayout extends FrameLayout {
    public List<String> titles;
    /**
     * Starts at 0, matching the first tab that showTitles highlights.
     */
    public int selectedIndex;

    /**
     * Defaults to the no-op IgnoreSelect, so selection works before a listener is set.
     */
    public Function1<? super Integer, Unit> onSelect;
    public Drawable selectDrawable;
    public HashMap viewCache;

    public HeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.lay_head_view, this, true);
        titles = new ArrayList<>();
        onSelect = (Function1)IgnoreSelect.INSTANCE;
    }

    public final Drawable getSelectDrawable() {
        // Built once and shared by whichever tab is selected: a pill with a 44dp corner radius and
        // a solid fill.
        if (selectDrawable == null) {
            selectDrawable = (new DrawableCreator.Builder()).setCornersRadius((float)ViewExtensions.instance.dp(44)).setSolidColor(Color.parseColor("#3F4A44")).build();
        }

        return selectDrawable;
    }

    /**
     * Caches lookups by id. A null result is stored but looked up again next time. The cache is
     * never cleared, so it assumes the view under an id is not replaced.
     */
    public View findView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        View res = (View) viewCache.get(id);
        if (res == null) {
            res = findViewById(id);
            viewCache.put(id, res);
        }

        return res;
    }

    /**
     * The list is only iterated. Neither the titles field nor selectedIndex changes here, so
     * callers must keep selectedIndex matching the highlighted first tab.
     */
    public final void showTitles(List<String> titles) {
        ((LinearLayout)findView(R.id.layTitle)).removeAllViews();

        int index = 0;
        Iterator<String> iterator = titles.iterator();

        TextViewStyle titleView = null;
        while(iterator.hasNext()) {
            // Each tab gets its zero-based position, which its listener compares against
            // selectedIndex.
            String title = iterator.next();
            titleView = new TextViewStyle(getContext(), null);
            titleView.setText(title);
            titleView.setTag("");
            titleView.setTextSize((float)18);
            titleView.setTextColor(Color.parseColor("#677B72"));
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(ViewExtensions.instance.dp(18), ViewExtensions.instance.dp(5), ViewExtensions.instance.dp(18), ViewExtensions.instance.dp(5));
            //添加选项卡
            ((LinearLayout)findView(R.id.layTitle)).addView(titleView);
            //选项卡点击
            titleView.setOnClickListener(new TitleClickListener(index, titleView, this));
            index++;
        }

        LinearLayout layTitle = (LinearLayout) findView(R.id.layTitle);
        // With an empty list there is no child 0, so no tab is highlighted.
        View firstChild = layTitle.getChildAt(0);
        TextView firstTitle;
        if (firstChild instanceof TextView) {
            firstTitle = (TextView)firstChild;
        } else {
            firstTitle = null;
        }

        if (firstTitle != null) {
            firstTitle.setTextColor(Color.parseColor("#ffffff"));
            firstTitle.setBackground(getSelectDrawable());
        }
    }

    public final void resetTitleStyles() {
        ViewExtensions extensions = ViewExtensions.instance;
        LinearLayout layTitle = (LinearLayout) findView(R.id.layTitle);
        extensions.forEachChild(layTitle, ResetTitleStyle.INSTANCE);
    }

    public final Function1<Integer, Unit> getOnSelect() {
        return (Function1<Integer, Unit>) this.onSelect;
    }

    public final List<String> getTitles() {
        return this.titles;
    }

    /**
     * index must name an existing tab. Selecting the current tab only stores the index. Otherwise
     * the callback runs first when trigger is true, then every tab is reset and the new one
     * highlighted. For example, select(2, false) from tab 0 restyles without notifying.
     */
    public final void select(int index, boolean trigger) {
        LinearLayout layTitle = (LinearLayout) findView(R.id.layTitle);
        View child = ViewGroupKt.get(layTitle, index);
        TextView title;
        if (child instanceof TextView) {
            title = (TextView)child;
        } else {
            title = null;
        }

        if (this.selectedIndex != index) {
            if (trigger) {
                this.onSelect.invoke(index);
            }

            this.resetTitleStyles();
            if (title != null) {
                title.setTextColor(Color.parseColor("#ffffff"));
            }

            if (title != null) {
                title.setBackground(this.getSelectDrawable());
            }
        }

        this.selectedIndex = index;
    }

    public final void setOnSelect(Function1<? super Integer, Unit> onSelect) {
        this.onSelect = onSelect;
    }

    public final void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
