// Stand-in for the game SDK's result listener, which can't be had: only the callbacks MainActivity overrides.
package com.mayisdk.msdk.api.listener;

import android.os.Bundle;

/** Results of the SDK's calls; flag 1 means success. */
public interface TgPlatFormListener {
	void InitCallback(int flag, Bundle result);

	void LoginCallback(int flag, Bundle result);

	void payCallback(int flag, Bundle result);

	void ExitCallback(int flag, Bundle result);

	void LoginOutCallback(int flag, Bundle result);

	void ChangeAccountCallback(int flag, Bundle result);
}
