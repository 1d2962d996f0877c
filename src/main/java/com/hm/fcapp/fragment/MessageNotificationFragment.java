/*
 * Fragment whose layout is fragment_message_notification. initViews creates a MsgViewModel from
 * the application, itself and the binding and attaches it to the layout. reLoadData calls initData
 * on it with 1.
 */
package com.hm.fcapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseFragment;
import com.hm.fcapp.databinding.FragmentMessageNotificationBinding;
import com.hm.fcapp.ui.viewmodel.MsgViewModel;

/**
 * 消息推送页面
 */
public class MessageNotificationFragment extends BaseFragment<FragmentMessageNotificationBinding> {

    private MsgViewModel msgViewModel;


    public MessageNotificationFragment() {
    }

    @Override
    public void reLoadData() {
        // initViews has to run first, because msgViewModel is only set there.
        msgViewModel.initData(1);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        msgViewModel = new MsgViewModel(getActivity().getApplication(), this, binding);
        binding.setViewModel(msgViewModel);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_notification;
    }

}
