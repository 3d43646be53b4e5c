package app.core;

/**
 * The client's view of the world it plays in; reset when the world is left.
 */
public class WorldManager {
    private EntityView entityView = new EntityView();
    private final ScoreTable scoreTable = new ScoreTable();

    public ScoreTable getScoreTable() {
        return scoreTable;
    }

    public EntityView getEntityView() {
        return entityView;
    }

    public void reset() {
        entityView = new EntityView();
    }
}
