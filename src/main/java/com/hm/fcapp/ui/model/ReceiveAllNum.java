/*
 * Carries five int values and a list of Integer device ids as a plain bean with getters and
 * setters only; nothing here keeps the numbers consistent with each other or with the list.
 */
package com.hm.fcapp.ui.model;

import java.util.List;

public class ReceiveAllNum {

    /**
     * Primitive ints, so any value never set reads 0, while allDeviceId reads null.
     */
    private int abnormalNum;
    private int normalNum;
    private int num;
    private int fireNum;
    private int activeState;
    private List<Integer> allDeviceId;

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getActiveState() {
        return activeState;
    }

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    public List<Integer> getAllDeviceId() {
        return allDeviceId;
    }

    public void setAllDeviceId(List<Integer> allDeviceId) {
        this.allDeviceId = allDeviceId;
    }

    public int getFireNum() {
        return fireNum;
    }

    public void setFireNum(int fireNum) {
        this.fireNum = fireNum;
    }
}
