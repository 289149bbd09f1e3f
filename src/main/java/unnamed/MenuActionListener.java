/*
 * Callbacks for the selection and the long press of a menu item, each given its menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
   void onMenuItemSelected(MenuModel menu, MenuItem item);

   void onMenuItemLongPressed(MenuModel menu, MenuItem item);
}
