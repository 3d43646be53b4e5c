package app.core;

public class DepthUtil {
	/** Depth 0 is the root. */
	public static boolean isRoot(int depth) {
		return depth == 0;
	}
}
