/*
 * Shows the splash layout for two seconds on a background thread, then starts MainActivity and
 * finishes.
 */
package com.fenvinix.threedpdfviewer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class SplashScreen extends Activity 
{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.splash_screen);
        
        Thread splashthread = new Thread()
        {	
        	@Override
        	public void run() 
        	{
        		try 
        		{
					// The sleep runs off the main thread so the layout can draw; calling finish
					// means back does not return to the splash screen.
					sleep(2000);
					
					Intent intent = new Intent(getBaseContext(),MainActivity.class);
					startActivity(intent);
					
					finish();
				}
        		catch (Exception e) 
        		{
				}
        	}		
        };
        
        splashthread.start();
    }
	
    public void onConfigurationChanged(Configuration newConfig) 
    {
    	super.onConfigurationChanged(newConfig);
    }
    
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}
    
}
