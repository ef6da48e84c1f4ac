/*
 * Reuses tab two's list view and its handling of a list that arrives early, changing only the
 * layout it inflates.
 */
package com.prisanex.five.ui.mime.main.fra;

import com.prisanex.five.R;

/**
 * Tab three: the avatar classes, shown as tab two shows the wallpaper classes.
 */
public class ThreeMainFragment extends TwoMainFragment {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_main_three;
    }
}
