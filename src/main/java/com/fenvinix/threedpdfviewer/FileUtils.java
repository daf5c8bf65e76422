package com.fenvinix.threedpdfviewer;

import android.content.Intent;

public class FileUtils
{
	/**
	 * Intent of the system chooser for one openable file of any type; the caller rejects
	 * a file that is not a PDF itself.
	 */
	public static Intent createGetContentIntent()
	{
		Intent intent = new Intent( Intent.ACTION_GET_CONTENT );
		intent.setType( "*/*" );
		intent.addCategory( Intent.CATEGORY_OPENABLE );
		return intent;
	}
}
