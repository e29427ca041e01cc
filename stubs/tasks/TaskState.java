// Stand-in for Firebase Storage's task state.
package tasks;

public class TaskState {
    /** A task snapshot. */
    public static class Snapshot {
    }
}
