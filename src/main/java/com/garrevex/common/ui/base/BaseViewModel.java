/*
 * Holds one-shot LiveData channels that a screen observes for toast messages, loading state and a
 * delayed finish; every setter uses postValue, so it can be called from any thread.
 */
package com.garrevex.common.ui.base;

import androidx.lifecycle.ViewModel;

import unnamed.Event;
import unnamed.LoadingState;

public abstract class BaseViewModel extends ViewModel {

   public boolean isInited = false;
   public SingleLiveData<String> messageLiveData = new SingleLiveData<>();

   public SingleLiveData<LoadingState<String>> loadingLiveData = new SingleLiveData<>();

   public SingleLiveData<Event<Integer>> finishLiveData = new SingleLiveData<>();

   public void showLoading() {
      showLoading("");
   }

   public void showLoading(String message) {
      loadingLiveData.postValue(new LoadingState<>(true, message));
   }

   public void finish(int delay) {
      // delay is in milliseconds, as BaseViewModelActivity passes it to postDelayed.
      finishLiveData.postValue(new Event<>(delay));
   }

   public void hideLoading() {
      loadingLiveData.postValue(new LoadingState<>());
   }

   public void showMessage(String message) {
      messageLiveData.postValue(message);
   }
}
