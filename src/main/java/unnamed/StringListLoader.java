/*
 * Runs a permission check off the main thread and reports the outcome to a
 * RuntimePermissionRequest. doInBackground computes a list from the shared checker and the
 * request's matcher and permission list. onPostExecute calls notifyGranted with the full
 * permission list when that result is empty, and otherwise calls notifyDenied with the result.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class StringListLoader extends ContextAsyncTask<List<String>> {
    public final RuntimePermissionRequest requester;

    public StringListLoader(RuntimePermissionRequest requester, Context context) {
        super(context);
        this.requester = requester;
    }

    @Override
    public void onPostExecute(List<String> list) {
        if (list.isEmpty()) {
            requester.notifyGranted(RuntimePermissionRequest.getPermissionList(this.requester));
        } else {
            requester.notifyDenied(list);
        }
    }

    @Override
    public List<String> doInBackground(Void... voidArr) {
        return PermissionRequester2.selectUnmatched(RuntimePermissionRequest.permissionChecker, RuntimePermissionRequest.getMatcher(this.requester), RuntimePermissionRequest.getPermissionList(this.requester));
    }

}
