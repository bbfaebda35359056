/*
 * Escapes text for HTML so that each line break becomes a <br> tag, and holds three small value
 * holders. c holds two untyped lists. b holds a start, an end and two strings, along with two
 * shared static instances. a_2 wraps one string.
 */
package com.google.exoplayer.ui;

import android.text.Html;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.ModeHandler;
import unnamed.ModeStrategy;

public final class a {
    /**
     * Matches an encoded line feed, with or without an encoded carriage return before it, so that
     * CRLF and LF each become a single break.
     */
    public static final Pattern a = Pattern.compile("(&#13;)?&#10;");

    // Escapes the text as HTML and turns encoded line breaks into <br> tags.
    public static String a(CharSequence text) {
      // Html.escapeHtml writes control characters as numeric entities, so "a\r\nb" becomes
      // "a&#13;&#10;b", which the next line turns into "a<br>b".
      text = Html.escapeHtml(text);
      return a.matcher(text).replaceAll("<br>");
    }

    public static final class c {
        public final ArrayList a = new ArrayList<>();
        public final ArrayList b = new ArrayList<>();
    }

    public static final class b {
        public static final ModeStrategy e = new ModeStrategy(4);
        public static final ModeHandler f = new ModeHandler(1);
        public final int a;
        public final int b;
        public final String c;
        public final String d;

        public b(int start, int end, String label, String extra) {
            this.a = start;
            this.b = end;
            this.c = label;
            this.d = extra;
        }
    }

    public static final class a_2 {
        public final String a;

        public a_2(String text) {
            this.a = text;
        }
    }
}
