/*
 * Builds Typefaces with the platform Font and FontFamily builders, from font-provider results,
 * from a parsed font-family resource or from a single font resource file. The two family paths
 * gather every font that loads into one FontFamily. They then ask findBestFont for the member
 * nearest the requested style bits and use its style as the Typeface style. Any failure yields
 * null rather than an exception, except findFromFontInfo, which always throws.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FontFamilyTypefaceProvider extends PriorityQueue2 {
    /**
     * Bit 1 of the style asks for weight 700 instead of 400, and bit 2 asks for italic. The family
     * must hold at least one font. Ties keep the earlier font, because only a strictly smaller
     * distance replaces it.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font font2 = fontFamily.getFont(index);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // A slant mismatch costs 2, and each full 100 of weight gap costs 1, using integer
        // division. A target of 700 upright scores 2+3=5 against 400 italic and 0 against 650
        // upright.
        return (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
    }

    @Override // unnamed.PriorityQueue2
    public final Typeface createFromFontInfo(Context context, FontInfo[] fontInfos, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontInfo fontInfo : fontInfos) {
                // Each file is opened read-only and closed by try-with-resources once its Font is
                // built. A null descriptor or an IOException skips just that font.
                try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null)) {
                    if (descriptor == null) {
                        continue;
                    }
                    Font font = new Font.Builder(descriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            // If no font loaded at all, which includes an empty input array, the result is null.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override // unnamed.PriorityQueue2
    public final Typeface createFromResources(Context context, FontResourcesParser.FontFamilyEntry familyEntry, Resources resources, int i) {
        try {
            FontFamily.Builder builder = null;
            for (FontResourcesParser.FontFileEntry fileEntry : familyEntry.entries) {
                try {
                    // A file that fails with IOException is skipped, so the rest of the family can
                    // still load.
                    Font font = new Font.Builder(resources, fileEntry.resourceId).setWeight(fileEntry.weight).setSlant(fileEntry.italic ? 1 : 0).setTtcIndex(fileEntry.ttcIndex).setFontVariationSettings(fileEntry.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override // unnamed.PriorityQueue2
    public final Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str, int i2) {
        try {
            // No style matching is done here: the Typeface takes the single font's own style. The
            // string and the second int arguments are unused.
            Font font = new Font.Builder(resources, i).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override // unnamed.PriorityQueue2
    public final FontInfo findFromFontInfo(int i, FontInfo[] fontInfos) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
