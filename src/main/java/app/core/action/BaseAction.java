/*
 * Gives each action a fixed priority and order, both set once by the constructor, plus an abstract
 * dispatch that runs against a SupportSQLiteDatabase.
 */
package app.core.action;

public abstract class BaseAction {

    public final int priority;
    public final int order;

    public BaseAction(int priority, int order) {
        this.priority = priority;
        this.order = order;
    }

    public abstract void dispatch(androidx.sqlite.db.SupportSQLiteDatabase database);
}
