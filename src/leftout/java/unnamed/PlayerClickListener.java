/*
 * Handles a view click with one of two actions, chosen by the kind passed to the constructor: kind
 * 0 selects the control-view branch and any other value selects the track-selection branch. Each
 * branch wraps its work in NBSActionInstrumentation enter and exit calls, and each normal return
 * reaches the exit call.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.exoplayer.ui.StyledPlayerControlView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public final class PlayerClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public PlayerClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        StyledPlayerControlView controlView = (StyledPlayerControlView) target;
        int i = StyledPlayerControlView.F0;
        // If target is null, getClass() throws NullPointerException before instrumentation starts.
        controlView.getClass();
        NBSActionInstrumentation.onClickEventEnter(view);
        StyledPlayerControlView.d toggleListener = controlView.Q;
        // When Q is null the click does nothing except close instrumentation, and R is left as it
        // was.
        if (toggleListener == null) {
          NBSActionInstrumentation.onClickEventExit();
          return;
        }
        // R is flipped before b() is called, so R already holds its new value when b() runs.
        controlView.R = !controlView.R;
        toggleListener.b();
        NBSActionInstrumentation.onClickEventExit();
        return;
      default:
        StyledPlayerControlView.k trackSelection = (StyledPlayerControlView.k) target;
        trackSelection.getClass();
        NBSActionInstrumentation.onClickEventEnter(view);
        StyledPlayerControlView styledPlayerControlView = trackSelection.this$0$;
        DefaultTrackSelector defaultTrackSelector = styledPlayerControlView.s0;
        // When s0 is null, no parameters change and p0 is not dismissed.
        if (defaultTrackSelector != null) {
          DefaultTrackSelector.Parameters parameters = defaultTrackSelector.d();
          parameters.getClass();
          // The builder starts from the selector's current parameters. For each integer in L it
          // applies b and then e(value, true), and the result is passed to i in one call.
          DefaultTrackSelector.c parametersBuilder = new DefaultTrackSelector.c(parameters);
          for (int index = 0; index < trackSelection.L.size(); index++) {
            int intValue = trackSelection.L.get(index).intValue();
            parametersBuilder.b(intValue);
            parametersBuilder.e(intValue, true);
          }
          DefaultTrackSelector selector = styledPlayerControlView.s0;
          selector.getClass();
          selector.i(parametersBuilder);
          styledPlayerControlView.p0.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
  }
}
