/*
 * Keeps a growable array of constraint widgets and, as a listener, gathers them into a widget
 * group. addWidget appends, start clears, copy rebuilds from a mapped source, and collectWidgets
 * fills the group and then resolves a chain from each member.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup2 extends ConstraintWidget implements ConstraintListener {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    public WidgetGroup2() {

    }

    @Override
    public final void addWidget(ConstraintWidget widget) {
        // Null and the group itself are ignored, so a group never contains itself.
        if (widget == this || widget == null) {
            return;
        }
        int newCount = this.widgetCount + 1;
        ConstraintWidget[] current = this.widgets;
        // Capacity doubles when full: adding a fifth widget with the initial capacity 4 copies the
        // array into one of length 8.
        if (newCount > current.length) {
            this.widgets = Arrays.copyOf(current, current.length * 2);
        }
        ConstraintWidget[] target = this.widgets;
        int count = this.widgetCount;
        target[count] = widget;
        this.widgetCount = count + 1;
    }

    public final void collectWidgets(int direction, WidgetGroup widgetGroup, ArrayList groups) {
        // Every member is added to the list, skipping any already present, before the second loop
        // runs, so resolveChain always sees the full member set.
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            ArrayList<ConstraintWidget> widgets = widgetGroup.widgets;
            if (!widgets.contains(constraintWidget)) {
                widgets.add(constraintWidget);
            }
        }
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintGroupResolver.resolveChain(this.widgets[i], direction, groups, widgetGroup);
        }
    }

    @Override
    public final void start() {
        this.widgetCount = 0;
        Arrays.fill(this.widgets, (Object) null);
    }

    @Override
    public void stop() {

    }

    @Override
    public void copy(ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(source, map);
        WidgetGroup2 group2 = (WidgetGroup2) source;
        // Each source member is looked up in map; one with no mapping gives null, which addWidget
        // drops, so the copy can hold fewer widgets.
        this.widgetCount = 0;
        int count = group2.widgetCount;
        for (int i = 0; i < count; i++) {
            addWidget(map.get(group2.widgets[i]));
        }
    }
}
