package unnamed;

import android.text.style.ClickableSpan;

/** A tappable link in a text (the consent and stop-service texts). */
public abstract class ClickListenerBase extends ClickableSpan {
}
