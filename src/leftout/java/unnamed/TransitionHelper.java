/*
 * An abstract bridge to a transition implementation whose transitions are passed around as plain
 * Objects. Subclasses supply targeting, cloning, merging, epicenter and scheduling. The static
 * helpers gather views that have transition names and compute a view's on-screen bounds.
 * runWithCallback by default runs its callback at once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UnknownNullness")
public abstract class TransitionHelper {
    // Adds the view and then, breadth-first, its descendants that have a transition name.
    // Views that were already in the list before the call are skipped.
    public static void collectDescendants(final View view, final List list) {
        // size marks the prefix of entries that existed before the call. Duplicates are checked
        // only against that prefix, and the loop from size on treats newly added views as a
        // growing queue.
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) == view) {
                return;
            }
        }
        // Only views that have a transition name are added, and only added views are visited. A
        // group without a name is therefore not descended into, including the starting view.
        if (ViewSupport.TransitionNames.getTransitionName(view) != null) {
            list.add(view);
        }
        for (int j = size; j < list.size(); j++) {
            final View view3 = (View) list.get(j);
            if (view3 instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup)view3;
                final int n = viewGroup.getChildCount();
                for (int k = 0; k < n; k++) {
                    final View child = viewGroup.getChildAt(k);
                    boolean alreadyListed = false;
                    for (int l = 0; l < size; l++) {
                        if (list.get(l) == child) {
                            alreadyListed = true;
                            break;
                        }
                    }
                    if (!alreadyListed && ViewSupport.TransitionNames.getTransitionName(child) != null) {
                        list.add(child);
                    }
                }
            }
        }
    }

    /**
     * Leaves rect unchanged when the view is not laid out. Otherwise it maps the view's local
     * bounds through each level's matrix, position and parent scroll up to the root, adds the
     * root's screen location and rounds. Example: a 100x50 view at (10,20) inside a parent at
     * (0,0) scrolled by 30, with identity matrices and the root at (0,0) on screen, gives
     * (10,-10,110,40).
     */
    public static void getBoundsOnScreen(final Rect rect, final View view) {
        if (!ViewSupport.LayoutState.isLaidOut(view)) {
            return;
        }
        final RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, (float)view.getWidth(), (float)view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset((float)view.getLeft(), (float)view.getTop());
        View view2;
        // The walk stops at the first parent that is not a View, such as the window root.
        for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = view2.getParent()) {
            view2 = (View)viewParent;
            rectF.offset((float)(-view2.getScrollX()), (float)(-view2.getScrollY()));
            view2.getMatrix().mapRect(rectF);
            rectF.offset((float)view2.getLeft(), (float)view2.getTop());
        }
        final int[] array = new int[2];
        view.getRootView().getLocationOnScreen(array);
        rectF.offset((float)array[0], (float)array[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * A null list counts as empty.
     */
    public static boolean isListEmpty(final List list) {
        return list == null || list.isEmpty();
    }

    public abstract void addTarget(final View p0, final Object p1);

    public abstract void beginDelayedTransition(final ViewGroup p0, final Object p1);

    public abstract boolean canHandle(final Object p0);

    public abstract Object cloneTransition(final Object p0);

    public abstract Object copyTransition(final Object p0);

    public abstract Object mergeTransitions(final Object p0, final Object p1, final Object p2);

    public abstract void removeTarget(final View p0, final Object p1);

    public abstract void replaceTargets(final Object p0, final View p1, final ArrayList<View> list);

    public abstract void scheduleTransition(final Object p0, final Object p1, final ArrayList p2, final Object p3, final ArrayList p4);

    public abstract void setEpicenter(final Object p0, final Rect p1);

    public abstract void setEpicenterTarget(final Object p0, final View p1, final ArrayList<View> list);

    public abstract void setNameOverrides(final Object p0, final ArrayList<View> list);

    /**
     * By default the transition object is ignored and the callback runs synchronously; subclasses
     * may override this.
     */
    public void runWithCallback(Object o, androidx.fragment.app.k k) {
        k.run();
    }
    public abstract void swapTargets(final Object p0, final ArrayList<View> list, final ArrayList<View> list2);

    public abstract Object wrapTransitionSet(final Object p0, final Object p1);
}
