package unnamed;

/**
 * Marks an activity that hosts the confirm step.
 */
public interface ConfirmHost {
}
