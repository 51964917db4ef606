package unnamed;

import java.util.LinkedList;

import org.scilab.forge.jlatexmath.O0oou175O0oou977u175;
import org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e;

/**
 * Utility class for building a matrix: it makes all matrix rows have the same
 * elements number by adding trailing nulls if necessary
 */
public class MatrixRowBuilder extends O0oou175O0oou977u175 {

    /** the current row index */
    public int currentRow;

    /** a list whose elements are lists of atoms, one per row */
    public LinkedList<LinkedList<oOoOu15eoOoOue53u15e>> rows;

    /** the maximum number of columns */
    public int maxColumns;

    public MatrixRowBuilder() {
        super();
        rows = new LinkedList<LinkedList<oOoOu15eoOoOue53u15e>>();
        rows.add(new LinkedList<oOoOu15eoOoOue53u15e>());
        currentRow = 0;
    }

    /**
     * Adds the pending atom, then i - 2 nulls when i is 3 or more. For i = 4 the row grows by
     * three entries.
     */
    public void endCell(int i) {
        rows.get(currentRow).add(oOOooşoOOooವş);
        for (int j = 1; j < i - 1; j++) {
            rows.get(currentRow).add(null);
        }
        oOOooşoOOooವş = null;
    }

    public void newRow() {
        rows.get(currentRow).add(oOOooşoOOooವş);
        oOOooşoOOooವş = null;
        rows.add(new LinkedList<oOoOu15eoOoOue53u15e>());
        currentRow++;
    }

    /**
     * Pads the rows, so that they all have the same number of elements.
     */
    public void padRows() {

        // Closes the last row only if it has entries or an atom is pending, so no second empty row
        // is added.
        if (rows.getLast().size() != 0)
            newRow();
        else if (oOOooşoOOooವş != null)
            newRow();
        // The last row is now always empty, and the loops below leave it out.
        currentRow = rows.size() - 1;

        // maxColumns ends as the size of the widest row before the empty last one.
        maxColumns = rows.get(0).size();
        for (int i = 1; i < currentRow; i++)
            if (rows.get(i).size() > maxColumns)
                maxColumns = rows.get(i).size();

        for (int i = 0; i < currentRow; i++) {
            int size = rows.get(i).size();
            if (size != maxColumns) {
                LinkedList<oOoOu15eoOoOue53u15e> tmp;
                tmp = rows.get(i);
                
                // Only rows whose first atom is set and not of type 11 get padded.
                if (rows.get(i).get(0)!=null)
                  if (rows.get(i).get(0).oOOOOǡoOOOOՔǡ!=11)
                    for (int j = size; j < maxColumns; j++) {
                        tmp.add(null);
                    }
            }
        }
    }
}
