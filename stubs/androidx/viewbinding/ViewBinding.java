// Stand-in for androidx.viewbinding.ViewBinding (the androidx viewbinding artifact), which is not in the local
// Maven repository.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
