/*
 * Immutable value holding a package's transfer progress on a channel: bytes done, total bytes and
 * speed. equals, hashCode and toString follow the Kotlin data-class form over all five fields.
 * Speed is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class ProgressInfo {
   public final int channel;
   public final String packageName;
   public final long currentSize;
   public final long totalSize;
   public final float speed;

   public ProgressInfo(int channel, String packageName, long currentSize, long totalSize, float speed) {
      // A null packageName throws at construction, so equals and hashCode can rely on it being
      // non-null.
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      this.channel = channel;
      this.packageName = packageName;
      this.currentSize = currentSize;
      this.totalSize = totalSize;
      this.speed = speed;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ProgressInfo)) {
         return false;
      }
      ProgressInfo progressInfo = (ProgressInfo) obj;
      if (this.channel != progressInfo.channel || !Intrinsics.areEqual(this.packageName, progressInfo.packageName) ||
          this.currentSize != progressInfo.currentSize || this.totalSize != progressInfo.totalSize ||
          Float.compare(this.speed, progressInfo.speed) != 0) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Builds the usual base-31 chain: channel's hash times 31 goes to hashCombine, which adds
      // the name's hash and multiplies by 31, then each size and the speed are added, with a
      // further ×31 after each size. E.g. channel 1 and an empty name give (31 + 0) × 31 = 961
      // before the size terms.
      return ((((((HashUtils.hashCombine(this.packageName, Integer.hashCode(this.channel) * 31, 31) + Long.hashCode(this.currentSize)) * 31) + Long.hashCode(this.totalSize)) * 31) + Float.hashCode(this.speed)));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProgressInfo(channel=");
      builder.append(this.channel);
      builder.append(", packageName=");
      builder.append(this.packageName);
      builder.append(", currentSize=");
      builder.append(this.currentSize);
      builder.append(", totalSize=");
      builder.append(this.totalSize);
      builder.append(", speed=");
      builder.append(this.speed);
      builder.append(")");
      return builder.toString();
   }
}
