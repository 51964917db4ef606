package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Prefix/URI pairs sit in entries, and frames[d] records top when context d began. Strings match
 * by reference, so callers must pass the same String instances each time.
 */
public class PrefixMappingStack implements NamespaceBindings {
    /** Index of the current context in frames. */
    public int depth;
    /** Top of the prefix stack. */
    public int top;
    /** All prefixes/URIs currently bound, as prefix/URI pairs. */
    public String[] entries = new String[32];
    /** Start of each context's bindings in entries. */
    public int[] frames = new int[8];
    /** Temporary table for grabbing prefixes. */
    public String prefixBuffer[] = new String[16];

    /**
     * Reads the shared prefixBuffer rather than its own array, so a later getDeclaredPrefixes call
     * overwrites what it returns.
     */
    public final class PrefixEnumeration implements Enumeration {
        public int position = 0;
        public int count = 0;
        public String prefixes[];

        public PrefixEnumeration(String prefixes[], int count) {
            this.prefixes = prefixes;
            this.count = count;
        }

        @Override
        public boolean hasMoreElements() {
            return position < count;
        }

        @Override
        public Object nextElement() {
            if (position < count) {
                return prefixBuffer[position++];
            }
            throw new NoSuchElementException("Illegal access to Namespace prefixes enumeration.");
        }

        @Override
        public String toString() {
            StringBuffer result = new StringBuffer();

            for (int i = 0; i < count; i++) {
                result.append(prefixes[i]);
                result.append(' ');
            }
            return result.toString();
        }
    }

    public PrefixMappingStack() {
    }

    @Override
    public void pushFrame() {
        // Bump frame count.
        depth++;
        // Expand stack to accomodate new entries
        if (depth == frames.length) {
            int s[] = new int[frames.length * 2];
            System.arraycopy(frames,0, s, 0, frames.length);
            frames = s;
        }
        // Push current processing context
        frames[depth] = top;
    }


    @Override
    public void popFrame() {
        // Restores top to its value at the matching pushFrame, discarding every binding declared
        // in the popped context.
        top = frames[depth--];
    }

    @Override
    public String getPrefix(String uri) {
        for (int i = top; i > 0; i -= 2) {
            // Only return a prefix whose binding is not shadowed by a later one
            if (entries[i - 1] == uri && getUri(entries[i - 2]) == uri) {
                return entries[i - 2];
            }
        }
        return null;
    }

    @Override
    public Enumeration getDeclaredPrefixes() {
        // Make sure the buffer can hold every bound prefix
        if ( prefixBuffer.length < (entries.length / 2)) {
            prefixBuffer = new String[top];
        }

        // Collect the bound prefixes after the two builtin ones, skipping duplicates
        int newCount = 0;
        // Covers every context on the stack, not only the current one.
        for (int i = 4; i < top; i += 2) {
            String prefix = entries[i];
            int j;
            for (j = 0; j < newCount; j++) {
                if (prefixBuffer[j] == prefix) {
                    break;
                }
            }

            if (j == newCount) {
                // we found a prefix that hasn't been duplicated...
                prefixBuffer[newCount++] = prefix;
            }
        }
        return new PrefixEnumeration(prefixBuffer, newCount);
    }

    @Override
    public boolean declarePrefix(String prefix, String uri) {
        // The builtin xml and xmlns prefixes cannot be redeclared
        if(prefix == XmlPrefixes.XML
                ||
           prefix == XmlPrefixes.XMLNS) {
            return false;
        }

        // See if there's already a binding for the current context
        for(int i = top; i > frames[depth]; i -= 2) {
            if (entries[i - 2] == prefix) {
                entries[i - 1] = uri;
                return true;
            }
        }

        // Add a new binding, expanding the stack if necessary
        if (top == entries.length) {
            // top is always even, so doubling keeps pairs aligned, for example 32 slots become 64.
            String tmpSB[] = new String[top * 2];
            System.arraycopy(entries, 0, tmpSB, 0, top);
            entries = tmpSB;
        }

        entries[top++] = prefix;
        entries[top++] = uri;
        return true;
    }

    public boolean containsPrefix(String prefix) {
        for (int i = top; i > 0; i -= 2) {
            if (entries[i - 2] == prefix) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getDeclaredCount() {
        // For example, frames[depth] = 4 and top = 10 gives 3 pairs.
        return (top - frames[depth]) / 2;
    }

    @Override
    public String getPrefixAt(int index) {
        // index runs from 0 to getDeclaredCount() - 1 and is not bounds-checked. For example,
        // frames[depth] = 4 and index 1 reads entries[6].
        return entries[index * 2 + frames[depth]];
    }

    @Override
    public String getUri(String prefix) {
        // Scans from the top, so the innermost binding wins. Returns null if the prefix is
        // unbound.
        for (int i = top; i > 0; i -= 2) {
            if (entries[i - 2] == prefix) {
                return entries[i - 1];
            }
        }
        return null;
    }

    @Override
    public void reset() {
        this.top = 0;
        this.depth = 0;
        frames[depth] = 0;

        // getDeclaredPrefixes assumes these two pairs occupy entries 0 to 3.
        entries[top++] = XmlPrefixes.XML;
        entries[top++] = NamespaceBindings.XML_URI;
        entries[top++] = XmlPrefixes.XMLNS;
        entries[top++] = NamespaceBindings.XMLNS_URI;
        depth = 1;
    }
}
