package app.core;

public class TrailRenderer extends ModuleBase {

    public TrailRenderer(Handler2 handler, String name) {
        super(handler, name);
    }

    @Subscribe
    public void renderTrail(RenderPassEvent event) {
        FloatAttributeHolder floatAttributeHolder = Game.getPlayer();
        if (floatAttributeHolder.isSpectator()) {
            return;
        }
        double thrusterSpacing = 0.163;
        double x = Math.cos(Math.toRadians(floatAttributeHolder.getYawDeg() + 90.0F));
        double z = Math.sin(Math.toRadians(floatAttributeHolder.getYawDeg() + 90.0F));
        double px1 = floatAttributeHolder.getAttributeHandle().getForward() * thrusterSpacing * x + floatAttributeHolder.getAttributeHandle().getStrafe() * thrusterSpacing * z;
        double pz1 = floatAttributeHolder.getAttributeHandle().getForward() * thrusterSpacing * z - floatAttributeHolder.getAttributeHandle().getStrafe() * thrusterSpacing * x;
        if (!floatAttributeHolder.isMoving()) return;
        if (floatAttributeHolder.isSwimming()) return;
        if (GameVersion.getProtocol() > 13) {
            floatAttributeHolder.getValueHandle().send(Particles.create(floatAttributeHolder.getX() + px1, floatAttributeHolder.getY(), floatAttributeHolder.getZ() + pz1, false));
            floatAttributeHolder.getValueHandle().send(Particles.create(floatAttributeHolder.getX(), floatAttributeHolder.getY() - 0.4982374987, floatAttributeHolder.getZ(), false));
            return;
        }
        floatAttributeHolder.getValueHandle().send(Particles.createWithHeight(floatAttributeHolder.getX() + px1, floatAttributeHolder.getBoundingBox().getMinY(), floatAttributeHolder.getY(), floatAttributeHolder.getZ() + pz1, false));
        floatAttributeHolder.getValueHandle().send(Particles.createWithHeight(floatAttributeHolder.getX(), floatAttributeHolder.getBoundingBox().getMinY() - 0.4982374987, floatAttributeHolder.getY() - 0.4982374987, floatAttributeHolder.getZ(), false));
    }
}
