package app.core;

/**
 * The rounded rect program, its corner flags set through setFlags.
 */
public class ShadowRenderer extends RoundedRectRenderer {
    public void setFlags(int flags) {
        setSides(flags);
    }
}
