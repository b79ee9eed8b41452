/*
 * Turns generic Bridge calls into ExpressAdInteractionListener callbacks: call matches an integer
 * event code, reads positional arguments out of the ValueSet and invokes the wrapped listener's
 * method for that code. After each dispatch, even for an unmatched code, the zn hook runs so a
 * subclass can see the same call. A null listener makes every call return at once without reaching
 * the hook.
 */
package com.bytedance.sdk.openadsdk.yg.zn.zn.zn;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import f.b.a.a.a.a.a;

/**
 * ExpressAdInteractionListener类型方法回调
 */
public class c implements Bridge {

    private final TTNativeExpressAd.ExpressAdInteractionListener c;
    private ValueSet zn;

    public c(TTNativeExpressAd.ExpressAdInteractionListener listener) {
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
                // Slots are positional: slot 0 is the View and slot 1 the int handed to the
                // callback as its second argument.
                View view1 = valueSet.objectValue(0, View.class);
                int intValue = valueSet.intValue(1);
                this.c.onAdClicked(view1, intValue);
                break;
            case 151102:
                View view2 = valueSet.objectValue(0, View.class);
                int intValue2 = valueSet.intValue(1);
                this.c.onAdShow(view2, intValue2);
                break;
            case 151103:
                View view3 = valueSet.objectValue(0, View.class);
                String stringValue = valueSet.objectValue(1, String.class);
                int intValue3 = valueSet.intValue(2);
                this.c.onRenderFail(view3, stringValue, intValue3);
                break;
            case 151104:
                View view4 = valueSet.objectValue(0, View.class);
                float floatValue = valueSet.floatValue(1);
                float floatValue2 = valueSet.floatValue(2);
                this.c.onRenderSuccess(view4, floatValue, floatValue2);
                break;

        }

        // call returns null whatever cls requests, so callers never get a result back from this
        // bridge.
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
