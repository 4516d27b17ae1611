/*
 * A NamedEntity that can also return the ParentScope it belongs to.
 */
package unnamed;

public interface CategoryProvider extends NamedEntity {

    ParentScope getParentScope();
}
