package app.core;

/**
 * Where a path may lead: onto a loaded position with a solid block under it.
 */
class Rules {
    static boolean isAllowed(Context world, FloatAttributeHolder entity, Request request) {
        return world.isLoadedAt(request.x(), request.y(), request.z()) && world.getBlock(request.x(), request.y() - 1, request.z()).isSolid(null);
    }
}
