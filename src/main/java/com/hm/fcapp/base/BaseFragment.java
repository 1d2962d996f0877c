package com.hm.fcapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.RxFragment;

/**
 * A platform fragment (zxing's IntentIntegrator.forFragment takes android.app.Fragment) whose view
 * is the data-binding layout named by initContentView. initViews runs once the view is attached
 * to the activity, because the view models look views up through getActivity().
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends RxFragment {

    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
    }

    /**
     * Returns the layout id of the fragment's view.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    public abstract void reLoadData();
}
