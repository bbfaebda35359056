/*
 * Makes LiveData's protected setValue public; as with the base method, callers must be on the main
 * thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
