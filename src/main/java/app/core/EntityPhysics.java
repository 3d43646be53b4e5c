/*
 * Simulates one movement step for a player-like entity as a push-out-of-blocks pass followed by a
 * friction-and-gravity pass on a PlayerAttributes. updateMotion is the entry point. It zeroes tiny
 * motion, optionally damps the move inputs, calls nudgeOutOfBlock at four corners of the body, and
 * then calls moveWithFriction, which moves the entity and updates its motion. Many branches depend
 * on VersionCheck.getVersion(), and version 13 uses the integer-coordinate nudgeOutOfWall and
 * block lookups. copyEntity and copyState build a RenderTarget that mirrors a source entity's
 * position, motion, rotation and inputs. World state comes from Screen.
 */
package app.core;

public class EntityPhysics
{
    /**
     * Treats a position as free only when neither it nor the block above it is solid, so a
     * two-block-tall body fits. On version 23 and later the block states are fetched first and
     * passed to isSolid; below 23, isSolid receives null.
     */
    private static boolean isSpaceFree(ObjectInfo pos)
    {
        Context world = Screen.getPlayer().getWorld();
        
        BlockState blockState = null;
        if (VersionCheck.getVersion() >= 23)
            blockState = world.getBlockState(pos);
        
        BlockState blockAboveState = null;
        if (VersionCheck.getVersion() >= 23)
            blockAboveState = world.getBlockState(pos.up());

        if (world.getBlockState(pos).getBlock().isSolid(blockState))
            return false;

        if (world.getBlockState(pos.up()).getBlock().isSolid(blockAboveState))
            return false;

        return true;
    }

    /**
     * Pushes the entity toward the nearest open side when the point (cx, cy, cz) is in a block
     * that isSpaceFree rejects. Only one axis gets a motion of 0.1 in the chosen direction, which
     * replaces that axis's old motion rather than adding to it. If the point is already free, or
     * no neighbour is free, motion is left alone.
     */
    public static void nudgeOutOfBlock(PlayerAttributes creature, double cx, double cy, double cz)
    {
        // Version 13 uses the integer-coordinate variant instead.
        if (VersionCheck.getVersion() == 13)
        {
            nudgeOutOfWall(creature, cx, cy, cz);
            return;
        }

        final float NUDGE_AMOUNT = 0.1F;
        ObjectInfo entityPos = ObjectInfo.of(cx, cy, cz);

        // These are the point's offsets from the block's X and Z. relCX is the distance to the
        // west face and 1 - relCX the distance to the east face; Z works the same way for north
        // and south.
        double relCX = cx - entityPos.getX();
        double relCZ = cz - entityPos.getZ();

        if (!isSpaceFree(entityPos))
        {
            // Face codes 0, 1, 4 and 5 go with the west, east, north and south neighbours, and -1
            // means none was chosen. A starting distance of 9999 lets any in-block distance win.
            int blockFace = -1;
            double distance = 9999.0;
            // Each check uses a strict less-than, so on a tie the face tested first wins. Example:
            // with relCX 0.2, relCZ 0.7 and all four sides free, west takes 0.2. East at 0.8,
            // north at 0.7 and south at 0.3 fail to beat it, so motionX becomes -0.1.
            if (isSpaceFree(entityPos.west()) && relCX < distance)
            {
                distance = relCX;
                blockFace = 0;
            }

            if (isSpaceFree(entityPos.east()) && 1 - relCX < distance)
            {
                distance = 1 - relCX;
                blockFace = 1;
            }

            if (isSpaceFree(entityPos.north()) && relCZ < distance)
            {
                distance = relCZ;
                blockFace = 4;
            }

            if (isSpaceFree(entityPos.south()) && 1 - relCZ < distance)
            {
                distance = 1 - relCZ;
                blockFace = 5;
            }

            if (blockFace == 0)
                creature.setMotionX(-NUDGE_AMOUNT);

            if (blockFace == 1)
                creature.setMotionX(NUDGE_AMOUNT);

            if (blockFace == 4)
                creature.setMotionZ(-NUDGE_AMOUNT);

            if (blockFace == 5)
                creature.setMotionZ(NUDGE_AMOUNT);
        }
    }

    /**
     * Looks up the block at integer coordinates in Screen.getWorld() and passes null as the state
     * to isSolid.
     */
    private static boolean isSolidAt(int x, int y, int z)
    {
        return Screen.getWorld().getBlock(x, y, z).isSolid(null);
    }

    /**
     * Returns false at the first of height stacked blocks, from y upward, for which isSolidAt is
     * true; a height of 0 or less yields true.
     */
    private static boolean isColumnClear(int x, int y, int z, int height)
    {
        for (int dy = 0; dy < height; dy++)
        {
            if (isSolidAt(x, y + dy, z))
                return false;
        }
        return true;
    }

    /**
     * Integer-coordinate push used on version 13. It acts only when isSolidAt holds for every block
     * the body spans, then picks the nearest face whose neighbour column passes isColumnClear.
     */
    public static void nudgeOutOfWall(PlayerAttributes creature, double cx, double cy, double cz)
    {
        final float NUDGE_AMOUNT = 0.1F;

        // Floors the point to block coordinates, so relCX and relCZ become the in-block offsets
        // used to measure the distance to each face.
        int entityBlockX = AngleMath.floor(cx);
        int entityBlockY = AngleMath.floor(cy);
        int entityBlockZ = AngleMath.floor(cz);

        // Body height in whole blocks, rounded and never below 1. A height of 1.8 rounds to 2, so
        // two stacked blocks are checked.
        int entityHeight = Math.max(Math.round(creature.getHeight()), 1);

        double relCX = cx - entityBlockX;
        double relCZ = cz - entityBlockZ;

        // Stays true only if every block in the body's column is solid, so one open block anywhere
        // in the column cancels the push.
        boolean bodyInWall = true;
        for (int dy = 0; dy < entityHeight; dy++)
        {
            if (!isSolidAt(entityBlockX, entityBlockY + dy, entityBlockZ))
                bodyInWall = false;
        }

        if (!bodyInWall)
            return;

        int escapeFace = -1;
        double distance = 9999.0;

        // Uses the same nearest-face rule as nudgeOutOfBlock, but a side counts only when its
        // neighbouring column is clear for the full body height.
        if (isColumnClear(entityBlockX - 1, entityBlockY, entityBlockZ, entityHeight) && relCX < distance)
        {
            distance = relCX;
            escapeFace = 0;
        }

        if (isColumnClear(entityBlockX + 1, entityBlockY, entityBlockZ, entityHeight) && 1 - relCX < distance)
        {
            distance = 1 - relCX;
            escapeFace = 1;
        }

        if (isColumnClear(entityBlockX, entityBlockY, entityBlockZ - 1, entityHeight) && relCZ < distance)
        {
            distance = relCZ;
            escapeFace = 4;
        }

        if (isColumnClear(entityBlockX, entityBlockY, entityBlockZ + 1, entityHeight) && 1 - relCZ < distance)
        {
            distance = 1 - relCZ;
            escapeFace = 5;
        }

        if (escapeFace == 0)
            creature.setMotionX(-NUDGE_AMOUNT);

        if (escapeFace == 1)
            creature.setMotionX(NUDGE_AMOUNT);

        if (escapeFace == 4)
            creature.setMotionZ(-NUDGE_AMOUNT);

        if (escapeFace == 5)
            creature.setMotionZ(NUDGE_AMOUNT);
    }

    /**
     * Creates a RenderTarget in the current world with the source's profile, then applies copyFrom
     * and copyState in that order. The copy ends up matching the source's position, motion,
     * rotation and inputs.
     */
    public static RenderTarget copyEntity(PlayerAttributes source)
    {
        RenderTarget copy = RenderTarget.create(Screen.getWorld(), source.getProfile());
        copy.copyFrom(source, true);
        copyState(copy, source);
        return copy;
    }

    /**
     * Overwrites the destination's current, previous and last-tick positions, bounding box,
     * motion, move inputs, speed factors and sprint flag with the source's values.
     */
    public static void copyState(PlayerAttributes destination, PlayerAttributes source)
    {
        destination.setPosX(source.getPosX());
        destination.setPosY(source.getPosY());
        destination.setPosZ(source.getPosZ());
        destination.setPrevPosX(source.getPrevPosX());
        destination.setPrevPosY(source.getPrevPosY());
        destination.setPrevPosZ(source.getPrevPosZ());
        destination.setLastTickPosX(source.getLastTickPosX());
        destination.setLastTickPosY(source.getLastTickPosY());
        destination.setLastTickPosZ(source.getLastTickPosZ());
        destination.setBoundingBox(source.getBoundingBox().offset(0, 0, 0));
        destination.setMotionX(source.getMotionX());
        destination.setMotionY(source.getMotionY());
        destination.setMotionZ(source.getMotionZ());
        // When ViewBobbing is on and the source has the ROTATION flag, yaw and pitch come from
        // ViewBobbing and the previous yaw and pitch are left as they were. Otherwise all four
        // rotation values are copied from the source.
        if (ViewBobbing.isEnabled() && source.hasFlag(ChannelType.ROTATION))
        {
            destination.setYaw(ViewBobbing.getYaw());
            destination.setPitch(ViewBobbing.getPitch());
        }
        else
        {
            destination.setYaw(source.getYaw());
            destination.setPrevYaw(source.getPrevYaw());
            destination.setPitch(source.getPitch());
            destination.setPrevPitch(source.getPrevPitch());
        }
        destination.setMoveForward(source.getMoveForward());
        destination.setMoveStrafing(source.getMoveStrafing());
        destination.setMoveVertical(source.getMoveVertical());
        destination.setAIMoveSpeed(source.getAIMoveSpeed());
        // Some fields are copied only in certain versions: the jump movement factor below 37, the
        // step height on exactly 13, and the air speed below 50.
        if (VersionCheck.getVersion() < 37)
            destination.setJumpMovementFactor(source.getJumpMovementFactor());
        destination.setSprinting(source.isSprinting());
        if (VersionCheck.getVersion() == 13)
            destination.setStepHeight(source.getStepHeight());
        if (VersionCheck.getVersion() < 50)
            destination.setSpeedInAir(source.getSpeedInAir());
    }

    /**
     * Runs a full step and leaves the move inputs undamped.
     */
    public static void tickMotion(PlayerAttributes entity)
    {
        updateMotion(entity, false);
    }

    /**
     * Returns a copy of the current screen player, built by copyEntity.
     */
    public static RenderTarget createPlayer()
    {
        return copyEntity(Screen.getPlayer());
    }

    /**
     * Applies one tick of movement, drag and gravity with the strafe and forward inputs, choosing
     * among water, lava and the ground-or-air case. Flying entities skip both liquid branches. The
     * inputs are applied through moveRelative only below version 23.
     */
    public static void moveWithFriction(PlayerAttributes entity, float strafe, float forward)
    {
        Context world = Screen.getPlayer().getWorld();
        float horizontalFriction;
        float defaultFriction;

        // Jumping is cleared at the start of every call.
        entity.setJumping(false);

        if (entity.isInWater() && !entity.getCapabilities().isFlying())
        {
            double prevY = entity.getPosY();
            float initialSpeed = 0.02F;

            // Depth strider is read only after version 13. It is capped at 3 and halved off the
            // ground, so a level of 2 while swimming off the ground becomes 1.
            float strider = 0;
            if (VersionCheck.getVersion() > 13)
                strider = EnchantmentUtil.getDepthStrider(entity);

            if (strider > 3)
                strider = 3;

            if (!entity.isOnGround())
                strider *= 0.5F;


            // Horizontal drag is blended from 0.8 toward 0.54600006, and input speed from 0.02
            // toward the AI move speed, each by strider / 3. With strider 1, drag is 0.8 + (0.546
            // - 0.8) / 3, about 0.7153. With strider 3, drag reaches 0.546 and the speed equals
            // the AI move speed.
            defaultFriction = 0.8F;

            if (strider > 0)
            {
                defaultFriction += (0.54600006F - defaultFriction) * strider / 3;
                initialSpeed += (entity.getAIMoveSpeed() - initialSpeed) * strider / 3;
            }

            if (VersionCheck.getVersion() < 23)
                entity.moveRelative(strafe, forward, initialSpeed);

            // After the move, horizontal motion is scaled by the blended drag and vertical motion
            // by 0.8, and then 0.02 is subtracted so the entity sinks.
            entity.move(entity.getMotionX(), entity.getMotionY(), entity.getMotionZ());
            entity.setMotionX(entity.getMotionX() * defaultFriction);
            entity.setMotionY(entity.getMotionY() * 0.8F);
            entity.setMotionZ(entity.getMotionZ() * defaultFriction);
            entity.setMotionY(entity.getMotionY() - 0.02);

            // The Y offset is motionY + 0.6, less how far the move raised the entity. If the
            // entity is pushing into a wall and that spot is still liquid, motionY is set to 0.3
            // so it climbs out.
            if (entity.isCollidedHorizontally() && entity.isOffsetPositionInLiquid(entity.getMotionX(), entity.getMotionY() + 0.6F - entity.getPosY() + prevY, entity.getMotionZ()))
                entity.setMotionY(0.3F);
        }
        else if (entity.isInLava() && !entity.getCapabilities().isFlying())
        {
            // Lava uses a fixed input speed of 0.02 and halves all three motion components. It
            // sinks and climbs out by the same rule as water.
            double prevY = entity.getPosY();

            if (VersionCheck.getVersion() < 23)
                entity.moveRelative(strafe, forward, 0.02F);

            entity.move(entity.getMotionX(), entity.getMotionY(), entity.getMotionZ());
            entity.setMotionX(entity.getMotionX() * 0.5);
            entity.setMotionY(entity.getMotionY() * 0.5);
            entity.setMotionZ(entity.getMotionZ() * 0.5);
            entity.setMotionY(entity.getMotionY() - 0.02);

            if (entity.isCollidedHorizontally() && entity.isOffsetPositionInLiquid(entity.getMotionX(), entity.getMotionY() + 0.6F - entity.getPosY() + prevY, entity.getMotionZ()))
                entity.setMotionY(0.3F);
        }
        else
        {
            // On the ground, drag is 0.91 times the slipperiness of the block under the feet,
            // found one block below the floored bottom of the box.
            defaultFriction = 0.91F;

            if (entity.isOnGround())
            {
                if (VersionCheck.getVersion() > 13)
                {
                    defaultFriction = world
                            .getBlockState(ObjectInfo.at(AngleMath.floor(entity.getPosX()),
                                AngleMath.floor(entity.getEntityBox().getMinY()) - 1, AngleMath.floor(entity.getPosZ())))
                            .getBlock().getSlipperiness() * defaultFriction;
                }
                else
                {
                    Request groundPos = new Request(AngleMath.floor(entity.getPosX()),
                        AngleMath.floor(entity.getBoundingBox().getMinY()) - 1, AngleMath.floor(entity.getPosZ()));

                    defaultFriction = world.getBlock(groundPos.getX(), groundPos.getY(), groundPos.getZ())
                            .getSlipperiness() * defaultFriction;
                }
            }

            // Scales walking speed to the ground drag. Slipperiness 0.6 gives drag 0.546, whose
            // cube is about 0.16277, so the factor is about 1 and speed equals the AI move speed.
            // Slipperiness 0.98 gives drag about 0.8918, a cube of about 0.7093, and a factor of
            // about 0.2295.
            float movementFactor = .16277136F / (defaultFriction * defaultFriction * defaultFriction);
            float moveSpeed;
            if (entity.isOnGround())
            {
                moveSpeed = entity.getAIMoveSpeed() * movementFactor;
            }
            else
            {
                // In the air the jump movement factor is used instead, so movementFactor has no
                // effect there.
                moveSpeed = entity.getJumpMovementFactor();
            }

            if (VersionCheck.getVersion() < 23)
                entity.moveRelative(strafe, forward, moveSpeed);

            // The same ground lookup is repeated to get the drag applied after the move; in the
            // air this stays 0.91.
            horizontalFriction = 0.91F;
            if (entity.isOnGround())
            {
                if (VersionCheck.getVersion() > 13)
                {
                    horizontalFriction = world
                            .getBlockState(ObjectInfo.at(AngleMath.floor(entity.getPosX()),
                                AngleMath.floor(entity.getEntityBox().getMinY()) - 1, AngleMath.floor(entity.getPosZ())))
                            .getBlock().getSlipperiness() * 0.91F;
                }
                else
                {
                    Request groundPos = new Request(AngleMath.floor(entity.getPosX()),
                        AngleMath.floor(entity.getBoundingBox().getMinY()) - 1, AngleMath.floor(entity.getPosZ()));

                    horizontalFriction = world.getBlock(groundPos.getX(), groundPos.getY(), groundPos.getZ())
                            .getSlipperiness() * 0.91F;
                }
            }

            // On a ladder, horizontal motion is clamped to plus or minus 0.15 and fall distance is
            // reset. Descent is capped at 0.15 per tick, and sneaking stops any descent.
            if (entity.isOnLadder())
            {
                float ladderSpeed = 0.15F;
                entity.setMotionX(AngleMath.clamp(entity.getMotionX(), -ladderSpeed, ladderSpeed));
                entity.setMotionZ(AngleMath.clamp(entity.getMotionZ(), -ladderSpeed, ladderSpeed));
                entity.setFallDistance(0.0F);

                if (entity.getMotionY() < -0.15)
                    entity.setMotionY(-0.15);

                boolean sneaking = entity.isSneaking();
                if (sneaking && entity.getMotionY() < 0.0)
                    entity.setMotionY(0.0F);
            }

            entity.move(entity.getMotionX(), entity.getMotionY(), entity.getMotionZ());

            // Pressing into a wall while on a ladder gives a climb speed of 0.2.
            if (entity.isCollidedHorizontally() && entity.isOnLadder())
                entity.setMotionY(0.2);

            boolean chunkUnloaded;

            // Both version paths check that the chunk at the entity's X and Z exists and is
            // loaded. Here the (int) casts truncate toward zero, while the ground lookups floor.
            if (VersionCheck.getVersion() > 13)
            {
                chunkUnloaded = !(world
                        .isLoaded(ObjectInfo.at((int) entity.getPosX(), 0, (int) entity.getPosZ()))
                        && world
                        .getChunk(ObjectInfo.at((int) entity.getPosX(), 0, (int) entity.getPosZ()))
                        .isLoaded());
            }
            else
            {
                chunkUnloaded = !(world.isLoadedAt((int) entity.getPosX(), 0, (int) entity.getPosZ())
                        && world.getChunkAt((int) entity.getPosX(), (int) entity.getPosZ()).isLoaded());
            }

            // on the client, hold the entity in place while its chunk is not loaded
            if (world.isRemote() && chunkUnloaded)
                if (entity.getPosY() > 0.0D)
                    entity.setMotionY(-0.1);
                else
                    entity.setMotionY(0.0D);
            else
                entity.setMotionY(entity.getMotionY() - 0.08);

            // Gravity of 0.08 is applied before the 0.98 air drag, so falling from rest gives
            // -0.08 and then -0.0784. With an unloaded chunk on the client, -0.1 becomes -0.098.
            // Horizontal motion then takes the post-move drag.
            entity.setMotionY(entity.getMotionY() * 0.98F);
            entity.setMotionX(entity.getMotionX() * horizontalFriction);
            entity.setMotionZ(entity.getMotionZ() * horizontalFriction);
        }
    }

    /**
     * Runs one movement step: motion below 0.005 on any axis is zeroed, the body's four corners
     * are nudged out of blocks, and then moveWithFriction moves the entity. When onlyHorizontal is
     * true, the strafe and forward inputs are first multiplied by 0.98.
     */
    public static void updateMotion(PlayerAttributes entity, boolean onlyHorizontal)
    {
        if (Math.abs(entity.getMotionX()) < 0.005)
            entity.setMotionX(0.0);
        if (Math.abs(entity.getMotionY()) < 0.005)
            entity.setMotionY(0.0);
        if (Math.abs(entity.getMotionZ()) < 0.005)
            entity.setMotionZ(0.0);

        if (onlyHorizontal)
        {
            float xzMultiplier = 0.98F;
            entity.setMoveStrafing(entity.getMoveStrafing() * xzMultiplier);
            entity.setMoveForward(entity.getMoveForward() * xzMultiplier);
        }

        // Corners sit 0.35 of the width from the centre, half a block above the bottom of the box.
        // Each nudge may overwrite motion that an earlier corner set on the same axis, so later
        // corners win.
        double entityRadius = entity.getWidth() * 0.35;

        nudgeOutOfBlock(entity, entity.getPosX() - entityRadius, entity.getEntityBox().getMinY() + 0.50F, entity.getPosZ()
                + entityRadius);
        nudgeOutOfBlock(entity, entity.getPosX() - entityRadius, entity.getEntityBox().getMinY() + 0.50F, entity.getPosZ()
                - entityRadius);
        nudgeOutOfBlock(entity, entity.getPosX() + entityRadius, entity.getEntityBox().getMinY() + 0.50F, entity.getPosZ()
                - entityRadius);
        nudgeOutOfBlock(entity, entity.getPosX() + entityRadius, entity.getEntityBox().getMinY() + 0.50F, entity.getPosZ()
                + entityRadius);

        // The inputs read here already include the 0.98 damping when it was applied.
        moveWithFriction(entity, entity.getMoveStrafing(), entity.getMoveForward());
    }
}
