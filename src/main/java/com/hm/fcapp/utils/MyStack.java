package com.hm.fcapp.utils;

import java.util.Arrays;

/**
 * A stack of ints. pop on an empty stack returns 0, the id of the top group level.
 */
public class MyStack {

    private int[] items = new int[8];
    private int size;

    public void push(int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public int pop() {
        if (size == 0) {
            return 0;
        }
        return items[--size];
    }
}
