/*
 * Fits its picture into the view, then lets a pinch zoom it and a one-finger drag pan it, all
 * through one image matrix. onMeasure rebuilds the fitted, centred matrix and resets scale;
 * onTouchEvent passes every event to the scale detector, whose listener is given this view, before
 * panning within the bounds fields.
 */
package comm.skins.wallpapers.fornite.toys;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

class ZoomableImageView extends ImageView {
    float scale = 1.0F;
    float minScale = 1.0F;
    float maxScale = 3.0F;
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    // 0 none, 1 drag, 2 zoom
    int mode;
    float viewWidth, viewHeight, origWidth, origHeight;
    /**
     * onTouchEvent reads rightBound and bottomBound as the furthest left and up the image may
     * move; the redundant spaces are the margins left by fitting.
     */
    float redundantXSpace, redundantYSpace, rightBound, bottomBound;
    private final ScaleGestureDetector detector;
    private float lastX, lastY;

    ZoomableImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        this.detector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // fit the whole image into the view and centre it
        float fit = Math.min(this.viewWidth / drawable.getIntrinsicWidth(), this.viewHeight / drawable.getIntrinsicHeight());
        // Example: a 1080 by 1920 view and a 540 square image give fit 2 and a 420 vertical
        // margin; each new measure drops any zoom.
        this.scale = 1.0F;
        this.origWidth = fit * drawable.getIntrinsicWidth();
        this.origHeight = fit * drawable.getIntrinsicHeight();
        this.redundantXSpace = (this.viewWidth - this.origWidth) / 2.0F;
        this.redundantYSpace = (this.viewHeight - this.origHeight) / 2.0F;
        this.matrix.setScale(fit, fit);
        this.matrix.postTranslate(this.redundantXSpace, this.redundantYSpace);
        setImageMatrix(this.matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, including the second finger's, so pinches are
        // tracked whatever the mode is.
        this.detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.mode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == 1) {
                    this.matrix.getValues(this.matrixValues);
                    // pan only along a side that the zoomed image overflows, keeping it within [-bound, 0]
                    float transX = this.matrixValues[Matrix.MTRANS_X];
                    float transY = this.matrixValues[Matrix.MTRANS_Y];
                    float dx = this.origWidth * this.scale > this.viewWidth
                            ? Math.max(-this.rightBound, Math.min(0.0F, transX + event.getX() - this.lastX)) - transX : 0.0F;
                    float dy = this.origHeight * this.scale > this.viewHeight
                            ? Math.max(-this.bottomBound, Math.min(0.0F, transY + event.getY() - this.lastY)) - transY : 0.0F;
                    this.matrix.postTranslate(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends dragging, so after a pinch the remaining finger does not
                // pan until a new touch.
                this.mode = 0;
                break;
        }
        // Stored on every event, including the down, so each move measures from the previous
        // position.
        this.lastX = event.getX();
        this.lastY = event.getY();
        setImageMatrix(this.matrix);
        return true;
    }
}
