/*
 * Renders a FractionModel into an inflated layout with a num text, a symbol view, and a fraction
 * block holding son and parent texts. The constructor inflates lay_fraction_view into the view
 * itself and creates an empty model. Callers may swap the model through setFractionNum, but
 * nothing redraws on its own, so they must then call bindViews or refreshViews. Both methods work
 * out visibility and text from the model on each call, and every child lookup goes through
 * findViewCached.
 */
package app.fraction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dn.framework.utils.TextViewStyle;
import com.dn.monster.R$id;
import com.hj.taxandloan.R;

import app.calc.engine.FractionModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.HashMap;

public final class FractionView extends FrameLayout {
    /**
     * Lazily created map from view id (a boxed Integer) to the found child; it stays null until
     * the first lookup.
     */
    public HashMap viewCache;
    /**
     * Both render methods read this on every call, so it must not be null when either runs;
     * refreshViews may also write num back into it.
     */
    public FractionModel fractionNum;

    /**
     * Returns the child for id, searching the hierarchy only on the first request. A missing view
     * is stored as null, which reads back as absent, so that id is searched again on every later
     * call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final void bindViews() {
        // Num is shown when it is non-null and either differs from zero or the model has neither
        // son nor parent. Example: num 0, son 1, parent 2 hides num; num 0 with son and parent
        // both null shows "0"; num 3, son 1, parent 2 shows everything. areEqual uses
        // BigDecimal.equals, which also compares scale, so 0.00 counts as different from 0 here.
        if (this.fractionNum.getNum() != null && (!Intrinsics.areEqual(this.fractionNum.getNum(), new BigDecimal(0)) || (this.fractionNum.getSon() == null && this.fractionNum.getParent() == null))) {
            ((TextViewStyle) this.findViewCached(R$id.num)).setVisibility(VISIBLE);
        } else {
            ((TextViewStyle) this.findViewCached(R$id.num)).setVisibility(GONE);
        }

        // The symbol view appears only when isPositive returns false.
        if (this.fractionNum.isPositive()) {
            ((TextViewStyle) this.findViewCached(R$id.symbol)).setVisibility(GONE);
        } else {
            ((TextViewStyle) this.findViewCached(R$id.symbol)).setVisibility(VISIBLE);
        }

        // Setting empty text instead of GONE keeps the parent view visible, with no content, while
        // the model lacks a parent.
        if (!this.fractionNum.hasParent()) {
            ((TextViewStyle) this.findViewCached(R$id.parentText)).setText("");
        } else {
            BigDecimal parentValue = this.fractionNum.getParent();
            ((TextViewStyle) this.findViewCached(R$id.parentText)).setText(String.valueOf(parentValue));
        }

        if (!this.fractionNum.hasSon()) {
            ((TextViewStyle) this.findViewCached(R$id.son)).setText("");
        } else {
            BigDecimal sonValue = this.fractionNum.getSon();
            ((TextViewStyle) this.findViewCached(R$id.son)).setText(String.valueOf(sonValue));
        }

        if (!this.fractionNum.hasNum()) {
            ((TextViewStyle) this.findViewCached(R$id.num)).setText("");
        } else {
            BigDecimal numValue = this.fractionNum.getNum();
            ((TextViewStyle) this.findViewCached(R$id.num)).setText(String.valueOf(numValue));
        }

        // The fraction block hides only when son and parent are both null; if either one is set,
        // the block shows and the missing one stays as empty text.
        if (this.fractionNum.getSon() == null && this.fractionNum.getParent() == null) {
            ((LinearLayout) this.findViewCached(R$id.fraction)).setVisibility(GONE);
        } else {
            ((LinearLayout) this.findViewCached(R$id.fraction)).setVisibility(VISIBLE);
        }

    }

    /**
     * Unlike bindViews, this pass fills in an empty model: when hasNum is false and neither son
     * nor parent is set, it writes zero into num so the display shows "0" instead of nothing.
     */
    public final void refreshViews() {


        if (!this.fractionNum.hasNum()) {
            // With no num but some son or parent set, num is hidden and the fraction block carries
            // the value.
            if (this.fractionNum.getSon() != null || this.fractionNum.getParent() != null) {
                ((TextViewStyle) this.findViewCached(R$id.num)).setVisibility(GONE);

            } else {
                ((TextViewStyle) this.findViewCached(R$id.num)).setVisibility(VISIBLE);
                // This changes the shared model, so any later getNum on it returns zero.
                this.fractionNum.setNum(new BigDecimal(0));
            }
        } else if (!Intrinsics.areEqual(this.fractionNum.getNum(), new BigDecimal(0)) || this.fractionNum.getSon() == null && this.fractionNum.getParent() == null) {
            ((TextViewStyle) this.findViewCached(R$id.num)).setVisibility(VISIBLE);

        } else {

            ((TextViewStyle) this.findViewCached(R$id.num)).setVisibility(GONE);
        }

        ((TextViewStyle) this.findViewCached(R$id.num)).setText(String.valueOf(this.fractionNum.getNum()));
        // Here the fraction block follows hasParent and hasSon rather than the null checks that
        // bindViews uses.
        if (!this.fractionNum.hasParent() && !this.fractionNum.hasSon()) {
            ((LinearLayout) this.findViewCached(R$id.fraction)).setVisibility(GONE);
        } else {
            ((LinearLayout) this.findViewCached(R$id.fraction)).setVisibility(VISIBLE);
        }

        if (this.fractionNum.isPositive()) {
            ((TextViewStyle) this.findViewCached(R$id.symbol)).setVisibility(GONE);
        } else {
            ((TextViewStyle) this.findViewCached(R$id.symbol)).setVisibility(VISIBLE);
        }

        if (!this.fractionNum.hasParent()) {
            ((TextViewStyle) this.findViewCached(R$id.parentText)).setText("");
        } else {
            BigDecimal parentValue = this.fractionNum.getParent();
            ((TextViewStyle) this.findViewCached(R$id.parentText)).setText(String.valueOf(parentValue));
        }

        // The num text is written again here from hasNum, so this branch decides what num finally
        // shows.
        boolean hasNum = this.fractionNum.hasNum();
        BigDecimal value;
        if (!hasNum) {
            ((TextViewStyle) this.findViewCached(R$id.num)).setText("");
        } else {
            value = this.fractionNum.getNum();
            ((TextViewStyle) this.findViewCached(R$id.num)).setText(String.valueOf(value));
        }

        if (!this.fractionNum.hasSon()) {
            ((TextViewStyle) this.findViewCached(R$id.son)).setText("");
        } else {
            value = this.fractionNum.getSon();
            ((TextViewStyle) this.findViewCached(R$id.son)).setText(String.valueOf(value));
        }

    }

    public final FractionModel getFractionNum() {
        return this.fractionNum;
    }

    public final void setFractionNum(FractionModel fractionNum) {
        // Only stores the model; the views keep their old values until bindViews or refreshViews
        // runs.
        this.fractionNum = fractionNum;
    }

    // Default-argument constructor: bits in mask select the defaults for attr and defStyleAttr.
    public FractionView(Context context, AttributeSet attr, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits and delegates as (context, null, 0); mask 0 passes attr
        // and defStyleAttr through unchanged.
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FractionView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // The model exists before inflation, so the render methods can run as soon as the
        // constructor returns.
        this.fractionNum = new FractionModel();
        // Inflating with attachToRoot true adds the layout's children under this FrameLayout,
        // which is what lets findViewCached find them by id.
        LayoutInflater.from(context).inflate(R.layout.lay_fraction_view, this, true);
    }
}
