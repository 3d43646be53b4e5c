/*
 * Collects a pending two-axis motion and adds small random drift while active. It hands whole
 * units of that motion to VelocityHelper, scaled by a factor taken from the client's GUI scale.
 * Fractional remainders carry into the next update. Subclasses decide yaw and pitch alignment,
 * which applyCollision uses to mark the motion grounded, and waitForGround polls that flag.
 */
package app.core;

import java.util.Random;

public abstract class EntityMotion {

    float motionX;
    private boolean blocked;
    float distanceX;
    private boolean grounded;
    float offsetY;
    float distanceY;
    private boolean active;
    float playerX, playerY;
    float playerYaw, playerPitch;
    private ElapsedTimer timer;
    /**
     * This is looked up lazily from the client registry and shared by all instances; a null result
     * is looked up again on the next update.
     */
    private static MotionService service;

    float speed = 1;
    private final Random random = new Random();
    private int tickCount = 0;
    private int jitterX, jitterY;
    private int driftX, driftY;
    float scale = 3.0f;

    private static int delay = 0;

    static {
        if (getDelay() != 0) {
            setDelay(40);
        }
    }

    public void setActive(boolean active){
        this.active = active;
    }

    public float getDistanceX() {
        return distanceX;
    }

    public float getDistanceY(){
        return distanceY;
    }

    public EntityMotion withScale(float scale) {
        this.scale = scale;
        return this;
    }

    public EntityMotion withSpeed(float v){
        this.speed = v;
        return this;
    }

    public float getMotionX() {
        return motionX;
    }

    // default no-op
    public void onRender(RenderState renderState) {
        // override in subclass
    }

    public static void setDelay(int delayMs) {
        delay = delayMs;
    }

    /**
     * Applies the given motion delta.
     */
    public void push(float dx, float dy) {
        VelocityHelper.apply(dx, dy);
    }

    /**
     * Whether motion updates are enabled.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Input hook; default no-op.
     */
    public void onInput(UpdateEvent updateEvent) {
    }

    public boolean isGrounded(){
        return grounded;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void syncWithPlayer(RenderEvent provider) {
        FloatAttributeHolder player = provider.getThePlayer();
        playerX = (float) player.getPosX();
        playerY = (float) player.getPosY();
        playerYaw = player.getYaw();
        playerPitch = player.getPitch();

    }

    public void applyCollision(FloatAttributeHolder player, MotionContext context) {
        if (player.isDead() || context.isStuck())
            return;

        boolean yawAligned = isYawAligned();
        boolean pitchAligned = isPitchAligned();

        // Grounded is only ever set to true here and never cleared; only setGrounded can clear it.
        if (!yawAligned || !pitchAligned)
            return;

        // Grounded once both residual motions are below one unit
        if (Math.abs(motionX) < 1f) {
            if (Math.abs(offsetY) < 1f) {
                grounded = true;
            }
        }
    }

    public abstract boolean isPitchAligned();

    public abstract boolean isYawAligned();

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Sleeps in 10 ms steps and gives up once attempts exceed maxWaitTime / 10; for maxWaitTime
     * 100, it sleeps up to 11 times before returning false. The loop never sets the flag itself,
     * so it ends early only when applyCollision or setGrounded sets it.
     */
    public boolean waitForGround(long maxWaitTime) {
        int attempts = 0;
        while (!isGrounded()) {
            ThreadUtils.sleep(10);
            attempts++;

            if (attempts > maxWaitTime / 10) {
                return false;
            }
        }
        return true;
    }

    public void setGrounded(boolean grounded) {
        this.grounded = grounded;
    }

    /**
     * Main update loop.
     */
    public void update(MotionContext motionContext) {
        if (active) {

            if (timer == null) {
                timer = new ElapsedTimer();
                timer.startCountdown(-1);
            }

            long elapsed = timer.getElapsed();

            // Restarting right after the read means tick runs only for the units that elapsed
            // since the previous update.
            timer.restart();
            while (elapsed-- > 0) {
                tick();
            }

            motionX += driftX;
            offsetY += driftY;
        }

        /* Integer split of motionX */
        int x = (int) motionX;
        int y = (int) offsetY;
        // The cast truncates toward zero, so the remainder keeps its sign. For example, 2.7 gives
        // x = 2 and backX = 0.7, while -1.3 gives x = -1 and backX = -0.3.
        float backX = motionX - x;
        float backY = offsetY - y;

        boolean hasX = Math.abs(x) > 0;
        boolean hasY = Math.abs(y) > 0;

        if (!hasX) x = 0;
        if (!hasY) y = 0;

        float f = ClientHolder.client.getGuiScale() * 0.6F + 0.2F;
        // For a GUI scale of 0.5, f is 0.5 and motionSpeed is 0.125 * 8 = 1.0.
        float motionSpeed = f * f * f * 8.0F;

        float normalizedX = x * motionSpeed;
        float normalizedY = y * motionSpeed;

        if (service == null)
            service = ClientRoot.instance.getRegistry().get(MotionService.class);

        // The push is skipped while the service is skipping or the context disallows it, yet
        // distances still accumulate and the motion is still consumed.
        if (service == null || !service.isSkipping()) {
            if (motionContext.isAllowed()) {
                push(normalizedX, normalizedY * -1);
            }
        }

        distanceX += Math.abs(normalizedX * 0.15);
        distanceY += Math.abs(normalizedY * 0.15);
        motionX = backX;
        offsetY = backY;
        driftX = 0;
        driftY = 0;
    }


    private void tick() {
        tickCount++;
        // The threshold is redrawn on every tick as 250 plus 0 to 49. Once it is reached,
        // tickCount becomes negative, which zeroes the jitter until tickCount climbs back to zero.
        if (tickCount >= 250 + random.nextInt(50)) {
            tickCount = AngleMath.randomInRange(random, -100, -50);
            jitterX = AngleMath.randomInRange(random, -1, 2);
            jitterY = -AngleMath.randomInRange(random, -1, 2);
        }

        int currentX = jitterX;
        int currentY = jitterY;
        // Each axis is dropped independently with a 2 in 10 chance. Whatever survives joins the
        // drift only with a 1 in 20 chance.
        if (random.nextInt(10) < 2) currentX = 0;
        if (random.nextInt(10) < 2) currentY = 0;
        if (tickCount < 0) {
            currentX = 0;
            currentY = 0;
        }

        if (random.nextInt(20) == 1) {
            driftX += currentX;
            driftY += currentY;
        }

        // Drift that opposes the sign of motionX is discarded; vertical drift has no such check.
        if (motionX > 0 && driftX < 0) {
            driftX = 0;
        } else if (motionX < 0 && driftX > 0) {
            driftX = 0;
        }
    }

    public float getSpeed() {
        return speed;
    }

    public static int getCheckValue() {
        if (getDelay() == 0) {
            return 90 - 9;
        } else {
            return 0;
        }
    }

    public static int getDelay() {
        return delay;
    }

    public float getOffsetY() {
        return offsetY;
    }
}
