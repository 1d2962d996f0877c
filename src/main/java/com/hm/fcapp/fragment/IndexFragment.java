package com.hm.fcapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.index.CreateDeviceActivity;
import com.hm.fcapp.base.BaseFragment;
import com.hm.fcapp.databinding.FragmentIndexLayoutBinding;
import com.hm.fcapp.ui.viewmodel.IndexViewModel;

/**
 * 首页：设备雷达、告警列表、广告
 */
public class IndexFragment extends BaseFragment<FragmentIndexLayoutBinding> {

    private IndexViewModel indexViewModel;

    public IndexFragment() {
    }

    @Override
    public void reLoadData() {
        // Works only after initViews has created indexViewModel.
        indexViewModel.init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The view model looks its views up through getActivity(), so the fragment view must
        // already be attached.
        indexViewModel = new IndexViewModel(getActivity().getApplication(), this, binding);
        binding.setIndexViewModel(indexViewModel);
    }

    /**
     * The scan started by IndexViewModel.scanClick returns here. A scanned code goes on to device
     * creation as "deviceNo", as the manual code screen does; a cancelled scan does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null || result.getContents() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CreateDeviceActivity.class);
        intent.putExtra("deviceNo", result.getContents());
        startActivity(intent);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_index_layout;
    }
}
