/*
 * Caches one Drawable per ModelKey in a static map shared by all callers. Drawing goes from draw
 * to drawInternal. drawInternal builds a key from the position hash, calls ensureLoaded to create
 * a model if none is cached, then draws the cached model. A model is created at most once per key,
 * and any exception while drawing is logged instead of thrown.
 */
package app.core;

import java.util.HashMap;

public class ModelCache
{
	
	static HashMap<ModelKey, Drawable> cache = new HashMap<>();
	
	private static boolean initialized;
	
	/**
	 * Marks the cache initialized as soon as the class loads.
	 */
	static
	{
		setInitialized(true);
	}
	
	public static boolean isInitialized ()
	{
		return initialized;
	}
	
	public static void setInitialized (boolean initialized)
	{
		ModelCache.initialized = initialized;
	}
	
	public static void ensureLoaded (int id)
	{
		ModelKey key = new ModelKey(id);
		if (!cache.containsKey(key))
		{
			// A missing model is targeted at a position built from the id with fixed arguments 100
			// and 0, not at the caller's position.
			load(BlockPosition2.of(id, 100, 0), key);
		}
	}
	
	public static boolean isUninitialized ()
	{
		return !isInitialized();
	}
	
	private static void load (BlockPosition2 position, ModelKey key)
	{
		Drawable model = null;
		// Which model type is cached depends on RenderHelper.usesNewRenderer() at load time.
		// Models cached before that setting changes keep their type.
		if (RenderHelper.usesNewRenderer())
		{
			model = new NewModel();
		}
		else
		{
			model = new LegacyModel();
		}
		model.setTarget(position);
		cache.put(key, model);
	}
	
	public static void draw (BlockPosition2 position, float x, float y, int width, int height, float renderScale)
	{
		drawInternal(position, x, y, width, height, renderScale, false);
	}
	
	public static void drawInternal (BlockPosition2 position, float x, float y, int width, int height, float renderScale
									 , boolean showIcons)
	{
		try
		{
			ModelKey key = new ModelKey(position.getHash());
			ensureLoaded(position.getHash());
			// ensureLoaded has just run for the same hash, so the lookup finds the model put there
			// by load.
			cache.get(key).drawSimple(x, y, width, height, renderScale, showIcons);
		}
		catch (Exception e)
		{
			ClientRoot.log(e);
		}
	}
	
}
