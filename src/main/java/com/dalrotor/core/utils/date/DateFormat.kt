/*
 * Names SimpleDateFormat patterns that CoreDateUtils uses to parse server timestamps and to format
 * text for display.
 */
package com.dalrotor.core.utils.date

enum class DateFormat(var format: String) {
    SERVER_DATE("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * Differs from SERVER_DATE only by having a space instead of 'T'.
     */
    SERVER_DATE_II("yyyy-MM-dd' 'HH:mm:ss"),
    CARD_DATE_I("d MMM yyyy '|' HH:mm"),
    FULL_DATE("yyyy-MM-dd HH:mm:ss"),
    DAY_MONTH("dd MMM"),
    DAY_MONTH_YEAR("MMM dd, yyyy"),
    DAY_MONTH_YEAR_II("dd MMM yyyy"),
    SHORT_MONTH("MMM"),
    DAY("dd"),
    HOUR("HH:mm"),
    DATE("yyyy-MM-dd"),
    DATE_SLASH("dd/MM/yyyy")
}
