// Stand-in for ConstraintLayout's MotionLayout (obfuscated app.motion.d_2) and its transition listener c_2.
package app.motion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class d_2 extends ConstraintLayout {

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface c_2 {
        void a(d_2 layout, int startId, int endId);

        void b(d_2 layout, int startId, int endId, float progress);
    }
}
