package com.wellerio.core.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of the main screen's tabs. activity is the hosting BaseActivity. initView and
 * reback are hooks MainActivity calls when the tab is selected; subclasses also call initView once
 * their view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    protected BaseActivity activity;
    protected VM viewModel;

    public abstract VM createViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    public void initView() {
    }

    public void reback() {
    }
}
