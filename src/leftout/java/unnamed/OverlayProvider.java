/*
 * Serves timed cues from a CueCollector through the SegmentIndex methods. The constructor gathers
 * the event times once into a sorted, duplicate-free array, and getSegmentIndex and getTimeUs look
 * up that array. getSegments asks the collector for the image and text content at a given time and
 * applies styles. It then turns each item into a Cue: images are decoded from base64 strings, and
 * text is stripped of placeholder spans and stray spaces and newlines.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class OverlayProvider implements SegmentIndex {
    public final CueCollector collector;
    public final Map<String, String> base64Images;
    public final Map<String, Node> spans;
    public final Map<String, CueStyle> styles;
    public final long[] timestamps;

    public OverlayProvider(CueCollector collector, HashMap spans, HashMap styles, HashMap base64Images) {
        this.collector = collector;
        this.styles = styles;
        this.base64Images = base64Images;
        // Only spans is wrapped as unmodifiable; styles and base64Images are kept as passed.
        this.spans = Collections.unmodifiableMap(spans);
        // The TreeSet sorts the times ascending and drops duplicates, e.g. 0, 500, 500, 200 become
        // [0, 200, 500].
        TreeSet<Long> treeSet = new TreeSet<>();
        collector.collectEventTimes(treeSet, false);
        long[] jArr = new long[treeSet.size()];
        Iterator<Long> it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            jArr[i] = it.next().longValue();
            i++;
        }
        this.timestamps = jArr;
    }

    @Override // unnamed.SegmentIndex
    public final int getSegmentCount() {
        return this.timestamps.length;
    }

    @Override // unnamed.SegmentIndex
    public final int getSegmentIndex(long j) {
        long[] jArr = this.timestamps;
        // Returns the position binarySearchCeil gives for j, or -1 when that position is past the
        // last timestamp.
        int b = PaddingBytes.binarySearchCeil(jArr, j, false);
        return b < jArr.length ? b : -1;
    }

    @Override // unnamed.SegmentIndex
    public final long getTimeUs(int i) {
        // i must lie in 0 to getSegmentCount()-1, or the array access throws.
        return this.timestamps[i];
    }

    @Override // unnamed.SegmentIndex
    public final List<Cue> getSegments(long j) {
        Map<String, Node> map2 = this.spans;
        Map<String, CueStyle> map3 = this.styles;
        CueCollector cueCollector = this.collector;
        cueCollector.getClass();
        ArrayList arrayList = new ArrayList<>();
        // Images arrive as pairs whose first element keys styles and whose second keys
        // base64Images. Text arrives as a TreeMap from style key to Cue.Builder, iterated in key
        // order below.
        cueCollector.collectImages(j, cueCollector.regionId, arrayList);
        TreeMap treeMap = new TreeMap<>();
        cueCollector.collectText(j, false, cueCollector.regionId, treeMap);
        cueCollector.applyStyles(j, map2, map3, cueCollector.regionId, treeMap);
        List<Cue> arrayList3 = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            String str2 = this.base64Images.get(pair.second);
            // An image key with no base64 entry is skipped. A style key absent from styles makes
            // the getClass() call throw NullPointerException.
            if (str2 != null) {
                byte[] decode = Base64.decode(str2, 0);
                Bitmap decodeByteArray = NBSBitmapFactoryInstrumentation.decodeByteArray(decode, 0, decode.length);
                CueStyle cueStyle = map3.get(pair.first);
                cueStyle.getClass();
                Cue.Builder builder = new Cue.Builder();
                builder.bitmap = decodeByteArray;
                builder.position = cueStyle.position;
                builder.positionAnchor = 0;
                builder.line = cueStyle.line;
                builder.lineType = 0;
                builder.lineAnchor = cueStyle.lineAnchor;
                builder.size = cueStyle.width;
                builder.bitmapHeight = cueStyle.height;
                builder.verticalType = cueStyle.verticalType;
                arrayList3.add(builder.build());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            CueStyle cueStyle2 = map3.get(entry.getKey());
            cueStyle2.getClass();
            Cue.Builder value2 = (Cue.Builder) entry.getValue();
            CharSequence charSequence = value2.text;
            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Each placeholder span is removed together with the text it covers.
            for (PlaceholderSpan placeholderSpan : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), PlaceholderSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(placeholderSpan), spannableStringBuilder.getSpanEnd(placeholderSpan), "");
            }
            // Collapses each run of spaces to one by deleting all but its last space. E.g. in "a
            // b", at index 1 the scan stops at 'b' (index 4), so 4-2=2 chars are deleted, leaving
            // "a b".
            for (int i3 = 0; i3 < spannableStringBuilder.length(); i3++) {
                if (spannableStringBuilder.charAt(i3) == ' ') {
                    int i4 = i3;
                    do {
                        i4++;
                        if (i4 >= spannableStringBuilder.length()) {
                            break;
                        }
                    } while (spannableStringBuilder.charAt(i4) == ' ');
                    int i5 = i4 - (i3 + 1);
                    if (i5 > 0) {
                        spannableStringBuilder.delete(i3, i5 + i3);
                    }
                }
            }
            // The following passes trim spaces at the edges and around newlines, then one final
            // newline. E.g. " x \n y\n" becomes "x \n y\n", then "x \ny\n", then "x\ny\n" and
            // finally "x\ny".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; i6++) {
                if (spannableStringBuilder.charAt(i6) == '\n' && spannableStringBuilder.charAt(i6 + 1) == ' ') {
                    spannableStringBuilder.delete(i6 + 1, i6 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                if (spannableStringBuilder.charAt(i7) == ' ' && spannableStringBuilder.charAt(i7 + 1) == '\n') {
                    spannableStringBuilder.delete(i7, i7 + 1);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues take their line, position, size and text size settings from their style.
            value2.line = cueStyle2.line;
            value2.lineType = cueStyle2.lineType;
            value2.lineAnchor = cueStyle2.lineAnchor;
            value2.position = cueStyle2.position;
            value2.size = cueStyle2.width;
            value2.textSize = cueStyle2.textSize;
            value2.textSizeType = cueStyle2.textSizeType;
            value2.verticalType = cueStyle2.verticalType;
            arrayList3.add(value2.build());
        }
        return arrayList3;
    }
}
