// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
