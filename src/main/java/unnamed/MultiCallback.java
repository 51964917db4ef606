/*
 * One final class stands in for several small callback interfaces at once, and each shared
 * constant is an instance fixed to one kind. The get method ignores kind and maps integer codes to
 * small sizes. apply serves kinds 4 to 12 by querying a SQLite database or statement passed as
 * input. getInterpolation serves kinds 1 to 3 with named easing curves, and nextText serves kinds
 * 13 to 15 by building random notice strings. A method called on an instance whose kind it does
 * not handle falls through to its default branch rather than failing.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.parse.KeyParser;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivaza.base.bean.Rest;

import kotlin.random.Random;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects
 * which behaviour each method performs.
 */
public final class MultiCallback implements KeyParser.DataType, Interpolator, Function, NoticeMarquee.TextProvider {
    /**
     * Kinds 1 to 3 are meant for getInterpolation, 4 to 12 for apply, and 13 to 15 for nextText.
     */
    public static final MultiCallback ACCELERATE_EASING = new MultiCallback(1);
    public static final MultiCallback LINEAR_EASING = new MultiCallback(2);
    public static final MultiCallback OVERSHOOT_EASING = new MultiCallback(3);
    public static final MultiCallback NULL_RESULT = new MultiCallback(4);
    public static final MultiCallback IN_TRANSACTION = new MultiCallback(5);
    public static final MultiCallback MAX_SIZE = new MultiCallback(6);
    public static final MultiCallback DB_LOCKED = new MultiCallback(7);
    public static final MultiCallback YIELD_IF_CONTENDED = new MultiCallback(8);
    public static final MultiCallback INTEGRITY_CHECK = new MultiCallback(9);
    public static final MultiCallback WAL_ENABLED = new MultiCallback(10);
    public static final MultiCallback EXECUTE_INSERT = new MultiCallback(11);
    public static final MultiCallback EXECUTE_UPDATE_DELETE = new MultiCallback(12);
    public static final MultiCallback VIP_NOTICE = new MultiCallback(13);
    public static final MultiCallback CASH_OUT_NOTICE = new MultiCallback(14);
    public static final MultiCallback SERVICE_NOTICE = new MultiCallback(15);
    // Selects which behaviour each method performs.
    public final int kind;

    public MultiCallback(final int kind) {
        this.kind = kind;
    }

    /**
     * Maps 100 to 2; 101, 317 and 318 to 8; 301 and 302 to 2; and 303 through 316 to 4. Every
     * other code gives -1, so get(305) returns 4 and get(200) returns -1.
     */
    @Override
    public int get(final int out) {
        if (out != 100) {
            if (out != 101) {
                switch (out) {
                    case 301:
                    case 302:
                        return 2;
                    case 303:
                    case 304:
                    case 305:
                    case 306:
                    case 307:
                    case 308:
                    case 309:
                    case 310:
                    case 311:
                    case 312:
                    case 313:
                    case 314:
                    case 315:
                    case 316:
                        return 4;
                    case 317:
                    case 318:
                        break;
                    default:
                        return -1;
                }
            }
            // Reached only by 101 or by 317 and 318, which break out of the switch.
            return 8;
        }
        return 2;
    }

    @Override
    public Object apply(final Object input) {
        // The input must match the kind: a SupportSQLiteDatabase for 5 to 10 and a
        // SupportSQLiteStatement for 11 and 12, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 4:
                return null;
            case 5:
                return Boolean.valueOf(((SupportSQLiteDatabase) input).inTransaction());
            case 6:
                return Long.valueOf(((SupportSQLiteDatabase) input).getMaximumSize());
            case 7:
                return Boolean.valueOf(((SupportSQLiteDatabase) input).isDbLockedByCurrentThread());
            case 8:
                return Boolean.valueOf(((SupportSQLiteDatabase) input).yieldIfContendedSafely());
            case 9:
                return Boolean.valueOf(((SupportSQLiteDatabase) input).isDatabaseIntegrityOk());
            case 10:
                return Boolean.valueOf(((SupportSQLiteDatabase) input).isWriteAheadLoggingEnabled());
            case 11:
                return Long.valueOf(((SupportSQLiteStatement) input).executeInsert());
            case 12:
                // executeUpdateDelete gives a row count as int, so it is boxed as Integer, while
                // the insert row id is boxed as Long.
                return Integer.valueOf(((SupportSQLiteStatement) input).executeUpdateDelete());
            default:
                // Every other kind, including 1 to 3 and 13 to 15, returns the input unchanged
                // after a cast to Rest. A non-Rest input throws, and null passes through.
                return (Rest) input;
        }
    }

    @Override
    public float getInterpolation(final float input) {
        // The interpolator is looked up by name on each call, and its double result is narrowed to
        // float. Any kind other than 1 or 2 uses overshoot.
        switch (this.kind) {
            case 1:
                return (float) Easing.getInterpolator("accelerate").get(input);
            case 2:
                return (float) Easing.getInterpolator("linear").get(input);
            default:
                return (float) Easing.getInterpolator("overshoot").get(input);
        }
    }

    public String nextText() {
        // Only kind 13 takes the short branch. All other kinds, not just 14 and 15, build the
        // amount-and-minutes text.
        switch (this.kind) {
            case 13:
                return String.valueOf((Object) RandomPicker.pick(NoticeSamples.names, Random.Default))
                        + " \u8d2d\u4e70\u4e86\u7ec8\u8eab\u5927\u4f1a\u5458";
            default: {
                Random.Default random = Random.Default;
                // A fair coin flip picks 120 or 60.
                int amount = random.nextBoolean() ? 120 : 60;
                Object name = RandomPicker.pick(NoticeSamples.names, random);
                // Kotlin's nextInt(from, until) excludes the upper bound, so minutesAgo ranges
                // from 1 to 7. With amount 60 and minutesAgo 3, the result is the name, a space,
                // 60, the first fixed text, 3, and the last fixed text.
                int minutesAgo = random.nextInt(1, 8);
                return name + " " + amount + "\u5143\u63d0\u73b0\u6210\u529f\uff0c" + minutesAgo + "\u5206\u949f\u524d";
            }
        }
    }
}
