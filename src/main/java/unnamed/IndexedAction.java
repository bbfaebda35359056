/*
 * Base for a database step that carries a priority and a group; subclasses apply it to a
 * SupportSQLiteDatabase in execute.
 */
package unnamed;

public abstract class IndexedAction {
    public final int group;
    public final int priority;

    public IndexedAction(int priority, int group) {
        this.priority = priority;
        this.group = group;
    }

    public abstract void execute(androidx.sqlite.db.SupportSQLiteDatabase db);
}
