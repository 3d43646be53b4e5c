package app.core;

import lombok.Getter;
import org.jetbrains.annotations.Nullable;

@Getter
class Tracer {
   private final Body body;
   private final PlayerAttributes player;

   private Tracer(Body body, PlayerAttributes player) {
      this.body = body;
      this.player = player;
   }

   static Tracer of(Body body, PlayerAttributes player) {
      return new Tracer(body, player);
   }

   /**
    * Runs the flight step by step and returns the first blocking hit point. Returns null if the
    * world is finished or the path drops below y = -128.
    */
   @Nullable
   public PointSnapshot trace() {
      ClientWorld world = Screen.current();

      try {
         if (world.isFinished()) {
            return null;
         }
      } catch (WrappedException e) {
         throw passThrough(e);
      }

      double x = this.body.getX();
      double y = this.body.getY();
      double z = this.body.getZ();
      double dx = this.body.getDx();
      double dy = this.body.getDy();
      double dz = this.body.getDz();

      // Step along the trajectory until something is hit or the path falls below the world
      while(true) {
         // Each step raycasts from the current point to the point one velocity step ahead, so a
         // surface anywhere between them is found.
         HitResult hit = world.raycast(
            PointSnapshot.of(x, y, z),
            PointSnapshot.of(x + dx, y + dy, z + dz),
            false,
            this.body.getCollisionMode(Extension.UL),
            false,
            this.body
         );
         x += dx;
         y += dy;
         z += dz;

         try {
            // Hits of the miss kind are ignored. An occluding hit that passes Check.test is
            // treated as passable, and the trace continues.
            if (hit.isHit() && !hit.getKind().equals(HitKind.getMissKind())) {
               Occlusion occlusion = hit.getBlockState();
               boolean passable = false;
               if (occlusion.isOccluding()) {
                  passable = Check.test(occlusion);
               }

               if (!passable) {
                  return PointSnapshot.of(hit.getHitPoint().getX(), hit.getHitPoint().getY(), hit.getHitPoint().getZ());
               }
            }
         } catch (WrappedException e) {
            throw passThrough(e);
         }

         try {
            if (y < -128.0) {
               return null;
            }
         } catch (WrappedException e) {
            throw passThrough(e);
         }

         // This is read from the body, not from the traced point.
         boolean onGround = this.body.isOnGround();

         try {
            // Apply drag, then gravity
            dx *= onGround ? 0.8 : 0.99;
            dy *= onGround ? 0.8 : 0.99;
            dz *= onGround ? 0.8 : 0.99;
            dy -= 0.03;
         } catch (WrappedException e) {
            throw passThrough(e);
         }
      }
   }

   // Returns the exception unchanged so callers can rethrow it
   private static WrappedException passThrough(WrappedException e) {
      return e;
   }
}
