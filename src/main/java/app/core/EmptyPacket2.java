/*
 * Passes its context to TutorialNode and adds no state of its own.
 */
package app.core;

public class EmptyPacket2 extends TutorialNode {
    public EmptyPacket2(Context context) {
        super(context);
    }
}
