// Stand-in for Firebase Storage's TaskListenerImpl.
package cache;

public interface TaskQueue {
    interface TaskQueueListener {
        void onResult(Object listener, Object snapshot);
    }
}
