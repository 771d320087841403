/*
 * View command that performs a swipe-dismiss without a gesture. When the behaviour allows it, the
 * view is shifted by its own width to the left or right and made fully transparent.
 */
package ui.swipe;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import views.ViewHelper;

public class SwipeDismissHandler implements ViewCommand {

    public final SwipeDismissBehavior swipeBehavior;

    // This can be created using a SwipeDismissBehavior.
    public SwipeDismissHandler(SwipeDismissBehavior behavior) {
        swipeBehavior = behavior;
    }

    @Override
    public boolean perform(View view, ViewCommand.CommandArguments arguments) {
        // Returns false and changes nothing when the behaviour says this view cannot be swiped
        // away.
        if(swipeBehavior.canSwipeDismissView(view)) {
            WeakHashMap<View, String> weakHashMap = ViewHelper.viewNames;
            boolean isRtl = ViewHelper.LayoutDirections.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeBehavior.swipeDirection;
            // Moves left for direction 0 in right-to-left layouts and for direction 1 in
            // left-to-right ones; every other case, including other direction values, moves right.
            boolean isSwipeToLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int width = view.getWidth();
            // The offset is one full width; for example, a 300-pixel view moves by -300 or +300.
            int distance = isSwipeToLeft ? -width : width;
            ViewHelper.offsetHorizontally(view,distance);
            // Alpha 0 hides the moved view; it is not removed from its parent here.
            view.setAlpha(0.0F);
            return true;
        } else {
            return false;
        }
    }
}
