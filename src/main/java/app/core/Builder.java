package app.core;

public class Builder<T> extends ProxyBase {
   public Builder(Object handle) {
      super(handle);
   }

   /** The game's step (its name is the game's) over this object with an entity and a depth. */
   public Builder<T> j(EntityWrapper entity, float depth) {
      return new Builder<>(BuilderOps.j(this.handle, entity.raw(), depth));
   }

   /** The game's object this builder finishes (its name is the game's). */
   public Object M() {
      return BuilderOps.M(this.handle);
   }
}
