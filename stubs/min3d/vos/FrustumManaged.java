/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.vos;

/** The camera's view volume: the distances of its near and far planes. **/
public class FrustumManaged
{
	private float m_fNear = 1;
	private float m_fFar = 100;

	public void zNear(float near)
	{
		m_fNear = near;
	}

	public void zFar(float far)
	{
		m_fFar = far;
	}
}
