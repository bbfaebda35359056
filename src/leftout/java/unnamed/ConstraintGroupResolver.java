/*
 * Groups ConstraintWidget objects per orientation in a shared list. resolveChain matches a
 * widget's stored id (u0 for orientation 0, v0 for 1) to a listed WidgetGroup, or merges the
 * caller's group into the matching one when the ids differ. Otherwise it creates a group numbered
 * from the static WidgetGroup.count. If the widget is new to the resulting group, resolveChain
 * stores the group id on the widget and passes the group and list on through c calls on several of
 * its fields.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintGroupResolver {
    /**
     * True when the third or fourth behaviour is FIXED or WRAP_CONTENT, or is MATCH_PARENT while
     * its partner is not WRAP_CONTENT (the first for the third, the second for the fourth); e.g.
     * (WRAP_CONTENT, FIXED, MATCH_PARENT, MATCH_CONSTRAINT) gives false.
     */
    public static boolean hasFlexibleDimension(ConstraintWidget.DimensionBehaviour dimensionBehaviour, ConstraintWidget.DimensionBehaviour dimensionBehaviour2, ConstraintWidget.DimensionBehaviour dimensionBehaviour3, ConstraintWidget.DimensionBehaviour dimensionBehaviour4) {
        boolean z = dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.FIXED || dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour3 == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && dimensionBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        boolean z2 = dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.FIXED || dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (dimensionBehaviour4 == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && dimensionBehaviour2 != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        if (z || z2) {
            return true;
        }
        return false;
    }

    public static WidgetGroup resolveChain(ConstraintWidget widget, int orientation, ArrayList<WidgetGroup> groups, WidgetGroup group) {
        int d;
        if (orientation == 0) {
            d = widget.u0;
        } else {
            d = widget.v0;
        }
        // A stored id of -1 means no group yet. A stored id that differs from the passed group's
        // id means the widget already belongs elsewhere, so the passed group is moved into that
        // group and removed from the list.
        if (d != -1 && (group == null || d != group.groupId)) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup widgetGroup = groups.get(i);
                if (widgetGroup.groupId == d) {
                    if (group != null) {
                        group.moveTo(orientation, widgetGroup);
                        groups.remove(group);
                    }
                    group = widgetGroup;
                    break;
                }
            }
        } else if (d != -1) {
            // The stored id equals the passed group's id, so the widget is already recorded there
            // and nothing else is done.
            return group;
        }
        if (group == null) {
            // A WidgetGroup2 without a group adopts the group of its first contained widget whose
            // id for this orientation is not -1.
            if (widget instanceof WidgetGroup2) {
                WidgetGroup2 widgetGroup2 = (WidgetGroup2) widget;
                int i2 = 0;
                while (true) {
                    if (i2 >= widgetGroup2.widgetCount) {
                        d = -1;
                        break;
                    }
                    ConstraintWidget constraintWidget = widgetGroup2.widgets[i2];
                    if (orientation == 0 && (d = constraintWidget.u0) != -1) {
                        break;
                    } else if (orientation == 1 && (d = constraintWidget.v0) != -1) {
                        break;
                    } else {
                        i2++;
                    }
                }
                if (d != -1) {
                    int i3 = 0;
                    while (true) {
                        if (i3 < groups.size()) {
                            WidgetGroup widgetGroup3 = groups.get(i3);
                            if (widgetGroup3.groupId == d) {
                                group = widgetGroup3;
                                break;
                            }
                            i3++;
                        } else {
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup();
                group.widgets = new ArrayList<>();
                group.results = null;
                group.moveToId = -1;
                group.groupId = WidgetGroup.count++;
                group.orientation = orientation;
            }
            groups.add(group);
        }
        // The contains check keeps a widget from being added twice when several paths reach it.
        if (!group.widgets.contains(widget)) {
            group.widgets.add(widget);
            if (widget instanceof androidx.constraintlayout.core.widgets.f) {
                androidx.constraintlayout.core.widgets.f fVar = (androidx.constraintlayout.core.widgets.f) widget;
                fVar.z0.c(fVar.A0 == 0 ? 1 : 0, group, groups);
            }
            int i4 = group.groupId;
            // Because the id is written before the c calls, any later call for this widget with
            // this group returns at the early exit above.
            if (orientation == 0) {
                widget.u0 = i4;
                widget.K.c(orientation, group, groups);
                widget.M.c(orientation, group, groups);
            } else {
                widget.v0 = i4;
                widget.L.c(orientation, group, groups);
                widget.O.c(orientation, group, groups);
                widget.N.c(orientation, group, groups);
            }
            widget.R.c(orientation, group, groups);
        }
        return group;
    }
}
