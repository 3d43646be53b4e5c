package app.core;

public class TrailRenderer extends ModuleBase {

    public TrailRenderer(Handler2 handler, String name) {
        super(handler, name);
    }

    @Subscribe
    public void renderTrail(RenderPassEvent event) {
        FloatAttributeHolder player = Game.getPlayer();
        if (player.isSpectator()) {
            return;
        }
        double thrusterSpacing = 0.163;
        double x = Math.cos(Math.toRadians(player.getYawDeg() + 90.0F));
        double z = Math.sin(Math.toRadians(player.getYawDeg() + 90.0F));
        double px1 = player.getAttributeHandle().getForward() * thrusterSpacing * x + player.getAttributeHandle().getStrafe() * thrusterSpacing * z;
        double pz1 = player.getAttributeHandle().getForward() * thrusterSpacing * z - player.getAttributeHandle().getStrafe() * thrusterSpacing * x;
        if (!player.isMoving()) return;
        if (player.isSwimming()) return;
        if (GameVersion.getProtocol() > 13) {
            player.getValueHandle().send(Particles.create(player.getX() + px1, player.getY(), player.getZ() + pz1, false));
            player.getValueHandle().send(Particles.create(player.getX(), player.getY() - 0.4982374987, player.getZ(), false));
            return;
        }
        player.getValueHandle().send(Particles.createWithHeight(player.getX() + px1, player.getBoundingBox().getMinY(), player.getY(), player.getZ() + pz1, false));
        player.getValueHandle().send(Particles.createWithHeight(player.getX(), player.getBoundingBox().getMinY() - 0.4982374987, player.getY() - 0.4982374987, player.getZ(), false));
    }
}
