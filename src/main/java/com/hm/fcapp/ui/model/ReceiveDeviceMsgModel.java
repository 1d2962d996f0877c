package com.hm.fcapp.ui.model;

import java.util.List;

/**
 * One page of device messages.
 */
public class ReceiveDeviceMsgModel {

    private List<MsgReceiveModel> list;

    public List<MsgReceiveModel> getList() {
        return list;
    }
}
