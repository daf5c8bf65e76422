/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.core;

import java.util.ArrayList;

public class Object3dContainer extends Object3d
{
	private final ArrayList<Object3d> m_Children = new ArrayList<Object3d>();

	public Object3dContainer(int maxVertices, int maxFaces, boolean useUvs, boolean useNormals, boolean useVertexColors)
	{
		super(new Vertices(maxVertices, useUvs, useNormals, useVertexColors), new FacesBufferedList(maxFaces), null);
	}

	public void addChild(Object3d child)
	{
		m_Children.add(child);
	}
}
