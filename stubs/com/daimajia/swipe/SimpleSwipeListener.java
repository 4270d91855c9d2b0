// Stand-in for the swipe-layout library (com.daimajia.swipe), which no registry serves: a listener
// of a SwipeLayout whose callbacks do nothing; callers subclass it and override what they need.
package com.daimajia.swipe;

public class SimpleSwipeListener {
    /** Called when the layout becomes open (surface moved aside, bottom view shown). */
    public void onOpen(SwipeLayout layout) {
    }

    /** Called when the layout becomes closed (surface back over the bottom view). */
    public void onClose(SwipeLayout layout) {
    }
}
