/*
 * Base fragment that stores the host activity on attach and gathers RxJava subscriptions into a
 * lazily created composite, which is disposed when the fragment is destroyed. Its dialog helpers
 * pass that activity to DialogUtils along with fixed button labels.
 */
package com.prinolix.qrcode.jiangxi_jian.parent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinolix.qrcode.jiangxi_jian.f.DialogCallback;
import com.prinolix.qrcode.jiangxi_jian.i.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public class BaseFragment extends Fragment {
	protected ParentActivity mActivity;

	private io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

	protected int scrollTopX = 0;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the host activity is not a ParentActivity; the
		// dialog helpers below pass this field to DialogUtils.
		mActivity = (ParentActivity) getActivity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
	}

	public void addDisposable(io.reactivex.disposables.Disposable disposable) {
		// Created on demand, so after unsubscribe sets it to null, the next add gets a fresh
		// composite instead of a disposed one.
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		mCompositeDisposable.add(disposable);
	}

	public void unsubscribe() {
		if (mCompositeDisposable != null) {
			mCompositeDisposable.dispose();
			mCompositeDisposable.clear();
			mCompositeDisposable = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs on fragment destroy, not view destroy.
		unsubscribe();
	}

	public Dialog showDialogByCancelSure(String msg, DialogCallback dialogCancelCallback,
											DialogCallback dialogSureCallback) {
		return DialogUtils.showDialog(mActivity, null, msg, "取消", "确定", dialogCancelCallback, dialogSureCallback);
	}


	public Dialog showDialogBySure(String msg) {
		return showDialogBySure(msg, null);
	}

	public Dialog showDialogBySure(String msg, DialogCallback callback) {
		return showDialogBySure(null, msg, callback);
	}

	public Dialog showDialogBySure(String title, String msg, DialogCallback callback) {
		// Passes null in place of the cancel label and cancel callback.
		return DialogUtils.showDialog
				(mActivity, title, msg, null, "确定", null, callback);
	}
}
