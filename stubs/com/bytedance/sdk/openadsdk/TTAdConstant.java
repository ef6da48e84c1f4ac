// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, served by no registry here): only the
// members that the app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
