/*
 * Base for data-bound screens. A subclass calls setDataBindingLayout, which fills binding and then
 * runs its initView and bindEvent hooks in that order. It stores its presenter through
 * createPresenter. It also gets a lazily built loading dialog and a one-line way to start another
 * activity.
 */
package com.brarefen.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends FragmentActivity {
    protected B binding;
    protected P presenter;
    protected FragmentActivity mContext = this;
    private ProgressDialog loadingDialog;

    /**
     * Binds the layout, then lets the screen set up its views and their events.
     */
    protected void setDataBindingLayout(int layoutId) {
        // binding is set before the hooks run, so initView and bindEvent can already use it;
        // calling them earlier would give them a null binding.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog is created on first use and then reused. The isShowing check keeps a second call
     * from showing it again.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中…");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Hiding before any show does nothing, because no dialog exists yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Does nothing by default; a subclass overrides it to react.
     */
    public void networkstateChange(boolean status) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
