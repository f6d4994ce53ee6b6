/*
 * An image view the user drags with one or more fingers and pinches to zoom. Both gestures
 * accumulate in one Matrix that becomes the image matrix. Each event goes to the scale detector
 * first; the fingers' average position is then compared with the previous event's to pan.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    Matrix matrix = new Matrix();
    ScaleGestureDetector scaleDetector;
    float lastX, lastY;
    int lastCount;

    public TouchImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Two fingers pinch the photo larger or smaller around their midpoint.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The fingers' average position: fingers at (100,200) and (200,200) give (150,200).
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i) / count;
            y += event.getY(i) / count;
        }
        // The photo follows the fingers' midpoint while their number stays the same.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && count == lastCount) {
            matrix.postTranslate(x - lastX, y - lastY);
            setImageMatrix(matrix);
        }
        // These are stored on every event, including down, up and pointer changes. A new gesture
        // or a finger count change then resets the reference instead of making the photo jump.
        lastX = x;
        lastY = y;
        lastCount = count;
        // Returning true claims the gesture, so the following move events keep arriving.
        return true;
    }
}
