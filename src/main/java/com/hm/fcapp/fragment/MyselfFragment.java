/*
 * Fragment whose layout is fragment_myself_layout. initViews creates a MyViewModel and passes it
 * to the layout through setMViewModel. reLoadData runs its init again.
 */
package com.hm.fcapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseFragment;
import com.hm.fcapp.databinding.FragmentMyselfLayoutBinding;
import com.hm.fcapp.ui.viewmodel.MyViewModel;

/**
 * 我的界面
 */
public class MyselfFragment extends BaseFragment<FragmentMyselfLayoutBinding>{

    private MyViewModel myViewModel;

    public MyselfFragment() {
    }

    @Override
    public void reLoadData() {
        // initViews has to run first, because myViewModel is only set there.
        myViewModel.init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the application and this fragment are passed to the view model; the binding is not.
        myViewModel = new MyViewModel(getActivity().getApplication(), this);
        binding.setMViewModel(myViewModel);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_myself_layout;
    }
}
