package app.core;

import java.awt.Color;

import static org.lwjgl.opengl.GL11.*;

public class EntityEsp extends ModuleBase<EspSettings> {

    private EspModule espModule;

    private final EspSettings settings;

    {
        settings = getSettings();
        
    }

    @Subscribe
    public void onRender(RenderPassEvent event) {
        event.getEntityRenderer().setRenderOffset(1.0);
        GlPushState.push();
        boolean lastBlend = GlState.INSTANCE.isEnabled(GL_BLEND);
        if (!lastBlend) {
            GlState.INSTANCE.enable(GL_BLEND);
        }
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        GlState.INSTANCE.setLineWidth(1.5F);
        GlState.INSTANCE.disable(GL_TEXTURE_2D);
        GlState.INSTANCE.enable(GL_LINE_SMOOTH);
        GlState.INSTANCE.disable(GL_DEPTH_TEST);
        GlState.INSTANCE.setDepthMask(false);
        double offsetX = CameraState.getPartialX();
        double offsetY = CameraState.getPartialY();
        double offsetZ = CameraState.getPartialZ();
        if (espModule == null) {
            espModule = ClientRoot.instance.getRegistry().get(EspModule.class);
        }
        for (Object entity : event.getWorld().getRawEntities()) {
            EntityWrapper wrapper = new EntityWrapper(entity);
            if (ClientRoot.instance.getGame().getHidden(wrapper)) {
                if (settings.hideInvisible.get()) {
                    continue;
                }
            }
            Color color = settings.getColor(event.getThePlayer(), entity);
            if (color != null) {
                double x = wrapper.getX();
                double y = wrapper.getY();
                double z = wrapper.getZ();
                double renderX = wrapper.getLastX() + (x - wrapper.getLastX()) * event.getTicks();
                double renderY = wrapper.getLastY() + (y - wrapper.getLastY()) * event.getTicks();
                double renderZ = wrapper.getLastZ() + (z - wrapper.getLastZ()) * event.getTicks();
                float scale = wrapper.getHeight() + (settings.showLabel.get()
                        ? espModule.getFadeAmount()
                        : 0.0F);
                AxisBox box = wrapper.getBox();
                AxisBox axisBox = box.scale(scale, scale, scale);
                GlPushState.drawBox(
                    renderX - (axisBox.getMaxX() - axisBox.getMinX()) / 2.0,
                    renderY + (axisBox.getMinY() - y),
                    renderZ - (axisBox.getMaxZ() - axisBox.getMinZ()) / 2.0,
                    axisBox.getMaxZ() - axisBox.getMinZ(),
                    axisBox.getMaxY() - axisBox.getMinY(),
                    axisBox.getMaxX() - axisBox.getMinX(),
                    0.1,
                    color,
                    null,
                    offsetX,
                    offsetY,
                    offsetZ
                );
                if (espModule.getFadeAmount() > 0.0F && settings.showLabel.get() && settings.showBox.get()) {
                    axisBox = box.scale(wrapper.getHeight(), wrapper.getHeight(), wrapper.getHeight());
                    Color secondColor = new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), 70);
                    GlPushState.drawBox(
                        renderX - (axisBox.getMaxX() - axisBox.getMinX()) / 2.0,
                        renderY - (axisBox.getMinY() - y),
                        renderZ - (axisBox.getMaxZ() - axisBox.getMinZ()) / 2.0,
                        axisBox.getMaxZ() - axisBox.getMinZ(),
                        axisBox.getMaxY() - axisBox.getMinY(),
                        axisBox.getMaxX() - axisBox.getMinX(),
                        0.1,
                        secondColor,
                        null,
                        offsetX,
                        offsetY,
                        offsetZ
                    );
                }
            }
        }
        GlState.INSTANCE.setDepthMask(true);
        GlState.INSTANCE.enable(GL_DEPTH_TEST);
        GlState.INSTANCE.enable(GL_TEXTURE_2D);
        GlState.INSTANCE.disable(GL_LINE_SMOOTH);
        if (!lastBlend) {
            GlState.INSTANCE.disable(GL_BLEND);
        }
        GlPushState.pop();
        event.getEntityRenderer().resetRenderOffset(1.0);
    }

    public EntityEsp(Handler2 module, String name) {
        super(module, name);
    }
}
