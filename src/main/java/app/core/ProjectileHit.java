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
      call(source,
         new Builder(module).j(new EntityWrapper(source), depth).M(),
         identifier,
         payload,
         flags);
   }
   
   public static void call(Object module)
   {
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

      EntityWrapper source2 = new EntityWrapper(source);
      
      // Interpolate between previous and current position, relative to the camera
      double dx = source2.getLastX() + (source2.getX() - source2.getLastX()) * Game.getInstance().getPartialTicks()
            - CameraState.getPartialX();
      
      double dy = source2.getLastY() + (source2.getY() - source2.getLastY()) * Game.getInstance().getPartialTicks()
            - CameraState.getPartialY();
      
      double dz = source2.getLastZ() + (source2.getZ() - source2.getLastZ()) * Game.getInstance().getPartialTicks()
            - CameraState.getPartialZ();
      
      this.dx = dx;
      this.dy = dy;
      this.dz = dz;
   }
}
