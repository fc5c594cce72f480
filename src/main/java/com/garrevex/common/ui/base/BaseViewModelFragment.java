/*
 * Looks up the fragment's ViewModel class from its second type argument and gets that ViewModel
 * from a ViewModelProvider. The provider is scoped to the host activity by default, or to the
 * fragment. It then connects the ViewModel's message, loading and finish LiveData to toast,
 * loading and finish handling. onViewCreated runs initViewModel after the superclass call, so the
 * view lifecycle owner already exists when the fragment-scoped branch uses it. Any failure is
 * caught and printed, and viewModel can then stay null.
 */
package com.garrevex.common.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import unnamed.ToastUtil;

public abstract class BaseViewModelFragment<T extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<T> {
    public VM viewModel;

    /**
     * 加载 ViewModel
     */
    public void initViewModel() {
        try {
            // Reads the type arguments of the runtime class's direct superclass; index 1 is VM
            // because index 0 is the binding type. If that superclass is not a parameterized type,
            // the cast throws and the catch below handles it.
            Class<VM> vmClass = (Class<VM>) ((ParameterizedType)
                    getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            //创建对应的ViewModel
            ViewModelProvider viewModelProvider =
                    new ViewModelProvider(isViewModelFromActivity() ?
                            requireActivity() : this);
            viewModel = viewModelProvider.get(vmClass);

            // 初始化监听逻辑
            if (!viewModel.isInited || !viewModel.messageLiveData.hasObservers()) {
                if (isViewModelFromActivity()) {
                    if (requireActivity() instanceof BaseActivity) {
                        final BaseActivity mActivity = (BaseActivity) requireActivity();
                        // 监听全局数据
                        viewModel.messageLiveData.observe(requireActivity(), ToastUtil::showToast);

                        viewModel.loadingLiveData.observe(requireActivity(), loadingState -> {
                            if (loadingState.isLoading()) {
                                mActivity.showLoading(loadingState.getMessage());
                            } else {
                                mActivity.hideLoading();
                            }
                        });
                        viewModel.finishLiveData.observe(requireActivity(), event -> {
                            mActivity.finish(event.getData());
                        });
                    }
                } else {
                    // 监听全局数据
                    viewModel.messageLiveData.observe(getViewLifecycleOwner(),
                            this::showMessage);
                    viewModel.loadingLiveData.observe(getViewLifecycleOwner(), loadingState -> {
                        if (loadingState.isLoading()) {
                            showLoading(loadingState.getMessage());
                        } else {
                            hideLoading();
                        }
                    });
                    viewModel.finishLiveData.observe(getViewLifecycleOwner(), event -> {
                        this.finish(event.getData());
                    });
                }
                viewModel.isInited = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onViewCreated(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);

        initViewModel();
    }


    /**
     * viewModel 是否从Activity来
     */
    public boolean isViewModelFromActivity() {
        // Returning false makes the ViewModel fragment-scoped, with its events observed through
        // the view lifecycle owner.
        return true;
    }

}
