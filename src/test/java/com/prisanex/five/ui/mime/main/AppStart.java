/*
 * Walks every tab of the main screen in order and prints the text of each TextView under the tab's
 * fragment view, depth first, so the output shows what a user would read. Clicking a tab's radio
 * button and then idling the looper lets the page change before the fragment's view is read.
 */
package com.prisanex.five.ui.mime.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.five.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (not one of the tests): launches it, agrees at the consent dialog, waits for the
 * main screen and prints what each tab shows. Run: stubs/run mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity main = AppRun.toMain().get();
        for (int tab = 0; tab < main.radiobuttons.size(); tab++) {
            main.radiobuttons.get(tab).performClick();
            ShadowLooper.idleMainLooper();
            StringBuilder shown = new StringBuilder();
            // Relies on radiobuttons and mFragmentList being in the same order, tab for tab.
            texts(main.mFragmentList.get(tab).getView(), shown);
            System.out.println("Tab " + (tab + 1) + " [" + main.radiobuttons.get(tab).getText() + "]:" + shown);
        }
    }

    /**
     * Depth first: a ViewGroup adds its children's text in child order, and views that are neither
     * add nothing. Buttons and radio buttons are TextView subclasses, so their labels count as
     * text too.
     */
    private static void texts(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append(" ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
