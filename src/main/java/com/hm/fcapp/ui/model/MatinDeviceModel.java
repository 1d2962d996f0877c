package com.hm.fcapp.ui.model;

import java.util.List;

/**
 * Pairs the scrap list with the maintain list of devices. Either list is null until set.
 */
public class MatinDeviceModel {

    private List<ReceiveDevice> scrapList;
    private List<ReceiveDevice> maintainList;

    public List<ReceiveDevice> getScrapList() {
        return scrapList;
    }

    public void setScrapList(List<ReceiveDevice> scrapList) {
        this.scrapList = scrapList;
    }

    public List<ReceiveDevice> getMaintainList() {
        return maintainList;
    }

    public void setMaintainList(List<ReceiveDevice> maintainList) {
        this.maintainList = maintainList;
    }
}
