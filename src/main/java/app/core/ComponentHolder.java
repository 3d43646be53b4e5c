/*
 * Wraps a raw game object and passes its handle, on each call, to the component accessor from
 * SyntheticAccess.instance(). getComponent and getComponentList choose their lookup route by
 * GameVersion.current().
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ComponentHolder extends AttributeHandle {

   public ComponentHolder(Object handle) {
      super(handle);
   }

   public void setEnabled(boolean enabled) {
      ComponentAccess.setEnabled(SyntheticAccess.instance().componentAccess, this.handle, enabled);
   }

   public Iterable getComponents() {
      return (Iterable)ComponentAccess.getComponents(SyntheticAccess.instance().componentAccess, this.handle);
   }

   public Map getComponentMap() {
      return ComponentAccess.getComponentMap(SyntheticAccess.instance().componentAccess, this.handle);
   }

   public boolean isComponentSet() {
      return ComponentAccess.isComponentSet(SyntheticAccess.instance().componentAccess, this.handle);
   }

   /**
    * From version 35 on, the index is first turned into an ItemTemplate by ofKind, and the lookup
    * uses that template's handle. An index with no template returns null instead of a wrapper.
    * Below 35 the raw index is passed straight through.
    */
   public Context2 getComponent(int index) {
      if (GameVersion.current() >= 35) {
         ItemTemplate template = ItemTemplate.ofKind(index);
         if (template == null) {
            return null;
         } else {
            return new Context2(ComponentAccess.getComponentFor(SyntheticAccess.instance().componentAccess, this.handle, template.getHandle()));
         }
      } else {
         return new Context2(ComponentAccess.getComponent(SyntheticAccess.instance().componentAccess, this.handle, index));
      }
   }

   public ArrayList<Context2> getComponentList() {
      ArrayList components = new ArrayList();
      // Versions 16 through 55 walk the live component collection and wrap each element in a
      // Context2.
      if (GameVersion.current() > 15 && GameVersion.current() < 56) {
         Iterator iterator = this.getComponents().iterator();

         while(iterator.hasNext()) {
            Object component = iterator.next();
            components.add(new Context2(component));
         }

         return components;
      } else {
         // other versions expose four fixed component slots
         for (int i = 1; i <= 4; i++) {
            // From version 56 on, this goes through getComponent, so a kind with no ItemTemplate
            // leaves a null entry in the list.
            components.add(this.getComponent(i));
         }
      }

      return components;
   }
}
