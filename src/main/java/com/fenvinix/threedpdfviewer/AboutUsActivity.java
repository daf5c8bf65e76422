/*
 * Builds the about screen from its view binding and makes the licence button open LicenceActivity
 * on top of this screen.
 */
package com.fenvinix.threedpdfviewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvinix.threedpdfviewer.databinding.ActivityAboutUsBinding;

/**
 * Shows the application's name, version and company, and opens the licence.
 */
public class AboutUsActivity extends AppCompatActivity
{
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The binding gives typed access to licenceButton, and its root must become the content
		// view before the button is wired.
		ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate( getLayoutInflater() );
		setContentView( binding.getRoot() );

		binding.licenceButton.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				startActivity( new Intent( AboutUsActivity.this, LicenceActivity.class ) );
			}
		});
	}
}
