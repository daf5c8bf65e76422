/*
 * Stand-in for min3d, the third-party OpenGL ES renderer that no registry serves: it holds the
 * state that the app sets and reads back, and draws nothing.
 */
package min3d.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** An Activity that owns a scene and has the subclass fill it once the (absent) surface exists. */
public class RendererActivity extends Activity
{
	public Scene scene;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scene = new Scene();
		setContentView(new FrameLayout(this));
		// This is called here directly, while min3d waits for the GL surface.
		initScene();
	}

	/** Called once the scene exists: the subclass adds its objects here. */
	public void initScene()
	{
	}
}
