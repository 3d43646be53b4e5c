/*
 * Draws RenderHelper shapes into a hidden 200 × 200 window and samples single pixels for their
 * colour or for the cleared black. The window and RenderHelper are set up once for the class, and
 * frame() clears the window with a projection whose y grows downward. pixel() converts to the
 * bottom-up rows of glReadPixels. drawnOn() runs one drawing on the newer renderer and on GL11, so
 * the two pixel results can be compared. The blur tests also check that GL matrix and attribute
 * stack depths come back unchanged.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.opengl.GL11.*;

import java.awt.Color;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;

/** The legacy (GL11 + shader) shapes read back from a hidden 200 x 200 window. */
class RenderHelperTest {
    /**
     * The clear colour as read back by pixel(), with alpha dropped.
     */
    private static final int[] BLACK = {0, 0, 0};
    private static long window;

    @BeforeAll
    static void openWindow() {
        // The window comes before RenderHelper.initialize(), so that the GL setup has a window to
        // work with.
        window = HiddenWindow.open(200, 200);
        ClientRoot.instance = new ClientRoot();
        RenderHelper.initialize();
    }

    @AfterAll
    static void closeWindow() {
        // The guard skips destroying when no window was opened; GLFW is terminated either way.
        if (window != 0) {
            GLFW.glfwDestroyWindow(window);
        }
        GLFW.glfwTerminate();
    }

    /** Clears to black with a top-left projection of units by units over the window. */
    private static void frame(int units) {
        glViewport(0, 0, 200, 200);
        glMatrixMode(GL_PROJECTION);
        glLoadIdentity();
        // Top 0 and bottom units make y grow downward. units 200 maps one unit to one pixel, and
        // 100 maps one unit to two pixels.
        glOrtho(0, units, units, 0, -100, 100);
        glMatrixMode(GL_MODELVIEW);
        glLoadIdentity();
        glClearColor(0, 0, 0, 1);
        glClear(GL_COLOR_BUFFER_BIT);
    }

    @BeforeEach
    void pixelFrame() {
        frame(200);
    }

    private static int[] pixel(int x, int y) {
        ByteBuffer buffer = BufferUtils.createByteBuffer(4);
        // glReadPixels counts rows from the bottom, so row y from the top is row 199 - y.
        glReadPixels(x, 199 - y, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, buffer);
        // Java bytes are signed, so & 255 gives 0 to 255; alpha is dropped.
        return new int[] {buffer.get(0) & 255, buffer.get(1) & 255, buffer.get(2) & 255};
    }

    private static int[] rgb(Color color) {
        return new int[] {color.getRed(), color.getGreen(), color.getBlue()};
    }

    @Test
    void filledRectCoversItsBoundsInItsColour() {
        // The rect covers 20 to 70 across and 30 to 70 down. Pixels at 21,31 and 68,68 lie inside,
        // while 18 and 71 across, and 71 down, lie just outside.
        RenderHelper.drawRectFilled(20, 30, 50, 40, Color.RED);
        assertArrayEquals(rgb(Color.RED), pixel(21, 31));
        assertArrayEquals(rgb(Color.RED), pixel(68, 68));
        assertArrayEquals(BLACK, pixel(18, 50));
        assertArrayEquals(BLACK, pixel(71, 50));
        assertArrayEquals(BLACK, pixel(45, 71));
    }

    @Test
    void drawRectFillsTheRectNotADisc() {
        // The rect covers 20 to 80 across and 20 to 30 down, so its far corner 78,28 is filled and
        // 50,40 below it is black.
        RenderHelper.drawRect(20, 20, 60, 10, Color.GREEN);
        assertArrayEquals(rgb(Color.GREEN), pixel(21, 21));
        assertArrayEquals(rgb(Color.GREEN), pixel(78, 28));
        assertArrayEquals(BLACK, pixel(50, 40));
    }

    @Test
    void roundedRectRoundsOnlyTheCornersItsStyleNames() {
        // With style 15 and radius 10, both tested corner pixels are cut away while the side
        // midpoints stay filled.
        RenderHelper.drawRoundedRectWithRadius(20, 20, 100, 60, Color.BLUE, false, 10, 1, 0, null, 15);
        assertArrayEquals(rgb(Color.BLUE), pixel(70, 50));
        assertArrayEquals(rgb(Color.BLUE), pixel(22, 50));
        assertArrayEquals(rgb(Color.BLUE), pixel(70, 22));
        assertArrayEquals(BLACK, pixel(21, 21));
        assertArrayEquals(BLACK, pixel(118, 78));
        frame(200);
        // style 1 rounds the top left corner only
        RenderHelper.drawRoundedRectWithRadius(20, 20, 100, 60, Color.BLUE, false, 10, 1, 0, null, 1);
        assertArrayEquals(BLACK, pixel(21, 21));
        assertArrayEquals(rgb(Color.BLUE), pixel(118, 78));
    }

    @Test
    void circleIsADiscOfTheGivenDiameterThroughItsTexture() {
        int texture = glGenTextures();
        glBindTexture(GL_TEXTURE_2D, texture);
        // The default minifying filter uses mipmaps, which this 1 × 1 texture lacks, so GL_NEAREST
        // keeps the texture usable.
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        ByteBuffer white = BufferUtils.createByteBuffer(4).put(new byte[] {-1, -1, -1, -1});
        white.flip();
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, 1, 1, 0, GL_RGBA, GL_UNSIGNED_BYTE, white);
        // The disc's box starts at 50,50 and is 40 across, so its centre is 70,70 with radius 20.
        // 70,53 is 17 from the centre and inside, 53,53 is about 24 away and outside, and 70,47
        // lies above the box.
        RenderHelper.drawCircle(50, 50, 40, 2, Color.YELLOW, new ColorHolder(texture));
        assertArrayEquals(rgb(Color.YELLOW), pixel(70, 70));
        assertArrayEquals(rgb(Color.YELLOW), pixel(70, 53));
        assertArrayEquals(BLACK, pixel(53, 53));
        assertArrayEquals(BLACK, pixel(70, 47));
        glDeleteTextures(texture);
    }

    @Test
    void ringLeavesItsCentreClear() {
        // The samples fit a ring centred at 80,80 with an outer radius of 30. 80,53 is 27 from the
        // centre and inside the band, 80,48 is 32 away and outside, and the centre is clear.
        RenderHelper.drawRing(50, 50, 60, 8, 1, Color.WHITE);
        assertArrayEquals(BLACK, pixel(80, 80));
        assertArrayEquals(rgb(Color.WHITE), pixel(80, 53));
        assertArrayEquals(BLACK, pixel(80, 48));
    }

    @Test
    void roundedGradientSweepsRoundTheScreenCentre() {
        // the window's GUI size is 200 x 200 at scale factor 1, so the centre is 100, 100
        RenderHelper.setColor(Color.WHITE);
        // The sweep starts just below the +x axis and turns through +y. 130,101 is therefore near
        // the start and 130,99 near the end, while 70,100 is half way round. 100,40 is 60 from the
        // centre, outside radius 50.
        RenderHelper.drawRoundedGradient(50, 1, 0);
        assertTrue(pixel(130, 99)[0] > 240, "just before a full turn");
        assertTrue(pixel(130, 101)[0] < 15, "just after the start");
        assertTrue(Math.abs(pixel(70, 100)[0] - 128) < 10, "half way round");
        assertArrayEquals(BLACK, pixel(100, 40));
    }

    @Test
    void blurSoftensAnEdgeOnceAndKeepsItsTextureAndTheGlStacks() {
        // the client's drawing space: one unit is two pixels at scale factor 1
        frame(100);
        // In pixels, the white rect covers columns 0 to 100. The stack depths are recorded so that
        // any level renderBlur pushes and does not pop shows up.
        RenderHelper.drawRectFilled(0, 0, 50, 100, Color.WHITE);
        int matrices = glGetInteger(GL_MODELVIEW_STACK_DEPTH);
        int attributes = glGetInteger(GL_ATTRIB_STACK_DEPTH);
        BlurTexture blur = new BlurTexture(100, 100);
        blur.renderBlur(25, 25, 4, 0);
        assertEquals(matrices, glGetInteger(GL_MODELVIEW_STACK_DEPTH));
        assertEquals(attributes, glGetInteger(GL_ATTRIB_STACK_DEPTH));
        // 98,100 sits just inside the white edge and must come out partly grey. 60,100 and 140,100
        // are far enough from the edge to keep pure white and black.
        int edge = pixel(98, 100)[0];
        assertTrue(edge > 20 && edge < 235, "edge " + edge);
        assertArrayEquals(rgb(Color.WHITE), pixel(60, 100));
        assertArrayEquals(BLACK, pixel(140, 100));
        // outside the region nothing changes
        assertArrayEquals(rgb(Color.WHITE), pixel(98, 20));

        // A resize followed by another render must not create a texture id.
        int textures = textures();
        blur.resize(60, 60);
        blur.renderBlur(25, 25, 4, 0);
        assertEquals(textures, textures(), "a resize reuses the texture");
    }

    @Test
    void blurOfAZeroSizeOnTheNewRendererKeepsTheGlStacks() {
        int matrices = glGetInteger(GL_MODELVIEW_STACK_DEPTH);
        int attributes = glGetInteger(GL_ATTRIB_STACK_DEPTH);
        // Version 50 selects the new renderer. The finally block puts back 23, the GL11 version
        // that drawnOn() also restores.
        GameVersion.set(50);
        try {
            new BlurTexture(0, 0).renderBlur(25, 25, 4, 0);
        } finally {
            GameVersion.set(23);
        }
        assertEquals(matrices, glGetInteger(GL_MODELVIEW_STACK_DEPTH));
        assertEquals(attributes, glGetInteger(GL_ATTRIB_STACK_DEPTH));
    }

    private static int textures() {
        int count = 0;
        // Probes ids 1 to 255 only, which is enough for the few textures these tests create.
        for (int id = 1; id < 256; id++) {
            count += glIsTexture(id) ? 1 : 0;
        }
        return count;
    }

    /** The pixel at x, y after draw, on game version 50 (the new renderer) or 23 (GL11). */
    private static int[] drawnOn(int version, Runnable draw, int x, int y) {
        frame(200);
        // Depth is cleared too, since the new renderer's output could otherwise be rejected by
        // depth left from an earlier draw.
        glClear(GL_DEPTH_BUFFER_BIT);
        GameVersion.set(version);
        try {
            draw.run();
            // The new renderer queues shapes, and update(0) draws them; on GL11 the shapes are
            // already drawn.
            RenderQueue.getInstance().update(0);
        } finally {
            GameVersion.set(23);
        }
        return pixel(x, y);
    }

    @Test
    void newRendererDrawsTheBorderAndTheBandAsGl11Does() {
        // The new renderer gets the same projection that frame() sets for GL11, so the two outputs
        // can be compared pixel for pixel.
        ShapeRenderer.projection = new Matrix().identity().ortho(0, 200, 200, 0, -100, 100);
        // a white bar 10 wide from 30 to 110 down the middle of a green disc (centre 70, 70, radius
        // 40) whose edge fades over 20: near the top the bar shows through
        Runnable border = () -> RenderHelper.drawRoundedRectWithBorder(40, 40, 60, 20, Color.GREEN, 10, Color.WHITE);
        int[] gl11 = drawnOn(23, border, 70, 33);
        assertTrue(gl11[0] > 200, "the bar under the disc's edge");
        // Both the bar-under-edge pixel and the half-alpha band pixel must match exactly between
        // the renderers.
        assertArrayEquals(gl11, drawnOn(50, border, 70, 33));
        // a red band seen from the side, red at y 120 fading out by y 180: half way down its far
        // half shows through its near half
        Runnable band = () -> RenderHelper.drawCircle3D(100, 120, 0, 36, 40, 60, Color.RED);
        gl11 = drawnOn(23, band, 100, 150);
        assertTrue(gl11[0] > 160, "two layers at half alpha");
        assertArrayEquals(gl11, drawnOn(50, band, 100, 150));
    }

    @Test
    void bandLeavesLaterShapesWhereTheyAre() {
        // Drawing the band first must leave no transform behind, or the green rect would land
        // elsewhere.
        RenderHelper.drawCircle3D(100, 120, 0, 36, 40, 60, Color.RED);
        RenderHelper.drawRectFilled(0, 0, 20, 20, Color.GREEN);
        assertArrayEquals(rgb(Color.GREEN), pixel(10, 10));
    }

    @Test
    void longSwitchLabelsAreDrawnWithinTheSwitch() {
        // The switch sits at y 50. Long labels must not spill upward, so rows 0 to 46 stay black.
        ToggleSwitch toggle = new ToggleSwitch("Disabled mode", "Enabled mode", false);
        toggle.setY(50);
        toggle.update();
        toggle.render();
        // the 47 rows above the switch stay as cleared
        for (int y = 0; y < 47; y++) {
            for (int x = 0; x < 200; x++) {
                assertArrayEquals(BLACK, pixel(x, y));
            }
        }
    }

    @Test
    void newRendererDrawsQueuedShapesWhenTheFrameUpdates() {
        ShapeRenderer.projection = new Matrix().identity().ortho(0, 200, 200, 0, -1, 1);
        ShapeRenderer.drawRectFilled(20, 30, 50, 40, Color.RED);
        ShapeRenderer.drawRoundedRectWithRadius(100, 100, 60, 60, Color.BLUE, false, 10, 1, 0, null, 15);
        // Shapes drawn through ShapeRenderer are only queued, so the frame stays black until the
        // queue updates.
        assertArrayEquals(BLACK, pixel(40, 50));
        RenderQueue.getInstance().update(0);
        assertArrayEquals(rgb(Color.RED), pixel(40, 50));
        assertArrayEquals(rgb(Color.BLUE), pixel(130, 130));
        // 101,101 lies in the rounded-off corner of the blue rect at 100,100, so it stays black.
        assertArrayEquals(BLACK, pixel(101, 101));
    }
}
