/*
 * Declares an empty ImageAdapter class that has no members and holds no state.
 */
package com.hm.fcapp.ui.adapter;

public class ImageAdapter {

}
