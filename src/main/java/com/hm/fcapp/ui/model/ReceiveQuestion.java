/*
 * A read-only question and answer filled from JSON; Serializable, so one can be put whole into a
 * Bundle.
 */
package com.hm.fcapp.ui.model;

import java.io.Serializable;

/**
 * A help question and its answer.
 */
public class ReceiveQuestion implements Serializable {

    private String question;
    private String solution;

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }
}
