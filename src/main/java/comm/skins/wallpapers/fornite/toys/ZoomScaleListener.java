/*
 * Pinch-zoom handler for ZoomableImageView that writes the view's shared scale, bound and matrix
 * fields directly on each scale step. The new scale is clamped to the view's limits and the pan
 * bounds are recomputed. The matrix is then scaled around the pinch focus when the image overflows
 * the view in both directions, and around the view center otherwise. When shrinking, the
 * translation is pulled back so the offset stays within the bounds.
 */
package comm.skins.wallpapers.fornite.toys;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ZoomableImageView view;
    ZoomScaleListener(ZoomableImageView view) {
       this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
       float scaleFactor = detector.getScaleFactor();
       float origScale = this.view.scale;
       this.view.scale *= scaleFactor;
       // keep the scale between the minimum and maximum zoom
       if(this.view.scale > this.view.maxScale) {
          this.view.scale = this.view.maxScale;
          // Recomputing the factor makes the matrix match the clamped scale. For example, scale
          // 2.5 with max 3 and factor 1.5 gives 3.75, so the scale becomes 3 and the factor 1.2.
          scaleFactor = this.view.maxScale / origScale;
       } else if(this.view.scale < this.view.minScale) {
          this.view.scale = this.view.minScale;
          scaleFactor = this.view.minScale / origScale;
       }

       // rightBound is the widest leftward shift the scaled image allows, net of the side padding;
       // bottomBound is the same limit measured vertically.
       this.view.rightBound = this.view.viewWidth * this.view.scale - this.view.viewWidth - this.view.redundantXSpace * 2.0F * this.view.scale;
       this.view.bottomBound = this.view.viewHeight * this.view.scale - this.view.viewHeight - this.view.redundantYSpace * 2.0F * this.view.scale;
       if(this.view.origWidth * this.view.scale > this.view.viewWidth && this.view.origHeight * this.view.scale > this.view.viewHeight) {
          this.view.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
          this.view.matrix.getValues(this.view.matrixValues);
          float transX = this.view.matrixValues[Matrix.MTRANS_X];
          float transY = this.view.matrixValues[Matrix.MTRANS_Y];
          // Only a shrinking step is corrected here: each offset is moved back into the range from
          // minus its bound up to 0.
          if(scaleFactor < 1.0F) {
             if(transX < -this.view.rightBound) {
                this.view.matrix.postTranslate(-(transX + this.view.rightBound), 0.0F);
             } else if(transX > 0.0F) {
                this.view.matrix.postTranslate(-transX, 0.0F);
             }

             if(transY < -this.view.bottomBound) {
                this.view.matrix.postTranslate(0.0F, -(this.view.bottomBound + transY));
             } else if(transY > 0.0F) {
                this.view.matrix.postTranslate(0.0F, -transY);
             }
          }
       } else {
          // the image fits the view in at least one direction: scale around the center
          this.view.matrix.postScale(scaleFactor, scaleFactor, this.view.viewWidth / 2.0F, this.view.viewHeight / 2.0F);
          if(scaleFactor < 1.0F) {
             this.view.matrix.getValues(this.view.matrixValues);
             float transX = this.view.matrixValues[Matrix.MTRANS_X];
             float transY = this.view.matrixValues[Matrix.MTRANS_Y];
             // While the scaled width is still narrower than the view, only the vertical offset is
             // clamped; otherwise only the horizontal one is.
             if(Math.round(this.view.origWidth * this.view.scale) < this.view.viewWidth) {
                if(transY < -this.view.bottomBound) {
                   this.view.matrix.postTranslate(0.0F, -(this.view.bottomBound + transY));
                } else if(transY > 0.0F) {
                   this.view.matrix.postTranslate(0.0F, -transY);
                }
             } else if(transX < -this.view.rightBound) {
                this.view.matrix.postTranslate(-(transX + this.view.rightBound), 0.0F);
             } else if(transX > 0.0F) {
                this.view.matrix.postTranslate(-transX, 0.0F);
             }
          }
       }

       // Returning true tells the detector the step was consumed, so the next scale factor is
       // measured relative to this one.
       return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
       // 2 is the zoom mode
       this.view.mode = 2;
       // Returning true lets the detector keep sending scale events for this gesture.
       return true;
    }
}
