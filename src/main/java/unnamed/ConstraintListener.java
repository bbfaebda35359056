/*
 * Declares three callbacks: adding a ConstraintWidget, start and stop, with no implementation
 * here.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintListener {
   void addWidget(ConstraintWidget widget);

   void start();

   void stop();
}
