/*
 * Fragment whose layout is fragment_map_layout. In initViews it builds a MapViewModel from the
 * application, itself, the binding and the saved state, and hands it to the layout. reLoadData
 * asks that view model to init again.
 */
package com.hm.fcapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseFragment;
import com.hm.fcapp.databinding.FragmentMapLayoutBinding;
import com.hm.fcapp.ui.viewmodel.MapViewModel;

public class MapFragment extends BaseFragment<FragmentMapLayoutBinding> {

    private MapViewModel mapViewModel;

    public MapFragment() {
    }

    @Override
    public void reLoadData() {
        // initViews has to run first, because mapViewModel is only set there.
        mapViewModel.init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        mapViewModel = new MapViewModel(getActivity().getApplication(), this,binding,savedInstanceState);
        binding.setMapViewModel(mapViewModel);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map_layout;
    }

}
