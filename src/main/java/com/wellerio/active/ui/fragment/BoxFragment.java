/*
 * Hosts the fragment_box layout behind a fragment with no logic of its own, using an empty view
 * model. onCreateView inflates the layout through data binding and keeps the binding, then
 * onViewCreated calls initView, which runs the base class setup at most once per instance. The
 * refresh and page-selection callbacks do nothing, and reback only defers to the base class.
 */
package com.wellerio.active.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.active.R;
import com.wellerio.active.databinding.FragmentBoxBinding;
import com.wellerio.core.base.BaseFragment;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.lnterface.OnFragmentPagerSelect;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/active/boxFragment")
public class BoxFragment extends BaseFragment<EmptyViewModel> implements OnRefreshListener, OnFragmentPagerSelect {
    private FragmentBoxBinding binding;
    /**
     * Never reset to false, so a later onViewCreated on the same instance makes initView return at
     * once and skip super.initView.
     */
    private boolean isInit = false;

    @Override
    public void initView() {
        // 防止该fragment被多次初始化
        if(isInit) return;
        isInit = true;
        super.initView();
    }

    @Override
    public EmptyViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment and hands back the same
        // instance on repeated calls while that scope lives.
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself; passing true would attach it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_box, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has assigned binding, so base setup never sees a null
        // binding field.
        initView();
    }

    @Override
    public void reback() {
        super.reback();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onPageSelected() {

    }

}
