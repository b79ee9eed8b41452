/*
 * Turns Bridge calls into ExpressVideoAdListener callbacks, mapping each code from 152101 to
 * 152108 to one listener method. Only the error and progress codes read arguments; the rest carry
 * none. When a listener exists, each call ends by running the overridable zn hook and returns
 * null, and values() returns the ValueSet assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.yg.zn.zn.zn;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import f.b.a.a.a.a.a;

/**
 * ExpressVideoAdListener类型方法回调
 */
public class te implements Bridge {

    private final TTNativeExpressAd.ExpressVideoAdListener c;

    private ValueSet zn;

    public te(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.c = listener;
        this.zn = a.c;
    }


    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.c == null) {

            return null;
        }
        switch (i) {

            case 152101:
                this.c.onVideoLoad();
                break;
            case 152102:
                // Two ints from slots 0 and 1 go to onVideoError in slot order.
                int intValue = valueSet.intValue(0);
                int intValue2 = valueSet.intValue(1);
                this.c.onVideoError(intValue, intValue2);
                break;
            case 152103:
                this.c.onVideoAdStartPlay();
                break;
            case 152104:
                this.c.onVideoAdPaused();
                break;
            case 152105:
                this.c.onVideoAdContinuePlay();
                break;
            case 152106:
                // Progress arrives as two longs in slots 0 and 1, passed to onProgressUpdate in
                // that order.
                long longValue = valueSet.longValue(0);
                long longValue2 = valueSet.longValue(1);
                this.c.onProgressUpdate(longValue, longValue2);
                break;
            case 152107:
                this.c.onVideoAdComplete();
                break;
            case 152108:
                this.c.onClickRetry();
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
