/*
 * Stand-in for androidx.viewbinding (artifact androidx.databinding:viewbinding), which is not
 * served here: only the members that the app's databinding classes call.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding
{
	/** The layout's outermost view. */
	View getRoot();
}
