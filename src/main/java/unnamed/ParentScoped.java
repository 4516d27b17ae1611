/*
 * Marks a ParentScope that can also return a linked ParentScope.
 */
package unnamed;

public interface ParentScoped extends ParentScope {
    ParentScope getLinkedTarget();
}
