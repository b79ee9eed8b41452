/*
 * Singleton Bridge that answers integer request codes: code 2 reports the background flag of the
 * lifecycle tracker zn, 3 returns the context from TTAppContextHolder, 4 to 8 are forwarded to a
 * Caller taken from the registered provider, 9 subscribes an EventListener to start and stop
 * events, and 10 queries the provider directly. The tracker is built once in the constructor and
 * handed out by c() for registration, so its flag only changes after that. Until zn(c) sets a
 * provider, codes 4 to 8 and 10 return null.
 */
package com.bytedance.sdk.openadsdk.zn;

import android.app.Application;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import f.b.a.a.a.a.a;

/**
 * AdSdk类型方法回调实现
 */
public final class te implements Bridge {

    /**
     * Volatile so the double-checked locking in zn() publishes a fully built instance.
     */
    private static volatile te zn;
    private zn te;
    private c c;

    private te() {
        this.te = new zn();
    }

    public static te zn() {
        if (zn == null) {
            synchronized (te.class) {
                if (zn == null) {
                    zn = new te();

                }
            }
        }
        return zn;
    }



    /**
     * 应用切换前台/后台时通知监听者（1 前台，0 后台）
     */
    private void zn(final EventListener listener) {
        this.te.zn(new zn.zn_2() {
            @Override
            public void c() {
                // Fires on every activity start, not only when leaving the background, so the
                // listener can receive 1 several times in a row.
                listener.onEvent(1, null);
            }

            @Override
            public void zn() {
                listener.onEvent(0, null);
            }
        });
    }

    /**
     * ActivityLifecycleCallbacks注册
     */
    public Application.ActivityLifecycleCallbacks c() {
        return this.te;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> ret) {
        Object obj;
        switch (type) {
            case 2:
                return (T) this.te.zn();
            case 3:
                return (T) TTAppContextHolder.getContext();
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return (c != null && (obj = this.c.zn(4)) != null) ? (T) ((Caller) obj).call(type, valueSet, ret) : null;
            case 9:
                Object object = valueSet.objectValue(0, Object.class);
                if (object instanceof EventListener) {
                    this.zn((EventListener) object);
                    return null;
                }
                return null;
            case 10:
                return c != null ? (T) this.c.zn(valueSet.intValue(0)) : null;
            default:
                return null;
        }
    }

    @Override
    public ValueSet values() {
        a builder = a.b();
        builder.f(10000, 5);
        return builder.a();
    }


    public void zn(c provider) {
        this.c = provider;
    }

}
