/*
 * Narrows Glide's RequestOptions so every chained builder call yields an AppRequestOptions at
 * runtime: each override calls the superclass and casts its result. The casts hold because Glide's
 * builders return the same instance, or a clone of it, which keeps the subclass. The declared
 * return type stays RequestOptions, so code that needs the subclass type statically uses
 * applyOptions, which behaves like apply.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
   /**
    * Locks these options, but later changes work on a clone instead of throwing.
    */
   @Override
   public final RequestOptions autoClone() {
      return (AppRequestOptions)super.autoClone();
   }

   /**
    * Returns an unlocked copy that can be changed without affecting this instance.
    */
   @Override
   public final RequestOptions clone() {
      return (AppRequestOptions)super.clone();
   }

   /**
    * Merges only the settings that were explicitly set on the given options into these.
    */
   @Override
   public final RequestOptions apply(BaseRequestOptions<?> options) {
      return (AppRequestOptions)super.apply(options);
   }

   public final AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
      return (AppRequestOptions)super.apply(options);
   }

   /**
    * Stores a value for a Glide Option that decoders and loaders read by key.
    */
   @Override
   public final <T> RequestOptions set(Option<T> option, T value) {
      return (AppRequestOptions)super.set(option, value);
   }

   /**
    * Keeps Glide from decoding into hardware bitmaps.
    */
   @Override
   public final RequestOptions disallowHardwareConfig() {
      return (AppRequestOptions)super.disallowHardwareConfig();
   }

   @Override
   public final RequestOptions downsample(DownsampleStrategy strategy) {
      return (AppRequestOptions)super.downsample(strategy);
   }

   /**
    * Picks the video frame to decode, in microseconds.
    */
   @Override
   public final RequestOptions frame(long frameTimeMicros) {
      return (AppRequestOptions)super.frame(frameTimeMicros);
   }

   @Override
   public final RequestOptions format(DecodeFormat format) {
      return (AppRequestOptions)super.format(format);
   }

   @Override
   public final RequestOptions theme(Resources.Theme theme) {
      return (AppRequestOptions)super.theme(theme);
   }

   @Override
   public final RequestOptions circleCrop() {
      return (AppRequestOptions)super.circleCrop();
   }

   /**
    * The optional variants apply a transformation only to resource types that support it, without
    * failing for others.
    */
   @Override
   public final RequestOptions optionalCircleCrop() {
      return (AppRequestOptions)super.optionalCircleCrop();
   }

   /**
    * Timeout in milliseconds for Glide's HTTP URL loading.
    */
   @Override
   public final RequestOptions timeout(int timeoutMs) {
      return (AppRequestOptions)super.timeout(timeoutMs);
   }

   @Override
   public final RequestOptions decode(Class<?> resourceClass) {
      return (AppRequestOptions)super.decode(resourceClass);
   }

   @Override
   public final RequestOptions encodeFormat(Bitmap.CompressFormat format) {
      return (AppRequestOptions)super.encodeFormat(format);
   }

   /**
    * Quality must be between 0 and 100; Glide rejects other values.
    */
   @Override
   public final RequestOptions encodeQuality(int quality) {
      return (AppRequestOptions)super.encodeQuality(quality);
   }

   @Override
   public final RequestOptions signature(Key signature) {
      return (AppRequestOptions)super.signature(signature);
   }

   @Override
   public final RequestOptions skipMemoryCache(boolean skip) {
      return (AppRequestOptions)super.skipMemoryCache(skip);
   }

   /**
    * When true, a load that misses every cache fails instead of fetching the source.
    */
   @Override
   public final RequestOptions onlyRetrieveFromCache(boolean flag) {
      return (AppRequestOptions)super.onlyRetrieveFromCache(flag);
   }

   @Override
   public final RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
      return (AppRequestOptions)super.useUnlimitedSourceGeneratorsPool(flag);
   }

   @Override
   public final RequestOptions centerCrop() {
      return (AppRequestOptions)super.centerCrop();
   }

   @Override
   public final RequestOptions optionalCenterCrop() {
      return (AppRequestOptions)super.optionalCenterCrop();
   }

   @Override
   public final RequestOptions fitCenter() {
      return (AppRequestOptions)super.fitCenter();
   }

   @Override
   public final RequestOptions optionalCenterInside() {
      return (AppRequestOptions)super.optionalCenterInside();
   }

   @Override
   public final RequestOptions optionalFitCenter() {
      return (AppRequestOptions)super.optionalFitCenter();
   }

   @Override
   public final RequestOptions centerInside() {
      return (AppRequestOptions)super.centerInside();
   }

   /**
    * Same as override(size, size), a square target in pixels.
    */
   @Override
   public final RequestOptions override(int size) {
      return (AppRequestOptions)super.override(size);
   }

   @Override
   public final RequestOptions override(int width, int height) {
      return (AppRequestOptions)super.override(width, height);
   }

   @Override
   @SafeVarargs
   public final RequestOptions transform(Transformation<Bitmap>... transformations) {
      return (AppRequestOptions)super.transform(transformations);
   }

   /**
    * Deprecated alias of the varargs transform, which combines the transformations in order.
    */
   @Override
   @SafeVarargs
   @Deprecated
   public final RequestOptions transforms(Transformation<Bitmap>... transformations) {
      return (AppRequestOptions)super.transforms(transformations);
   }

   /**
    * Clears any transformations set so far, including fit or crop choices made earlier.
    */
   @Override
   public final RequestOptions dontTransform() {
      return (AppRequestOptions)super.dontTransform();
   }

   @Override
   public final <T> RequestOptions transform(Class<T> resourceClass, Transformation<T> transformation) {
      return (AppRequestOptions)super.transform(resourceClass, transformation);
   }

   @Override
   public final <T> RequestOptions optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
      return (AppRequestOptions)super.optionalTransform(resourceClass, transformation);
   }

   @Override
   public final RequestOptions optionalTransform(Transformation<Bitmap> transformation) {
      return (AppRequestOptions)super.optionalTransform(transformation);
   }

   @Override
   public final RequestOptions transform(Transformation<Bitmap> transformation) {
      return (AppRequestOptions)super.transform(transformation);
   }

   @Override
   public final RequestOptions dontAnimate() {
      return (AppRequestOptions)super.dontAnimate();
   }

   @Override
   public final RequestOptions useAnimationPool(boolean flag) {
      return (AppRequestOptions)super.useAnimationPool(flag);
   }

   /**
    * Scales the target size; Glide requires a value from 0 to 1 and throws otherwise.
    */
   @Override
   public final RequestOptions sizeMultiplier(float sizeMultiplier) {
      return (AppRequestOptions)super.sizeMultiplier(sizeMultiplier);
   }

   /**
    * A drawable and a resource id for the same slot replace each other; the same holds for
    * fallback and error.
    */
   @Override
   public final RequestOptions placeholder(Drawable drawable) {
      return (AppRequestOptions)super.placeholder(drawable);
   }

   @Override
   public final RequestOptions placeholder(int resourceId) {
      return (AppRequestOptions)super.placeholder(resourceId);
   }

   /**
    * Shown when the model to load is null, in place of the error image.
    */
   @Override
   public final RequestOptions fallback(Drawable drawable) {
      return (AppRequestOptions)super.fallback(drawable);
   }

   @Override
   public final RequestOptions fallback(int resourceId) {
      return (AppRequestOptions)super.fallback(resourceId);
   }

   @Override
   public final RequestOptions error(Drawable drawable) {
      return (AppRequestOptions)super.error(drawable);
   }

   @Override
   public final RequestOptions error(int resourceId) {
      return (AppRequestOptions)super.error(resourceId);
   }

   /**
    * After locking, further changes throw unless autoClone was used.
    */
   @Override
   public final RequestOptions lock() {
      return (AppRequestOptions)super.lock();
   }

   @Override
   public final RequestOptions priority(Priority priority) {
      return (AppRequestOptions)super.priority(priority);
   }

   /**
    * Chooses which of source data and decoded results are cached on disk.
    */
   @Override
   public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (AppRequestOptions)super.diskCacheStrategy(strategy);
   }
}
