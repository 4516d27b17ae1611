/*
 * Stateless singleton whose create hands the container it receives to DatabaseRegistrar's
 * component lambda and returns that result.
 */
package unnamed;

import com.google.firebase.database.DatabaseRegistrar;

public final class DatabaseComponentFactory implements wo2 {
    public static final DatabaseComponentFactory instance = new DatabaseComponentFactory();

    public static wo2 getInstance() {
        return instance;
    }

    @Override
    public Object create(to2 componentContainer) {
        return DatabaseRegistrar._lambda$getComponents$0(componentContainer);
    }
}
