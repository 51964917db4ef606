/*
 * Runnable that hands a Room interceptor statement's SQL text and cached bind arguments to that
 * statement's query callback. The statement fields are read when run executes rather than at
 * construction, so changes made to the statement in between are what the callback sees.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

/**
 * Reports the statement's SQL and bound arguments to its query callback.
 */
public final class QueryCallbackTask implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public QueryCallbackTask(QueryInterceptorStatement statement, int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    public final void run() {
        // Every value of kind, including unlisted ones, makes the same callback call.
        switch (kind) {
            case 0:
                statement.mQueryCallback.onQuery(statement.mSqlStatement, statement.mBindArgsCache);
                break;
            case 1:
                statement.mQueryCallback.onQuery(statement.mSqlStatement, statement.mBindArgsCache);
                break;
            default:
                statement.mQueryCallback.onQuery(statement.mSqlStatement, statement.mBindArgsCache);
                break;
        }
    }
}
