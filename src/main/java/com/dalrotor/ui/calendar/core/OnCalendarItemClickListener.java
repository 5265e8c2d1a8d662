package com.dalrotor.ui.calendar.core;

/**
 * A tap on a row of the calendar list: the row's item (a day, an event or a month header) and its
 * adapter position. Java, so that Kotlin may implement it with either Any or Any? as the item type.
 */
public interface OnCalendarItemClickListener {
    void onItemClick(Object item, int position);
}
