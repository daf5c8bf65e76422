package com.fenvinix.threedpdfviewer;

/**
 * A file shown in the Samples or the Recent list.
 */
public class FileListItem
{
	/** Absolute path of the file. **/
	private final String m_Path;

	/** Name of the file as the list shows it. **/
	private final String m_Name;

	public FileListItem( String path, String name )
	{
		m_Path = path;
		m_Name = name;
	}

	public String getPath()
	{
		return m_Path;
	}

	public String getName()
	{
		return m_Name;
	}
}
