/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.core;

import min3d.vos.Color4;
import min3d.vos.Number3d;

public class Vertices
{
	/**
	 * Keeps no vertex buffers, unlike min3d.
	 */
	public Vertices(int maxElements, boolean useUvs, boolean useNormals, boolean useColors)
	{
	}

	/** @param uv the texture coordinate, which this stand-in does not hold */
	public void addVertex(Number3d position, Object uv, Number3d normal, Color4 color)
	{
	}
}
