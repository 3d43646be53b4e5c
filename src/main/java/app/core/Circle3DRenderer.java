package app.core;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/**
 * The new renderer's form of RenderHelper.drawCircle3D: a vertical band of the given radius and
 * height around x, y, z (world units, drawn relative to the camera), color at the bottom fading
 * to clear at the top.
 */
public class Circle3DRenderer {
    public static void draw(double x, double y, double z, float segments, float radius, float height, Color color) {
        double dx = x - CameraState.getPartialX();
        double dy = y - CameraState.getPartialY();
        double dz = z - CameraState.getPartialZ();
        RenderQueue.getInstance().add(new RenderRequest(RenderLayer.DEFAULT, true).withTask(() -> {
            GL11.glTranslated(dx, dy, dz);
            GL11.glShadeModel(GL11.GL_SMOOTH);
            GL11.glDepthMask(false);
            GL11.glBegin(GL11.GL_QUAD_STRIP);
            for (int i = 0; i <= segments; ++i) {
                double angle = 2.0 * Math.PI * i / segments;
                float cx = (float) (radius * Math.cos(angle));
                float cz = (float) (radius * Math.sin(angle));
                GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, 0.0f);
                GL11.glVertex3f(cx, height, cz);
                GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
                GL11.glVertex3f(cx, 0.0f, cz);
            }
            GL11.glEnd();
            GL11.glShadeModel(GL11.GL_FLAT);
            GL11.glDepthMask(true);
            return null;
        }));
    }
}
