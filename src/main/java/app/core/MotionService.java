package app.core;

/** A service (in the client's registry) that can hold back the simulated mouse movement. */
public interface MotionService {
    boolean isSkipping();
}
