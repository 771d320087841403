/*
 * A ConstraintLayout helper that also listens to MotionLayout transitions. It reads onShow and
 * onHide flags from XML attributes when initialised, and it stores a progress value. When the
 * progress is set, it looks up the views it references in its parent. If it references none, it
 * scans the parent's children instead.
 */
package motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import soltelin.knecgeo.R;

public class ProgressHelper extends ConstraintHelper implements MotionLayout.TransitionListener {

  public View[] referencedViews;
  public boolean onShow;
  public boolean onHide;
  public float progress;

  @Override
  public void onTransitionStarted(MotionLayout layout, int first, int second) {
  }

  @Override
  public void onTransitionChange(MotionLayout layout, int first, int second, float value) {
  }

  public float getProgress() {
    return this.progress;
  }

  @Override
  public void init(AttributeSet attributeSet) {
    super.init(attributeSet);
    if (attributeSet != null) {
      // Only the attributes actually present in the XML are visited; flags that are absent keep
      // their current value.
      TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ProgressHelper);
      int indexCount = typedArray.getIndexCount();
      for (int i = 0; i < indexCount; i++) {
        int index = typedArray.getIndex(i);
        if (index == R.styleable.ProgressHelper_onShow) {
          this.onShow = typedArray.getBoolean(index, this.onShow);
        } else if (index == R.styleable.ProgressHelper_onHide) {
          this.onHide = typedArray.getBoolean(index, this.onHide);
        }
      }
      // The TypedArray is recycled once it has been read, as the platform requires.
      typedArray.recycle();
    }
  }

  public void setProgress(float progress) {
    this.progress = progress;
    int count = this.mCount;
    if (count > 0) {
      // mCount is the number of ids this helper references, and the cast requires the parent to be
      // a ConstraintLayout.
      this.referencedViews = getViews((ConstraintLayout) getParent());
      // The referenced views are looked up but not changed here.
      for (int i = 0; i < this.mCount; i++) {
        View view = this.referencedViews[i];
      }
      return;
    }
    // This branch runs when no ids are referenced and walks every child of the parent.
    ViewGroup viewGroup = (ViewGroup) getParent();
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      boolean isHelper = viewGroup.getChildAt(i) instanceof ProgressHelper;
    }
  }

  public ProgressHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
