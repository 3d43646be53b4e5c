package app.core;

import java.util.function.Predicate;

/**
 * Stand-in for the game's pick of what an entity looks at: from its eyes (placed between its last
 * and its current position by partialTicks) along its yaw and pitch up to reach, the first block,
 * or with checkEntities an entity whose box the look enters before that and that the filter
 * (when given) lets through; the viewer itself is never picked.
 */
public class RayTracer {
    public static HitResult rayTrace(PlayerAttributes viewer, double reach, float partialTicks, boolean checkEntities, Predicate<Position> filter) {
        Object self = viewer.raw();
        double yaw = Math.toRadians(viewer.getYaw()), pitch = Math.toRadians(viewer.getPitch());
        double[] eye = {viewer.getLastTickPosX() + (viewer.getPosX() - viewer.getLastTickPosX()) * partialTicks,
                viewer.getLastTickPosY() + (viewer.getPosY() - viewer.getLastTickPosY()) * partialTicks + HostObject.num(self, "eyeHeight"),
                viewer.getLastTickPosZ() + (viewer.getPosZ() - viewer.getLastTickPosZ()) * partialTicks};
        double[] look = {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
        Object from = Natives.point(eye[0], eye[1], eye[2]);
        Object hit = SyntheticAccess.get().scoreboard.raycast(GameWorld.current, from,
                Natives.point(eye[0] + look[0] * reach, eye[1] + look[1] * reach, eye[2] + look[2] * reach), false, null, false, self);
        if (!checkEntities) return new HitResult(hit);
        double nearest = Math.min(reach, Geometry.distance3D(eye[0], eye[1], eye[2],
                HostObject.num(HostObject.get(hit, "vec"), "x"), HostObject.num(HostObject.get(hit, "vec"), "y"), HostObject.num(HostObject.get(hit, "vec"), "z")));
        for (HostObject entity : GameWorld.current.entities) {
            if (entity == self || filter != null && !filter.test(new Position(entity))) continue;
            // Slab test: the look enters the box where the last of its three entering planes is crossed.
            Object box = BoxAccess.of(entity);
            double enter = 0, exit = nearest;
            for (int i = 0; i < 3; i++) {
                if (look[i] == 0) {
                    // Along the planes of this axis: in the slab all the way, or never.
                    if (eye[i] < BoxAccess.get(box, i) || eye[i] > BoxAccess.get(box, i + 3)) enter = Double.POSITIVE_INFINITY;
                    continue;
                }
                double a = (BoxAccess.get(box, i) - eye[i]) / look[i], b = (BoxAccess.get(box, i + 3) - eye[i]) / look[i];
                enter = Math.max(enter, Math.min(a, b));
                exit = Math.min(exit, Math.max(a, b));
            }
            if (enter <= exit && enter < nearest) {
                nearest = enter;
                hit = Bridge.get().nodes.union(entity, Natives.point(eye[0] + look[0] * enter, eye[1] + look[1] * enter, eye[2] + look[2] * enter));
            }
        }
        return new HitResult(hit);
    }
}
