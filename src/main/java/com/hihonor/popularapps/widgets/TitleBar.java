/*
 * Builds a title bar from an inflated layout with a start image and a title text, then styles both
 * from XML attributes. Each constructor calls init, which fills ivStart and tvTitle and applies
 * the attribute values. Later, onLayout rotates the start image 180 degrees when imgAutoRtl is set
 * and the default locale is right-to-left. In edit mode nothing is inflated and the views stay
 * null, so onLayout and init null-check them before use.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.popularapps.R;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import com.hihonor.uikit.hwtextview.widget.HwTextView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Styleables;

public final class TitleBar extends ConstraintLayout {
   public HwImageView ivStart;
   
   public HwTextView tvTitle;
   
   /**
    * Defaults to true when the attribute set has no value at index 0; init overwrites it from that
    * index.
    */
   public boolean imgAutoRtl = true;
   
   public final HwImageView getIvStart() {
      return this.ivStart;
   }
   
   public final HwTextView getTvTitle() {
      return this.tvTitle;
   }
   
   /**
    * The rotation is recomputed on every layout pass, so a locale change or a setImgAutoRtl call
    * shows on the next layout; direction 1 is right-to-left.
    */
   public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
      float f;
      super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
      if (this.imgAutoRtl && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
         paramBoolean = true;
      } else {
         paramBoolean = false;
      } 
      if (paramBoolean) {
         f = 180.0F;
      } else {
         f = 0.0F;
      } 
      HwImageView hwImageView = this.ivStart;
      // ivStart stays null in edit mode or after setIvStart(null), and then the rotation is
      // skipped.
      if (hwImageView == null)
         return; 
      hwImageView.setRotation(f);
   }
   
   public final void init(AttributeSet paramAttributeSet) {
      // Returns before inflating in layout preview, leaving both views null.
      if (isInEditMode())
         return; 
      // Inflates with this view as the root, so the returned view is this bar and the lookups
      // below search its new children.
      View view = ViewGroup.inflate(getContext(), R.layout.layout_titlebar, (ViewGroup)this);
      this.ivStart = (HwImageView)view.findViewById(R.id.iv_start);
      this.tvTitle = (HwTextView)view.findViewById(R.id.tv_title);
      // The one-argument constructor passes null, so the layout's own image and text stay
      // unchanged.
      if (paramAttributeSet == null)
         return; 
      TypedArray typedArray = getContext().obtainStyledAttributes(paramAttributeSet, Styleables.TitleBar);
      Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026rs, R.styleable.TitleBar)");
      // A value of 0 means no image was given; only a positive id replaces the image from the
      // layout.
      int j = typedArray.getResourceId(1, 0);
      this.imgAutoRtl = typedArray.getBoolean(0, true);
      CharSequence charSequence1 = typedArray.getString(3);
      int i = typedArray.getColor(4, getContext().getResources().getColor(R.color.magic_appbar_title));
      // The size is read in pixels and applied below with unit 0 (pixels), so it is not scaled a
      // second time as sp.
      int paramInt = typedArray.getDimensionPixelSize(5, getContext().getResources().getDimensionPixelOffset(R.dimen.hwappbarpattern_title_text_size));
      String str = typedArray.getString(2);
      // Recycled only after every value has been copied into locals, since the array cannot be
      // read after this.
      typedArray.recycle();
      if (j > 0) {
         HwImageView hwImageView = this.ivStart;
         if (hwImageView != null)
            hwImageView.setImageResource(j); 
      } 
      TextView textView = this.tvTitle;
      if (textView != null)
         textView.setText(charSequence1); 
      textView = this.tvTitle;
      if (textView != null)
         textView.setTextColor(i); 
      TextView textView1 = this.tvTitle;
      if (textView1 != null)
         textView1.setTextSize(0, paramInt); 
      // The typeface is set only for a non-empty family name; style 0 is normal.
      if (str == null || str.length() == 0) {
         i = 1;
      } else {
         i = 0;
      } 
      if (i != 0)
         return; 
      textView1 = this.tvTitle;
      if (textView1 != null)
         textView1.setTypeface(Typeface.create(str, 0)); 
   }
   
   public final void setImgAutoRtl(boolean imgAutoRtl) {
      this.imgAutoRtl = imgAutoRtl;
   }
   
   public final void setIvStart(HwImageView ivStart) {
      this.ivStart = ivStart;
   }
   
   public final void setTvTitle(HwTextView tvTitle) {
      this.tvTitle = tvTitle;
   }
   
   public TitleBar(Context paramContext) {
      super(paramContext);
      Intrinsics.checkNotNullParameter(paramContext, "context");
      init(null);
   }
   
   public TitleBar(Context paramContext, AttributeSet paramAttributeSet) {
      super(paramContext, paramAttributeSet);
      Intrinsics.checkNotNullParameter(paramContext, "context");
      init(paramAttributeSet);
   }
   
   public TitleBar(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
      super(paramContext, paramAttributeSet, paramInt);
      Intrinsics.checkNotNullParameter(paramContext, "context");
      init(paramAttributeSet);
   }
}
