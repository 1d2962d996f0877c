package com.hm.fcapp.ui.model;

/**
 * An alarm message of the index page. stateType is the kind of alarm (0 fire, 1 temperature,
 * 2 smoke, 3 and 4 pressure, 5 battery, 7 connection).
 */
public class ReceiveIndexMsgModel {

    private String stateDesc;
    private String content;
    private String no;
    private int stateType;

    public String getStateDesc() {
        return stateDesc;
    }

    public String getContent() {
        return content;
    }

    public String getNo() {
        return no;
    }

    public int getStateType() {
        return stateType;
    }
}
