// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this build: requests
// runtime permissions as an Observable<Boolean>. On subscription it emits true at once when every
// permission is already granted; otherwise a headless RxPermissionsFragment, added to the
// activity's (or the fragment's child) FragmentManager, asks for them and emits whether all were
// granted when its onRequestPermissionsResult arrives, then completes.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import java.util.function.Supplier;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Supplier<Context> context;
    private final Supplier<FragmentManager> fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        context = () -> activity;
        fragmentManager = activity::getSupportFragmentManager;
    }

    /** The fragment must be attached when the returned Observables are subscribed to. */
    public RxPermissions(Fragment fragment) {
        context = fragment::requireContext;
        fragmentManager = fragment::getChildFragmentManager;
    }

    /** Emits once whether all the permissions are granted, asking the user when some are not. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                headlessFragment().request(permissions, emitter);
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context.get(), permission)
                    != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private RxPermissionsFragment headlessFragment() {
        FragmentManager manager = fragmentManager.get();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
