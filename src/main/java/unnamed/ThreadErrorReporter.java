/*
 * Callback contract taking a thread and an error message about it.
 */
package unnamed;

public interface ThreadErrorReporter {

  void reportThreadError(Thread thread, String errorMessage);

}
