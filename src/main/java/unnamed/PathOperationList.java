/*
 * Collects PathOperation entries and replays them onto an Android Path in reverse insertion order,
 * so the last one added is applied first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathOperationList {

    public List<PathOperation> operations = new ArrayList<>();

    public void addOperation(PathOperation operation) {
        operations.add(operation);
    }

    public void applyTo(Path path) {
        for (int i = operations.size() - 1; i >= 0; i--) {
            PathOperation operation = operations.get(i);
            PathOps.applyToPath(path, operation);
        }
    }
}
