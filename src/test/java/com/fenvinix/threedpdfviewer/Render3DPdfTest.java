/*
 * Robolectric tests of the 3D viewer: loading a PDF's model off the main thread and titling the
 * screen with the file name, the error dialogs for files it cannot use, touch gestures that
 * rotate, scale and pan the scene, a double tap that resets it, and back-to-close. Open waits for
 * the load by polling the title, ViewerIntent writes the given bytes to test.pdf, and Touch builds
 * multi-finger events on a clock that rises with each one. The scene's state is read back through
 * GetRotation, GetScale, GetTranslate and the camera.
 */
package com.fenvinix.threedpdfviewer;

import static com.fenvinix.threedpdfviewer.MainActivityTest.LatestDialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import min3d.core.Vertices;

@RunWith(RobolectricTestRunner.class)
public class Render3DPdfTest
{
	/** Starts the viewer on the intent and waits for its background loading to end. */
	private static Render3DPdf Open(Intent intent) throws InterruptedException
	{
		Render3DPdf viewer = Robolectric.buildActivity(Render3DPdf.class, intent).setup().get();
		String title = Utility.GetFileNameFromFilePath(intent.getStringExtra("pdfFileName"));
		// The title becomes the file name once loading ends; the loop polls up to 500 times, 10 ms
		// apart, about 5 s, idling the main looper so posted results are handled.
		for (int i = 0; i < 500 && !title.contentEquals(viewer.getTitle()); i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails here when the load never set the title in time.
		assertEquals(title, viewer.getTitle().toString());
		return viewer;
	}

	private static Intent ViewerIntent(String content) throws IOException
	{
		File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "test.pdf");
		try (FileOutputStream out = new FileOutputStream(pdf))
		{
			out.write(content.getBytes());
		}
		// Each call overwrites the same test.pdf and sets only pdfFileName, with no name extra.
		return new Intent(RuntimeEnvironment.getApplication(), Render3DPdf.class).putExtra("pdfFileName", pdf.getPath());
	}

	private static Render3DPdf OpenFanBlade() throws InterruptedException
	{
		MainActivity main = MainActivityTest.StartMain();
		main.findViewById(R.id.cvSamples).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((RecyclerView) main.findViewById(R.id.samplesList)).getChildAt(1).findViewById(R.id.relLayout).performClick();
		return Open(MainActivityTest.NextStarted(main, Render3DPdf.class));
	}

	/**
	 * Shared clock so each event is 100 ms later than the one before, across calls and tests.
	 */
	private static long s_Time = SystemClock.uptimeMillis();

	/** Sends one touch event; points holds x and y of each finger. */
	private static void Touch(Render3DPdf viewer, int action, float... points)
	{
		// points lists x and y for each finger in turn, so six values make three fingers, with
		// pointer ids 0, 1 and 2.
		int count = points.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++)
		{
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[2 * i];
			coords[i].y = points[2 * i + 1];
			coords[i].pressure = coords[i].size = 1;
		}
		s_Time += 100;
		// Down time and event time are equal, with no meta or button state, precision 1, device 0
		// and no edge flags, source or flags.
		viewer.onTouchEvent(MotionEvent.obtain(s_Time, s_Time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static boolean IsIdentity(float[][] matrix)
	{
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				if (Math.abs(matrix[i][j] - (i == j ? 1 : 0)) > 1e-6)
					return false;
		return true;
	}

	@Test
	public void sampleRowOpensItsModel() throws Exception
	{
		Render3DPdf viewer = OpenFanBlade();
		assertEquals(1, viewer.scene.numChildren());
		assertEquals(0, viewer.scene.camera().target.x, 1e-6);
		// The camera looks at the origin from z = sqrt(0.75) * 3.5, about 3.031.
		assertEquals(Math.sqrt(0.75) * 3.5, viewer.scene.camera().position.z, 1e-5);
		// The progress dialog, the last dialog shown, is gone once the model loaded.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(IsIdentity(viewer.scene.GetRotation()));
	}

	@Test
	public void loadingErrorsAreShownAndOkClosesTheViewer() throws Exception
	{
		// Each case pairs file bytes with the dialog they give: an Encrypt entry gives the
		// password message, a U3D subtype with no PRC the unsupported message, and a PRC subtype
		// with spaces and no stream the general error.
		String[][] cases = {
				{ "%PDF-1.7\n1 0 obj\n<</Encrypt 2 0 R/Subtype/PRC>>\nstream\nPRC\nendstream\n", "File is password protected." },
				{ "%PDF-1.7\n1 0 obj\n<</Subtype/U3D>>\nstream\nU3D\nendstream\n", "Unsupported content (possibly U3D format) in PDF file. No PRC data found." },
				{ "%PDF-1.7\n1 0 obj\n<</Subtype / PRC>>\n", "Error loading the file." } };
		for (String[] c : cases)
		{
			Render3DPdf viewer = Open(ViewerIntent(c[0]));
			assertEquals(c[1], LatestDialogMessage());
			assertEquals(0, viewer.scene.numChildren());
			// a pinch and a two-finger drag with no model leave the view as it is
			Touch(viewer, MotionEvent.ACTION_DOWN, 300, 500);
			// The second finger goes down as pointer index 1, shifted into the action.
			Touch(viewer, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 500, 700, 500);
			Touch(viewer, MotionEvent.ACTION_MOVE, 250, 500, 750, 500);
			Touch(viewer, MotionEvent.ACTION_MOVE, 0, 500, 1000, 500);
			Touch(viewer, MotionEvent.ACTION_MOVE, 0, 600, 1000, 600);
			// With no model the pinch and drag change nothing: scale stays 1 and the y offset 0.
			assertEquals(1, viewer.scene.GetScale().x, 1e-6);
			assertEquals(0, viewer.scene.GetTranslate().y, 1e-6);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// OK on the error dialog closes the viewer.
			assertTrue(viewer.isFinishing());
		}
	}

	@Test
	public void fileOpenedWithoutANameStillLoads() throws Exception
	{
		Render3DPdf viewer = Robolectric.buildActivity(Render3DPdf.class, ViewerIntent("<</Subtype/PRC>>\nstream\nPRC\nendstream\n")).setup().get();
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		// With no name extra, nothing stands between "model" and the dots in the progress message.
		assertEquals("Loading model  ...", shadowOf(progress).getMessage().toString());
		assertEquals("Please wait", shadowOf(progress).getTitle().toString());
		// Open builds a second viewer on the same intent and waits for that one to finish loading.
		Open(viewer.getIntent());
	}

	@Test
	public void meshWithoutNormalsIsAddedWithItsOwnFaceList() throws Exception
	{
		// Built without setup, so onCreate never runs and AddVertex is called straight by
		// reflection.
		Render3DPdf viewer = Robolectric.buildActivity(Render3DPdf.class, ViewerIntent("")).get();
		float[] vertices = { 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1 };
		// Four vertices and two triangles; the test passes when none of the six calls, one per
		// corner, throws with an empty normals array.
		int[] faces = { 0, 1, 2, 0, 3, 1 };
		for (int face = 0; face < 2; face++)
			for (int vertex = 0; vertex < 3; vertex++)
				ReflectionHelpers.callInstanceMethod(viewer, "AddVertex", ClassParameter.from(boolean.class, false),
						ClassParameter.from(Vertices.class, new Vertices(6, false, false, true)), ClassParameter.from(float[].class, vertices),
						ClassParameter.from(int[].class, faces), ClassParameter.from(float[].class, new float[0]),
						ClassParameter.from(float[].class, new float[6]), ClassParameter.from(int.class, face),
						ClassParameter.from(int.class, vertex), ClassParameter.from(int.class, 4 * vertex));
	}

	@Test
	public void gesturesRotateZoomPanAndDoubleTapResets() throws Exception
	{
		Render3DPdf viewer = OpenFanBlade();
		Touch(viewer, MotionEvent.ACTION_DOWN, 100, 100);
		Touch(viewer, MotionEvent.ACTION_MOVE, 160, 120);
		Touch(viewer, MotionEvent.ACTION_UP, 160, 120);
		// A one-finger drag of 60 px right and 20 px down rotates the scene.
		assertFalse(IsIdentity(viewer.scene.GetRotation()));

		Touch(viewer, MotionEvent.ACTION_DOWN, 300, 500);
		Touch(viewer, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 500, 700, 500);
		Touch(viewer, MotionEvent.ACTION_MOVE, 250, 500, 750, 500);
		Touch(viewer, MotionEvent.ACTION_MOVE, 0, 500, 1000, 500);
		// After the first move the span is 500 px; widening it to 1000 px gives scale 1000 / 500 =
		// 2.
		assertEquals(2, viewer.scene.GetScale().x, 1e-4);
		Touch(viewer, MotionEvent.ACTION_MOVE, -49500, 500, 50500, 500);
		// A 100000 px span would give 200, yet the scale stops at 10, and z is scaled like x.
		assertEquals(10, viewer.scene.GetScale().z, 1e-4);
		Touch(viewer, MotionEvent.ACTION_MOVE, -49400, 600, 50600, 600);
		assertTrue(viewer.scene.GetTranslate().x > 0);
		// Moving both fingers 100 px right and 100 px down pans the scene: x grows and y falls.
		assertTrue(viewer.scene.GetTranslate().y < 0);
		Touch(viewer, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -49400, 600, 50600, 600);
		Touch(viewer, MotionEvent.ACTION_UP, -49400, 600);

		Touch(viewer, MotionEvent.ACTION_DOWN, 200, 200);
		Touch(viewer, MotionEvent.ACTION_UP, 200, 200);
		Touch(viewer, MotionEvent.ACTION_DOWN, 200, 200);
		// A second down 200 ms after the first counts as a double tap and resets rotation, scale
		// and offset.
		assertTrue(IsIdentity(viewer.scene.GetRotation()));
		assertEquals(1, viewer.scene.GetScale().x, 1e-6);
		assertEquals(0, viewer.scene.GetTranslate().x, 1e-6);
	}

	@Test
	public void backTwiceCloses() throws Exception
	{
		Render3DPdf viewer = OpenFanBlade();
		viewer.onBackPressed();
		assertEquals("Press again to go back.", ShadowToast.getTextOfLatestToast());
		assertFalse(viewer.isFinishing());
		viewer.onBackPressed();
		// The first back only shows a toast; the second finishes the viewer.
		assertTrue(viewer.isFinishing());
	}
}
