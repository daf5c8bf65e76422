/*
 * Stand-in for androidx.viewbinding (artifact androidx.databinding:viewbinding), which is not
 * served here: only the members that the app's databinding classes call.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings
{
	private ViewBindings()
	{
	}

	/**
	 * Finds the view with the given id below rootView, leaving rootView itself out.
	 * @return the view, or null when no child of rootView holds it
	 */
	public static <T extends View> T findChildViewById(View rootView, int id)
	{
		if (rootView instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) rootView;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				T view = group.getChildAt(i).findViewById(id);
				if (view != null)
					return view;
			}
		}
		return null;
	}
}
