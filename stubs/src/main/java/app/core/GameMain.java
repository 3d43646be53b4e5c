package app.core;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringJoiner;
import java.util.TreeMap;
import javax.imageio.ImageIO;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * Stands in for the game: opens a hidden window with a GL 2.1 context, starts the client through
 * ClientMod and plays the scenario file named on the command line, one directive a line:
 * <pre>
 *   ticks N          play N ticks, one frame after each
 *   key T CODE       on tick T, key CODE goes down and up again
 *   mouse T BUTTON   on tick T, mouse BUTTON goes down and up again
 *   png PATH         after the last tick, save the last frame as a PNG
 *   tickms MS        each tick lasts at least MS milliseconds of wall time (a game runs 50)
 *   at T LINE        on tick T, before its frame, the directive LINE (a UiScenario or world one)
 *   # ...            comment
 * </pre>
 * Every other line goes, in file order before the first tick, to UiScenario.apply or, when it is
 * none of its directives, to GameScenario.apply (the world).
 * Prints per tick what the client did.
 */
public class GameMain {
    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;

    public static void main(String[] args) throws Exception {
        int ticks = 0;
        String png = null;
        Map<Integer, List<int[]>> inputs = new TreeMap<>();
        Map<Integer, List<String[]>> timed = new TreeMap<>();
        long tickMs = 0;
        List<String[]> world = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            switch (w[0]) {
                case "ticks" -> ticks = Integer.parseInt(w[1]);
                case "key", "mouse" -> inputs.computeIfAbsent(Integer.parseInt(w[1]), t -> new ArrayList<>())
                        .add(new int[] {w[0].equals("key") ? 0 : 1, Integer.parseInt(w[2])});
                case "png" -> png = w[1];
                case "tickms" -> tickMs = Long.parseLong(w[1]);
                case "at" -> timed.computeIfAbsent(Integer.parseInt(w[1]), t -> new ArrayList<>()).add(Arrays.copyOfRange(w, 2, w.length));
                default -> world.add(w);
            }
        }

        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW init failed");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 2);
        GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 1);
        long window = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "game", 0L, 0L);
        if (window == 0L) throw new IllegalStateException("no GL 2.1 window");
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        System.out.println("GL " + GL11.glGetString(GL11.GL_VERSION));

        ClientMod mod = new ClientMod();
        mod.start();
        GameWorld.joined = mod::entityJoined;
        GameWorld.hurt = mod::entityHurt;
        GameWorld.targetDied = mod::targetDied;
        for (String[] w : world) play(w, mod);
        System.out.println("client started: handlers " + handlers());

        for (int tick = 1; tick <= ticks; tick++) {
            GameScenario.tick();
            mod.tick();
            StringJoiner did = new StringJoiner("; ");
            did.add("tick -> " + subscribers(TickEvent.class) + ", update -> " + subscribers(UpdateEvent.class));
            for (int[] in : inputs.getOrDefault(tick, List.of())) {
                boolean taken;
                if (in[0] == 0) {
                    int before = ClientSession.instance.getEventRecorder().getEvents().size();
                    Input.setKeyDown(in[1], true);
                    taken = mod.key(in[1], true);
                    Input.setKeyDown(in[1], false);
                    mod.key(in[1], false);
                    boolean passed = ClientSession.instance.getEventRecorder().getEvents().size() > before;
                    did.add("key " + in[1] + " -> " + (passed ? "handlers " + handlers() + ", bus " + subscribers(KeyInput.class) : "client (not ready)")
                            + (taken ? ", taken" : ""));
                } else {
                    taken = mod.mouse(in[1], true);
                    mod.mouse(in[1], false);
                    did.add("mouse " + in[1] + " -> bus " + subscribers(MouseInput.class) + (taken ? ", taken" : ""));
                }
            }
            for (String[] w : timed.getOrDefault(tick, List.of())) {
                play(w, mod);
                did.add(String.join(" ", w));
            }
            Thread.sleep(tickMs);
            GL11.glViewport(0, 0, WIDTH, HEIGHT);
            GL11.glClearColor(0f, 0f, 0f, 1f);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            WorldFrame.setupCamera();
            mod.frame();
            WorldFrame.report(tick);
            ShapeScenario.frame();
            System.out.println("tick " + tick + ": " + did);
            if (tick < ticks) GLFW.glfwSwapBuffers(window);
        }

        if (png != null) {
            savePng(png);
            System.out.println("saved " + png);
        }
        mod.shutdown();
        GLFW.glfwDestroyWindow(window);
        GLFW.glfwTerminate();
    }

    /** One scenario line; a line naming an entity the world lacks is reported and the run goes on. */
    private static void play(String[] w, ClientMod mod) {
        try {
            if (!UiScenario.apply(w, mod)) GameScenario.apply(w);
        } catch (NoSuchElementException e) {
            System.out.println("scenario: " + e.getMessage() + ": " + String.join(" ", w));
        }
    }

    private static String handlers() {
        StringJoiner names = new StringJoiner(", ", "[", "]");
        for (Handler2 handler : Sync.instance.getHandlerManager().getHandlers()) {
            names.add(handler.getName() + (handler instanceof ModuleBase<?> module ? (module.isEnabled() ? " on" : " off") : ""));
        }
        return names.toString();
    }

    private static String subscribers(Class<? extends ListenerHolder> type) {
        StringJoiner names = new StringJoiner(", ", "[", "]");
        for (Subscriber s : EventBus.getInstance().getSubscribers().getOrDefault(type, new ArrayList<>())) {
            names.add(s.getHandler().getClass().getSimpleName());
        }
        return names.toString();
    }

    private static void savePng(String path) throws Exception {
        ByteBuffer pixels = BufferUtils.createByteBuffer(WIDTH * HEIGHT * 4);
        GL11.glReadBuffer(GL11.GL_BACK);
        GL11.glReadPixels(0, 0, WIDTH, HEIGHT, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int i = (x + (HEIGHT - 1 - y) * WIDTH) * 4;
                image.setRGB(x, y, (pixels.get(i) & 0xFF) << 16 | (pixels.get(i + 1) & 0xFF) << 8 | (pixels.get(i + 2) & 0xFF));
            }
        }
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }
}
