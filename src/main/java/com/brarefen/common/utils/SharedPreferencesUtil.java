/*
 * Reads and writes two flags in one app-private preferences file. Each setter commits at once.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String ARGEE_PRIVACY = "ARGEE_PRIVACY";
    private static final String AD = "AD";

    /**
     * Every call opens the same "app_settings" file, so all methods share one store.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Whether the user agreed to the privacy policy; false until set.
     */
    public static boolean getArgeePrivacy(Context context) {
        return preferences(context).getBoolean(ARGEE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean argee) {
        // commit writes synchronously, so a read straight afterwards sees the new value.
        preferences(context).edit().putBoolean(ARGEE_PRIVACY, argee).commit();
    }

    /**
     * Personalised ad recommendation: on until the user switches it off.
     */
    public static boolean getAD(Context context) {
        return preferences(context).getBoolean(AD, true);
    }

    public static void setAD(Context context, boolean ad) {
        preferences(context).edit().putBoolean(AD, ad).commit();
    }
}
