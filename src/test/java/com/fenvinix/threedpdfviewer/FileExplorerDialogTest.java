/*
 * Robolectric tests of the in-app folder explorer that MainActivity opens from Browse on Android
 * 8.1, and of how MainActivity handles the path it returns. Browse lowers SDK_INT only around the
 * click, and RestoreSdk puts it back after each test, so the forced level never reaches another
 * test. Rows reads every row through the adapter and Tap clicks a row by its shown name, so the
 * tests speak of file names rather than positions. Starting the main screen, checking the next
 * started activity and reading the latest dialog come from MainActivityTest.
 */
package com.fenvinix.threedpdfviewer;

import static com.fenvinix.threedpdfviewer.MainActivityTest.LatestDialogMessage;
import static com.fenvinix.threedpdfviewer.MainActivityTest.NextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileExplorerDialogTest
{
	/**
	 * SDK_INT as the test runtime set it, read once when the class loads, so Browse and RestoreSdk
	 * can put it back after forcing O_MR1.
	 */
	private static final int SDK = Build.VERSION.SDK_INT;

	@Rule
	public TemporaryFolder m_Folder = new TemporaryFolder();

	/**
	 * Runs after every test, so a click that throws inside Browse, before its own reset, cannot
	 * leave SDK_INT at O_MR1 for the next test.
	 */
	@After
	public void RestoreSdk()
	{
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
	}

	/** Taps Browse as on Android 8.1 and opens the explorer that it asks for. */
	private static FileExplorerDialog Browse(MainActivity main)
	{
		// At O_MR1 the Browse button starts FileExplorerDialog; at the runtime's level it starts
		// the system chooser instead, as MainActivityTest.Browse expects.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
		main.findViewById(R.id.browseFile).performClick();
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
		// NextStarted fails unless the click started FileExplorerDialog; its intent, with extras
		// such as CurrentDirectory, then builds the explorer.
		Intent intent = NextStarted(main, FileExplorerDialog.class);
		return Robolectric.buildActivity(FileExplorerDialog.class, intent).setup().get();
	}

	private static List<String> Rows(FileExplorerDialog explorer)
	{
		ListView list = explorer.findViewById(R.id.explorerList);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtFileName)).getText().toString());
		return rows;
	}

	private static void Tap(FileExplorerDialog explorer, String name)
	{
		ListView list = explorer.findViewById(R.id.explorerList);
		// The name must be among the rows; its index serves as both the position and the id of the
		// click.
		int row = Rows(explorer).indexOf(name);
		list.performItemClick(list.getChildAt(row), row, row);
		// Runs the work the click posted on the main looper, such as relisting a folder or
		// finishing, before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickedPdfGoesOnTopOfRecentAndOpens() throws Exception
	{
		File models = m_Folder.newFolder("models");
		File cube = new File(models, "Cube.pdf");
		assertTrue(cube.createNewFile());
		assertTrue(new File(models, "notes.txt").createNewFile());
		// The temporary root, holding one PDF and one text file inside models, becomes the folder
		// the explorer starts in.
		MainActivity.SetCurrentDirectory(m_Folder.getRoot());

		MainActivity main = MainActivityTest.StartMain();
		FileExplorerDialog explorer = Browse(main);
		assertEquals(List.of("..", "models"), Rows(explorer));
		Tap(explorer, "models");
		// Inside models only Cube.pdf is listed next to "..": notes.txt is left out.
		assertEquals(List.of("..", "Cube.pdf"), Rows(explorer));

		Tap(explorer, "Cube.pdf");
		assertTrue(explorer.isFinishing());
		ShadowActivity result = shadowOf(explorer);
		assertEquals(Activity.RESULT_OK, result.getResultCode());
		// Picking the PDF finishes the explorer with RESULT_OK and the file's absolute path under
		// GetPath.
		assertEquals(cube.getAbsolutePath(), result.getResultIntent().getStringExtra("GetPath"));

		// Hands the explorer's result to main as the answer to its intent; main then opens the
		// path in Render3DPdf, puts the file first in Recent and saves its name with its path in
		// RecentFiles.
		shadowOf(main).receiveResult(explorer.getIntent(), Activity.RESULT_OK, result.getResultIntent());
		assertEquals(cube.getAbsolutePath(), NextStarted(main, Render3DPdf.class).getStringExtra("pdfFileName"));
		assertEquals("Cube.pdf", main.m_RecentFileList.get(0).getName());
		assertEquals(cube.getAbsolutePath(), main.getSharedPreferences("RecentFiles", Context.MODE_PRIVATE).getString("Cube.pdf", null));

		// The next Browse starts in models, the folder of the last pick.
		assertEquals(models, Browse(main).getIntent().getSerializableExtra("CurrentDirectory"));

		// when it is the oldest of eleven, its entry is dropped and the user's file stays
		for (int i = 0; i < 10; i++)
			MainActivityTest.Browse(main, "part" + i + ".pdf", "%PDF " + i);
		// Ten more picks make Cube.pdf the oldest of eleven: its entry is dropped, yet the picked
		// file itself is not deleted.
		assertEquals(10, main.m_RecentFileList.size());
		assertFalse(main.getSharedPreferences("RecentFiles", Context.MODE_PRIVATE).contains("Cube.pdf"));
		assertTrue(cube.exists());
	}

	@Test
	public void folderThatCannotBeListedShowsAnEmptyList()
	{
		MainActivity.SetCurrentDirectory(new File(m_Folder.getRoot(), "gone"));
		// A folder that does not exist gives no rows at all, not even "..".
		assertEquals(List.of(), Rows(Browse(MainActivityTest.StartMain())));
	}

	@Test
	public void emptyOrMissingPathIsRefused()
	{
		MainActivity main = MainActivityTest.StartMain();
		main.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("GetPath", ""));
		assertEquals("Please select a file to load.", LatestDialogMessage());
		main.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("GetPath", new File(m_Folder.getRoot(), "gone.pdf").getPath()));
		// An empty GetPath asks the user to select a file, and a path to a missing file gives the
		// location error.
		assertEquals("Error loading the file. Verify the file location.", LatestDialogMessage());
	}
}
