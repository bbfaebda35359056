/*
 * Formats a BigDecimal as a whole number in the first locale of the default LocaleList. Any
 * fraction is truncated, 0 is used when no value can be obtained, and an empty string is returned
 * if formatting throws.
 */
package unnamed;

import android.os.LocaleList;

import java.math.BigDecimal;

public final class NumberFormatUtil {
	public static String formatNumber(BigDecimal obj) {
		int safeInt;
		if ((Object) obj instanceof Integer) {
			safeInt = obj.intValue();
		} else if ((Object) obj instanceof String) {
			Integer a = kotlin.text.StringsKt.toIntOrNull((String) (Object) obj);
			if (a != null) {
				safeInt = a;
			} else {
				safeInt = 0;
			}
		} else if (obj instanceof BigDecimal) {
			Integer a2;
			try {
				// intValue drops the fraction and keeps only the low 32 bits, so 12.7 becomes 12.
				// A null argument skips this branch and formats as "0".
				a2 = obj != null ? Integer.valueOf(obj.intValue()) : null;
			} catch (Throwable throwable) {
				a2 = null;
			}
			if (a2 != null) {
				safeInt = a2;
			} else {
				safeInt = 0;
			}
		} else {
			if ((Object) obj instanceof Float) {
				return String.format(LocaleList.getDefault().get(0), "%.1f", new Object[]{obj});
			}
			if ((Object) obj instanceof Double) {
				return String.format(LocaleList.getDefault().get(0), "%.2f", new Object[]{obj});
			}
			safeInt = 0;
		}
		try {
			return String.format(LocaleList.getDefault().get(0), "%d", new Object[]{Integer.valueOf(safeInt)});
		} catch (Exception unused) {
			return "";
		}
	}

}
