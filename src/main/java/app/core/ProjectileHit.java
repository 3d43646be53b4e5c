/*
 * Describes a projectile event by the source's offset from the camera and fires it through
 * Projectile, but only while Projectile's listeners report busy. The two-argument constructor
 * finds the offsets by interpolating the source entity with the game's partial tick; the
 * four-argument one takes them directly. The static call overloads create and fire such events,
 * and the first also issues a Call on success.
 */
package app.core;

public class ProjectileHit implements Fireable
{
   private final Object source;
   private final Object target;
   
   private final double dx;
   private final double dy;
   private final double dz;
   
   public static void call(Object source, Object identifier, Object module, Object payload, int flags)
   {
      if (new ProjectileHit(source, module).fire())
      {
         new Call(identifier).u(new Payload(null));
      }
   }

   public static void call(Object source, Object identifier, float depth, Object module, Object payload, int flags)
   {
      // The built object goes in the identifier slot of the five-argument call, and the given
      // identifier goes in its module slot.
      call(source,
         new Builder(module).j(new EntityWrapper(source), depth).M(),
         identifier,
         payload,
         flags);
   }
   
   public static void call(Object module)
   {
      // The module is the source and the target is null, and the fire result is discarded.
      new ProjectileHit(module, null).fire();
   }
   
   public ProjectileHit(Object source, double dX, double dY, double dZ)
   {
      this.source = source;
      this.target = null;
      this.dx     = dX;
      this.dy     = dY;
      this.dz     = dZ;
   }
   
   @Override
   public boolean fire()
   {
      // When the listeners are not busy, no Projectile is built and the result is false.
      if (Projectile.getEventListeners().isBusy())
      {
         return new Projectile(source, dx, dy, dz, target)
         .fire();
      }
      
      return false;
   }

   public ProjectileHit(Object source, Object target)
   {
      this.target = target;
      this.source = source;

      EntityWrapper entity = new EntityWrapper(source);
      
      // Interpolate between previous and current position, relative to the camera
      double dx = entity.getLastX() + (entity.getX() - entity.getLastX()) * Game.getInstance().getPartialTicks()
            - CameraState.getPartialX();
      
      // The same interpolation applies on each axis. For example, last 10, current 12 and partial
      // tick 0.25 give 10.5, and minus a camera partial of 4 that gives 6.5.
      double dy = entity.getLastY() + (entity.getY() - entity.getLastY()) * Game.getInstance().getPartialTicks()
            - CameraState.getPartialY();
      
      double dz = entity.getLastZ() + (entity.getZ() - entity.getLastZ()) * Game.getInstance().getPartialTicks()
            - CameraState.getPartialZ();
      
      this.dx = dx;
      this.dy = dy;
      this.dz = dz;
   }
}
