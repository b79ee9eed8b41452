/*
 * Stand-in for the Pangle (CSJ) ad SDK, which is an ad service and is not rebuilt here: only the
 * members app.relation.AdManager calls. No ad is ever loaded or shown.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            return this;
        }

        /**
         * Every setting is dropped here, unlike the SDK's slot.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
