// Stand-in for AndroidTagView (co.lujun.androidtagview), written for this build: one tag of a
// TagContainerLayout. A TextView that paints its own rounded fill and border (over whatever View
// background is set, under the text) and reports clicks and long clicks to the container's
// OnTagClickListener with its position and text.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    /** Receives the tag events of a TagContainerLayout; this stand-in has no drag or cross icon. */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float radius;

    public TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 15 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFE0E0E0);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, 0.5f * density));
        borderPaint.setColor(0xFFBDBDBD);
        setTextColor(Color.BLACK);
        setTextSize(14);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int h = Math.round(10 * density), v = Math.round(5 * density);
        setPadding(h, v, h, v);
        setText(text);
    }

    public void setTagBackgroundColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setTagBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        super.onDraw(canvas);
    }
}
