// Stand-in for the game SDK's resource helper, which can't be had: only the member MainActivity calls.
package com.mayisdk.means;

import android.content.Context;

public class OutilTool {
	/** The id of the resource of that name and type in the given package, 0 when there is none. */
	public static int getIdByName(String name, String type, String packageName, Context context) {
		return context.getResources().getIdentifier(name, type, packageName);
	}
}
