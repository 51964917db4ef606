/*
 * Classifies chars for XML 1.1 checks with a 65536-entry table of bit flags, one entry per BMP
 * char, filled once in the static initializer. Each predicate tests its own bit mask for chars
 * below 65536 and uses a fixed code-point range for supplementary values. isXmlName and
 * isXmlNcName walk a string, join high and low surrogate chars into code points, and test the
 * first code point as a name start and the rest as name chars.
 */
package unnamed;

import java.util.Arrays;

public class XmlCharClasses {
    /**
     * The table is indexed directly by char value. Entries never filled stay 0 and fail every
     * test: index 0, the surrogates 55296 to 57343, and 65534 and 65535. Being public and
     * writable, any change here affects every predicate.
     */
    public static final byte[] charTypes = new byte[65536];

    static {
        // Like Arrays.fill, each range is end-exclusive. Here indices 1 to 8 are set, so index 9
        // is assigned on its own next.
        Arrays.fill(charTypes, 1, 9, (byte) 17);
        charTypes[9] = 35;
        charTypes[10] = 3;
        Arrays.fill(charTypes, 11, 13, (byte) 17);
        charTypes[13] = 3;
        Arrays.fill(charTypes, 14, 32, (byte) 17);
        charTypes[32] = 35;
        Arrays.fill(charTypes, 33, 38, (byte) 33);
        charTypes[38] = 1;
        Arrays.fill(charTypes, 39, 45, (byte) 33);
        Arrays.fill(charTypes, 45, 47, (byte) -87);
        charTypes[47] = 33;
        Arrays.fill(charTypes, 48, 58, (byte) -87);
        charTypes[58] = 45;
        charTypes[59] = 33;
        charTypes[60] = 1;
        // The arguments come in three (array, from, to, value) groups, laid out like the
        // Arrays.fill calls around them.
        ArrayFills.fillThreeRanges(charTypes, 61, 65, (byte) 33, charTypes, 65, 91, (byte) -19, charTypes, 91, 93, (byte) 33);
        charTypes[93] = 1;
        charTypes[94] = 33;
        charTypes[95] = -19;
        charTypes[96] = 33;
        ArrayFills.fillThreeRanges(charTypes, 97, 123, (byte) -19, charTypes, 123, 127, (byte) 33, charTypes, 127, 133, (byte) 17);
        charTypes[133] = 35;
        Arrays.fill(charTypes, 134, 160, (byte) 17);
        Arrays.fill(charTypes, 160, 183, (byte) 33);
        charTypes[183] = -87;
        Arrays.fill(charTypes, 184, 192, (byte) 33);
        Arrays.fill(charTypes, 192, 215, (byte) -19);
        charTypes[215] = 33;
        Arrays.fill(charTypes, 216, 247, (byte) -19);
        charTypes[247] = 33;
        ArrayFills.fillThreeRanges(charTypes, 248, 768, (byte) -19, charTypes, 768, 880, (byte) -87, charTypes, 880, 894, (byte) -19);
        charTypes[894] = 33;
        Arrays.fill(charTypes, 895, 8192, (byte) -19);
        Arrays.fill(charTypes, 8192, 8204, (byte) 33);
        Arrays.fill(charTypes, 8204, 8206, (byte) -19);
        Arrays.fill(charTypes, 8206, 8232, (byte) 33);
        charTypes[8232] = 35;
        Arrays.fill(charTypes, 8233, 8255, (byte) 33);
        Arrays.fill(charTypes, 8255, 8257, (byte) -87);
        Arrays.fill(charTypes, 8257, 8304, (byte) 33);
        Arrays.fill(charTypes, 8304, 8592, (byte) -19);
        Arrays.fill(charTypes, 8592, 11264, (byte) 33);
        Arrays.fill(charTypes, 11264, 12272, (byte) -19);
        Arrays.fill(charTypes, 12272, 12289, (byte) 33);
        Arrays.fill(charTypes, 12289, 55296, (byte) -19);
        Arrays.fill(charTypes, 57344, 63744, (byte) 33);
        Arrays.fill(charTypes, 63744, 64976, (byte) -19);
        Arrays.fill(charTypes, 64976, 65008, (byte) 33);
        Arrays.fill(charTypes, 65008, 65534, (byte) -19);
    }

    public static boolean isHighSurrogate(int ch) {
        // The name walkers use this to decide whether a char that failed its test may begin a
        // surrogate pair.
        return 55296 <= ch && ch <= 56191;
    }

    public static boolean isNotXml11Char(int ch) {
        return !isXml11Char(ch);
    }

    public static boolean isXml11Char(int ch) {
        // Callers must pass a non-negative value, because a negative one reaches the table lookup
        // and throws ArrayIndexOutOfBoundsException. For example, 1114111 passes and 1114112
        // fails.
        if (ch < 65536) {
            return (charTypes[ch] & 1) != 0;
        } else if (65536 <= ch && ch <= 1114111) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isXml11CharUnrestricted(int ch) {
        // A BMP char passes only if bit 1 is set and bit 16 is clear. Every other BMP char falls
        // through to the range test, which is false below 65536.
        if (ch >= 65536 || (charTypes[ch] & 1) == 0 || (charTypes[ch] & 16) != 0) {
            return (65536 <= ch && ch <= 1114111) ? true : false;
        } else {
            return true;
        }
    }

    public static boolean isXmlDataChar(int ch) {
        if (ch < 65536) {
            // BMP chars are judged by bit 32, and supplementary values use the same 65536 to
            // 1114111 range as isXml11Char.
            return (charTypes[ch] & 32) != 0;
        } else if (65536 <= ch && ch <= 1114111) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isXmlRestrictedChar(int ch) {
        if (ch < 65536) {
            // Mask 48 passes when either bit 16 or bit 32 is set.
            return (charTypes[ch] & 48) != 0;
        } else if (65536 <= ch && ch <= 1114111) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first char is tested with bit 4 and later chars with bit 8. An empty name returns
     * false.
     */
    public static boolean isXmlName(String name) {
        int len = name.length();
        if (len == 0) {
            return false;
        }
        int i;
        char ch = name.charAt(0);
        // A first char that fails may still be the high half of a pair. The joined code point is
        // then tested, and the loop starts at index 2.
        if (isXmlNameStartChar(ch)) {
            i = 1;
        } else if (len <= 1 || !isHighSurrogate(ch)) {
            return false;
        } else {
            char low = name.charAt(1);
            if (!CodePointUtils.isLowSurrogate(low) || !isXmlNameStartChar(CodePointUtils.toCodePoint(ch, low))) {
                return false;
            }
            i = 2;
        }
        while (i < len) {
            ch = name.charAt(i);
            // A failing char is accepted only as a high surrogate followed by a low surrogate
            // whose joined code point passes. i moves past the high half here, so the i++ at the
            // end of the loop skips the low half.
            if (!isXmlNameChar(ch)) {
                i++;
                // A failing char in the last position, or one that is not a high surrogate, makes
                // the whole name false.
                if (i >= len || !isHighSurrogate(ch)) {
                    return false;
                }
                char high = ch;
                ch = name.charAt(i);
                if (!CodePointUtils.isLowSurrogate(ch) || !isXmlNameChar(CodePointUtils.toCodePoint(high, ch))) {
                    return false;
                }
            }
            i++;
        }
        return true;
    }

    /**
     * Walks the name like isXmlName, but tests bit 64 for the first char and bit 128 for the rest.
     */
    public static boolean isXmlNcName(String name) {
        int len = name.length();
        if (len == 0) {
            return false;
        }
        int i;
        char ch = name.charAt(0);
        if (isXmlNcNameStartChar(ch)) {
            i = 1;
        } else if (len <= 1 || !isHighSurrogate(ch)) {
            return false;
        } else {
            char low = name.charAt(1);
            if (!CodePointUtils.isLowSurrogate(low) || !isXmlNcNameStartChar(CodePointUtils.toCodePoint(ch, low))) {
                return false;
            }
            i = 2;
        }
        while (i < len) {
            ch = name.charAt(i);
            // Later chars use bit 128 and are paired the same way as in isXmlName.
            if (!isXmlNameExtraChar(ch)) {
                i++;
                if (i >= len || !isHighSurrogate(ch)) {
                    return false;
                }
                char high = ch;
                ch = name.charAt(i);
                if (!CodePointUtils.isLowSurrogate(ch) || !isXmlNameExtraChar(CodePointUtils.toCodePoint(high, ch))) {
                    return false;
                }
            }
            i++;
        }
        return true;
    }

    public static boolean isXmlNameStartChar(int ch) {
        if (ch >= 65536) {
            // Supplementary values qualify only from 65536 up to 983039. 983040 and above are
            // rejected, which is narrower than the range used by isXml11Char.
            return 65536 <= ch && ch < 983040;
        } else {
            return (charTypes[ch] & 4) != 0;
        }
    }

    public static boolean isXmlNameChar(int ch) {
        if (ch >= 65536) {
            // This uses the same supplementary range as isXmlNameStartChar. Only the BMP bit
            // differs.
            return 65536 <= ch && ch < 983040;
        } else {
            return (charTypes[ch] & 8) != 0;
        }
    }

    public static boolean isXmlNcNameStartChar(int ch) {
        if (ch >= 65536) {
            return 65536 <= ch && ch < 983040;
        } else {
            // Bit 64 is the first-char test for isXmlNcName.
            return (charTypes[ch] & 64) != 0;
        }
    }

    public static boolean isXmlNameExtraChar(int ch) {
        if (ch >= 65536) {
            return 65536 <= ch && ch < 983040;
        } else {
            // Bit 128 is the later-char test for isXmlNcName.
            return (charTypes[ch] & 128) != 0;
        }
    }
}
