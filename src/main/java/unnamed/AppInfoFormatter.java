package unnamed;

import android.content.Context;

import com.hihonor.popularapps.R;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * Texts of an app's numbers on the detail card: its install count and its size in MB.
 */
public final class AppInfoFormatter {
    private AppInfoFormatter() {
    }

    /** For example 1234567 gives "1,234,567 installs" (grouped in the default locale). */
    public static String formatDownloadCount(Context context, long downNum) {
        // Math.max keeps negative counts from showing: -5 formats as 0.
        return context.getString(R.string.download_count, NumberFormat.getIntegerInstance().format(Math.max(0L, downNum)));
    }

    /** Bytes to MB, half up to two places: 52428800 gives 50.0, 1572864 gives 1.5. */
    public static double toMegabytes(long bytes) {
        // The divisions are done in double, so 1572864 bytes gives 1.5. Negative byte counts give
        // negative MB.
        return new BigDecimal(bytes / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
