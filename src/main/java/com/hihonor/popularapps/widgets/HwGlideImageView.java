/*
 * Image view that loads imageUrl through ImageUtil.loadImageByGlide at its current size each time
 * the size changes. imageUrl and placeholderResId are plain fields, so they must be set before a
 * size change for the load to use them. Assigning them alone does not start a load.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.popularapps.R;
import com.hihonor.uikit.hwimageview.widget.HwImageView;

import kotlin.Result;
import kotlin.ResultKt;

import unnamed.ImageUtil;
import unnamed.PopularAppsUtil;
import kotlin.Unit;

public final class HwGlideImageView extends HwImageView {

    public String imageUrl;

    public Integer placeholderResId;

    public HwGlideImageView(Context context) {
        super(context);
        isInEditMode();
    }

    public HwGlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isInEditMode();
    }

    public HwGlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isInEditMode();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadImage();
    }

    /**
     * Loads only when both dimensions are positive, and a null placeholderResId falls back to
     * ic_card_image_placeholder. Any throwable is wrapped as a Kotlin Result failure, then
     * unwrapped and logged instead of rethrown.
     */
    public final void loadImage() {
        Object result;
        try {
            int width = getWidth();
            int height = getHeight();
            if (width > 0 && height > 0) {
                ImageUtil.loadImageByGlide(
                        getContext(),
                        imageUrl,
                        width,
                        height,
                        placeholderResId != null ? placeholderResId : R.drawable.ic_card_image_placeholder,
                        this);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            PopularAppsUtil.logErrorWithThrowable("HwGlideImageView", "loadImage throwable", exceptionOrNull);
        }
    }
}
