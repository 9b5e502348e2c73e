// Stand-in for Firebase Storage (Google's storage service isn't here): an object in a bucket,
// whose download URL is the service's public https form.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final String _bucket;
    private final String _path;

    StorageReference(String bucket, String path) {
        _bucket = bucket;
        _path = path;
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/" + _bucket
                + "/o/" + Uri.encode(_path) + "?alt=media"));
    }
}
