/*
 * Keeps one object's world coordinates in state and turns them into a screen marker.
 * updateMovement projects the point through the camera into position. When the point lands outside
 * an inset rectangle, or its depth exceeds 1, updateMovement pushes position out to the screen
 * edge and target onto a smaller inner border. render then translates to target, notifies the
 * subclass, and draws an arrow from target toward position. start and fire play the launch sound,
 * add trail segments and run a shot cooldown. position and target stay null until updateMovement
 * first succeeds, so it must run before render.
 */
package app.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class MobileUnit {
    /**
     * Shared by every instance: setKey and getKey act on this single static value.
     */
    private static String key;
    private final CacheRecord world;
    /**
     * Holds x, y and z at indexes 0, 1 and 2, which getX, getY and getZ read. setState and the
     * constructor keep the caller's array rather than copying it.
     */
    protected double[] state;
    /**
     * Null until updateMovement first completes; after that it may be the very array held in
     * position.
     */
    private double[] target;
    private double[] position;
    private double width, height;
    private double margin;
    private boolean visible;
    private final List<TrailSegment> segments;
    /**
     * Long.MAX_VALUE marks that fire has never run. Until fire runs, isArmed is false, and
     * isCooldownOver stays false because now minus MAX_VALUE is negative.
     */
    private long lastShotTime = Long.MAX_VALUE;

    public static void setKey(String value) {
        key = value;
    }

    static {
        // Class initialization finds key null, so this default holds until setKey assigns another
        // value.
        if (getKey() == null) {
            setKey("it9jvb");
        }
    }

    /**
     * Returns target after recomputing it, which may still be null if no player or camera was
     * available.
     */
    public double[] updateAndGetTarget() {
        this.updateMovement();

        return this.target;
    }

    public abstract void onTargetChanged(boolean hasMoved);

    public abstract void onUpdate();

    /**
     * The vector runs from 'to' toward 'from', so drawAimArrow's call yields the heading from
     * target to position. For example, from (10, 0) and to (0, 0) give 0°.
     */
    private double angleBetween(double[] from, double[] to) {
        double deltaX = from[0] - to[0];
        double deltaY = from[1] - to[1];
        return Math.atan2(deltaY, deltaX) * (180 / Math.PI);
    }

    public double[] getState() {
        return this.state;
    }
    public abstract PingData getController();

    public boolean isArmed() {
        return lastShotTime != Long.MAX_VALUE;
    }

    /**
     * Milliseconds left of the cooldown since the last fire. The value is negative once the
     * cooldown has passed, and a very large positive number before any shot.
     */
    public long getRemainingTime() {
        return this.getCooldownMillis() - (System.currentTimeMillis() - lastShotTime);
    }

    /**
     * True when x is at or beyond either side bound, y exceeds getFloorY or is under getTopBound,
     * or depth exceeds 1.
     */
    private boolean isInLaunchZone(double x, double y, double depth) {
        // Left | Right
        if (!(x <= this.getLeftBound()) && !(x >= this.getRightBound())) {
            // y
            return y > this.getFloorY() || y < this.getTopBound() || depth > 1;
        }
        return true;
    }

    /**
     * Measures how far a width×height box centred on target reaches from target in the direction
     * radians, adds 4, and adjusts by two side rays. With a 20×20 box and radians 0, the centre
     * ray meets the right edge at 10, giving 14. arrowWidth is then 20 − 14 = 6, and the wings at
     * ±6° meet the sides at about 10.06 each. The result is 14 − 0.009·(0 + 3.94 + 3.94)/2 ≈
     * 13.96.
     */
    public double computeClearance(double radians) {
        // Define origin and a point along the ray
        double[] origin = target;
        double[] direction = {target[0] + 100 * Math.cos(radians), target[1] + 100 * Math.sin(radians)};

        // Define rectangle corners (visual bounds)
        double left = origin[0] - this.getWidth() / 2;
        double right = origin[0] + this.getWidth() / 2;
        double top = origin[1] - this.getHeight() / 2;
        double bottom = origin[1] + this.getHeight() / 2;

        Double[] topLeft = {left, top};
        Double[] topRight = {right, top};
        Double[] bottomLeft = {left, bottom};
        Double[] bottomRight = {right, bottom};

        ArrayList<Double[][]> edges = new ArrayList<>(Arrays.asList(
                new Double[][]{topLeft, topRight},
                new Double[][]{topRight, bottomRight},
                new Double[][]{bottomLeft, bottomRight},
                new Double[][]{topLeft, bottomLeft}
        ));

        // Find closest intersection with the edge
        double closestDistance = Double.MAX_VALUE;
        for (Double[][] edge : edges) {
            // intersect treats both the ray and the edge as unbounded lines, so a hit may lie
            // behind the origin or past a corner. Parallel edges return null and are skipped.
            double[] intersection = intersect(origin, direction, edge[0], edge[1]);
            if (intersection != null) {
                double dist = Geometry.distance2D(origin[0], origin[1], intersection[0], intersection[1]);
                if (dist < closestDistance) {
                    closestDistance = dist;
                }
            }
        }

        // Add a small margin
        double margin = 2 * 2;
        closestDistance += margin;

        // Arrow width scaled by rectangle aspect ratio
        double arrowWidth;
        // The result is used as an angle in degrees for the two wing rays below. The ratio of the
        // shorter side to the longer side scales the subtraction.
        if (this.getWidth() < this.getHeight()) {
            arrowWidth = Math.min(this.getWidth(), this.getHeight()) - (this.getWidth() / this.getHeight()) * closestDistance;
        } else {
            arrowWidth = Math.min(this.getWidth(), this.getHeight()) - (this.getHeight() / this.getWidth()) * closestDistance;
        }

        // Arrow wings direction vectors
        double[][] wingDirections = new double[][]{
                {Math.cos(Math.toRadians(Math.toDegrees(radians) - arrowWidth)), Math.sin(Math.toRadians(Math.toDegrees(radians) - arrowWidth))},
                {Math.cos(Math.toRadians(Math.toDegrees(radians) + arrowWidth)), Math.sin(Math.toRadians(Math.toDegrees(radians) + arrowWidth))}
        };

        // Scale directions to match intended length
        for (double[] wing : wingDirections) {
            wing[0] *= 100;
            wing[1] *= 100;
        }

        // Offset arrow wings from the target
        double[] leftWingDirection = {target[0] + wingDirections[0][0], target[1] + wingDirections[0][1]};
        double[] rightWingDirection = {target[0] + wingDirections[1][0], target[1] + wingDirections[1][1]};

        // Track closest intersections for each wing
        double[] closestWingDistances = new double[]{Double.MAX_VALUE, Double.MAX_VALUE};
        double[][] wingEndpoints = new double[][]{leftWingDirection, rightWingDirection};

        for (int i = 0; i < wingEndpoints.length; i++) {
            for (Double[][] edge : edges) {
                double[] intersection = intersect(origin, wingEndpoints[i], edge[0], edge[1]);
                if (intersection != null) {
                    double dist = Geometry.distance2D(origin[0], origin[1], intersection[0], intersection[1]);
                    if (dist < closestWingDistances[i]) {
                        closestWingDistances[i] = dist;
                    }
                }
            }
        }

        // The returned clearance starts from the largest of the three distances. It then subtracts
        // 0.009 times half the summed gaps between that largest value and each distance, so the
        // adjustment never raises the value.
        Double[] distances = new Double[]{closestDistance, closestWingDistances[0], closestWingDistances[1]};
        double greatestDistance = 0;
        for (Double distance : distances) {
            if (distance > greatestDistance) {
                greatestDistance = distance;
            }
        }

        // Adjust final clearance based on weighted average of distances (we give preference to arrow distance)

        // Higher the less it shifts...
        return greatestDistance - 0.009 * (greatestDistance - closestDistance + (greatestDistance - closestWingDistances[0]) + (greatestDistance - closestWingDistances[1])) / 2;
    }

    public double getY() {
        return this.state[1];
    }

    public double getLeftBound() {
        // With the defaults of 20 and 6 this is 38. getRightBound is the same inset from the scaled
        // width.
        return this.getWidth() + this.getMargin() * 3;
    }

    private double getTopBound() {
        return this.getHeight() + this.getMargin() * 3;
    }

    public boolean isNearPoint(double[] location) {
        return this.isNear(location[0], location[1], location[2]);
    }

    public void setState(double[] state) {
        this.state = state;
    }

    public double getZ() {
        return this.state[2];
    }

    public boolean isCooldownOver() {
        return System.currentTimeMillis() - lastShotTime >= this.getCooldownMillis();
    }

    /**
     * Inclusive radius of 0.25 world units around the given point.
     */
    public boolean isNear(double x, double y, double z) {
        // state[2] serves as the third coordinate here, the same slot getZ reads.
        double distanceToMissile = Geometry.distance3D(this.getX(), this.getY(), this.getZ(), x, y, z);

        return distanceToMissile <= 0.25;
    }

    /**
     * Starts visible with a 20×20 box and a margin of 6. These defaults feed every bound and arrow
     * calculation.
     */
    public MobileUnit(CacheRecord world, double[] state) {
        this.visible = true;
        this.segments = new ArrayList<>();

        this.height = 20;
        this.width = 20;
        this.margin = 6;

        this.world = world;

        this.state = state;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the live list, so additions or removals by callers change this unit's segments.
     */
    public List<TrailSegment> getSegments() {
        return this.segments;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public long getCooldownMillis() {
        return TimeUnit.SECONDS.toMillis(4);
    }

    public double getMargin() {
        return margin;
    }

    private double getRightBound() {
        return Game.getScaledWidth() - (this.getWidth() + this.getMargin() * 3);
    }

    public void onEvent(Context context) {
    }

    /**
     * Plays the launch sound and appends two initialized trail segments. fire runs only if an
     * earlier fire already set lastShotTime, and it then plays the sound and adds a segment again.
     */
    public void start() {
        ClientRoot.instance.getSoundPlayer().play(Sounds.LAUNCH);

        TrailSegment segment = new TrailSegment(1.0, 0.0, 1.0);
        segment.initialize();
        this.segments.add(segment);

        TrailSegment trail = new TrailSegment(1.0, 0.25, 0.0, 1.0);
        trail.initialize();
        this.segments.add(trail);

        if (this.isArmed()) {
            this.fire();
        }
    }

    public CacheRecord getWorld() {
        return this.world;
    }

    public String getOwnerName() {
        return this.world != null ? this.world.getName() : "";
    }

    public double[] getPosition() {
        return this.position;
    }

    public double[] getTarget() {
        return this.target;
    }

    /**
     * Arguments come as x1, x2, y1, y2, not as two points. The result is the heading from (x1, y1)
     * to (x2, y2) in degrees.
     */
    protected float angleDegrees(double x1, double x2, double y1, double y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    public static String getKey() {
        return key;
    }

    public double getX() {
        return this.state[0];
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    /**
     * With the defaults this is the scaled height minus 86 (20 + 6 + 60).
     */
    private double getFloorY() {
        return Game.getScaledHeight() - this.getHeight() - this.getMargin() - 60;
    }

    /**
     * Leaves position and target untouched when either the camera or the player is missing.
     */
    public void updateMovement() {
        CameraState model = Game.getCamera();
        FloatAttributeHolder entity = Game.getPlayer();
        if (entity == null || model == null) return;
        double x = this.getX();
        double y = this.getY();
        double z = this.getZ();

        // Setting up position and camera data
        double posX = CameraState.getPartialX();
        // The reference point starts at the camera's partial position raised by the player's eye
        // height.
        double posY = CameraState.getPartialY() + Game.getPlayer().getEyeHeight();
        double posZ = CameraState.getPartialZ();

        // Distance between player head and missile
        double distance = Geometry.distance3D(x, y, z, posX, posY, posZ);

        // Beyond 38 units, the point is drawn as if it sat 38 units away along the same line. At
        // distance 76, cameraRadius is (38 − 76)/76 = −0.5, which halves the offset. At 38 or
        // closer it is 0 and the offset is kept.
        double distanceTarget = 38;
        // "Negative" distance to reach the target distance
        double cameraRadius = Math.min((distanceTarget - distance) / distance, 0);
        // Offset missile position (if the missile is underground parallax will calculate intersection and display it above the terrain)

        boolean isFirstPerson = cameraRadius == 0d;

        // When the point is not pulled in, the eye height is added back at projection. Either way,
        // the projected vector is measured from the unraised camera position.
        if (isFirstPerson) {
            posY -= Game.getPlayer().getEyeHeight();
        }

        double[] distances = new double[] {
                x - posX,
                y - posY,
                z - posZ
        };

        double[] displacements = new double[] {
                distances[0] * cameraRadius,
                distances[1] * cameraRadius,
                distances[2] * cameraRadius
        };

        double[] offset = new double[] {
                distances[0] + displacements[0],
                distances[1] + displacements[1],
                distances[2] + displacements[2]
        };

        GlPushState.push();

        // Missile ray projection
        double[] rayProjection = GlPushState.project(offset[0], offset[1] + (isFirstPerson ? 0 : Game.getPlayer().getEyeHeight()), offset[2]);

        GlPushState.pop();

        // Map data to screen coordinates
        this.position = new double[] {
                rayProjection[0],
                Game.getScaledHeight() - rayProjection[1],
                rayProjection[2]
        };

        // Here target shares the position array, which render reads as unmoved. Only the branch
        // below gives target its own array.
        this.target = position;

        // Points in this zone are pushed outward along a line from a centre: position to the
        // screen edge, and target to the border of the inner rectangle.
        if (this.isInLaunchZone(position[0], position[1], position[2])) {
            // Auxiliary values for performance reasons (we will call these ones often)
            double scaleWidth = Game.getScaledWidth();
            double scaleHeight = Game.getScaledHeight();

            // The inner rectangle spans the side bounds plus 4 and the top-to-floor bounds plus 6.
            // Its x centre reduces to half the scaled width, and its y centre is missileHeight/2 +
            // (scaledHeight − missileHeight)/4.
            double missileWidth = this.getRightBound() - this.getLeftBound() + 4;
            double missileHeight = this.getFloorY() - this.getTopBound() + 6;

            // Setup height and width for both missile and rectangle
            double halfScaleWidth = this.position[0] - scaleWidth / 2, halfScaleHeight = this.position[1] - scaleHeight / 2;
            double halfMissileWidth = this.position[0] - missileWidth / 2 - (scaleWidth - missileWidth) / 2, halfMissileHeight = this.position[1] - missileHeight / 2 - (scaleHeight - missileHeight) / 4;

            // Scale targeting square - to the screen
            double scaleWidthFactor = halfScaleWidth < 0 ? -scaleWidth / 2 / halfScaleWidth : scaleWidth / 2 / halfScaleWidth;
            // Each factor is the positive multiplier that stretches the offset to an edge; a zero
            // offset gives infinity, which loses to any finite factor. For example, on a 400×300
            // screen, position (500, 150) gives offsets 300 and 0 and factors 0.667 and infinity.
            double scaleHeightFactor = halfScaleHeight < 0 ? -scaleHeight / 2 / halfScaleHeight : scaleHeight / 2 / halfScaleHeight;

            // Scale targeting square - to the squared rectangle
            double missileWidthFactor = halfMissileWidth < 0 ? -missileWidth / 2 / halfMissileWidth : missileWidth / 2 / halfMissileWidth;
            double missileHeightFactor = halfMissileHeight < 0 ? -missileHeight / 2 / halfMissileHeight : missileHeight / 2 / halfMissileHeight;

            // Taking the factor with the smaller magnitude reaches the nearer edge first, so the
            // point lands on the rectangle rather than past it.
            double missileAspectFactor = Math.abs(missileWidthFactor)  < Math.abs(missileHeightFactor) ? missileWidthFactor : missileHeightFactor;

            // Scale the targeting square
            double cameraScreenFactor = Math.abs(scaleWidthFactor) < Math.abs(scaleHeightFactor) ? scaleWidthFactor : scaleHeightFactor;

            // A depth of 1 or more flips the factor, reflecting the point through the centre.
            halfScaleWidth *= rayProjection[2] >= 1 ? -cameraScreenFactor : cameraScreenFactor;
            halfScaleHeight *= rayProjection[2] >= 1 ? -cameraScreenFactor : cameraScreenFactor;

            halfMissileWidth *= rayProjection[2] >= 1 ? -missileAspectFactor : missileAspectFactor;
            halfMissileHeight *= rayProjection[2] >= 1 ? -missileAspectFactor : missileAspectFactor;

            // Update positions
            halfScaleWidth += scaleWidth / 2;
            halfScaleHeight += scaleHeight / 2;

            // This step adds the centres back. In the example, 300·0.667 + 200 puts position at
            // (400, 150), on the right edge.
            halfMissileWidth += missileWidth / 2 + (scaleWidth - missileWidth) / 2;
            halfMissileHeight += missileHeight / 2 + (scaleHeight - missileHeight) / 4;

            // Position and target share the same depth value
            this.position = new double[]{
                    halfScaleWidth,
                    halfScaleHeight,
                    this.position[2]
            };

            this.target = new double[]{
                    halfMissileWidth,
                    halfMissileHeight,
                    this.position[2]
            };
        }
    }

    protected boolean isInside(double x, double y) {
        return x > this.getLeftBound() && x < this.getRightBound() &&
                y > this.getTopBound() && y < this.getFloorY();
    }

    /**
     * Writes each pair of points as a·x + b·y = c and solves the two equations by Cramer's rule.
     * The returned point lies on both infinite lines.
     */
    private double[] intersect(double[] p1, double[] p2, Double[] p3, Double[] p4) {
        double a1 = p2[1] - p1[1];
        double b1 = p1[0] - p2[0];
        double c1 = a1 * p1[0] + b1 * p1[1];

        double a2 = p4[1] - p3[1];
        double b2 = p3[0] - p4[0];
        double c2 = a2 * p3[0] + b2 * p3[1];

        double determinant = a1 * b2 - a2 * b1;

        if (determinant == 0) {
            return null; // Lines are parallel (no intersection)
        } else {
            double x = (b2 * c1 - b1 * c2) / determinant;
            double y = (a1 * c2 - a2 * c1) / determinant;
            return new double[]{x, y};
        }
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Draws at the origin of the current translation, which render sets to target. With the
     * defaults, clearance is min(10, ≈13.96) = 10. At angle 0 and scale 1, the tip is (16.5, 0.5),
     * the wings are (12.26, −3.74) and (12.26, 4.74), and the cut is (12.9, 0.5).
     */
    public void drawAimArrow() {
        float scale = Display.getScale();

        Color color = ColorUtil.getColor(this.getWorld());

        float size = scale * 2f;
        double angle = angleBetween(this.position, this.target);

        double offset = 45;

        double leftRadians = Math.toRadians(angle + offset);
        double rightRadians = Math.toRadians(angle - offset);
        double realRadians = Math.toRadians(angle);

        // Keep the arrow within half the square width
        double clearance = Math.min(this.getWidth() / 2, this.computeClearance(realRadians));

        // Arrow tip
        double tipX = 1f / size + (clearance + this.getMargin()) * Math.cos(realRadians);
        double tipY = 1f / size + (clearance + this.getMargin()) * Math.sin(realRadians);

        // Arrow side
        double leftX = tipX - this.getMargin() * Math.cos(leftRadians);
        double leftY = tipY - this.getMargin() * Math.sin(leftRadians);

        // Arrow inside cut
        double cutX = tipX - this.getMargin() * 0.6 * Math.cos(realRadians);
        double cutY = tipY - this.getMargin() * 0.6 * Math.sin(realRadians);

        // Arrow other side
        double rightX = tipX - this.getMargin() * Math.cos(rightRadians);
        double rightY = tipY - this.getMargin() * Math.sin(rightRadians);

        Color backColor = new Color(0, 0, 0, 255);

        RenderHelper.drawQuad(
                leftX, leftY,
                tipX, tipY,
                rightX, rightY,
                cutX, cutY,

                backColor
        );

        // Do it twice (otherwise it fallbacks to default color)
        RenderHelper.drawQuad(
                leftX, leftY,
                tipX, tipY,
                rightX, rightY,
                cutX, cutY,

                color
        );
    }

    /**
     * target must already be set by updateMovement, since it is dereferenced here. The coordinates
     * are halved and divided by the display scale before the translation, which is undone
     * afterwards.
     */
    public void render() {
        float scale = Display.getScale();

        double[] last = this.target;
        double missileX = last[0] / 2 / 1 / scale;
        double missileY = last[1] / scale / 2 / 1;

        // Array equals compares identity, so this is true only when the off-centre branch of
        // updateMovement gave target its own array.
        boolean hasMoved = !this.position.equals(this.target);

        GlState.INSTANCE.translate(missileX, missileY, 0);

        this.onTargetChanged(hasMoved);

        if (hasMoved) this.drawAimArrow();

        // Undo the translation
        GlState.INSTANCE.translate(-missileX, -missileY, 0);
    }

    /**
     * Plays the launch sound, adds one trail segment with progress 0.0, and starts the cooldown by
     * stamping the current time.
     */
    public void fire() {
        ClientRoot.instance.getSoundPlayer().play(Sounds.LAUNCH);

        double progress = 0.0;
        for (int i = 0; i < 1; i++) {
            // Generate trail color
            TrailSegment trail = new TrailSegment(1.0, progress, 0.0, 1.0);
            trail.initialize();
            this.segments.add(trail);
            progress += 0.25;
        }
        lastShotTime = System.currentTimeMillis();
    }
}
