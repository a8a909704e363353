// Stand-in for the Qupai video recorder: removes a recording's draft files.
package com.duanqu.qupai.android.app;

import android.content.Intent;

public class QupaiDraftManager {

    public void deleteDraft(Intent data) {
        // The stand-in recorder writes no draft files, so there is nothing to remove.
    }
}
