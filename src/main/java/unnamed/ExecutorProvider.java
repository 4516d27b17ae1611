/*
 * Single-method interface that returns an ExecutorService for one int argument.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService createExecutor(int i);
}
