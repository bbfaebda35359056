/*
 * Reads an RFC 2253 distinguished name piece by piece, using a shared cursor. The constructor only
 * stores the string and its length, so chars must be assigned before any read method runs.
 * readAttributeType moves position past an attribute name and its '=' and records nameStart and
 * nameEnd. readEscapedChar decodes one backslash escape, including multi-byte UTF-8 given as hex
 * pairs. readHexByte converts two hex digits into a byte value.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
  public final int length;
  public final String dn;
  /**
   * Index of the next character to examine; every read method advances it in place.
   */
  public int position;
  public char[] chars;
  public int nameStart;
  public int nameEnd;
  public int valueStart;

  public DnParser(X500Principal principal) {
    this.dn = principal.getName("RFC2253");
    this.length = dn.length();
  }

  /**
   * Reads the digits at pos and pos+1, so both must lie inside the string. For example, "4A" gives
   * 4*16 + 10 = 74.
   */
  public final int readHexByte(int pos) {
    int nextPos = pos + 1;
    if (nextPos >= length) {
      throw new IllegalStateException("Malformed DN: " + dn);
    }

    int b1 = chars[pos];
    if (b1 >= '0' && b1 <= '9') {
      b1 = b1 - '0';
    } else if (b1 >= 'a' && b1 <= 'f') {
      // Subtracting 'a' - 10 maps 'a' to 10 and 'f' to 15.
      b1 = b1 - ('a' - 10);
    } else if (b1 >= 'A' && b1 <= 'F') {
      b1 = b1 - ('A' - 10);
    } else {
      throw new IllegalStateException("Malformed DN: " + dn);
    }

    int b2 = chars[nextPos];
    if (b2 >= '0' && b2 <= '9') {
      b2 = b2 - '0';
    } else if (b2 >= 'a' && b2 <= 'f') {
      b2 = b2 - ('a' - 10);
    } else if (b2 >= 'A' && b2 <= 'F') {
      b2 = b2 - ('A' - 10);
    } else {
      throw new IllegalStateException("Malformed DN: " + dn);
    }

    return (b1 << 4) + b2;
  }

  /**
   * On entry, position is on the backslash. On return, it is on the last character consumed.
   */
  public final char readEscapedChar() {
    position++;
    if (position == length) {
      throw new IllegalStateException("Unexpected end of DN: " + dn);
    }

    char c = chars[position];

    switch (c) {
      case '"':
      case '#':
      case '+':
      case ',':
      case ';':
      case '<':
      case '>':
      case '\\':
      case ' ':
      case '_':
      case '=':
      case '%':
      case '*':
        // 转义的RFC2253字符
        return c;
    }

    // hex-encoded character
    int b1 = readHexByte(position);

    // This moves position onto the second hex digit of the lead byte.
    position++;

    // For example, "\41" gives 0x41, which is 65, and returns 'A' directly.
    if (b1 < 128) { // one byte utf-8
      return (char) b1;
    } else if (b1 >= 192 && b1 <= 247) { // multi-byte utf-8

      int u;

      // Lead bytes 192–223 expect one continuation byte, 224–239 expect two, and 240–247 expect
      // three. b1 is reused as that count.
      if (b1 <= 223) {
        u = b1 & 0x1F;
        b1 = 1;
      } else if (b1 <= 239) {
        u = b1 & 0x0F;
        b1 = 2;
      } else {
        u = b1 & 0x07;
        b1 = 3;
      }

      for (int i = 0; i < b1; i++) {
        position++;
        // Each continuation byte must be another backslash followed by a hex pair. Otherwise '?'
        // is returned.
        if (position == length || chars[position] != '\\') {
          return '?';
        }

        position++;
        int b2 = readHexByte(position);
        position++;

        // Continuation bytes must have the form 10xxxxxx.
        if ((b2 & 0xC0) != 0x80) {
          return '?';
        }
        // For example, "\C3\A9" gives u = 0xC3 & 0x1F = 3, then (3 << 6) + (0xA9 & 0x3F) = 192 +
        // 41 = 233, which is 'é'.
        u = (u << 6) + (b2 & 0x3F);
      }

      return (char) u;
    }

    // 无效的UTF-8首字节
    return '?';
  }

  /**
   * Returns null when only spaces remain. Otherwise it leaves position on the first non-space
   * character of the value.
   */
  public final String readAttributeType() {
    // skip leading spaces
    while (position < length && chars[position] == ' ') {
      position++;
    }

    if (position == length) {
      return null;
    }

    nameStart = position;

    position++;
    // read the attribute name
    while (position < length) {
      char c = chars[position];

      if (c == '=' || c == ' ') {
        break;
      } else {
        position++;
      }
    }

    // The name must be followed by '=' or a space before the string ends.
    if (position >= length) {
      throw new IllegalStateException("Unexpected end of DN: " + dn);
    }

    nameEnd = position;

    if (chars[position] == ' ') {
      while (position < length && chars[position] != '=' && chars[position] == ' ') {
        position++;
      }

      if (chars[position] != '=' || position == length) {
        throw new IllegalStateException("Unexpected end of DN: " + dn);
      }
    }

    position++; //skip '='

    while (position < length && chars[position] == ' ') {
      position++;
    }

    // 去掉属性名上的"OID."前缀
    if (nameEnd - nameStart > 4
        && chars[nameStart + 3] == '.'
        && (chars[nameStart] == 'O' || chars[nameStart] == 'o')
        && (chars[nameStart + 1] == 'I' || chars[nameStart + 1] == 'i')
        && (chars[nameStart + 2] == 'D' || chars[nameStart + 2] == 'd')) {
      nameStart += 4;
    }

    return new String(chars, nameStart, nameEnd - nameStart);
  }
}
