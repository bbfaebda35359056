// Stand-in for the APM agent's (com.networkbench) user-action hooks: click enter/exit, key down,
// and the row tag that list adapters set in onBindViewHolder. Every hook does nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode) {
    }

    /** Callers pass their RecyclerView view holder and the bound position. */
    public static void setRowTagForList(Object viewHolder, int position) {
    }
}
