/*
 * Reads the material calendar style from the context's theme and builds item styles for ordinary,
 * invalid, selected and today days, years, ranges and selected ranges. It also builds a paint
 * whose color is the default color of the range fill. Everything is read in the constructor from
 * one TypedArray that is recycled at the end, so the fields are fixed once built.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.hihonor.popularapps.R;

public final class CalendarStyles {
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle selectedDayStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle todayDayStyle;
    public final CalendarItemStyle invalidDayStyle;
    public final CalendarItemStyle rangeStyle;
    public final CalendarItemStyle selectedRangeStyle;
    public final Paint strokePaint;

    public CalendarStyles(Context context) {
        // The style resource comes from resolving the materialCalendarStyle theme attribute. The
        // attributes are read against StyleableAttrs.materialCalendar, whose indexes the calls
        // below use directly.
        TypedArray typedArray =
                context.obtainStyledAttributes(
                        ThemeUtils.resolveThemeAttribute(
                                context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle),
                        StyleableAttrs.materialCalendar);

        // Each getResourceId call falls back to 0 when the attribute is missing, and that 0 is
        // passed to CalendarItemStyle.create as is.
        dayStyle =
                CalendarItemStyle.create(
                        context, typedArray.getResourceId(3, 0));
        invalidDayStyle =
                CalendarItemStyle.create(
                        context, typedArray.getResourceId(1, 0));
        selectedDayStyle =
                CalendarItemStyle.create(
                        context,
                        typedArray.getResourceId(2, 0));
        yearStyle =
                CalendarItemStyle.create(
                        context, typedArray.getResourceId(4, 0));
        ColorStateList rangeFillColorStateList =
                ColorResolver.resolve(
                        context, typedArray, 5);
        todayDayStyle =
                CalendarItemStyle.create(
                        context, typedArray.getResourceId(7, 0));
        rangeStyle =
                CalendarItemStyle.create(
                        context, typedArray.getResourceId(6, 0));
        selectedRangeStyle =
                CalendarItemStyle.create(
                        context,
                        typedArray.getResourceId(8, 0));

        // Colored with the range fill's default color, which is the color used when no state
        // matches.
        strokePaint = new Paint();
        strokePaint.setColor(rangeFillColorStateList.getDefaultColor());

        // Recycled only after every read, since a recycled TypedArray can no longer be read.
        typedArray.recycle();
    }
}
