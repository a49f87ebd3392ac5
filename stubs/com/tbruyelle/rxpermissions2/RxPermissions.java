// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), not served by the registries this build uses.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Emits true once every permission is granted, else false. Permissions already granted answer at once
     * (checked with ContextCompat.checkSelfPermission by the contract); otherwise the system asks the user.
     */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> request(String... permissions) {
        AsyncSubject<Boolean> result = AsyncSubject.create();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = mActivity.getActivityResultRegistry().register("RxPermissions#" + System.identityHashCode(result),
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    result.onNext(granted.keySet().containsAll(Arrays.asList(permissions)) && !granted.containsValue(false));
                    result.onComplete();
                });
        // The permission request is launched as soon as request is called, not on subscribe as in
        // the library; the AsyncSubject holds the answer for a later subscriber.
        launcher[0].launch(permissions);
        return result;
    }
}
