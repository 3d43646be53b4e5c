/*
 * createLookup builds an ItemKey from the recipe accessor; the constructor only stores a handle.
 */
package app.core;

public class RecipeLookup extends ProxyBase {

   public RecipeLookup(Object handle) {
      super(handle);
   }

   public static ItemKey createLookup() {
      return new ItemKey(RecipeAccess.createLookup(SyntheticAccess.instance().recipeAccess));
   }
}
