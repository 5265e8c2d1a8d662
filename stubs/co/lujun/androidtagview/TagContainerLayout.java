// Stand-in for AndroidTagView (co.lujun.androidtagview), written for this build: a ViewGroup
// holding one TagView child per tag text, laid out left to right in rows that wrap at the
// container's width. Clicks and long clicks on a tag go to the OnTagClickListener set here.
// Custom XML attributes are ignored.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TagContainerLayout extends ViewGroup {

    private final int spacing;
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One fixed 5 dp gap serves both between tags and between rows here, whereas the library
        // sets horizontal and vertical intervals separately.
        spacing = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    /** Replaces all tags with one TagView per text, in list order. */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (String text : tags) {
            final TagView tag = new TagView(getContext(), text);
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(indexOfChild(tag), tag.getText().toString());
            });
            tag.setOnLongClickListener(v -> {
                if (listener == null) return false;
                listener.onTagLongClick(indexOfChild(tag), tag.getText().toString());
                return true;
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    /** The tag at position, as built by the last setTags. */
    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), right = r - l - getPaddingRight();
        int x = left, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > left && x + w > right) {
                y += rowHeight + spacing;
                x = left;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
