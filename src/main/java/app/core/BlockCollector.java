/*
 * Finds matching blocks in loaded chunks whose centre lies within a horizontal distance of the
 * camera and returns them as BlockBounds. Block positions are packed into longs so hash sets can
 * hold them. With extra set, a first pass records every block with id 0, 8, 9 or 30 from in-range
 * chunks, and the second pass keeps a match only if one of its six face neighbours is in that set.
 * BlockBounds are taken from and returned to the static pool through obtain and release.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.function.Predicate;

public class BlockCollector
{
    /**
     * Reuse queue for BlockBounds: release appends, obtain takes the head, and an empty queue
     * makes obtain allocate a new one.
     */
    public static final Queue<BlockBounds> pool = new LinkedList<>();

    // x in bits 43..63, z in bits 22..42, y in bits 0..11
    private static long packPosition(int x, int y, int z)
    {
        // Masks keep 21 bits of x and z and 12 of y, so coordinates 2097152 apart pack to the same
        // long; e.g. x=1, y=2, z=3 gives (1<<43)|(3<<22)|2.
        return ((long) (x & 2097151) << 43) | ((long) (z & 2097151) << 22) | (y & 4095);
    }

    public static BlockBounds obtain(int blockID, int meta, int x, int y, int z)
    {
        BlockBounds bounds = pool.poll();
        if (bounds == null)
        {
            return new BlockBounds(blockID, meta, x, y, z);
        }
        else
        {
            bounds.setBounds(blockID, meta, x, y, z);
            return bounds;
        }
    }

    private static boolean hasNeighbor(int x, int y, int z, Set<Long> blockSet)
    {
        // Only the six face directions are checked, so diagonal blocks never count as neighbours.
        int[][] directions = new int[][]{
            {0, 1, 0},
            {0, -1, 0},
            {1, 0, 0},
            {-1, 0, 0},
            {0, 0, 1},
            {0, 0, -1}
        };

        for (int[] dir : directions)
        {
            long neighborPos = packPosition(x + dir[0], y + dir[1], z + dir[2]);
            if (blockSet.contains(neighborPos))
            {
                return true;
            }
        }
        return false;
    }

    public static void release(BlockBounds box)
    {
        pool.offer(box);
    }

    private static int[] unpackPosition(long packedPosition)
    {
        // No sign extension is done, so a packed x of -1 comes back as 2097151.
        int x = (int) ((packedPosition >> 43) & 2097151);
        int y = (int) (packedPosition & 4095);
        int z = (int) ((packedPosition >> 22) & 2097151);
        return new int[]{x, y, z};
    }

    private static void addLightBlocks(char[] blocks, int cx, int baseY, int cz, Set<Long> lightSet)
    {
        for (int i = 0; i < blocks.length; i++)
        {
            // Each char holds the block id in its upper 12 bits and the meta in its low 4 bits.
            int id = blocks[i] >> 4;
            if (id == 0 || id == 8 || id == 9 || id == 30)
            {
                // The index is y-major: i % 16 is x, i / 16 % 16 is z and i / 256 the layer above
                // baseY; e.g. i=273 with cx=2 gives rx=33, rz=(cz<<4)+1 and ry=baseY+1.
                int rx = (cx << 4) + i % 16;
                int ry = i / 256 + baseY;
                int rz = (cz << 4) + i / 16 % 16;
                lightSet.add(packPosition(rx, ry, rz));
            }
        }
    }

    private static void collectBlocks(char[] blocks, int cx, int baseY, int cz, BlockMatcher[] matchers, ArrayList<BlockBounds> result, Set<Long> seen, boolean extra)
    {
        for (int i = 0; i < blocks.length; i++)
        {
            char raw = blocks[i];
            int id = raw >> 4;
            // Id 0 is skipped before matching, so a matcher for id 0 never fires.
            if (id == 0) continue;

            int meta = raw & 15;
            boolean match = false;
            int j = 0;
            while (j < matchers.length)
            {
                BlockMatcher m = matchers[j];
                // A meta of -1 accepts every meta; the first matcher that fits ends the search.
                if (m.getBlockId() == id && (m.getMetaValue() == -1 || m.getMetaValue() == meta))
                {
                    match = true;
                    break;
                }

                // The predicate gets the whole raw char, id and meta together, and is tried only
                // after this matcher's id test fails.
                Predicate p = m.getPredicate();
                if (p != null && p.test(raw))
                {
                    match = true;
                    break;
                }
                ++j;
            }

            if (match)
            {
                int rx = (cx << 4) + i % 16;
                int ry = i / 256 + baseY;
                int rz = (cz << 4) + i / 16 % 16;
                // Without extra every match is kept; with extra, seen is the set built by the
                // first pass.
                if ((!extra || hasNeighbor(rx, ry, rz, seen)))
                    result.add(BlockCollector.obtain(id, meta, rx, ry, rz));
            }
        }
    }

    public static ArrayList<BlockBounds> collectVisible(List<BlockMatcher> blockMatchers, int distance, boolean extra)
    {
        ArrayList<BlockBounds> results = new ArrayList<>();
        HashSet<Long> lightSet = new HashSet<>();
        List<WorldView> worlds = Game.getSession().getWorldHandler().getLoadedWorlds();
        FloatAttributeHolder camera = Game.getCameraAttributes();
        double camX = camera.getViewX();
        // The view x is read before refresh() and the view z after it. Moving the refresh changes
        // the projected distances.
        camera.refresh();
        double camZ = camera.getViewZ();
        int cx;
        if (extra)
        {
            for (WorldView worldView : worlds)
            {
                for (ChunkData chunk : worldView.getEntities())
                {
                    if (chunk != null && !chunk.isEmpty() && chunk.getBlocks() != null)
                    {
                        int baseY = chunk.getY();
                        char[] blocks = chunk.getBlocks();
                        cx = worldView.getHeight();
                        int cz = worldView.getSize();
                        // Distance runs from the camera to the chunk centre with y held at 0 and
                        // is truncated to int, so 64.9 passes a limit of 64; chunk coordinates
                        // come from the WorldView, so all chunks of one WorldView share them.
                        int chunkDistance = (int) AngleMath.distance(camX, 0.0, camZ, (cx << 4) + 8, 0.0, (cz << 4) + 8);
                        if (chunkDistance > distance) continue;
                        // This pass fills lightSet for all in-range chunks before any match is
                        // tested, so neighbours across chunk borders are found.
                        addLightBlocks(blocks, cx, baseY, cz, lightSet);
                    }
                }
            }
        }

        BlockMatcher[] matchers = blockMatchers.toArray(new BlockMatcher[0]);
        for (WorldView worldView : worlds)
        {
            for (ChunkData chunk : worldView.getEntities())
            {
                if (chunk != null && !chunk.isEmpty() && chunk.getBlocks() != null)
                {
                    int baseY = chunk.getY();
                    char[] blocks = chunk.getBlocks();
                    cx = worldView.getHeight();
                    int cz = worldView.getSize();
                    // Both passes measure to the chunk centre (+8), so they keep the same chunks.
                    int chunkDistance = (int) AngleMath.distance(camX, 0.0, camZ, (cx << 4) + 8, 0.0, (cz << 4) + 8);
                    if (chunkDistance > distance) continue;
                    collectBlocks(blocks, cx, baseY, cz, matchers, results, lightSet, extra);
                }
            }
        }

        return results;
    }
}
