// Stand-in for ConstraintLayout's MotionLayout and its transition listener.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lacks MotionLayout's onTransitionCompleted and onTransitionTrigger callbacks.
     */
    public interface TransitionListener {
        void onTransitionStarted(MotionLayout layout, int startId, int endId);

        void onTransitionChange(MotionLayout layout, int startId, int endId, float progress);
    }
}
