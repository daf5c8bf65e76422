/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.vos;

public class Number3d
{
	public float x;
	public float y;
	public float z;

	public Number3d(float x, float y, float z)
	{
		setAll(x, y, z);
	}

	public void setAll(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
