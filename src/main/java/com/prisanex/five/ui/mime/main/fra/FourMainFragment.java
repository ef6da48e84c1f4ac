/*
 * A tab page that only inflates fra_main_four and shows it. The binding is not kept, so no view
 * inside it is reached afterwards.
 */
package com.prisanex.five.ui.mime.main.fra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prisanex.five.R;

public class FourMainFragment extends Fragment {
    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, since the fragment's container adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fra_main_four, container, false).getRoot();
    }
}
