/*
 * Subclasses a request manager so that options it is given end up as AppRequestOptions, and
 * builders it creates are AppRequestBuilders.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import f.a.a.p.q;

public class AppRequestManager extends f.a.a.k_2 {

    public AppRequestManager(@NonNull f.a.a.c glide,
                             @NonNull f.a.a.p.l_2 lifecycle,
                             @NonNull q requestManagerTreeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public void s(@NonNull f.a.a.s.g_2
                             requestOptions) {
        if (!(requestOptions instanceof AppRequestOptions)) {
            // Other options are copied onto a fresh AppRequestOptions through a, so that the
            // stored options keep the narrowed type.
            AppRequestOptions options = new AppRequestOptions().a(requestOptions);
            super.s(options);
        } else {
            super.s(requestOptions);
        }
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<Bitmap> j() {
        return (AppRequestBuilder<Bitmap>) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceType) {
        // Passes the inherited fields a and b as the first and last constructor arguments, with
        // this as the manager.
        return new AppRequestBuilder<>(a, this, resourceType, b);
    }
}
