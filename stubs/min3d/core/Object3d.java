/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.core;

import min3d.vos.Number3d;
import min3d.vos.ShadeModel;

/** A mesh, or (as Object3dContainer) a group of meshes. The drawing flags are not kept. */
public class Object3d
{
	/**
	 * The vertices and faces passed in are dropped, whereas min3d keeps them.
	 */
	private final Number3d m_Position = new Number3d(0, 0, 0);
	private final Number3d m_Scale = new Number3d(1, 1, 1);

	/** @param textures the textures, which this stand-in does not hold */
	public Object3d(Vertices vertices, FacesBufferedList faces, Object textures)
	{
	}

	public Number3d position()
	{
		return m_Position;
	}

	public Number3d scale()
	{
		return m_Scale;
	}

	public void colorMaterialEnabled(boolean b)
	{
	}

	public void lightingEnabled(boolean b)
	{
	}

	public void vertexColorsEnabled(boolean b)
	{
	}

	public void normalsEnabled(boolean b)
	{
	}

	public void texturesEnabled(boolean b)
	{
	}

	public void ignoreFaces(boolean b)
	{
	}

	public void lineSmoothing(boolean b)
	{
	}

	public void doubleSidedEnabled(boolean b)
	{
	}

	public void shadeModel(ShadeModel shadeModel)
	{
	}
}
