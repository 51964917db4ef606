/*
 * Scans link destinations, titles and bracketed labels in a CharSequence from a given index. Each
 * method returns an end index, -1 when the text cannot form that part, or s.length() when the
 * input runs out. skipQuoted relies on findUnescapedChar, and backslash escapes count only where
 * CharCounter.isEscapable accepts the next char.
 */
package unnamed;

public class LinkParser implements TextScanner {
    /**
     * On a\)b) from index 0, looking for ')', the escaped ')' is skipped and 4 is returned,
     * provided isEscapable accepts ')'.
     */
    public static int findUnescapedChar(CharSequence s, int startIndex, char c) {
        int currentIndex = startIndex;
        while (currentIndex < s.length()) {
            char ch = s.charAt(currentIndex);

            if (ch == '\\' && CharCounter.isEscapable(s, currentIndex + 1)) {
                // Skip over escaped characters
                currentIndex++;
            } else if (ch == c) {
                return currentIndex;
            } else if (c == ')' && ch == '(') {
                // An unescaped '(' is rejected while scanning for ')'
                return -1;
            }

            currentIndex++;
        }
        return s.length();
    }
    public static int skipQuoted(CharSequence s, int startIndex) {
        if (startIndex >= s.length()) return -1;

        char quotingChar;
        char openingChar = s.charAt(startIndex);
        switch (openingChar) {
            case '\'', '"' -> quotingChar = openingChar;
            case '(' -> quotingChar = ')';
            default -> {
                return -1;
            }
        }

        // nextIndex may be s.length() when no closer exists, so the charAt check below rejects an
        // unterminated title; on "hi" from 0 the result is 4.
        int nextIndex = findUnescapedChar(s, startIndex + 1, quotingChar);
        if (nextIndex == -1) return -1;
        if (nextIndex < s.length() && s.charAt(nextIndex) == quotingChar) {
            return nextIndex + 1;
        } else {
            return -1;
        }
    }
    public static int skipDestination(CharSequence s, int startIndex) {
        if (startIndex >= s.length()) return -1;

        // An opening '<' selects the angle-bracket form, whose result includes the closing '>'.
        boolean wrapped = s.charAt(startIndex) == '<';
        int currentIndex = startIndex + (wrapped ? 1 : 0);

        if (wrapped) {
            // Find the closing '>', making sure to skip escaped characters
            while (currentIndex < s.length()) {
                char c = s.charAt(currentIndex);
                if (c == '>') {
                    return currentIndex + 1;
                } else if (c == '\n' || c == '<') {
                    return -1;
                } else if (c == '\\' && CharCounter.isEscapable(s, currentIndex + 1)) {
                    currentIndex++;
                }
                currentIndex++;
            }
            // No closing '>' found
            return -1;
        } else {
            // The bare form ends at a space, NUL, control char or unmatched ')', and nesting
            // deeper than 32 is rejected. On a(b)c d from 0 the result is 5.
            int parenCount = 0;
            while (currentIndex < s.length()) {
                char c = s.charAt(currentIndex);
                switch (c) {
                    case '\0', ' ' -> {
                        // Stopping at the start index means an empty destination, which returns
                        // -1.
                        return currentIndex == startIndex ? -1 : currentIndex;
                    }
                    // Escape
                    case '\\' -> currentIndex += CharCounter.isEscapable(s, currentIndex + 1) ? 2 : 1;
                    // Nesting parentheses
                    case '(' -> {
                        parenCount++;
                        if (parenCount > 32) return -1;
                        currentIndex++;
                    }
                    case ')' -> {
                        // An unmatched ')' ends the destination without being consumed, even when
                        // it sits at startIndex.
                        if (parenCount == 0) return currentIndex;
                        parenCount--;
                        currentIndex++;
                    }
                    default -> {
                        if (Character.isISOControl(c))
                            return currentIndex == startIndex ? -1 : currentIndex;
                        currentIndex++;
                    }
                }
            }
        }
        // Only the bare form reaches this return, when it runs to the end of the input.
        return s.length();
    }
    /**
     * Returns the index of the first unescaped ']', -1 if an unescaped '[' comes first, or
     * s.length() if neither is found.
     */
    public static int findBracketEnd(CharSequence s, int startIndex) {
        int currentIndex = startIndex;
        while (currentIndex < s.length()) {
            char c = s.charAt(currentIndex);
            switch (c) {
                // Escape
                case '\\' -> currentIndex += CharCounter.isEscapable(s, currentIndex + 1) ? 2 : 1;
                case '[' -> {
                    return -1;
                }
                case ']' -> {
                    return currentIndex;
                }
                default -> currentIndex++;
            }
        }
        return s.length();
    }
}
