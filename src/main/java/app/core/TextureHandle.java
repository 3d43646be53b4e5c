/*
 * getTexture wraps the texture object read from this handle in a new Occlusion on every call.
 */
package app.core;

public class TextureHandle extends LookupHandle {

   public TextureHandle(Object handle) {
      super(handle);
   }

   public Occlusion getTexture() {
      return new Occlusion(SyntheticAccess.instance().textureAccess.getTexture(this.handle));
   }
}
