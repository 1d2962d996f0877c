package com.hm.fcapp.ui.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs the scrap list with the maintain list of devices. A list the server left out reads as
 * empty.
 */
public class MatinDeviceModel {

    private List<ReceiveDevice> scrapList;
    private List<ReceiveDevice> maintainList;

    public List<ReceiveDevice> getScrapList() {
        return scrapList == null ? new ArrayList<>() : scrapList;
    }

    public void setScrapList(List<ReceiveDevice> scrapList) {
        this.scrapList = scrapList;
    }

    public List<ReceiveDevice> getMaintainList() {
        return maintainList == null ? new ArrayList<>() : maintainList;
    }

    public void setMaintainList(List<ReceiveDevice> maintainList) {
        this.maintainList = maintainList;
    }
}
