/*
 * Packs unrelated behaviours into one class, chosen by the int type fixed at construction. Types 0
 * to 3 give constraint-layout easing curves through getInterpolation. Types 5 to 13 read or run a
 * SQLite database or statement through apply. Any other type makes apply return its input cast to
 * Rest. get ignores the type and always delegates to IdRegistry.lookup. The static instances cover
 * types 0 to 14.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivaza.base.bean.Rest;

public final class MultiFunction implements KeyParser.Ids, Interpolator, Function {
    public static final MultiFunction DEFAULT;
    public static final MultiFunction STANDARD;
    public static final MultiFunction DECELERATE;
    public static final MultiFunction ANTICIPATE;
    public static final MultiFunction SLOT_4;
    public static final MultiFunction DATABASE_VERSION;
    public static final MultiFunction DATABASE_READ_ONLY;
    public static final MultiFunction DATABASE_ATTACHED_DBS;
    public static final MultiFunction DATABASE_PAGE_SIZE;
    public static final MultiFunction DATABASE_PATH;
    public static final MultiFunction DATABASE_YIELD;
    public static final MultiFunction STATEMENT_EXECUTE;
    public static final MultiFunction STATEMENT_STRING;
    public static final MultiFunction STATEMENT_LONG;
    public static final MultiFunction SLOT_14;
    /**
     * Selects the branch in both getInterpolation and apply; each method reads it independently,
     * so one instance can be valid for one method and fall to the default of the other.
     */
    public final int type;

    @Override
    public float getInterpolation(float fraction) {
        double value;
        // Only types 1, 2 and 3 pick named curves.
        switch (this.type) {
            case 3:
                value = Easing.getInterpolator("anticipate").get((double)fraction);
                break;
            case 2:
                value = Easing.getInterpolator("decelerate").get((double)fraction);
                break;
            case 1:
                value = Easing.getInterpolator("standard").get((double)fraction);
                break;
            default:
                // Reached by type 0 and by every type other than 1, 2 and 3, so the database
                // instances also interpolate with this spline.
                value = Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get((double)fraction);
                break;
        }

        // Easing works in double; the result is narrowed to float for the Interpolator contract.
        return (float)value;
    }

    @Override
    public int get(String idString) {
        return IdRegistry.lookup(idString);
    }

    @Override
    public Object apply(Object in) {
        Object result;
        // Each case casts the input, so passing a database to a statement type, or the reverse,
        // throws ClassCastException.
        switch (this.type) {
            case 5:
                // Primitive results such as this int and the booleans below are boxed to fit the
                // Object return.
                result = ((SupportSQLiteDatabase)in).getVersion();
                break;
            case 6:
                result = ((SupportSQLiteDatabase)in).isReadOnly();
                break;
            case 7:
                result = ((SupportSQLiteDatabase)in).getAttachedDbs();
                break;
            case 8:
                result = ((SupportSQLiteDatabase)in).getPageSize();
                break;
            case 9:
                result = ((SupportSQLiteDatabase)in).getPath();
                break;
            case 10:
                result = ((SupportSQLiteDatabase)in).yieldIfContendedSafely();
                break;
            case 11:
                ((SupportSQLiteStatement)in).execute();
                // execute returns nothing, so this type always yields null.
                result = null;
                break;
            case 12:
                result = ((SupportSQLiteStatement)in).simpleQueryForString();
                break;
            case 13:
                result = ((SupportSQLiteStatement)in).simpleQueryForLong();
                break;
            default:
                // Covers types 0 to 4, 14 and any unknown value; the object comes back unchanged,
                // and a non-Rest input throws ClassCastException.
                result = (Rest)in;
        }

        return result;
    }

    static {
        DEFAULT = new MultiFunction(0);
        STANDARD = new MultiFunction(1);
        DECELERATE = new MultiFunction(2);
        ANTICIPATE = new MultiFunction(3);
        SLOT_4 = new MultiFunction(4);
        DATABASE_VERSION = new MultiFunction(5);
        DATABASE_READ_ONLY = new MultiFunction(6);
        DATABASE_ATTACHED_DBS = new MultiFunction(7);
        DATABASE_PAGE_SIZE = new MultiFunction(8);
        DATABASE_PATH = new MultiFunction(9);
        DATABASE_YIELD = new MultiFunction(10);
        STATEMENT_EXECUTE = new MultiFunction(11);
        STATEMENT_STRING = new MultiFunction(12);
        STATEMENT_LONG = new MultiFunction(13);
        SLOT_14 = new MultiFunction(14);
    }

    /**
     * Any int is accepted; values outside the handled cases fall into both defaults.
     */
    public MultiFunction(int type) {
        this.type = type;
    }
}
