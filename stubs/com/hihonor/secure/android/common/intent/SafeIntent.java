// Stand-in for the maker's secure library class SafeIntent: an Intent copied from the one it wraps
// (an empty one for null), whose action getters return null instead of throwing.
package com.hihonor.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {

    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    /** The action, or null when it cannot be read. */
    public String m() {
        try {
            return super.getAction();
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Override
    public String getAction() {
        return m();
    }
}
