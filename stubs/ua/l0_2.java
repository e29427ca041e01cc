package ua;

/**
 * Stand-in for an unserved SDK's internal type, known only from MultiSuccessListener (kind 1),
 * which casts its nested handler to ua.c_2. Nothing in the app constructs one.
 */
public class l0_2 {
   public interface a_2 {
   }
}
