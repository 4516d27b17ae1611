/*
 * Callbacks that receive a menu and one of its items when the item is selected or its action
 * expands.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {
   void onMenuItemSelected(MenuModel menu, MenuItem item);

   void onMenuItemActionExpanded(MenuModel menu, MenuItem item);
}
