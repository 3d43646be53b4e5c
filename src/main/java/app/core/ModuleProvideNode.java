/*
 * Holds one service a module provides and its provider class names, and replays them through
 * visitProvide.
 */
package app.core;

import java.util.List;

/** A provided service and its providers. */
class ModuleProvideNode {
    String name;
    List<String> providers;

    ModuleProvideNode(String name, List<String> providers) {
        this.name = name;
        this.providers = providers;
    }

    void writeTo(ElementWriter writer) {
        writer.visitProvide(name, providers.toArray(new String[0]));
    }
}
