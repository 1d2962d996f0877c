package com.hm.fcapp.ui.model;

import java.util.List;

/**
 * The alarm messages shown on the index page.
 */
public class ReceiveIndexMsg {

    private List<ReceiveIndexMsgModel> list;

    public List<ReceiveIndexMsgModel> getList() {
        return list;
    }
}
