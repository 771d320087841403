// Stand-in for ConstraintLayout's ConstraintHelper: a View that refers to other views of its layout by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ConstraintHelper extends View {

    protected int[] mIds = new int[0];
    protected int mCount;

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Empty, so no ids load; ConstraintHelper reads constraint_referenced_ids here.
     */
    protected void init(AttributeSet attrs) {
    }

    public View[] getViews(ConstraintLayout layout) {
        View[] views = new View[mCount];
        for (int i = 0; i < mCount; i++) {
            views[i] = layout.findViewById(mIds[i]);
        }
        return views;
    }
}
