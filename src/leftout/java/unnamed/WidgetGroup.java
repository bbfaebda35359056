package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Groups of widgets that are measured and merged together. A group whose linkedGroupId is set
 * belongs to another group.
 */
public final class WidgetGroup {
    public static int counter;
    public ArrayList<GroupMeasure> anchorStates;
    public ArrayList<ConstraintWidget> widgets;
    public int orientation;
    public int groupId;

    // If set, marks this WidgetGroup as being a sub group / part of another group
    public int linkedGroupId;

    public final class GroupMeasure {
    }

    /**
     * Moves this group into every group of the list whose group id equals linkedGroupId,
     * and removes this group from the list when it has no widgets.
     *
     * @param groups the list of groups we are merging.
     */
    public final void merge(ArrayList<WidgetGroup> groups) {
        // The size is read once, before any move, so it still reflects this group's own widgets
        // when deciding whether to remove it.
        int size = widgets.size();

        if ((linkedGroupId != -1) && (size > 0)) {
            // Every group with a matching groupId receives the widgets, not only the first match.
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);

                if (linkedGroupId == group.groupId) {
                    moveTo(orientation, group);
                }
            }
        }

        // An empty group is removed from the list even when linkedGroupId is set, since it has
        // nothing to move.
        if (size == 0) {
            groups.remove(this);
        }
    }

    /**
     * Solves the group's widgets inside their container and returns the container's extent on one
     * axis. An orientation of 0 measures horizontally and any other value measures vertically.
     */
    public final int measureWrap(LinearSystem system, int orientation) {
        ArrayList<ConstraintWidget> widgets = this.widgets;
        int count = widgets.size();
        // An empty group measures 0, and the system is not touched.
        if (count == 0) return 0;
        // All widgets are treated as sharing the parent of the first widget.
        ConstraintWidgetContainer layout = (ConstraintWidgetContainer) widgets.get(0).W;
        system.t();

        layout.e(system, false);

        for (int i = 0; i < widgets.size(); i++) {
            ConstraintWidget widget = widgets.get(i);
            widget.e(system, false);
        }

        // Apply the chains of the requested orientation, if the container has any
        if (orientation == 0 && layout.F0 > 0) {
            Chain.applyChainConstraints(
                    layout, system, widgets, 0);
        }
        if (orientation == 1 && layout.G0 > 0) {
            Chain.applyChainConstraints(
                    layout, system, widgets, 1);
        }

        // A failure while solving is only printed, and the values read afterwards are used as they
        // are.
        try {
            system.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One measure per widget of the group
        anchorStates = new ArrayList<GroupMeasure>();
        for (int i = 0; i < widgets.size(); i++) {
            ConstraintWidget widget = widgets.get(i);
            GroupMeasure groupMeasure = new GroupMeasure();
            new WeakReference<>(widget);
            LinearSystem.getObjectVariableValue(widget.K);
            LinearSystem.getObjectVariableValue(widget.L);
            LinearSystem.getObjectVariableValue(widget.M);
            LinearSystem.getObjectVariableValue(widget.N);
            LinearSystem.getObjectVariableValue(widget.O);
            anchorStates.add(groupMeasure);
        }

        // The result is end minus start. For example, left 10 and right 250 gives 240.
        if (orientation == 0) {
            int measuredLeft = LinearSystem.getObjectVariableValue(layout.K);
            int measuredRight =  LinearSystem.getObjectVariableValue(layout.M);
            system.t();
            return measuredRight - measuredLeft;
        } else {
            int measuredTop = LinearSystem.getObjectVariableValue(layout.L);
            int measuredBottom =  LinearSystem.getObjectVariableValue(layout.N);
            system.t();
            return measuredBottom - measuredTop;
        }
    }

    /**
     * Move ourselves / the group to the new WidgetGroup by replacing the group id
     * of the widgets in the group to to.groupId and adding our widgets to to.
     * We also update the linkedGroupId.
     *
     * @param orientation the orientation of the movement, necessary for constraint relationships
     * @param to          the new WidgetGroup the widgets in this group will be moving to.
     */
    public final void moveTo(int orientation, WidgetGroup to) {
        // Widgets already in the target are not added again, but their group id is still updated.
        for (ConstraintWidget widget : widgets) {
            if (!to.widgets.contains(widget)) {
                to.widgets.add(widget);
            }

            // Orientation 0 writes u0, and any other orientation writes v0.
            if (orientation == 0) {
                widget.u0 = to.groupId;
            } else {
                widget.v0 = to.groupId;
            }
        }

        linkedGroupId = to.groupId;
    }

    @Override
    public final String toString() {
        String str = (orientation == 0 ? "Horizontal" : (orientation == 1 ? "Vertical"
                : (orientation == 2 ? "Both" : "Unknown"))) + " [" + groupId + "] <";
        for (ConstraintWidget widget : widgets) {
            str += " " + widget.l0;
        }
        return str + " >";
    }
}
