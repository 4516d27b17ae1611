/*
 * View contract that adds a navigator accessor to BaseView.
 */
package unnamed;

public interface NavigableView extends BaseView {
    TypeSubstitutableType getNavigator();
}
