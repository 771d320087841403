// Stand-in for Material's SwipeDismissBehavior: which views may be swiped away, and in which direction.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {

    // 0 start to end, 1 end to start, 2 either (the library's default).
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
