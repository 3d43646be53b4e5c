/*
 * A HitResult built by the poses bridge from a position, rotation and scale, keeping every
 * inherited hit accessor.
 */
package app.core;

public class Pose extends HitResult {
  public Pose(Object n) {
    super(n);
  }

  public static Pose of(PointSnapshot globalPos, Rotation globalRot, ObjectInfo globalScale) {
    return new Pose(Bridge.get().poses.create(globalPos.unwrap(), globalRot.unwrap(), globalScale.unwrap()));
  }
}
