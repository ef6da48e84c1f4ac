/*
 * Shows a list of strings as plain text rows in a ListView whose layout subclasses may swap
 * through getLayoutId. setList may be called before or after onCreateView: the list is kept in a
 * field, and whichever of the two runs last, with both view and list present, builds the adapter.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prisanex.five.R;

import java.util.List;

/**
 * Tab two: the wallpaper classes. A list that arrives before the view exists is shown once it
 * does.
 */
public class TwoMainFragment extends Fragment {
    private ListView listView;
    private List<String> list;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    protected int getLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a ListView, or this cast throws.
        listView = (ListView) DataBindingUtil.inflate(inflater, getLayoutId(), container, false).getRoot();
        setList(list);
        return listView;
    }

    public void setList(List<String> list) {
        this.list = list;
        // With no view yet, or a null list, the list is only remembered; a later onCreateView
        // passes it back through setList.
        if (listView != null && list != null) {
            listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, list));
        }
    }
}
