/*
 * Displays the licence screen, which the about screen's licence button opens.
 */
package com.fenvinix.threedpdfviewer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvinix.threedpdfviewer.databinding.ActivityLicenceBinding;

/**
 * Shows the licence text.
 */
public class LicenceActivity extends AppCompatActivity
{
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Only the binding's root is kept, so the layout alone supplies the licence text.
		setContentView( ActivityLicenceBinding.inflate( getLayoutInflater() ).getRoot() );
	}
}
