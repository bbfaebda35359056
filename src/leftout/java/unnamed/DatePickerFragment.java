/*
 * Hosts a date selection UI inside a fragment. onCreate restores a DateSelector and
 * CalendarConstraints from saved state or arguments. onCreateView asks the selector for its view,
 * passing a listener that relays selection events to the listeners collection inherited from
 * SelectionFragment. onSaveInstanceState writes both objects back under the same keys. The
 * NBSFragmentSession begin and end calls bracket each lifecycle method they wrap.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Iterator;

@NBSInstrumented
public final class DatePickerFragment<S> extends SelectionFragment<S> {
    public DateSelector<S> dateSelector;
    public CalendarConstraints calendarConstraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state wins over arguments, so a recreated fragment keeps the selector it had. On
        // first creation with no arguments, bundle stays null and the reads below throw
        // NullPointerException.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.dateSelector = bundle.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, viewGroup);
        // Relays both callbacks to every listener in the collection at the moment of the event, in
        // iteration order, so listeners added after the view is built still receive events.
        SelectionListener<S> dateSelector = new SelectionListener<S>() {
            @Override
            public final void onSelectionReset() {
                Iterator<SelectionListener<S>> it = DatePickerFragment.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onSelectionReset();
                }
            }

            @Override
            public final void onSelectionChanged(S s8) {
                Iterator<SelectionListener<S>> it = DatePickerFragment.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onSelectionChanged(s8);
                }
            }
        };
        CalendarConstraints calendarConstraints = this.calendarConstraints;
        View view = this.dateSelector.g(layoutInflater, viewGroup, calendarConstraints, dateSelector);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public final void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read in onCreate, or a restored fragment loses its
        // selector and constraints.
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }

    @Override
    public final void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
