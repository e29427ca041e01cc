// Stand-in for Firebase Storage's TaskListenerImpl.
package queue;

public interface TaskQueue {
    interface TaskQueueListener {
        void dispatch(Object listener, Object snapshot);
    }
}
