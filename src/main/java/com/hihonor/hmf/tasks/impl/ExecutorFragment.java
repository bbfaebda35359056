/*
 * A framework Fragment whose onStop cancels every task still listed in cancellables, so tasks tied
 * to the hosting screen stop with it. The other overrides call super and then forward the
 * lifecycle event to the NBS agent's FragmentTrackHelper.
 */
package com.hihonor.hmf.tasks.impl;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.CancellableTask;

@NBSInstrumented
public final class ExecutorFragment extends Fragment {
    /**
     * Holds WeakReferences to CancellableTask objects, so a listed task can still be
     * garbage-collected; onStop guards it with its own monitor.
     */
    public final ArrayList cancellables = new ArrayList();

    static {
        new WeakHashMap();
    }

    @Override
    public final void onStop() {
        super.onStop();
        synchronized(this.cancellables) {
            Iterator iterator = this.cancellables.iterator();

            while(iterator.hasNext()) {
                WeakReference capturedTask = (WeakReference)iterator.next();
                // get returns null once the task has been collected, and such entries are skipped.
                CancellableTask task = (CancellableTask)capturedTask.get();
                if (task != null) {
                    task.cancel();
                }
            }

            // Clearing after cancelling means a later stop does not cancel the same tasks again.
            this.cancellables.clear();
        }
    }

    @Override
    @NBSInstrumented
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @NBSInstrumented
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
