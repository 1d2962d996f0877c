package com.hm.fcapp.ui.model;

/**
 * The group a device belongs to.
 */
public class ReceiveDeviceGroupById {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
