/*
 * Maintenance map screen: the map view is part of the layout, the view model receives
 * savedInstanceState for the map's creation, and this activity forwards resume, pause, state
 * saving and destroy to binding.maintainMapView, since a map view follows its host's lifecycle
 * only through these calls.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMaintainMapBinding;
import com.hm.fcapp.ui.viewmodel.MaintainMapViewModel;

/**
 * 维保地图界面
 */
public class MaintainMapActivity extends BaseActivity<ActivityMaintainMapBinding> {

    private MaintainMapViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The view model hands savedInstanceState to MapView.onCreate; the other MapView
        // lifecycle calls are forwarded below.
        viewModel = new MaintainMapViewModel(getApplication(), this, savedInstanceState);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.maintainMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.maintainMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its state into outState, which comes back as savedInstanceState on
        // re-creation and reaches the map again through the view model.
        binding.maintainMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        binding.maintainMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_map;
    }
}
