package com.hm.fcapp.ui.model;

/**
 * A maintenance condition from getConditions. The app reads no field of it.
 */
public class ReceivePart {
}
