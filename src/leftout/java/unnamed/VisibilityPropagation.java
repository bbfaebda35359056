/*
 * Records, for each captured view, its visibility and its on-screen center adjusted for
 * translation, storing both in the view's value map for PropagationBase subclasses.
 * getViewVisibility reads back one coordinate of that center.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public abstract class VisibilityPropagation extends PropagationBase {
   public static final String[] VISIBILITY_PROPAGATION_VALUES = new String[]{"android:visibilityPropagation:visibility", "android:visibilityPropagation:center"};

   /**
    * Index 0 gives x and 1 gives y of the stored center; -1 comes back when the values or the
    * center are missing.
    */
   public static int getViewVisibility(ViewValues viewValues, int index) {
      if (viewValues == null) {
         index = -1;
      } else {
         int[] center = (int[])viewValues.values.get("android:visibilityPropagation:center");
         if (center == null) {
            index = -1;
         } else {
            index = center[index];
         }
      }

      return index;
   }

   @Override
   public final void captureValues(ViewValues viewValues) {
      View view = viewValues.view;
      HashMap values = viewValues.values;
      // A visibility already captured under the visibility key wins over the view's current one.
      Integer visibility = (Integer)values.get("android:visibility:visibility");
      if (visibility == null) {
         visibility = view.getVisibility();
      }

      values.put("android:visibilityPropagation:visibility", visibility);
      // on-screen center of the view, including its translation
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      // Example: screen x 100, translationX 10.4 and width 50 give 100 + 10 + 25 = 135.
      location[0] += Math.round(view.getTranslationX());
      location[0] += view.getWidth() / 2;
      location[1] += Math.round(view.getTranslationY());
      location[1] += view.getHeight() / 2;
      values.put("android:visibilityPropagation:center", location);
   }

   @Override
   public final void reset() {
   }

   public VisibilityPropagation() {
      super(0);
   }
}
