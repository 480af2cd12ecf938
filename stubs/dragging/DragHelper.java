// Replacement for customview's drag helper state: the drag state; settling goes on while the state is 2.
package dragging;

public class DragHelper {
   public int dragState;

   public void setDragState(int state) {
      dragState = state;
   }

   /**
    * Unlike ViewDragHelper, this moves no view; it only reports whether the state is 2.
    */
   public boolean continueSettling() {
      return dragState == 2;
   }
}
