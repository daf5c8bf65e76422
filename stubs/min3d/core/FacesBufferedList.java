/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.core;

public class FacesBufferedList
{
	public FacesBufferedList(int maxElements)
	{
	}

	/**
	 * This stores nothing, unlike min3d, where add appends a face.
	 */
	public void add(int a, int b, int c)
	{
	}
}
