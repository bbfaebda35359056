/*
 * Groups static argument, state and index checks that throw IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException, with messages built by
 * PopularAppsUtil.formatMessage. It also holds a locale-aware formatter that shortens counts and
 * adds plural unit strings. The index checks share badPositionIndex for their wording, and
 * checkPositionIndexes decides which bound to report. The class also supplies a new TreeSet
 * through InstanceSupplier.construct and exposes two NamedToken constants.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.LocaleList;
import android.text.TextUtils;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.hihonor.popularapps.R;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TreeSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** @noinspection unused*/
public final class ValueUtils implements InstanceSupplier {
  public static final NamedToken UNDEFINED = new NamedToken("UNDEFINED");
  public static final NamedToken REUSABLE_CLAIMED = new NamedToken("REUSABLE_CLAIMED");

  /**
   * Only builds the message, and callers throw it. A negative index is reported before a negative
   * size, so (-1, -5) names the index, while (3, -1) throws IllegalArgumentException instead of
   * returning. Any non-negative index gets the greater-than-size wording.
   */
  public static String badPositionIndex(int index, int size, @NullableDecl String desc) {
    if (index < 0)
      return PopularAppsUtil.formatMessage("%s (%s) must not be negative", desc, index);

    if (size < 0) throw new IllegalArgumentException(ErrorLogger.concat("negative size: ", size));

    return PopularAppsUtil.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
  }

  /**
   * The condition comes last, and the int is boxed only when the check fails.
   */
  public static void checkArgumentFormatted(@NullableDecl String template, int arg, boolean b) {
    if (!b) throw new IllegalArgumentException(PopularAppsUtil.formatMessage(template, Integer.valueOf(arg)));
  }

  public static void checkArgument(boolean expression) {
    if (!expression) throw new IllegalArgumentException();
  }

  public static void requireTrue(boolean condition, @NullableDecl String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  @CanIgnoreReturnValue
  public static void checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) {
      String message;
      if (index < 0) {
        message = PopularAppsUtil.formatMessage("%s (%s) must not be negative", "index", index);
      } else {
        if (size < 0) {
          String concat = ErrorLogger.concat("negative size: ", size);
          throw new IllegalArgumentException(concat);
        }
        message = PopularAppsUtil.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
      }
      throw new IndexOutOfBoundsException(message);
    }
  }

  @CanIgnoreReturnValue
  public static void checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
    }
  }

  /**
   * Accepts 0 <= start <= end <= size. The message names start if it lies outside 0..size, then
   * end if it lies outside that range, and only then the order. With size 10, (4, 2) reports end 2
   * less than start 4, and (4, 11) reports end index (11) greater than size (10).
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      String message;
      if (start >= 0 && start <= size) {
        if (end >= 0 && end <= size) {
          message = PopularAppsUtil.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
        } else {
          message = badPositionIndex(end, size, "end index");
        }
      } else {
        message = badPositionIndex(start, size, "start index");
      }
      throw new IndexOutOfBoundsException(message);
    }
  }

  public static void checkStateFormatted(@NullableDecl String template, int arg, boolean b) {
    if (!b) throw new IllegalStateException(PopularAppsUtil.formatMessage(template, Integer.valueOf(arg)));
  }

  public static void checkStateWithObject(@NullableDecl String template, @NullableDecl Object arg, boolean b) {
    if (!b) throw new IllegalStateException(PopularAppsUtil.formatMessage(template, arg));
  }

  /** Formats a count in ten-thousands for Chinese locales and in thousands or millions otherwise. */
  public static final String formatCount(Activity context, long count) {
    Intrinsics.checkNotNullParameter(context, "context");
    StringBuilder sb = new StringBuilder();
    Locale locale = LocaleList.getDefault().get(0);
    Intrinsics.checkNotNull(locale);
    String language = locale.getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
    // Only the first entry of the default LocaleList is read, and any language starting with zh
    // takes the ten-thousand branches below.
    if (!StringUtils.startsWith(language, "zh", false)) {
      if (count < 1000000) {
        // f is used only in the thousands branch. For count 1500, 1.5 rounds half up to 2, which
        // gives "2 " followed by the thousand plural string.
        float f = ((float) count) / 1000.0f;
        if (count < 1000) {
          // Bulgarian gets a literal "<1000" with no plural resource, and every other language
          // gets "<1 " followed by the resource.
          if (TextUtils.equals(language, "bg")) {
            sb.append("<1000");
          } else {
            sb.append("<1 ");
            // Every plural string here is requested with quantity 1 and an empty format argument,
            // whatever the count.
            sb.append(context.getResources().getQuantityString(R.plurals.zy_thousand, 1, ""));
          }
        } else {
          sb.append(NumberFormatUtil.formatNumber(new BigDecimal(f).setScale(0, BigDecimal.ROUND_HALF_UP)));
          sb.append(" ");
          sb.append(context.getResources().getQuantityString(R.plurals.zy_thousand, 1, ""));
        }
      } else {
        // Handles counts of one million or more. For 2,500,000 the quotient is 2.5, which rounds
        // half up to 3.
        sb.append(NumberFormatUtil.formatNumber(new BigDecimal(((float) count) / 1.0E6f).setScale(0, BigDecimal.ROUND_HALF_UP)));
        sb.append(" ");
        sb.append(context.getResources().getQuantityString(R.plurals.zy_million, 1, ""));
      }
    } else if (count < 10000) {
      sb.append("<1");
      sb.append(context.getResources().getQuantityString(R.plurals.zy_ten_thousand, 1, ""));
    } else if (count < 100000000) {
      sb.append(NumberFormatUtil.formatNumber(new BigDecimal(((float) count) / 10000.0f).setScale(0, BigDecimal.ROUND_HALF_UP)));
      sb.append(context.getResources().getQuantityString(R.plurals.zy_ten_thousand, 1, ""));
    } else {
      // From 100,000,000 up, the count is divided by 1e8 and paired with the
      // zy_ten_thousand_thousand plural.
      sb.append(NumberFormatUtil.formatNumber(new BigDecimal(((float) count) / 1.0E8f).setScale(0, BigDecimal.ROUND_HALF_UP)));
      sb.append(context.getResources().getQuantityString(R.plurals.zy_ten_thousand_thousand, 1, ""));
    }
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }

  @Override
  public Object construct() {
    return new TreeSet();
  }
}
