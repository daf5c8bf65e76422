/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.core;

import java.util.ArrayList;

import min3d.vos.CameraVo;
import min3d.vos.Color4;
import min3d.vos.Light;
import min3d.vos.Number3d;

public class Scene
{
	/** Axis and angle (degrees, then radians) of the rotation that the app computes next. **/
	public Number3d m_AxisOfRotation = new Number3d(0, 0, 0);
	public float m_fRotationAnagle = 0;

	private final ArrayList<Object3d> m_Children = new ArrayList<Object3d>();
	private final ArrayList<Light> m_Lights = new ArrayList<Light>();
	private final Color4 m_BackgroundColor = new Color4(0, 0, 0, 255);
	private final CameraVo m_Camera = new CameraVo();
	private float[][] m_Rotation = new float[4][4];
	private Number3d m_Translate = new Number3d(0, 0, 0);
	private Number3d m_Scale = new Number3d(1, 1, 1);
	private Number3d m_ModelCenter = new Number3d(0, 0, 0);

	public Scene()
	{
		for (int i = 0; i < 4; i++)
			m_Rotation[i][i] = 1;
	}

	public ArrayList<Light> lights()
	{
		return m_Lights;
	}

	public Color4 backgroundColor()
	{
		return m_BackgroundColor;
	}

	public CameraVo camera()
	{
		return m_Camera;
	}

	public void addChild(Object3d child)
	{
		m_Children.add(child);
	}

	public int numChildren()
	{
		return m_Children.size();
	}

	public void SetTranslate(Number3d translate)
	{
		m_Translate = translate;
	}

	public Number3d GetTranslate()
	{
		return m_Translate;
	}

	public void SetScale(Number3d scale)
	{
		m_Scale = scale;
	}

	public Number3d GetScale()
	{
		return m_Scale;
	}

	public void SetModelCenter(Number3d center)
	{
		m_ModelCenter = center;
	}

	/** The 4x4 rotation matrix of the model: the identity at first. **/
	public float[][] GetRotation()
	{
		return m_Rotation;
	}

	public void SetRotation(float[][] rotation)
	{
		m_Rotation = rotation;
	}
}
