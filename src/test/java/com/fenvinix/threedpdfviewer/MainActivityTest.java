/*
 * Robolectric tests of the launch path and main screen: the splash delay, the Samples and Recent
 * cards, opening a row in Render3DPdf, picking a file through the system chooser, the ten-entry
 * Recent list kept in the RecentFiles preferences, back-to-exit, the About menu and the storage
 * permission. The package-private helpers StartMain, NextStarted, LatestDialogMessage and Browse
 * are shared with FileExplorerDialogTest and Render3DPdfTest. Each test starts its own
 * MainActivity and idles the main looper after each click, so posted work has run before anything
 * is asserted.
 */
package com.fenvinix.threedpdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	static MainActivity StartMain()
	{
		// setup drives the activity through create, start and resume; the idle that follows runs
		// whatever it posted while starting.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	static Intent NextStarted(Activity activity, Class<?> expected)
	{
		// Takes the oldest started intent not yet read; with none left, getComponent throws, and a
		// different class fails the assertion.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static String LatestDialogMessage()
	{
		// Message of the last alert dialog shown in the test, whether or not it is still showing.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static SharedPreferences Recent()
	{
		// The file in which MainActivity keeps each recent file's name as key and its path as
		// value.
		return RuntimeEnvironment.getApplication().getSharedPreferences("RecentFiles", Context.MODE_PRIVATE);
	}

	private static boolean Shown(Activity activity, int id)
	{
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static int Arrow(Activity activity, int id)
	{
		// The resource the arrow's drawable was built from, which tells up_arrow from down_arrow.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void Click(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks the file behind the uri in the system chooser that Browse opens. */
	static void Browse(MainActivity main, String name, String content)
	{
		Uri uri = Uri.parse("content://picker/docs/" + name);
		// Each open of the uri gets a new stream over the given bytes, so the app can read it more
		// than once; the file name is the uri's last segment.
		shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content.getBytes()));
		Click(main, R.id.browseFile);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
		// At the runtime's SDK level Browse starts a chooser that wraps an ACTION_GET_CONTENT
		// intent for openable files.
		assertTrue(target.hasCategory(Intent.CATEGORY_OPENABLE));
		// Answers the chooser as if the user had picked the uri, which runs main's handling of the
		// picked file.
		shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
	}

	/** Opens Recent and checks that each row shows the file at its place in the list. */
	private static void AssertRecentRowsMatch(MainActivity main)
	{
		Click(main, R.id.cvRecent);
		RecyclerView list = main.findViewById(R.id.recentList);
		// Fails when the list laid out no rows at all.
		assertTrue(list.getChildCount() > 0);
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View row = list.getChildAt(i);
			// getChildAdapterPosition maps each laid-out row to its index in m_RecentFileList, so
			// the check holds whichever rows are on screen.
			assertEquals(main.m_RecentFileList.get(list.getChildAdapterPosition(row)).getName(), ((TextView) row.findViewById(R.id.txtFileName)).getText());
		}
	}

	@Test
	public void splashScreenOpensMainAfterTwoSeconds() throws Exception
	{
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertFalse(splash.isFinishing());
		// Sleeps past the splash's 2 s delay; it must not have finished before.
		Thread.sleep(2300);
		NextStarted(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void samplesAreCopiedAndListedAndTheCardTogglesTheList()
	{
		MainActivity main = StartMain();
		assertTrue(new File(main.getFilesDir(), "Fan Blade.pdf").length() > 0);
		assertTrue(new File(main.getFilesDir(), "Eric Cartman.pdf").length() > 0);
		// Starting has already copied both samples, non-empty, into the app's files directory, and
		// the Samples list starts hidden.
		assertFalse(Shown(main, R.id.samplesList));

		Click(main, R.id.cvRecent);
		// Recent is opened first, so this click also shows that opening Samples closes Recent.
		Click(main, R.id.cvSamples);
		RecyclerView samples = main.findViewById(R.id.samplesList);
		assertTrue(Shown(main, R.id.samplesList));
		assertEquals(R.drawable.up_arrow, Arrow(main, R.id.btnSamplesExpand));
		assertEquals("Eric Cartman.pdf", ((TextView) samples.getChildAt(0).findViewById(R.id.txtFileName)).getText());
		// Two sample rows, with Eric Cartman.pdf first and Fan Blade.pdf second.
		assertEquals(2, samples.getChildCount());
		assertFalse(Shown(main, R.id.no_recent_file_text));

		Click(main, R.id.cvSamples);
		assertFalse(Shown(main, R.id.samplesList));
		// A second click on the card hides the list and turns the arrow back down.
		assertEquals(R.drawable.down_arrow, Arrow(main, R.id.btnSamplesExpand));
	}

	@Test
	public void recentCardListsTheSavedFilesOrSaysThereAreNone() throws Exception
	{
		MainActivity empty = StartMain();
		Click(empty, R.id.cvRecent);
		// With nothing saved, Recent shows its empty text in place of the list.
		assertTrue(Shown(empty, R.id.no_recent_file_text));
		assertFalse(Shown(empty, R.id.recentList));

		SharedPreferences.Editor editor = Recent().edit();
		for (int i = 0; i < 12; i++)
			editor.putString("model" + i + ".pdf", "/data/model" + i + ".pdf");
		// commit writes at once, so the MainActivity started next loads all twelve entries.
		editor.commit();
		MainActivity main = StartMain();
		Click(main, R.id.cvSamples);
		Click(main, R.id.cvRecent);
		assertTrue(Shown(main, R.id.recentList));
		assertEquals(R.drawable.up_arrow, Arrow(main, R.id.btnRecentExpand));
		// Only ten of the twelve saved entries are shown.
		assertEquals(10, ((RecyclerView) main.findViewById(R.id.recentList)).getAdapter().getItemCount());
		assertFalse(Shown(main, R.id.samplesList));

		Click(main, R.id.cvRecent);
		assertFalse(Shown(main, R.id.recentList));
		assertEquals(R.drawable.down_arrow, Arrow(main, R.id.btnRecentExpand));

		// a saved file beyond the ten shown, whose copy is there, is picked again
		String beyond = main.m_RecentFileNameList.get(11);
		// m_RecentFileNameList holds all twelve saved names, so index 11 lies beyond the ten
		// shown; its copy is created under recent/ beforehand.
		assertTrue(new File(main.getFilesDir(), "recent").mkdir() && new File(main.getFilesDir(), "recent/" + beyond).createNewFile());
		Browse(main, beyond, "%PDF");
		assertEquals(beyond, NextStarted(main, Render3DPdf.class).getStringExtra("name"));
		assertEquals(beyond, main.m_RecentFileList.get(0).getName());
		// Picking it again opens it and puts it first, and the list stays at ten.
		assertEquals(10, main.m_RecentFileList.size());
	}

	@Test
	public void tappingARowOpensTheFileIn3D()
	{
		MainActivity main = StartMain();
		Click(main, R.id.cvSamples);
		RecyclerView samples = main.findViewById(R.id.samplesList);
		samples.getChildAt(1).findViewById(R.id.relLayout).performClick();
		Intent intent = NextStarted(main, Render3DPdf.class);
		assertEquals(new File(main.getFilesDir(), "Fan Blade.pdf").getPath(), intent.getStringExtra("pdfFileName"));
		assertEquals("Fan Blade.pdf", intent.getStringExtra("name"));
	}

	@Test
	public void browsedPdfIsCopiedSavedAndOpened()
	{
		MainActivity main = StartMain();
		Browse(main, "Turbine.pdf", "%PDF turbine");
		File copy = new File(main.getFilesDir(), "recent/Turbine.pdf");
		assertTrue(copy.exists());
		// The picked file is copied to recent/Turbine.pdf in the files directory, and that copy's
		// path is what is saved under its name.
		assertEquals(copy.getPath(), Recent().getString("Turbine.pdf", null));
		assertEquals("Turbine.pdf", main.m_RecentFileList.get(0).getName());
		Intent intent = NextStarted(main, Render3DPdf.class);
		assertEquals("Turbine.pdf", intent.getStringExtra("name"));
		assertTrue(new File(intent.getStringExtra("pdfFileName")).exists());

		Browse(main, "A1.pdf", "%PDF a1");
		// A second pick in the same activity is opened just like the first.
		assertEquals("A1.pdf", NextStarted(main, Render3DPdf.class).getStringExtra("name"));
	}

	@Test
	public void recentKeepsTenMovesAReopenedFileUpAndDropsTheOldest() throws Exception
	{
		MainActivity main = StartMain();
		for (int i = 0; i < 10; i++)
			Browse(main, "part" + i + ".pdf", "%PDF " + i);
		AssertRecentRowsMatch(main);
		Browse(main, "part3.pdf", "%PDF 3");
		// Reopening part3.pdf moves it to the top instead of adding it again, so the size stays
		// ten.
		assertEquals("part3.pdf", main.m_RecentFileList.get(0).getName());
		assertEquals(10, main.m_RecentFileList.size());
		AssertRecentRowsMatch(main);

		Browse(main, "part10.pdf", "%PDF 10");
		AssertRecentRowsMatch(main);
		assertEquals(10, main.m_RecentFileList.size());
		assertEquals(10, Recent().getAll().size());
		assertFalse(Recent().contains("part0.pdf"));
		assertFalse(new File(main.getFilesDir(), "recent/part0.pdf").exists());
		// The eleventh distinct file, part10.pdf, pushes out the oldest, part0.pdf: its entry and
		// its copy go, while part1.pdf's copy stays.
		assertTrue(new File(main.getFilesDir(), "recent/part1.pdf").exists());

		// a copy that is there without its entry is opened all the same
		assertTrue(new File(main.getFilesDir(), "recent/part0.pdf").createNewFile());
		// A copy left without an entry does not stop the same name from being picked and opened.
		Browse(main, "part0.pdf", "%PDF 0");
		assertEquals("part0.pdf", NextStarted(main, Render3DPdf.class).getStringExtra("name"));
		AssertRecentRowsMatch(main);
	}

	@Test
	public void browsedFileOfAnotherTypeIsRefused()
	{
		MainActivity main = StartMain();
		Browse(main, "notes.txt", "text");
		assertEquals("Please select a PDF file.", LatestDialogMessage());
		assertFalse(Recent().contains("notes.txt"));
		// Drains every started intent; String.valueOf keeps an intent without a component from
		// throwing, and none may target Render3DPdf.
		for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; )
			assertFalse(String.valueOf(next.getComponent()).contains("Render3DPdf"));
	}

	@Test
	public void backTwiceExits()
	{
		MainActivity main = StartMain();
		main.onBackPressed();
		// The first back only shows a toast; the second finishes the activity.
		assertEquals("Press again to exit application.", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void aboutMenuOpensAboutAndItsLicence()
	{
		MainActivity main = StartMain();
		// clickMenuItem returns true only when the menu holds the about item.
		assertTrue(shadowOf(main).clickMenuItem(R.id.about));
		Activity about = Robolectric.buildActivity(AboutUsActivity.class, NextStarted(main, AboutUsActivity.class)).setup().get();
		Click(about, R.id.licenceButton);
		Activity licence = Robolectric.buildActivity(LicenceActivity.class, NextStarted(about, LicenceActivity.class)).setup().get();
		// The licence screen shows the licence_text string as its text.
		assertEquals(licence.getString(R.string.licence_text), ((TextView) licence.findViewById(R.id.licenceTextView)).getText().toString());
	}

	@Test
	public void storagePermissionIsAskedForOnStart()
	{
		MainActivity main = StartMain();
		// Starting asks for a permission with request code 1.
		assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
		// A result of -1 is PERMISSION_DENIED; main logs the refusal under the tag "value".
		main.onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, new int[] { -1 });
		assertEquals("Permission Denied, You cannot use local drive .", ShadowLog.getLogsForTag("value").get(0).msg);
	}

	@Test
	public void permissionRationaleIsShownWhenAndroidAsksForIt()
	{
		// When Android says the rationale should be shown, starting shows the rationale dialog.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
		StartMain();
		assertEquals("Read Internal Storage permission is necessary", LatestDialogMessage());
	}
}
