package app.core;

import javassist.bytecode.MethodInfo;

/**
 * A method of a class file; javassist's MethodInfo does the work.
 */
public class MethodNode {
    final MethodInfo info;

    MethodNode(MethodInfo info) {
        this.info = info;
    }

    /** True for the static initializer, the method that runs when its class is loaded. */
    public boolean isLoaded() {
        return info.isStaticInitializer();
    }

    /** True when the method has its code (it is neither abstract nor native). */
    public boolean isFinished() {
        return info.getCodeAttribute() != null;
    }

    /** The name of the class that declares the method. */
    public String getOwnerName() {
        return info.getConstPool().getClassName();
    }

    /** The method's descriptor, e.g. "(I)V". */
    public String getSignature() {
        return info.getDescriptor();
    }
}
