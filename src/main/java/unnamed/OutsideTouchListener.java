/*
 * Forwards touches that land outside a dialog's content area to the Dialog itself. The content
 * view's bounds are shifted by the left and top offsets taken from the rect given at construction.
 * A touch inside those bounds returns false and is left to normal view handling.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 对话框的触摸监听: 触摸落在内容区域外时, 把事件 (抬起转为 ACTION_OUTSIDE) 转发给 {@link Dialog}.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect initialTouchRect) {
        this.dialog = dialog;
        left = initialTouchRect.left;
        top = initialTouchRect.top;
        ViewConfiguration.get(this.dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // The bounds are the content's position plus the stored offset, sized by the content's
        // current width and height, and they are recomputed on every event.
        int realLeft = content.getLeft() + left;
        int realRight = realLeft + content.getWidth();
        int realTop = top + content.getTop();
        int realBottom = realTop + content.getHeight();
        if (new RectF(realLeft, realTop, realRight, realBottom).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // Only ACTION_UP becomes ACTION_OUTSIDE; down and move events reach the dialog with their
        // original action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        v.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
