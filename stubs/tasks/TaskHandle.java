// Stand-in for Firebase Storage's OnPausedListener.
package tasks;

public interface TaskHandle {
    void update(TaskState.Snapshot snapshot);
}
