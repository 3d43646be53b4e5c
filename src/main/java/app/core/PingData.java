package app.core;

/**
 * What steers a mobile unit: the ping it was launched for (its sender and where it points).
 */
public class PingData {
    private final String senderId;
    private final double[] target;

    public PingData(String senderId, double[] target) {
        this.senderId = senderId;
        this.target = target;
    }
}
