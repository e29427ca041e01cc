package ua;

/**
 * Stand-in for an unserved SDK's internal handler, known only from MultiSuccessListener (kind 1),
 * which calls a(null) on it.
 */
public interface c_2 {
   void a(Object result);
}
