/*
 * Adds an alphabet index scroller and a section overlay to a pinned-header RecyclerView. The
 * constructor reads styled attributes into two color arrays, then builds the scroller because fast
 * scroll starts enabled. Each touch event goes to the scroller first; when it claims one, normal
 * RecyclerView dispatch is skipped. Most public methods forward to the scroller when it exists and
 * do nothing when it is null. The index listener is kept in a field, so a scroller made later
 * still receives it, and an adapter that implements the listener interface is registered
 * automatically.
 */
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hwrecyclerview.R;

import unnamed.ContextColors;

/**
 * RecyclerView with an alphabet index scroller and section overlay.
 */
public class HwAlphaIndexerRecyclerView extends PinnedHeaderRecyclerView {
    public static final String DIGIT_LABEL = "#";

    private static final String TAG = "HwAlphaIndexerRecyclerView";

    private static final int STATE_IDLE = 0;

    private static final int STATE_DRAGGING = 1;

    private static final int STATE_SETTLING = 2;

    private static final int STATE_FLING = 3;

    private static final int ALIGN_START = 0;

    private static final int ALIGN_END = 1;

    private static final int ALIGN_CENTER = 2;

    private static final int ALIGN_TOP = 3;

    private static final int ALIGN_BOTTOM = 4;

    private final Context context;

    /**
     * Each color read below falls back to a theme color from ContextColors.ColorReader when the
     * attribute is absent from the XML and the default style.
     */
    private int overlaySectionTextColor;

    private int overlaySectionBgColor;

    private int overlayBodyBgColor;

    private int scrollerInactiveTextColor;

    private int scrollerActiveTextColor;

    private int scrollerSelectedTextColor;

    private int scrollerSlidingTextBgColor;

    private int overlayTopGradientRes;

    private int overlayBottomGradientRes;

    /**
     * Kept even while no scroller exists, so updateAlphaScrollerState can hand it to a scroller
     * made later.
     */
    private AlphaIndexScroller.OnIndexedListener overLayIndexerListener;

    private AlphaIndexScroller alphaScroller;

    /**
     * Starts true, so the constructor always creates a scroller; false means the scroller has been
     * removed and dropped.
     */
    private boolean fastScrollEnabled = true;

    /**
     * Filled in initAttributes in the order section text, section background, body background;
     * getOverlayColor returns this array itself, so writes to the returned array change the stored
     * colors.
     */
    private int[] overlayColors = new int[3];

    /**
     * Filled in initAttributes in the order inactive, active, selected, sliding background, and
     * passed whole to each newly created scroller.
     */
    private int[] scrollerTextColors = new int[4];

    /**
     * Passed to the scroller only when updateAlphaScrollerState runs with a scroller already
     * present, so setting it alone changes nothing on screen.
     */
    private boolean includeStar = false;

    private boolean alphaGapMark = true;

    /**
     * Only stored and read back through isFixedSectionHeight; this class never passes it to the
     * scroller.
     */
    private boolean fixedSectionHeight = false;

    /**
     * Constructor
     *
     * @param context Context
     */
    public HwAlphaIndexerRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public HwAlphaIndexerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwRecyclerViewStyle);
    }

    /**
     * Constructor
     *
     * @param context      Context
     * @param attrs        AttributeSet
     * @param defStyleAttr defStyleAttr
     */
    public HwAlphaIndexerRecyclerView(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before the scroller is created, because creation copies
        // scrollerTextColors; if the order were swapped the scroller would get an array of zeros.
        initAttributes(context, attrs, defStyleAttr);
        updateAlphaScrollerState(fastScrollEnabled);
    }

    /**
     * Resolves every overlay and scroller color from attrs, the defStyleAttr style and theme
     * defaults, and groups them into overlayColors and scrollerTextColors; the gradient drawables
     * fall back to built-in resource ids.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HwAlphaIndexerRecyclerView,
                        defStyleAttr, 0);

        // reading the static field initializes the color helper class before use
        Object lock = ContextColors.lock;
        overlaySectionTextColor =
                typedArray.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnOverlaySectionTextColor,
                        ContextColors.ColorReader.getColor(getContext(),
                                R.color.magic_text_primary_inverse));
        overlaySectionBgColor = typedArray.getColor(
                R.styleable.HwAlphaIndexerRecyclerView_hnOverlaySectionBgColor,
                ContextColors.ColorReader.getColor(getContext(),
                        R.color.alpha_overlay_section_bg_default));

        overlayBodyBgColor = typedArray.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnOverlayBodyBgColor,
                ContextColors.ColorReader.getColor(getContext(),
                        R.color.alpha_overlay_body_bg_default));
        overlayTopGradientRes =
                typedArray
                        .getResourceId(R.styleable.HwAlphaIndexerRecyclerView_hnOverlayBodyTopGradient,
                                R.drawable.family_body_gradient_top_default);
        overlayBottomGradientRes =
                typedArray
                        .getResourceId(R.styleable.HwAlphaIndexerRecyclerView_hnOverlayBodyBottomGradient,
                                R.drawable.family_body_gradient_bottom_default);

        overlayColors[0] = overlaySectionTextColor;
        overlayColors[1] = overlaySectionBgColor;
        overlayColors[2] = overlayBodyBgColor;

        scrollerInactiveTextColor =
                typedArray
                        .getColor(R.styleable.HwAlphaIndexerRecyclerView_hnAlphaScrollerInactiveTextColor,
                                ContextColors.ColorReader.getColor(getContext(),
                                        R.color.alpha_scroller_inactive_text));
        scrollerActiveTextColor =
                typedArray
                        .getColor(R.styleable.HwAlphaIndexerRecyclerView_hnAlphaScrollerActiveTextColor,
                                ContextColors.ColorReader.getColor(getContext(),
                                        R.color.alpha_scroller_active_text));
        scrollerSelectedTextColor =
                typedArray
                        .getColor(R.styleable.HwAlphaIndexerRecyclerView_hnAlphaScrollerSelectedTextColor,
                                ContextColors.ColorReader.getColor(getContext(),
                                        R.color.alpha_scroller_selected_text));
        scrollerSlidingTextBgColor =
                typedArray.getColor(R.styleable.HwAlphaIndexerRecyclerView_hnScrollerSlidingTextBgColor,
                        ContextColors.ColorReader.getColor(getContext(),
                                R.color.alpha_scroller_sliding_text_background));
        // Recycled only after the last read; any attribute read added below this line would fail.
        typedArray.recycle();

        scrollerTextColors[0] = scrollerInactiveTextColor;
        scrollerTextColors[1] = scrollerActiveTextColor;
        scrollerTextColors[2] = scrollerSelectedTextColor;
        scrollerTextColors[3] = scrollerSlidingTextBgColor;
    }

    /**
     * On first enable it builds a scroller and gives it the text colors only. On a repeat enable
     * with a scroller present it applies the star and gap flags and reinitializes dynamic
     * properties. Both paths then set the current listener. Disabling removes the scroller as an
     * item decoration and drops it, so later getters return defaults: 0 for the top margin, false
     * for the checks.
     */
    private void updateAlphaScrollerState(boolean fastScrollEnabled) {
        if (fastScrollEnabled) {
            if (alphaScroller == null) {
                alphaScroller = new AlphaIndexScroller(getContext(), this);
                alphaScroller.setScrollerTextColor(scrollerTextColors);
            } else {
                // These flags reach the scroller only here, for example setIncludeStar(true)
                // followed by setFastScrollEnabled(true) while a scroller exists.
                alphaScroller.setIncludeStar(includeStar);
                alphaScroller.useDefaultGap(alphaGapMark);
                alphaScroller.initDynamicProp(getContext());
            }
            alphaScroller.setOnIndexedListener(overLayIndexerListener);
        } else {
            removeItemDecoration(alphaScroller);
            alphaScroller = null;
        }
    }

    /**
     * cancelDismissOverlay
     */
    public void cancelDismissOverlay() {
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.cancelDismissOverlay();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The scroller sees every event first. When it takes one, the parent is told not to
        // intercept, so a drag on the index bar is not taken by an outer scrolling container, and
        // the event never reaches the RecyclerView's own handling.
        if (null != alphaScroller && alphaScroller.onInterceptTouchEvent(event)) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * get alpha scroller
     *
     * @return AlphaIndexScroller
     */
    public AlphaIndexScroller getAlphaScroller() {
        return alphaScroller;
    }

    @Override
    public String getHonorWidgetName() {
        return HwAlphaIndexerRecyclerView.class.getName();
    }

    /**
     * get overlay gradient bottom resource id
     *
     * @return resource id
     */
    public int getOverlayBottomGradientRes() {
        return overlayBottomGradientRes;
    }

    /**
     * get overlay color
     *
     * @return overlay color
     */
    public int[] getOverlayColor() {
        return overlayColors;
    }

    /**
     * get overlay gradient top resource id
     *
     * @return resource id
     */
    public int getOverlayTopGradientRes() {
        return overlayTopGradientRes;
    }

    /**
     * get overlay top margin
     *
     * @return overlay top margin
     */
    public int getOverlayTopMargin() {
        // Reports 0 while fast scroll is disabled and no scroller exists.
        if (alphaScroller == null) {
            return 0;
        } else {
            return alphaScroller.getOverlayTopMargin();
        }
    }

    /**
     * check if alpha scroller is reduce
     *
     * @return check if alpha scroller is reduce
     */
    public boolean isAlphaScrollerReduce() {
        // Returns false while no scroller exists.
        return alphaScroller != null && alphaScroller.isAlphaScrollerReduce();
    }

    /**
     * check if section height is fixed
     *
     * @return true if section height is fixed
     */
    public boolean isFixedSectionHeight() {
        return fixedSectionHeight;
    }

    /**
     * isPointInsideAlphaScroller
     *
     * @param x x
     * @param y y
     * @return boolean
     */
    public boolean isPointInsideAlphaScroller(float x, float y) {
        // Coordinates are passed through unchanged, so they must be in the frame the scroller
        // expects; with no scroller every point counts as outside.
        return alphaScroller == null ? false : alphaScroller.isPointInside(x, y);
    }

    /**
     * scrollToIndex
     *
     * @param i index
     */
    public void scrollToIndex(int i) {
        // Ignored with no scroller; otherwise the scroller alone decides how the index maps to a
        // scroll position.
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.scrollToIndex(i);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * postDismissOverlay
     */
    public void postDismissOverlay() {
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.postDismissOverlay();
        }
    }

    /**
     * refreshDismissOverlay
     */
    public void refreshDismissOverlay() {
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.refreshDismissOverlay();
        }
    }

    /**
     * set adapter to {@code HwAlphaIndexerRecyclerView}
     * @param adapter adapter
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The listener is registered before the adapter is attached, so the scroller has it by the
        // time the new adapter is in place; an adapter that does not implement the interface
        // leaves any earlier listener unchanged.
        if (adapter instanceof AlphaIndexScroller.OnIndexedListener) {
            setOverLayIndexerListener((AlphaIndexScroller.OnIndexedListener) adapter);
        }
        super.setAdapter(adapter);
    }

    /**
     * setAlphaGapMark
     *
     * @param isAlphaGapMark whether the default gap is used
     */
    public void setAlphaGapMark(boolean isAlphaGapMark) {
        // Only stored; like includeStar it reaches the scroller only in updateAlphaScrollerState's
        // branch for an existing scroller.
        this.alphaGapMark = isAlphaGapMark;
    }

    /**
     * setFastScrollEnabled
     *
     * @param enable boolean
     */
    public void setFastScrollEnabled(boolean enable) {
        // Disabling and then enabling again builds a new scroller with the colors read from
        // attributes, so values set earlier through setSelectedTextColor, the margins, top align
        // or vibration on the old scroller are not carried over.
        this.fastScrollEnabled = enable;
        updateAlphaScrollerState(enable);
    }

    /**
     * set if section height is fixed
     *
     * @param fixedSectionHeight boolean
     */
    public void setFixedSectionHeight(boolean fixedSectionHeight) {
        this.fixedSectionHeight = fixedSectionHeight;
    }

    /**
     * setIncludeStar
     *
     * @param includeStar whether the index includes a star
     */
    public void setIncludeStar(boolean includeStar) {
        this.includeStar = includeStar;
    }

    /**
     * setOverLayIndexerListener
     *
     * @param olil overlayListener
     */
    public void setOverLayIndexerListener(AlphaIndexScroller.OnIndexedListener olil) {
        // The listener is always stored, so a later enable passes it to the new scroller.
        this.overLayIndexerListener = olil;
        if (alphaScroller != null) {
            alphaScroller.setOnIndexedListener(olil);
        }
    }

    /**
     * set overlay end margin
     *
     * @param endMargin overlay end margin
     */
    public void setOverlayEndMargin(int endMargin) {
        // Like the other margin and align setters, the value is not stored here and is lost if
        // called while no scroller exists.
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.setOverlayEndMargin(endMargin);
    }

    /**
     * setOverlayTopMargin
     *
     * @param topMargin overlay top margin
     */
    public void setOverlayTopMargin(int topMargin) {
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.setOverlayTopMargin(topMargin);
    }

    /**
     * set selected text color
     *
     * @param selectedTextColor selected text color
     */
    public void setSelectedTextColor(int selectedTextColor) {
        // Changes only the live scroller; scrollerTextColors keeps the attribute value, so a
        // scroller made later goes back to it.
        if (alphaScroller != null) {
            alphaScroller.setSelectedTextColor(selectedTextColor);
        }
    }

    /**
     * set top align
     *
     * @param enable boolean
     */
    public void setTopAlign(boolean enable) {
        if (alphaScroller == null) {
            return;
        }
        alphaScroller.setTopAlign(enable);
    }

    /**
     * setVibrateEnabled
     *
     * @param enable boolean
     */
    public void setVibrateEnabled(boolean enable) {
        if (alphaScroller != null) {
            alphaScroller.setVibrateEnabled(enable);
        }
    }

    /**
     * updateAlphaScroller
     */
    public void updateAlphaScroller() {
        // Recomputes section positions first, then the draw properties from this view; it does
        // nothing while fast scroll is disabled.
        if (fastScrollEnabled && alphaScroller != null) {
            alphaScroller.initSectionPosition();
            alphaScroller.initOnDrawProp(this);
        }
    }
}
