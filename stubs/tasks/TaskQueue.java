// Stand-in for Firebase Storage's TaskListenerImpl.
package tasks;

public interface TaskQueue {
    interface TaskQueueListener {
        void bind(Object listener, Object snapshot);
    }
}
