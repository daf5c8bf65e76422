package com.fenvinix.threedpdfviewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, as Android runs it: the launcher (SplashScreen), its 2 s, then the activity
 * that it asks for, and what that screen shows, before and after a tap on Samples.
 * It asserts nothing, and the default test run leaves it out: README.md gives its command.
 */
@RunWith( RobolectricTestRunner.class )
public class AppStart
{
	@Test
	public void start() throws Exception
	{
		Activity splash = Robolectric.buildActivity( SplashScreen.class ).setup().get();
		Print( splash );
		// 2.5 s is past the splash screen's 2 s wait, and idling then runs what it posted.
		Thread.sleep( 2500 );
		shadowOf( Looper.getMainLooper() ).idle();

		// This is null if the splash started nothing, which makes the next line throw.
		Intent next = shadowOf( splash ).getNextStartedActivity();
		System.out.println( "SplashScreen finished: " + splash.isFinishing() + ", started " + next.getComponent().getShortClassName() );
		Activity main = Robolectric.buildActivity( MainActivity.class, next ).setup().get();
		Print( main );
		main.findViewById( R.id.cvSamples ).performClick();
		shadowOf( Looper.getMainLooper() ).idle();
		System.out.println( "(tapped Samples)" );
		Print( main );
	}

	private static void Print( Activity activity )
	{
		System.out.println( "== " + activity.getClass().getSimpleName() + ": " + activity.getTitle() );
		Print( activity.getWindow().getDecorView(), "" );
	}

	private static void Print( View view, String indent )
	{
		// A hidden view is skipped along with everything under it.
		if( view.getVisibility() != View.VISIBLE )
			return;
		if( view instanceof TextView )
			System.out.println( indent + view.getClass().getSimpleName() + ": " + ( (TextView) view ).getText() );
		if( view instanceof ViewGroup )
		{
			for( int i = 0; i < ( (ViewGroup) view ).getChildCount(); i++ )
				Print( ( (ViewGroup) view ).getChildAt( i ), indent + ( view.getId() == View.NO_ID ? "" : "  " ) );
		}
	}
}
