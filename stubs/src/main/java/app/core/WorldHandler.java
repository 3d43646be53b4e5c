package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the game's chunk provider: the loaded chunks of GameWorld.current, built from its
 * blocks. A chunk holds its x under "height" and its z under "size" (as the client reads them) and
 * its sections of 16 x 16 x 16 raw blocks (id << 4 | meta, index y * 256 + z * 16 + x); a block
 * has its "blockId" and "meta" (air 0, any other block 1 where the scenario gives no id).
 */
public class WorldHandler {
    public List<WorldView> getLoadedWorlds() {
        Map<String, HostObject> chunks = new TreeMap<>();
        Map<String, HostObject> sections = new TreeMap<>();
        for (Map.Entry<String, HostObject> e : GameWorld.current.blocks.entrySet()) {
            String[] at = e.getKey().split(",");
            int x = Integer.parseInt(at[0]), y = Integer.parseInt(at[1]), z = Integer.parseInt(at[2]);
            HostObject chunk = chunks.computeIfAbsent((x >> 4) + "," + (z >> 4), k -> {
                HostObject c = new HostObject("chunk");
                c.fields.put("height", x >> 4);
                c.fields.put("size", z >> 4);
                return c;
            });
            HostObject section = sections.computeIfAbsent((x >> 4) + "," + (y >> 4) + "," + (z >> 4), k -> {
                HostObject s = new HostObject("section");
                s.fields.put("y", y >> 4 << 4);
                s.fields.put("blocks", new char[4096]);
                HostObject.list(chunk, "sections").add(s);
                return s;
            });
            HostObject block = e.getValue();
            int id = block.fields.containsKey("blockId") ? (int) HostObject.num(block, "blockId") : "air".equals(block.fields.get("kind")) ? 0 : 1;
            ((char[]) section.fields.get("blocks"))[(y & 15) * 256 + (z & 15) * 16 + (x & 15)] = (char) (id << 4 | (int) HostObject.num(block, "meta"));
        }
        List<WorldView> loaded = new ArrayList<>();
        for (HostObject chunk : chunks.values()) loaded.add(new WorldView(chunk));
        return loaded;
    }
}
