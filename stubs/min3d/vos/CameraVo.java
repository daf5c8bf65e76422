/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.vos;

public class CameraVo
{
	public Number3d position = new Number3d(0, 0, 5);
	public Number3d target = new Number3d(0, 0, 0);
	public FrustumManaged frustum = new FrustumManaged();
}
