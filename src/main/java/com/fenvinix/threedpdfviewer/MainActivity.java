/*
 * Home screen that lists two bundled sample PDFs and the recently opened PDFs, and starts
 * Render3DPdf for whichever file the user picks. The recent list is kept in two preference files:
 * "RecentFiles" maps each display name to its stored path, and "RecentFilesOrder" holds the names
 * joined by "/" from newest to oldest. onCreate rebuilds the in-memory lists from both, and
 * onActivityResult updates the lists, the adapter and both preference files together after each
 * pick. Picks come either from the system chooser on API 28+ or from FileExplorerDialog on older
 * versions, and each one comes back through a different request code. The two cards expand and
 * collapse through a shared arrow state that down_arrow and resetRecentListArrow keep in step.
 */
package com.fenvinix.threedpdfviewer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvinix.threedpdfviewer.adapter.FileListAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
	
	ListView listView;
	LinearLayout layout;
	ArrayAdapter<String> adapter;

	/**
	 * True while the recent card shows its down arrow (collapsed); updateArrow flips it and
	 * resetRecentListArrow sets it back to true.
	 */
	private boolean down_arrow;


	List<String> stringValues;
	private EditText m_FileNameEditTextView = null;
	private Uri m_Uri = null;
	private int m_nBackCount=0;
	private Toast toast=null;

	/**
	 * Upper bound on recent rows shown and kept in preferences.
	 */
	private final int LIST_SIZE = 10;


	/**
	 * Shares the value 1 with REQUEST_PATH, but permission results arrive in
	 * onRequestPermissionsResult, not onActivityResult, so the two do not collide.
	 */
	private static final int PERMISSION_REQUEST_CODE = 1;
	private static final int REQUEST_PATH = 1;




	/**
	 * Static, so the starting folder for FileExplorerDialog is shared by every instance and can be
	 * set through SetCurrentDirectory.
	 */
	private static File m_currentDir;

	private RecyclerView mSamplesRecyclerView,mRecentRecyclerView;


	private ImageView m_BtnSampleExpand, m_BtnRecentExpand;
	private FileListAdapter m_SampleFileListAdapter, m_RecentFileListAdapter;
	private TextView no_recent_file_text;
	private SharedPreferences m_RecentFilesPreferences;
	List<String> m_RecentFileList_helper = new ArrayList<String>();




	/**
	 * Each name is both the asset file name and the file name under the app files directory;
	 * m_SampleFilePath is index-aligned with it.
	 */
	String[] m_SampleFilenames = {"Eric Cartman.pdf","Fan Blade.pdf"};
	String[] m_SampleFilePath = new String[2];


	List<FileListItem> m_RecentFileList = new ArrayList<FileListItem>();
	List<FileListItem> m_SampleFileList = new ArrayList<FileListItem>();
	Map<String, String> m_RecentFilesMap = new LinkedHashMap<String, String>();

	/**
	 * Holds every stored name, newest first, while m_RecentFileList holds at most LIST_SIZE rows;
	 * within the shown range index i of both refers to the same file.
	 */
	ArrayList<String> m_RecentFileNameList = new ArrayList<String>();
	ArrayList<String> m_RecentFilePathList = new ArrayList<>();

	private ProgressDialog  m_RingProgressDialog = null;

	private CardView cvRecent,cvSamples;

	private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
	int LoadFileID = 0;



	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();



		if (!checkPermission()) {

			requestStoragePermission();
		}



		m_RecentFileListAdapter = new FileListAdapter(this,m_RecentFileList);
		mRecentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		m_RecentFilesPreferences = getApplicationContext().getSharedPreferences("RecentFiles", MODE_PRIVATE);
		// getAll returns a Map of wildcard values; the cast relies on this file only ever storing
		// strings in "RecentFiles".
		m_RecentFilesMap =(Map<String, String>)(m_RecentFilesPreferences.getAll());

		m_RecentFileNameList.clear();
		m_RecentFileList.clear();
		m_RecentFilePathList.clear();
		m_RecentFileNameList.addAll(m_RecentFilesMap.keySet());
		final List<String> recentOrder = Arrays.asList(getApplicationContext().getSharedPreferences("RecentFilesOrder", MODE_PRIVATE).getString("order", "").split("/"));
		// Sorts by each name's position in the saved order string; names missing from it get -1
		// and sort first. Example: order "b.pdf/a.pdf" with keys {a.pdf, b.pdf} gives b.pdf,
		// a.pdf.
		Collections.sort(m_RecentFileNameList, (a, b) -> Integer.compare(recentOrder.indexOf(a), recentOrder.indexOf(b)));

		int size = m_RecentFileNameList.size();
		// Only the first LIST_SIZE names become rows, but m_RecentFileNameList keeps all of them.
		if(size>LIST_SIZE)
		{
			size=LIST_SIZE;
		}

		for (int i = 0; i < size; i++) {


			m_RecentFilePathList.add(m_RecentFilesMap.get(m_RecentFileNameList.get(i)));
			m_RecentFileList.add(new FileListItem(m_RecentFilePathList.get(i),m_RecentFileNameList.get(i)));
		}

		// Must run before the sample loop below, because it fills m_SampleFilePath, which that
		// loop reads.
		copySampleFilesToInternalStorage();
		mRecentRecyclerView.setAdapter(m_RecentFileListAdapter);

		for (int i = 0; i < m_SampleFilenames.length; i++) {

			m_SampleFileList.add(new FileListItem(m_SampleFilePath[i], m_SampleFilenames[i]));
		}

		m_SampleFileListAdapter = new FileListAdapter(this, m_SampleFileList);


		mSamplesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mSamplesRecyclerView.setAdapter(m_SampleFileListAdapter);
		down_arrow=true;
		cvRecent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// updateArrow must flip down_arrow before updateRecentList reads it to decide
				// whether to show the list.
				updateArrow();
				updateRecentList();
				resetRecentListArrow(1);
			}
		});

		cvSamples.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mSamplesRecyclerView.getVisibility() == View.VISIBLE)
				{
					mSamplesRecyclerView.setVisibility(View.GONE);
					m_BtnSampleExpand.setImageResource(R.drawable.down_arrow);
				}
				else{
					mSamplesRecyclerView.setVisibility(View.VISIBLE);
					m_BtnSampleExpand.setImageResource(R.drawable.up_arrow);

				}
				resetRecentListArrow(2);
			}
		});




	}

	/**
	 * Swaps the recent card's arrow image to match the current state, then toggles down_arrow.
	 */
	private void updateArrow(){
		if(down_arrow)
		{
			m_BtnRecentExpand.setImageResource(R.drawable.up_arrow);
		}
		else{
			m_BtnRecentExpand.setImageResource(R.drawable.down_arrow);

		}
		down_arrow = !down_arrow;
	}

	/**
	 * Hides a visible recent list; otherwise shows the "no recent file" text when there are no
	 * rows, or shows the rows once down_arrow says the card is expanded.
	 */
	private void updateRecentList(){
		if(mRecentRecyclerView.getVisibility() == View.VISIBLE)
		{
			mRecentRecyclerView.setVisibility(View.GONE);
		}
		else{

			if(m_RecentFileList.size()==0){
				mRecentRecyclerView.setVisibility(View.GONE);
				no_recent_file_text.setVisibility(View.VISIBLE);

			}
			else {
				if(!down_arrow) {
					mRecentRecyclerView.setVisibility(View.VISIBLE);
					no_recent_file_text.setVisibility(View.GONE);
				}

			}

		}
	}
	/**
	 * Copies Sample Files from Assets to Internal Storage. Don't copy if the files already exists.
	 */
	public void copySampleFilesToInternalStorage()
	{
		Context context = getApplicationContext();

		for (int i = 0; i < m_SampleFilenames.length; i++) {

			// The path is recorded before the existence check, so later launches that skip the
			// copy still have it.
			String destDirPath = context.getFilesDir().getPath() + File.separator + m_SampleFilenames[i];
			m_SampleFilePath[i] = destDirPath;
			File f = new File(destDirPath);
			if (!f.exists()) {
				try {
					CopyFromAssetsToStorage(context, m_SampleFilenames[i], destDirPath);
					m_SampleFilePath[i] = destDirPath;
				} catch (IOException e) {
				}
			}
		}
	}


	/**
	 * Copy file from asset folder to storage.
	 */
	private void CopyFromAssetsToStorage(Context context, String sourceFileName, String destinationPath) throws IOException
	{
		InputStream myInput = context.getAssets().open(sourceFileName);

		OutputStream myOutput = new FileOutputStream(destinationPath);

		CopyStream(myInput, myOutput);

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Copy the content behind the given uri to storage.
	 */
	private void CreateRecentFileCopy(Context context, Uri result, String destinationPath) throws IOException
	{
		InputStream myInput = context.getContentResolver().openInputStream(result);

		OutputStream myOutput = new FileOutputStream(destinationPath);

		CopyStream(myInput, myOutput);

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Copy input stream to output stream.
	 */
	private void CopyStream(InputStream input, OutputStream output) throws IOException
	{
		// Transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024*5];
		// Stops when read returns 0 or -1, and writes only the bytes actually read on each pass.
		int length = input.read(buffer);
		while (length > 0)
		{
			output.write(buffer, 0, length);
			length = input.read(buffer);
		}
	}

	/**
	 * Unlike CopyStream, this loops until read returns -1 and returns the total byte count, using
	 * a 4096-byte buffer.
	 */
	private static long copy(InputStream input, OutputStream output) throws IOException {
		long count = 0;
		int n = 0;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}

	/**
	 * Moves the file to newName in the same folder, deleting any file already there first; newFile
	 * is returned whether or not the rename succeeded.
	 */
	private static File rename(File file, String newName) {
		File newFile = new File(file.getParent(), newName);
		if (!newFile.equals(file)) {
			if (newFile.exists() && newFile.delete()) {
				Log.d("FileUtil", "Delete old " + newName + " file");
			}
			if (file.renameTo(newFile)) {
				Log.d("FileUtil", "Rename file to " + newName);
			}
		}
		return newFile;
	}

	/**
	 * Splits at the last dot, keeping the dot on the extension: "a.b.pdf" gives {"a.b", ".pdf"},
	 * and "readme" gives {"readme", ""}.
	 */
	private static String[] splitFileName(String fileName) {
		String name = fileName;
		String extension = "";
		int i = fileName.lastIndexOf(".");
		if (i != -1) {
			name = fileName.substring(0, i);
			extension = fileName.substring(i);
		}

		return new String[]{name, extension};
	}

	/**
	 * For content URIs, reads the provider's DISPLAY_NAME and keeps only the text after the last
	 * '/'; otherwise, or if that yields null, falls back to the last segment of the URI path.
	 */
	private static String getFileName(Context context, Uri fileUri) {
		String result = null;
		if (fileUri.getScheme().equals("content")) {
			Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null);
			try {
				if (cursor != null && cursor.moveToFirst()) {
					result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
				}
			} catch (Exception exp) {
				exp.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			if (result != null) {
				result = result.substring(result.lastIndexOf('/') + 1);
			}
		}
		if (result == null) {
			result = fileUri.getPath();
			int cut = result.lastIndexOf(File.separator);
			if (cut != -1) {
				result = result.substring(cut + 1);
			}
		}

		return result;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, Intent data)
	{
		// Result of showChooser; REQUEST_CODE is the instance field declared further down.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Uri uri = data.getData();
				InputStream fis = null;
				try {
					// Opened before any name checks; it is read into the temp copy further down
					// and closed there or after the inner try.
					fis = getContentResolver().openInputStream(uri);
				try {

					String selectedFileName = getFileName(MainActivity.this, uri);
					// Picked files are copied into a "recent" folder under the files directory,
					// created on first use.
					String destDirPath = getApplicationContext().getFilesDir().getPath() + File.separator + "recent";
					File fDir = new File(destDirPath);
					if (!fDir.exists()) {
						fDir.mkdir();
					}

					destDirPath = destDirPath +File.separator + selectedFileName;
					File f = new File(destDirPath);
					// Requires the resolved file to sit directly inside the recent folder, so a
					// name such as ".." that resolves elsewhere is rejected.
					if (!fDir.getCanonicalFile().equals(f.getCanonicalFile().getParentFile())) {
						DisplayErrorMessageDialog("Error loading the file. Verify the file location.");
						throw new IOException("Invalid file name: " + selectedFileName);
					}
					int oldFileIndex = -1;
					// When a copy already exists, the pick counts as a reopen: its old row and
					// name are dropped so the insert below puts it at index 0 without a duplicate.
					if (!f.exists()) {
						try {
							CreateRecentFileCopy(getApplicationContext(), uri, destDirPath);
						} catch (IOException e) {
						}
					}
					else{
						//move item to top of recent file list
						oldFileIndex = m_RecentFileNameList.indexOf(selectedFileName);
						if (oldFileIndex != -1) {
							// The name may lie beyond the shown rows, in which case only the name
							// list holds it.
							if (oldFileIndex < m_RecentFileList.size()) {
								m_RecentFileList.remove(oldFileIndex);
								mRecentRecyclerView.getAdapter().notifyItemRemoved(oldFileIndex);
							}
							m_RecentFileNameList.remove(oldFileIndex);
						}
					}

					// The entry is added before the extension check, so a non-PDF pick must undo
					// both inserts.
					m_RecentFileList.add(0,new FileListItem(destDirPath,selectedFileName));
					m_RecentFileNameList.add(0,selectedFileName);



					String[] temppath = splitFileName(selectedFileName);


					// The comparison ignores case, so "x.PDF" is accepted; any other extension is
					// removed again and its copy deleted.
					if (temppath[1].compareToIgnoreCase(".pdf") != 0) {
						DisplayErrorMessageDialog("Please select a PDF file.");
						m_RecentFileList.remove(0);
						m_RecentFileNameList.remove(0);
						f.delete();
					}

					else{
						// The "pdf" prefix makes sure createTempFile gets the minimum
						// three-character prefix even for a one-letter name; the temp file is then
						// renamed to the display name in the same folder.
						File localPdfFile = rename(File.createTempFile("pdf" + temppath[0], temppath[1]),selectedFileName);
						localPdfFile.deleteOnExit();

						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(localPdfFile);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
						// Copies from the stream opened earlier, not from the recent copy, so this
						// temp file is what the viewer receives.
						if (fis != null) {
							copy(fis, fos);
							fis.close();
						}

						if (fos != null) {
							fos.close();
						}

						if(selectedFileName == null || selectedFileName.isEmpty()){
							DisplayErrorMessageDialog("Please select a file to load.");
						}
						else{
							if(!localPdfFile.exists())
							{
								DisplayErrorMessageDialog("Error loading the file. Verify the file location.");
							}
							else
							{


								SharedPreferences.Editor editor = m_RecentFilesPreferences.edit();

								// The key is removed and then written again below with the same
								// name, refreshing the stored path.
								if(oldFileIndex != -1)
								{
									editor.remove(selectedFileName);
								}

								// Trims the overflow row at index LIST_SIZE. Example: with 10
								// rows, a new pick makes 11, and the 11th is removed from both
								// lists and from preferences.
								if(m_RecentFileList.size()>LIST_SIZE){
									String oldFileName=m_RecentFileList.get(LIST_SIZE).getName();
									String oldFilePath = m_RecentFileList.get(LIST_SIZE).getPath();
									m_RecentFileList.remove(LIST_SIZE);
									m_RecentFileNameList.remove(LIST_SIZE);
									editor.remove(oldFileName);
									mRecentRecyclerView.getAdapter().notifyItemRemoved(LIST_SIZE - 1);

									// java.nio.file is only available from API 26, and only files
									// inside the recent folder are deleted, so paths stored from
									// FileExplorerDialog picks are left on disk.
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && fDir.equals(new File(oldFilePath).getParentFile()))
										Files.delete(Paths.get(oldFilePath));
								}

								mRecentRecyclerView.getAdapter().notifyItemInserted(0);

								editor.putString(selectedFileName, destDirPath);
								editor.commit();
								// Joining with "/" is safe to split in onCreate because
								// getFileName strips everything up to the last '/'.
								getSharedPreferences("RecentFilesOrder", MODE_PRIVATE).edit().putString("order", TextUtils.join("/", m_RecentFileNameList)).commit();
								Intent intent = new Intent(MainActivity.this, Render3DPdf.class);
								// The viewer gets the temp copy's absolute path plus the display
								// name.
								intent.putExtra("pdfFileName", localPdfFile.getAbsolutePath());
								intent.putExtra("name",selectedFileName);
								startActivity(intent);


							}
						}
					}
				} catch (Exception e) {
				}
				if (fis != null)
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			super.onActivityResult(requestCode, resultCode, data);
		}

		// Result of FileExplorerDialog on pre-P devices; the picked file is opened in place, not
		// copied.
		if (requestCode == REQUEST_PATH && resultCode == Activity.RESULT_OK)
		{
			String filePath = data.getStringExtra("GetPath");
			if(filePath == null || filePath.isEmpty()){
				DisplayErrorMessageDialog("Please select a file to load.");
			}
			else{
				File localPdfFile = new File(filePath);
				if(!localPdfFile.exists())
				{
					DisplayErrorMessageDialog("Error loading the file. Verify the file location.");
				}
				else
				{
					// ".pdf" is appended to the name that Utility derives from the path.
					String selectedFileName = Utility.GetFileNameFromFilePath(filePath).concat(".pdf");



					// Drops the single placeholder row named "No recent files" before adding a
					// real one.
					if (m_RecentFileList.size() == 1 && m_RecentFileList.get(0).getName().equals("No recent files")) {
						m_RecentFileList.remove(0);

					}
					m_RecentFileList.add(0, new FileListItem(filePath,selectedFileName));
					m_RecentFileNameList.add(0, selectedFileName);
					mRecentRecyclerView.getAdapter().notifyDataSetChanged();


					SharedPreferences.Editor editor = m_RecentFilesPreferences.edit();

					// When the preference snapshot holds LIST_SIZE or more entries, it takes the
					// last key the key-set iterator yields and removes it from the snapshot, the
					// rows, the name list and preferences.
					if(m_RecentFilesMap.size() >= LIST_SIZE){
						Set<String> keys = m_RecentFilesMap.keySet();
						String key = "";
						Iterator<String> iterator = keys.iterator();
						for(int i=0 ;i<keys.size();i++){
							key = iterator.next();
						}
						m_RecentFilesMap.remove(key);
						for (int i = m_RecentFileList.size() - 1; i >= 0; i--) {
							if (m_RecentFileList.get(i).getName().equals(key))
								m_RecentFileList.remove(i);
						}
						m_RecentFileNameList.remove(key);
						editor.remove(key);
					}

					editor.putString(selectedFileName, filePath);
					editor.commit();
					getSharedPreferences("RecentFilesOrder", MODE_PRIVATE).edit().putString("order", TextUtils.join("/", m_RecentFileNameList)).commit();
					Intent intent = new Intent(MainActivity.this, Render3DPdf.class);
					intent.putExtra("pdfFileName", filePath.trim());
					startActivity(intent);


				}
			}
		}
	}
	
	/**
	 * Shows a modal error dialog whose OK button only closes it.
	 */
	void DisplayErrorMessageDialog(String message)
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
		alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {


			}
		});
		alertDialogBuilder.setMessage(message)
				.setTitle("Error")
				.create()
				.show();
	}



	@Override
	public void onClick(View v) {
		// Any click resets the exit counter, so pressing back after a click needs two presses
		// again.
		m_nBackCount = 0;

		switch(v.getId())
		{
			case R.id.browseFile:

			{

				// API 28+ uses the system content chooser; older versions open the in-app browser
				// starting at m_currentDir, which defaults to "/mnt/".
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					showChooser();
				}
				else {
					if (m_currentDir == null){
						m_currentDir = new File("/mnt/");
                    }

					Intent i = new Intent(MainActivity.this,
							FileExplorerDialog.class);

					Bundle bundle = new Bundle();
					bundle.putSerializable("CurrentDirectory", m_currentDir);

					i.putExtras(bundle);

					startActivityForResult(i, REQUEST_PATH);
				}

				// Collapses both cards so the list is folded when the user returns.
				resetRecentListArrow(0);


				break;

			}

			default:

				break;
		}
	}

	/**
	 * Mode 0 collapses both cards, mode 1 only the samples card, and any other value only the
	 * recent card (also hiding the empty-list text).
	 */
	private void resetRecentListArrow(int mode){
		if(mode==0){
			down_arrow=true;
			m_BtnRecentExpand.setImageResource(R.drawable.down_arrow);
			mRecentRecyclerView.setVisibility(View.GONE);
			no_recent_file_text.setVisibility(View.GONE);
			m_BtnSampleExpand.setImageResource(R.drawable.down_arrow);
			mSamplesRecyclerView.setVisibility(View.GONE);
		}

		else if(mode==1){
			m_BtnSampleExpand.setImageResource(R.drawable.down_arrow);
			mSamplesRecyclerView.setVisibility(View.GONE);

		}
		else{
			down_arrow=true;
			m_BtnRecentExpand.setImageResource(R.drawable.down_arrow);
			mRecentRecyclerView.setVisibility(View.GONE);
			no_recent_file_text.setVisibility(View.GONE);
		}

	}

	private int REQUEST_CODE = 6384; // onActivityResult request

	private void showChooser() {

		if (m_currentDir == null)
			m_currentDir = new File("/mnt/");
		// The current directory is attached to the chooser intent as an extra; any exception from
		// starting it is caught and no picker appears.
		Intent target = FileUtils.createGetContentIntent();
		Intent intent = Intent.createChooser(target, "");
		Bundle bundle = new Bundle();
		bundle.putSerializable("CurrentDirectory", m_currentDir);

		intent.putExtras(bundle);
		try {
			startActivityForResult(intent, REQUEST_CODE);
		} catch (Exception ex) {

		}

	}


	/**
	 * Below API 23 returns true at once. Otherwise it returns false while read permission is
	 * missing, first requesting it either directly or from the rationale dialog's button.
	 */
	public boolean checkPermission() {
		if(Build.VERSION.SDK_INT>=23) {
			boolean readExternalStorage = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
			
			if (!readExternalStorage) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
						Manifest.permission.READ_EXTERNAL_STORAGE)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
					builder.setCancelable(true);
					builder.setTitle("Permission necessary");
					builder.setMessage("Read Internal Storage permission is necessary");
					builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

						}
					});
					AlertDialog alert = builder.create();
					alert.show();

				} else {
					ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
				}
				return false;
			} else {

				return true;
			}		
		}
		return true;
	
    }
    
    
    /**
     * Requests write permission only when no rationale is needed; both requests use
     * PERMISSION_REQUEST_CODE.
     */
    private void requestStoragePermission() {

        boolean shouldProvideRationale = ActivityCompat.
                shouldShowRequestPermissionRationale(MainActivity.this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!shouldProvideRationale) {
            //  No explanation needed, we can request the permission.

            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }


    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode,
    		String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);

    	// A denial is only logged; nothing is disabled.
    	switch (requestCode) {
    		case PERMISSION_REQUEST_CODE: {
    			// If request is cancelled, the result arrays are empty.
    			if (grantResults.length <= 0
    					|| grantResults[0] != PackageManager.PERMISSION_GRANTED) {
    				Log.e("value", "Permission Denied, You cannot use local drive .");
    			}
    			break;
    		}

    	}
    }
    
    
    public static void SetCurrentDirectory(File dir)
    {
    	m_currentDir = dir;
    }
    
    
    	
	@Override
	public void onBackPressed() 
	{	
		// The first press shows a toast and the second closes the activity; onClick clears the
		// count between them.
		m_nBackCount ++;
		if (m_nBackCount > 1) 
		{
			if(toast != null){			
				toast.cancel();
			}
			finish();
		} else 
		{
			toast = Toast.makeText(getApplicationContext(), "Press again to exit application.",Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);			
		   toast.show();		   	   
		}
	}
	



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);        
        return super.onCreateOptionsMenu(menu);
    }

	/**
	 * Initialize views
	 */
	public void initViews() {
		cvRecent=findViewById(R.id.cvRecent);
		cvSamples=findViewById(R.id.cvSamples);
		m_BtnRecentExpand = findViewById(R.id.btnRecentExpand);
		m_BtnSampleExpand = findViewById(R.id.btnSamplesExpand);
		mSamplesRecyclerView = findViewById(R.id.samplesList);
		mRecentRecyclerView = findViewById(R.id.recentList);
		findViewById(R.id.browseFile).setOnClickListener(this);
		no_recent_file_text = findViewById(R.id.no_recent_file_text);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than home opens AboutUsActivity.
		if(item.getItemId() == android.R.id.home){
			finish();
		}
		else{
			Intent aboutActivity = new Intent(getApplicationContext(), AboutUsActivity.class);
			startActivity(aboutActivity);
		}
		return true;
	}



	@Override
	protected void onResume() {
		super.onResume();

		// Dismisses the ring progress dialog if one has been set.
		if(m_RingProgressDialog != null)
			m_RingProgressDialog.dismiss();


	}
}
