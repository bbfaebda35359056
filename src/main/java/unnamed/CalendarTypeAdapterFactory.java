/*
 * Gives Gson one shared delegate adapter for Calendar and GregorianCalendar and declines every
 * other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements TypeAdapterFactory {
    public final Class calendarType = Calendar.class;
    public final Class gregorianCalendarType = GregorianCalendar.class;
    public final TypeAdapter delegate;


    public CalendarTypeAdapterFactory(TypeAdapter delegate) {
        super();
        this.delegate = delegate;
    }


    @Override
    public final <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Matching is by exact raw type, so other Calendar subclasses get null and Gson moves on
        // to its other factories.
        if (rawType != this.calendarType && rawType != this.gregorianCalendarType) {
            return null;
        }
        return delegate;
    }

    @Override
    public final String toString() {
        // Prints both type names and the delegate, e.g.
        // Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...].
        return "Factory[type=" + calendarType.getName() + "+" + gregorianCalendarType.getName() + ",adapter=" + delegate + "]";
    }
}
