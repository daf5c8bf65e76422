/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.vos;

public class Light
{
	public final Color4 ambient = new Color4(0, 0, 0, 255);
}
