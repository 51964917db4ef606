/*
 * Builds, when the class loads, a table that maps each char code to the other chars it shares a
 * case fold with. Each entry is a flat int array of (char, fold type) pairs, where type 1 comes
 * from toLowerCase and type 2 from toUpperCase. The static block walks all 65536 codes and records
 * each char's own lower and upper forms. It then calls propagateMapping so that chars already
 * linked to the same fold target also list the new char, and the reverse. setMapping and
 * getMapping split a code into a page index and a 10-bit slot.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CaseFoldTable {
    /**
     * Holds 64 pages of 1024 slots, so all 65536 codes fit; a slot stays null for a char whose
     * upper and lower forms both equal itself.
     */
    public static int[][][] table;
    public static int mask;
    // array structure contains pairs as follows
    // {  char1, fold type1,
    //    char2, fold type2 }
    // The fold type is 1 for toLowerCase and 2 for toUpperCase
    // each char is an alternative fold for the concerned character.

    static {
        // mask keeps the low 10 bits as the slot and n >>> 10 gives the page, so code 0x0041 lands
        // in page 0, slot 65.
        mask = 1023;
        table = (int[][][]) Array.newInstance(int[].class, 64, 1024);
        for (int i = 0; i < 65536; i++) {
            char ch = (char)i;
            char lower = Character.toLowerCase(ch);
            char upper = Character.toUpperCase(ch);
            if (lower != upper || lower != i) {
                int[] prev;
                int[] array;
                int length = 0;
                if (lower != i) {
                    prev = new int[]{lower, 1};
                    int[] sub = CaseFoldTable.getMapping(lower);
                    if (sub != null) {
                        prev=CaseFoldTable.propagateMapping(i, prev, lower, sub, 1);
                    }
                    length = prev.length;
                } else {
                    // With no lower pair, a zeroed two-slot array is used and length stays 0, so
                    // the upper pair fills slots 0 and 1 without growing the array.
                    prev = new int[2];
                }
                if (upper != i) {
                    int[] sub;
                    // Grows by one pair only when the lower pair plus any propagated pairs already
                    // fill prev.
                    if (length == prev.length) {
                        int[] array2 = new int[length + 2];
                        System.arraycopy(prev, 0, array2, 0, length);
                        prev = array2;
                    }
                    prev[length++] = upper;
                    prev[length++] = 2;
                    sub = CaseFoldTable.getMapping(upper);
                    if (sub != null) {
                        prev=CaseFoldTable.propagateMapping(i, prev, upper, sub, 2);
                    }
                }
                array = prev;
                CaseFoldTable.setMapping(i,array);
            }
        }
    }

    public static  void setMapping(int n,  int[] array) {
        int n2 = n & mask;
        table[n >>> 10][n2] = array;
    }

    public static  int[] getMapping(int n) {
        int n2 = n & mask;
        return table[n >>> 10][n2];
    }

    /**
     * Compares only the even (char) slots, so a char counts as present whatever its fold type.
     */
    public static  boolean containsChar(int[] array,  int n) {
        int length = array.length;
        for (int i = 0; i < length; i += 2) {
            if (array[i] != n) continue;
            return true;
        }
        return false;
    }

    /**
     * Returns a new array two longer and leaves the input unchanged, so callers must store the
     * result.
     */
    public static  int[] appendMapping(int[] array,  int n,  int n2) {
        int length = array.length;
        int[] array2 = new int[length + 2];
        System.arraycopy(array, 0, array2, 0, length);
        int[] arr = array2;
        arr[length] = n;
        arr[length + 1] = n2;
        int[] array4 = arr;
        return array4;
    }

    /**
     * For each char c already folding to the target (lower), c and ch are linked both ways only if
     * c's own list holds the target with the same type. Returns prev, which may be a new, longer
     * array.
     */
    public static  int[] propagateMapping(int ch,
                                          int[] prev,
                                          int lower,
                                          int[] sub,
                                          int type)
    {
        int length = sub.length;
        for (int i = 0; i < length; i += 2) {
            int c = sub[i];
            int[] prev_sub = getMapping(c);
            if (prev_sub != null) {
                boolean is_in_sub = false;
                for (int k=0; k<prev_sub.length; k+=2) {
                    if (prev_sub[k] == lower && prev_sub[k+1] == type) {
                        is_in_sub = true;
                        break;
                    }
                }
                if (is_in_sub) {
                    if (!containsChar(prev_sub, ch))
                        setMapping(c, appendMapping(prev_sub, ch, type));
                    if (!containsChar(prev, c))
                        prev = appendMapping(prev, c, type);
                }
            }
        }
        // Adds ch to the target's own list so that a later lookup of the target reaches ch.
        if (!containsChar(sub, ch))
            setMapping(lower, appendMapping(sub, ch, type));

        return prev;
    }
}
