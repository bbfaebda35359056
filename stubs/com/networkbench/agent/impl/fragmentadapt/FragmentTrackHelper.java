// Stand-in for the APM agent's (com.networkbench) fragment tracking hooks, as ExecutorFragment
// calls them; each hook does nothing.
package com.networkbench.agent.impl.fragmentadapt;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

public class FragmentTrackHelper {
    private FragmentTrackHelper() {
    }

    public static void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void trackFragmentPause(Fragment fragment) {
    }
}
