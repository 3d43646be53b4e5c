/*
 * Declares lifecycle hooks for class loader setup, start and stop phases, plugin type registration
 * and a package-private tick. Every body is empty, so each call returns without effect unless a
 * subclass overrides it.
 */
package app.core;

public class ModLifecycle
{
    public void prepareLoader(ClassLoader loader) throws Exception
    {
    }

    public void initLoader(ClassLoader loader) throws Exception
    {
    }

    public void start() throws Exception
    {
    }

    public void shutdown() throws Exception
    {
    }

    public void finish() throws Exception
    {
    }

    public void cleanUp() throws Exception
    {
    }

    public void flush() throws Exception
    {
    }

    public void reset() throws Exception
    {
    }

    public void registerType(Class<? extends Plugin> type) throws Exception
    {
    }

    void tick()
    {
    }
}
