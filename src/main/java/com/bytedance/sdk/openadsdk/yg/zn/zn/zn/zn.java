/*
 * Turns Bridge calls into AdInteractionListener callbacks with the same codes and argument slots
 * as the ExpressAdInteractionListener adapter, plus code 151105, which carries no arguments and
 * calls onAdDismiss. With a listener present, every call, matched or not, ends in the overridable
 * zn hook and returns null; with a null listener it returns null before the switch.
 */
package com.bytedance.sdk.openadsdk.yg.zn.zn.zn;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import f.b.a.a.a.a.a;

/**
 * AdInteractionListener类型方法回调
 */
public class zn implements Bridge {


    private final TTNativeExpressAd.AdInteractionListener c;

    private ValueSet zn;


    public zn(TTNativeExpressAd.AdInteractionListener listener) {
        this.c = listener;
        this.zn = a.c;
    }


    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.c == null) {

            return null;
        }
        switch (i) {
            case 151101:
                View view = valueSet.objectValue(0, View.class);
                int intValue = valueSet.intValue(1);
                this.c.onAdClicked(view, intValue);
                break;
            case 151102:
                View view2 = valueSet.objectValue(0, View.class);
                int intValue2 = valueSet.intValue(1);
                this.c.onAdShow(view2, intValue2);
                break;
            case 151103:
                View view3 = valueSet.objectValue(0, View.class);
                // Slot 1 is read as a String object rather than a primitive, so the View, the
                // String and the int keep positions 0, 1 and 2.
                String stringValue = valueSet.objectValue(1, String.class);
                int intValue3 = valueSet.intValue(2);
                this.c.onRenderFail(view3, stringValue, intValue3);
                break;
            case 151104:
                View view4 = valueSet.objectValue(0, View.class);
                // Render success reads two floats from slots 1 and 2 and passes them after the
                // View in that order.
                float floatValue = valueSet.floatValue(1);
                float floatValue2 = valueSet.floatValue(2);
                this.c.onRenderSuccess(view4, floatValue, floatValue2);
                break;
            case 151105:
                this.c.onAdDismiss();
                break;


        }
        zn(i, valueSet, cls);
        return null;
    }

    @Override
    public ValueSet values() {
        return zn;
    }


    /**
     * 分发后的扩展点，供子类重写
     */
    public void zn(int i, ValueSet valueSet, Class cls) {
    }
}
