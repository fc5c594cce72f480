/*
 * Activity base that creates its ViewModel in onCreate after BaseActivity's setup and connects the
 * ViewModel's message, loading and finish channels to a toast, the loading dialog and a delayed
 * finish, all tied to this activity's lifecycle.
 */
package com.garrevex.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.Event;
import unnamed.LoadingState;
import unnamed.ToastUtil;

public class BaseViewModelActivity<T extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<T> {

   public VM viewModel;

   /**
    * A showing state shows the loading indicator and any other state hides it.
    */
   private void handleLoading(LoadingState<String> loadingStatePair) {
      if (loadingStatePair.isShowing()) {
         showLoading(loadingStatePair.getMessage());
      } else {
         hideLoading();
      }
   }

   public void initViewModel() {
      try {
         Type type = getClass().getGenericSuperclass();
         // Uses the second type argument of the direct generic superclass, so the concrete class
         // must extend BaseViewModelActivity<Binding, Model> directly; otherwise the error is
         // printed and viewModel stays null.
         Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
         viewModel = new ViewModelProvider(this).get(viewModelClass);
         viewModel.messageLiveData.observe(this, BaseViewModelActivity::showToast);
         viewModel.loadingLiveData.observe(this, this::handleLoading);
         viewModel.finishLiveData.observe(this, this::handleFinish);

      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initViewModel();
   }

   public static void showToast(String message) {
      ToastUtil.show(message);
   }

   private void handleFinish(Event<Integer> integerEvent) {
      int delay = integerEvent.getContent();
      // The event content is the delay in milliseconds before finish runs.
      handler.postDelayed(this::finish, delay);
   }
}
