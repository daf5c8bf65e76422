package com.fenvinix.threedpdfviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.fenvinix.threedpdfviewer.databinding.FileExplorerBinding;
import com.fenvinix.threedpdfviewer.databinding.FileExplorerRowBinding;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Lists the sub folders and PDF files of a folder, for picking a PDF file before Android 9.
 * The picked file's path goes back to the caller as the "GetPath" extra.
 */
public class FileExplorerDialog extends Activity
{
	/** Folder being shown. **/
	private File m_CurrentDir = null;

	/** Rows of the list: the parent folder first (if any), then the folders, then the PDF files. **/
	private final List<File> m_Entries = new ArrayList<File>();

	private ArrayAdapter<File> m_Adapter = null;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		FileExplorerBinding binding = FileExplorerBinding.inflate( getLayoutInflater() );
		setContentView( binding.getRoot() );

		m_Adapter = new ArrayAdapter<File>( this, 0, m_Entries )
		{
			@Override
			public View getView( int position, View convertView, ViewGroup parent )
			{
				FileExplorerRowBinding row = FileExplorerRowBinding.inflate( getLayoutInflater(), parent, false );
				File file = getItem( position );
				if( file.equals( m_CurrentDir.getParentFile() ) )
				{
					row.imgFileIcon.setImageResource( R.drawable.folder );
					row.txtFileName.setText( ".." );
					row.TextView02.setText( "Parent folder" );
				}
				else
				{
					row.imgFileIcon.setImageResource( file.isDirectory() ? R.drawable.folder : R.drawable.pdf_file_name );
					row.txtFileName.setText( file.getName() );
					row.TextView02.setText( file.isDirectory() ? "Folder" : Formatter.formatShortFileSize( getContext(), file.length() ) );
					row.TextViewDate.setText( DateFormat.getDateTimeInstance().format( new Date( file.lastModified() ) ) );
				}
				return row.getRoot();
			}
		};
		binding.explorerList.setAdapter( m_Adapter );
		binding.explorerList.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick( AdapterView<?> parent, View view, int position, long id )
			{
				File file = m_Entries.get( position );
				if( file.isDirectory() )
				{
					MainActivity.SetCurrentDirectory( file );
					ShowDirectory( file );
				}
				else
				{
					Intent result = new Intent();
					result.putExtra( "GetPath", file.getAbsolutePath() );
					setResult( RESULT_OK, result );
					finish();
				}
			}
		});

		File dir = (File) getIntent().getSerializableExtra( "CurrentDirectory" );
		ShowDirectory( dir != null ? dir : new File( "/mnt/" ) );
	}

	/**
	 * Fills the list with the folder's way up, its sub folders and its PDF files; a folder
	 * that cannot be read leaves the list empty.
	 */
	private void ShowDirectory( File dir )
	{
		m_CurrentDir = dir;
		setTitle( dir.getAbsolutePath() );
		m_Entries.clear();

		File[] files = dir.listFiles();
		if( files != null )
		{
			if( dir.getParentFile() != null )
				m_Entries.add( dir.getParentFile() );
			Arrays.sort( files );
			for( File file : files )
			{
				if( file.isDirectory() )
					m_Entries.add( file );
			}
			for( File file : files )
			{
				if( file.isFile() && file.getName().toLowerCase().endsWith( ".pdf" ) )
					m_Entries.add( file );
			}
		}
		m_Adapter.notifyDataSetChanged();
	}
}
