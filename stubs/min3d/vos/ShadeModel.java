/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.vos;

public enum ShadeModel
{
	/**
	 * min3d also has FLAT.
	 */
	SMOOTH
}
