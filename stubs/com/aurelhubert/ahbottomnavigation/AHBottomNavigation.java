// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), written for this build: a
// horizontal bottom bar with one equally wide child view per AHBottomNavigationItem (icon above
// title). Clicking an item, or setCurrentItem, asks the OnTabSelectedListener; unless it returns
// false the item becomes current and all items are restyled: the current one in the accent colour,
// the others in the inactive colour, titles shown per TitleState. Subclasses can restyle each item
// after that through onItemStyled and force a restyle with refreshItems.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        /** Returns whether the tab at position should become the current one. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem = 0;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface titleTypeface;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int notificationBackgroundColor = 0xFFF63D2B;
    private boolean behaviorTranslationEnabled = true;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFFFFFFF);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) addItemView(item);
        refreshItems();
    }

    public void removeAllItems() {
        items.clear();
        icons.clear();
        titles.clear();
        removeAllViews();
        currentItem = 0;
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects position as a click would, asking the listener first. */
    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** Selects position; with useCallback the listener is asked first and may refuse. */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        if (useCallback && listener != null && !listener.onTabSelected(position, wasSelected)) return;
        currentItem = position;
        refreshItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void removeOnTabSelectedListener() {
        listener = null;
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refreshItems();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refreshItems();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refreshItems();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refreshItems();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** Kept for notification badges, which this stand-in does not draw (none are set). */
    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
    }

    /** Kept as a flag only: this stand-in never hides on scroll. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    /** Re-applies colours, title visibility and typeface to every item, then calls onItemStyled. */
    protected void refreshItems() {
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            ImageView icon = icons.get(i);
            Drawable drawable = icon.getDrawable();
            if (drawable != null) drawable.setTint(color);
            TextView title = titles.get(i);
            title.setTextColor(color);
            title.setTypeface(titleTypeface);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            title.setVisibility(showTitle ? VISIBLE : GONE);
            onItemStyled(i, items.get(i), icon, title, selected);
        }
    }

    /**
     * Called by refreshItems for every item after the bar's own styling, so a subclass can restyle
     * it (for example give the selected item's title another typeface). Does nothing here.
     */
    protected void onItemStyled(int position, AHBottomNavigationItem item, ImageView icon,
                                TextView title, boolean selected) {
    }

    private void addItemView(AHBottomNavigationItem item) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(6 * density);
        view.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(getContext());
        Drawable drawable = item.getDrawable();
        if (drawable != null) icon.setImageDrawable(drawable.mutate());
        int size = Math.round(24 * density);
        view.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        view.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int position = items.size();
        view.setOnClickListener(v -> setCurrentItem(position));
        items.add(item);
        icons.add(icon);
        titles.add(title);
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }
}
