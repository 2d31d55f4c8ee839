/*
 * Contract for a popup: ask whether it is showing, refresh it, close it and reach its
 * ListMenuViewBase content.
 */
package unnamed;

public interface PopupController {

   boolean isShowing();

   void update();

   void dismiss();

   ListMenuViewBase getContent();
}
