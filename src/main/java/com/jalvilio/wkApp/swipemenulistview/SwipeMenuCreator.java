package com.jalvilio.wkApp.swipemenulistview;

/**
 * Fills the swipe menu of a row; called once per row view created.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
