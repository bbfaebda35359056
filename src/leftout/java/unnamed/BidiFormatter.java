/*
 * Wraps text for a paragraph of fixed base direction so the text keeps its own direction.
 * unicodeWrap asks a heuristic whether the text is right-to-left, may prepend a mark chosen with
 * getEntryDirection, brackets text of the other direction in embedding characters and appends a
 * mark chosen with getExitDirection. Both scans read Java directionality classes one code point at
 * a time through a TextScanner. They return -1 for left-to-right, 1 for right-to-left and 0 when
 * undecided.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LEFT_TO_RIGHT_MARK;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    public static final String RIGHT_TO_LEFT_MARK;
    public final TextDirectionHeuristic defaultHeuristic;
    public final int flags;
    public final boolean isRtl;

    public static final class TextScanner {
        /**
         * Directionality of each char below 1792, filled once at class load so the scans skip
         * Character.getDirectionality for those chars.
         */
        public static final byte[] directionalityCache = new byte['\u0700'];
        public int pos;
        public char lastChar;
        public final CharSequence text;
        public final int length;

        static {
            for (int i = 0; i < 1792; i++) {
                directionalityCache[i] = Character.getDirectionality(i);
            }
        }

        public TextScanner(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Steps pos back one code point and returns its class. A low surrogate is read together
         * with its high surrogate, which moves pos by two. Requires pos > 0.
         */
        public final byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.pos - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.pos);
                this.pos -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.pos--;
            char c = this.lastChar;
            return c < 1792 ? directionalityCache[c] : Character.getDirectionality(c);
        }
    }

    static {
        TextDirectionHeuristics.HeuristicKind heuristicKind = TextDirectionHeuristics.DEFAULT_KIND;
        LEFT_TO_RIGHT_MARK = Character.toString('\u200e');
        RIGHT_TO_LEFT_MARK = Character.toString('\u200f');
        LTR = new BidiFormatter(false, 2, heuristicKind);
        RTL = new BidiFormatter(true, 2, heuristicKind);
    }

    public BidiFormatter(boolean z, int i, TextDirectionHeuristics.HeuristicKind heuristicKind) {
        this.isRtl = z;
        this.flags = i;
        this.defaultHeuristic = heuristicKind;
    }

    // Direction of the first strong character, taking embeddings and overrides into account.
    public static int getEntryDirection(CharSequence charSequence) {
        TextScanner textScanner = new TextScanner(charSequence);
        textScanner.pos = 0;
        int b = 0;
        int i = 0;
        int i2 = 0;
        // i2 counts open embeddings and i keeps the direction of the last one opened, or 0 after a
        // PDF. The loop ends once b holds a non-zero level, at the first char inside an embedding
        // that is neither a control nor BN.
        while (textScanner.pos < textScanner.length && b == 0) {
            byte b2 = 0;
            textScanner.lastChar = textScanner.text.charAt(textScanner.pos);
            char c = textScanner.lastChar;
            if (Character.isHighSurrogate(c)) {
                int codePointAt = Character.codePointAt(textScanner.text, textScanner.pos);
                TextScanner textScanner2 = textScanner;
                textScanner2.pos += Character.charCount(codePointAt);
                b2 = Character.getDirectionality(codePointAt);
            } else {
                textScanner.pos++;
                char c2 = textScanner.lastChar;
                if (c2 < '\u0700') {
                    b2 = TextScanner.directionalityCache[c2];
                } else {
                    b2 = Character.getDirectionality(c2);
                }
            }
            // Cases follow Java's classes: 0 is L, 1 and 2 are R and AL, 9 is BN, 14/15 are
            // LRE/LRO, 16/17 are RLE/RLO and 18 is PDF. A strong char at level 0 answers at once,
            // so "abc" gives -1.
            switch (b2) {
                case 0:
                    if (i2 == 0) {
                        return -1;
                    }
                    b = i2;
                    continue;
                case 1:
                case 2:
                    if (i2 == 0) {
                        return 1;
                    }
                    b = i2;
                    continue;
                case 9:
                    continue;
                case 14:
                case 15:
                    i2++;
                    i = -1;
                    continue;
                case 16:
                case 17:
                    i2++;
                    i = 1;
                    continue;
                case 18:
                    i2--;
                    i = 0;
                    continue;
            }
            // Neutrals record the current level, which at level 0 leaves b at 0 and keeps the scan
            // going.
            b = i2;
        }
        if (b == 0) {
            return 0;
        }
        // If the last control before the stop opened an embedding, its direction wins: RLE
        // followed by "a" gives 1.
        if (i != 0) {
            return i;
        }
        // Otherwise a PDF came last, so walk back to the control that opened level b. PDFs met
        // going backwards raise i2 and other openers lower it.
        while (textScanner.pos > 0) {
            switch (textScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (b == i2) {
                        return -1;
                    }
                    i2--;
                    break;
                case 16:
                case 17:
                    if (b == i2) {
                        return 1;
                    }
                    i2--;
                    break;
                case 18:
                    i2++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Direction of the last strong character, scanning backwards through embeddings and overrides.
    public static int getExitDirection(CharSequence charSequence) {
        TextScanner textScanner = new TextScanner(charSequence);
        textScanner.pos = textScanner.length;
        int i = 0;
        int b = 0;
        // i is the embedding depth seen from the end, raised by each PDF, and b is the depth of
        // the last non-neutral char, 0 until one is found.
        while (textScanner.pos > 0) {
            switch (textScanner.previousDirectionality()) {
                case 0:
                    if (i == 0) {
                        return -1;
                    }
                    if (b == 0) {
                        b = i;
                        break;
                    } else {
                        continue;
                    }
                case 1:
                case 2:
                    if (i == 0) {
                        return 1;
                    }
                    if (b == 0) {
                        b = i;
                        break;
                    } else {
                        continue;
                    }
                case 9:
                    break;
                // An opener at depth b holds the last non-neutral char. For "a", RLE, "1", PDF:
                // the PDF makes i 1, '1' sets b to 1, and RLE returns 1.
                case 14:
                case 15:
                    if (i == b) {
                        return -1;
                    }
                    i--;
                    break;
                case 16:
                case 17:
                    if (i == b) {
                        return 1;
                    }
                    i--;
                    break;
                case 18:
                    i++;
                    break;
                default:
                    if (b == 0) {
                        b = i;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, TextDirectionHeuristic textDirectionHeuristic) {
        String str = "";
        if (charSequence == null) {
            return null;
        }
        // The heuristic must be a TextDirectionHeuristics.DefaultHeuristic or the cast throws; it
        // judges the whole length of the text.
        boolean isRtl = ((TextDirectionHeuristics.DefaultHeuristic) textDirectionHeuristic).isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if ((this.flags & 2) != 0) {
            boolean isRtl1 = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
            // A left-to-right context gets a leading left-to-right mark when the text is or enters
            // right-to-left, and a right-to-left context gets the mirror mark. Otherwise nothing
            // is added.
            spannableStringBuilder.append(!this.isRtl && (isRtl1 || getEntryDirection(charSequence) == 1) ? LEFT_TO_RIGHT_MARK
                    : this.isRtl && (!isRtl1 || getEntryDirection(charSequence) == -1) ? RIGHT_TO_LEFT_MARK : "");
        }
        if (isRtl != this.isRtl) {
            // Opens with RLE (U+202B) or LRE (U+202A) and closes with PDF (U+202C), so mismatched
            // text is laid out in its own direction.
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtl2 = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // The trailing mark uses the exit direction and, unlike the leading one, does not depend
        // on the flags.
        if (!this.isRtl && (isRtl2 || getExitDirection(charSequence) == 1)) {
            str = LEFT_TO_RIGHT_MARK;
        } else if (this.isRtl && (!isRtl2 || getExitDirection(charSequence) == -1)) {
            str = RIGHT_TO_LEFT_MARK;
        }
        spannableStringBuilder.append(str);
        return spannableStringBuilder;
    }
}
