/*
 * Provides the shared base for an action-bar ViewGroup: it picks a popup-themed context, fades
 * itself in or out through a ViewMetrics animation, and consumes every touch and hover event.
 * animateVisibility cancels any running animation, stores the new one in the animation field and
 * hands it the single VisibilityListener, which records the target visibility. When the fade
 * starts, that listener makes the view visible. When it ends, the listener applies the target
 * through the super setter, bypassing the overridden setVisibility so the finishing fade does not
 * cancel itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

import com.hihonor.popularapps.R;

public abstract class AbsActionBarView extends ViewGroup {
	/**
	 * Popup-themed wrapper when the theme resolves actionBarPopupTheme to a non-zero resource;
	 * otherwise the constructor's own context.
	 */
	public final Context themedContext;
	public final VisibilityListener visibilityListener;
	public ViewMetrics animation;
	public ActionMenuView actionMenuView;
	public ActionMenuPresenter actionMenuPresenter;
	public int contentHeight;
	public boolean hoverIgnored;
	public boolean touchIgnored;
	
	public AbsActionBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public AbsActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.visibilityListener = new VisibilityListener();
		TypedValue outValue = new TypedValue();
		
		// A resourceId of 0 means no theme resource was found, so there is nothing to wrap and the
		// plain context is kept.
		if (
			context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, outValue, true)
			&& outValue.resourceId != 0
		) {
			this.themedContext = new ContextThemeWrapper(context, outValue.resourceId);
		} else {
			this.themedContext = context;
		}
	}
	
	public static void makeVisibleSuper(AbsActionBarView self) {
		self.superSetVisibility(VISIBLE);
	}

	public static void setVisibilitySuper(AbsActionBarView self, int visibility) {
		self.superSetVisibility(visibility);
	}
	
	/**
	 * Measures the child with an AT_MOST width spec of availableWidth and returns the width left
	 * over, floored at 0; e.g. 300 available and a 120-wide child leaves 180.
	 */
	public static int measureChildWidth(View child, int availableWidth, int parentHeightMeasureSpec) {
		int childWidth = availableWidth;
		int parentWidthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST);
		child.measure(parentWidthSpec, parentHeightMeasureSpec);
		return Math.max(0, childWidth - child.getMeasuredWidth());
	}
	
	/**
	 * Centres the child vertically in contHeight below y and places it leftward from leftOrRight
	 * when alignRight, else rightward; the signed width it returns can be added straight to a
	 * caller's x cursor. E.g. y 0, contHeight 56 and a child 24 high give top 16.
	 */
	public static int layoutChild(View child, boolean alignRight, int leftOrRight, int y, int contHeight) {
		int childWidth = child.getMeasuredWidth();
		int childHeight = child.getMeasuredHeight();
		int childTop = y + (contHeight - childHeight) / 2;
		
		if (alignRight) {
			int right = leftOrRight;
			child.layout(right - childWidth, childTop, right, childTop + childHeight);
		} else {
			int left = leftOrRight;
			child.layout(left, childTop, left + childWidth, childTop + childHeight);
		}
		
		return alignRight ? -childWidth : childWidth;
	}
	
	public final ViewMetrics animateVisibility(int visibility, long duration) {
		// Cancelling first keeps a single stored animation driving alpha; the new one then
		// replaces it in the field.
		if (animation != null) {
			animation.cancel();
		}
		
		ViewMetrics anim;
		VisibilityListener listener = this.visibilityListener;
		
		if (visibility == VISIBLE) {
			if (getVisibility() != VISIBLE) {
				// Assume it's gone. Set it to invisible and allow it to be made visible
				// by the start action of the animation.
				setAlpha(0f);
			}
			anim = ViewUtils.animate(this);
			anim.alpha(1);
			anim.setDuration(duration);
			this.animation = anim;
			// The listener is shared across calls, so each call overwrites the target that
			// getAnimatedVisibility reports.
			listener.targetVisibility = visibility;
			anim.setListener(listener);
		} else {
			anim = ViewUtils.animate(this);
			anim.alpha(0);
			anim.setDuration(duration);
			this.animation = anim;
			listener.targetVisibility = visibility;
			anim.setListener(listener);
		}
		
		return anim;
	}

	/**
	 * While a fade is stored, this returns its pending target instead of the current visibility;
	 * the field is cleared only by an uncancelled onAnimationEnd.
	 */
	public int getAnimatedVisibility() {
		if (animation != null) {
			return visibilityListener.targetVisibility;
		}
		return getVisibility();
	}

	public int getContentHeight() {
		return contentHeight;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Context context = getContext();
		TypedArray styledAttrs = context.obtainStyledAttributes(
			null,
			ActionBarStyleable.ACTION_BAR, R.attr.actionBarStyle, 0
		);
		// Index 13 of the ACTION_BAR styleable is read as a layout dimension defaulting to 0;
		// setContentHeight then requests a new layout.
		setContentHeight(styledAttrs.getLayoutDimension(13, 0));
		styledAttrs.recycle();

		ActionMenuPresenter presenter = this.actionMenuPresenter;
		if (presenter != null) {
			// The presenter's q is refreshed from ThemeUtils2's getMaxItems for its b, and its
			// menu c, when present, then gets p(true).
			presenter.q = ThemeUtils2
				.get(presenter.b)
				.getMaxItems();
			androidx.appcompat.view.menu.f menu = presenter.c;
			if (menu != null) {
				menu.p(true);
			}
		}
	}

	@Override
	public final boolean onHoverEvent(MotionEvent event) {
		int action = event.getActionMasked();
		
		// Mirrors onTouchEvent: if the superclass declines the enter event, the rest of that hover
		// sequence skips it until exit or cancel. Returning true marks every hover event as
		// consumed.
		if (action == MotionEvent.ACTION_HOVER_ENTER) {
			hoverIgnored = false;
		}
		
		if (!hoverIgnored) {
			boolean result = super.onHoverEvent(event);
			if (action == MotionEvent.ACTION_HOVER_ENTER && !result) {
				hoverIgnored = true;
			}
		}
		
		if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
			hoverIgnored = false;
		}
		
		return true;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		
		// A down event starts a new gesture, so the ignore flag left by the previous gesture is
		// reset first.
		if (action == MotionEvent.ACTION_DOWN) {
			touchIgnored = false;
		}
		
		if (!touchIgnored) {
			boolean result = super.onTouchEvent(event);
			if (action == MotionEvent.ACTION_DOWN && !result) {
				touchIgnored = true;
			}
		}
		
		// Up or cancel ends the gesture, so the flag is cleared for the next one.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchIgnored = false;
		}
		
		return true;
	}

	public void setContentHeight(int height) {
		contentHeight = height;
		requestLayout();
	}

	@Override
	public void setVisibility(int visibility) {
		// A call with the current visibility changes nothing and leaves a running fade alone; a
		// real change cancels the fade before applying.
		if (visibility != getVisibility()) {
			if (animation != null) {
				animation.cancel();
			}
			super.setVisibility(visibility);
		}
	}
	
	/**
	 * Shared by every fade. Once onTargetChanged sets cancelled, onAnimationEnd no longer applies
	 * targetVisibility; onAnimationStart clears the flag again.
	 */
	public final class VisibilityListener implements AnimationListener {
		public int targetVisibility;
		public boolean cancelled = false;
		
		@Override
		public final void onTargetChanged(View target) {
			cancelled = true;
		}

		@Override
		public final void onAnimationEnd() {
			if (cancelled) {
				return;
			}
			
			AbsActionBarView self = AbsActionBarView.this;
			self.animation = null;
			setVisibilitySuper(self, targetVisibility);
		}

		@Override
		public final void onAnimationStart() {
			// The view is made visible at the start so a fade-in from alpha 0 can be seen even if
			// the view was gone or invisible.
			makeVisibleSuper(AbsActionBarView.this);
			cancelled = false;
		}
	}

	// Bypasses the overridden setVisibility so a running animation is not cancelled.
	private void superSetVisibility(int visibility) {
		super.setVisibility(visibility);
	}
}
