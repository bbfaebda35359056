/*
 * Accessibility delegate for a calendar's selection-mode toggle. Each time node info is built, it
 * sets a hint naming the switch the toggle will perform, chosen from the calendar's current view
 * state.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;
import com.hihonor.popularapps.R;

public final class YearToggleDelegate extends AccessibilityDelegateBase {
  public final MaterialCalendar calendar;
  
  public YearToggleDelegate(MaterialCalendar paramMaterialCalendar) {
    this.calendar = paramMaterialCalendar;
  }
  
  @Override
  public final void onInitializeAccessibilityNodeInfo(View paramView, NodeInfoCompat paramNodeInfoCompat) {
    super.onInitializeAccessibilityNodeInfo(paramView, paramNodeInfoCompat);
    MaterialCalendar materialCalendar = this.calendar;
    String hint;
    // Visibility 0 is View.VISIBLE: while the calendar's l view is visible the hint offers year
    // selection, otherwise day selection.
    if (materialCalendar.l.getVisibility() == 0) {
      hint = materialCalendar.getString(R.string.mtrl_picker_toggle_to_year_selection);
    } else {
      hint = materialCalendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
    } 
    paramNodeInfoCompat.info.setHintText(hint);
  }
}
