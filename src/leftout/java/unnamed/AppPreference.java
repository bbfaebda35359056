/*
 * Preference whose getId returns the caller-set itemId, and which turns off the divider above its
 * row on every bind.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

public final class AppPreference extends Preference {
    /**
     * Stays zero until a caller assigns it, and getId reports it unchanged.
     */
    public long itemId;
    public AppPreference(Context context) {
        super(context);
    }

    @Override
    public final long getId() {
        return itemId;
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.dividerAllowedAbove = false;
    }
}
