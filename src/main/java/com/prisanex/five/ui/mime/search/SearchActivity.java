/*
 * Screen that takes a typed keyword and shows the matching stored entries in a grid. bindEvent
 * routes the search button to onClickCallback, which trims the keyword, refuses an empty one with
 * a toast, and otherwise hands the DAO's search result to OneMainFragment.showGrid to fill the
 * recycler.
 */
package com.prisanex.five.ui.mime.search;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prisanex.five.R;
import com.prisanex.five.dao.MyDatabase;
import com.prisanex.five.databinding.ActivitySearchBinding;
import com.prisanex.five.ui.mime.main.fra.OneMainFragment;

/**
 * Finds the cached wallpapers and avatars whose title or class name holds the keyword.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.btnSearch.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        String keyword = binding.etKeyword.getText().toString().trim();
        // Input of only spaces, such as "   ", trims to empty and is refused here, so the DAO
        // never sees a blank keyword and the grid keeps whatever it showed before.
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入关键词", Toast.LENGTH_SHORT).show();
            return;
        }
        // The grid is shared with tab one through OneMainFragment.showGrid, so results look the
        // same as the main screen's wallpaper grid.
        OneMainFragment.showGrid(binding.recycler, MyDatabase.getInstance(mContext).getWallpaperDao().search(keyword));
    }
}
