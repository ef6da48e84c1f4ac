/*
 * Mirrors one stored flag in a switch: the stored value is loaded when the view is built, and each
 * toggle is written straight back. The file itself holds no state beyond what the preferences
 * store.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.prisanex.five.R;
import com.prisanex.five.databinding.FraMainMyBinding;

/**
 * The My tab: the switch for personalised ad recommendation, which the ads read back.
 */
public class MyMainFragment extends Fragment {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FraMainMyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fra_main_my, container, false);
        // The initial state is set before the listener is attached, so setting it does not trigger
        // a write.
        binding.swAd.setChecked(SharedPreferencesUtil.getAD(requireContext()));
        // Each toggle commits at once; with no entry stored yet, the switch starts on, because
        // getAD defaults to true.
        binding.swAd.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtil.setAD(requireContext(), isChecked));
        return binding.getRoot();
    }
}
