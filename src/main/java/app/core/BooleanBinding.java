/*
 * Toggle switch that pushes every checked-state change on to its target after the switch itself
 * has updated.
 */
package app.core;

class BooleanBinding extends ToggleSwitch {

   final ToggleTarget target;

   BooleanBinding(ToggleTarget item, String text, String style, boolean value) {
      super(text, style, value);
      target = item;
   }

   @Override
   public void setChecked(Boolean state) {
      super.setChecked(state);
      // Unboxing here means a null state cannot reach the target.
      target.setValue(state.booleanValue());
   }
}
