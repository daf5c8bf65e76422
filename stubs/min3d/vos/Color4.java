/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.vos;

/** A colour, each part from 0 to 255. **/
public class Color4
{
	public float r;
	public float g;
	public float b;
	public float a;

	public Color4(float r, float g, float b, float a)
	{
		setAll(r, g, b, a);
	}

	public void setAll(float r, float g, float b, float a)
	{
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
