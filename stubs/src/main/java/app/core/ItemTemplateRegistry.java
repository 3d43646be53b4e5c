package app.core;

import java.util.Collection;

/** Stand-in for the game's registry of item templates (newer games). */
public class ItemTemplateRegistry {
    private static final ItemTemplateRegistry INSTANCE = new ItemTemplateRegistry();

    public static ItemTemplateRegistry instance() { return INSTANCE; }

    public Collection<Object> values() { return TemplateFactory.ALL; }
}
