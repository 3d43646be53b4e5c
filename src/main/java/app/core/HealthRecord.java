package app.core;

/**
 * The health and food state of one living entity as the client reckons it: the game shows other
 * players' health late or not at all, so the tracker adds what it sees (potions landing) and takes
 * the game's value again once the entity is hurt.
 */
public class HealthRecord {
    private PlayerAttributes attributes;
    private final ElapsedTimer timer = new ElapsedTimer();
    private float health;
    private int foodLevel = 20;
    private int foodTimer;
    private float exhaustion;
    private float saturation = 5.0F;
    private Object lastItem;
    private boolean dead;
    private boolean hurt;
    private long lastAge;

    public HealthRecord(PlayerAttributes attributes) {
        this.attributes = attributes;
        this.health = attributes.getHealth();
    }

    /** Once the entity was hurt, the estimate is the game's health again. */
    public void refresh() {
        if (hurt) {
            health = attributes.getHealth();
            hurt = false;
        }
    }

    public static void setAttributes(HealthRecord record, PlayerAttributes attributes) { record.attributes = attributes; }
    public static ElapsedTimer getTimer(HealthRecord record) { return record.timer; }
    public static float getHealth(HealthRecord record) { return record.health; }
    public static void setHealth(HealthRecord record, float health) { record.health = health; }
    public static void setFoodLevel(HealthRecord record, int foodLevel) { record.foodLevel = foodLevel; }
    public static void setFoodTimer(HealthRecord record, int foodTimer) { record.foodTimer = foodTimer; }
    public static void setExhaustion(HealthRecord record, float exhaustion) { record.exhaustion = exhaustion; }
    public static void setSaturation(HealthRecord record, float saturation) { record.saturation = saturation; }
    public static void setLastItem(HealthRecord record, Object item) { record.lastItem = item; }
    public static void setDead(HealthRecord record, boolean dead) { record.dead = dead; }
    public static void setHurt(HealthRecord record, boolean hurt) { record.hurt = hurt; }
    public static void setLastAge(HealthRecord record, long age) { record.lastAge = age; }
}
