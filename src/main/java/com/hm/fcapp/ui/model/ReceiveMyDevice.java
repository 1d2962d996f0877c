package com.hm.fcapp.ui.model;

import java.util.List;

/**
 * The user's devices that are in no group.
 */
public class ReceiveMyDevice {

    private List<ReceiveDevice> list;

    public List<ReceiveDevice> getList() {
        return list;
    }
}
