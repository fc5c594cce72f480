/*
 * Delivers each value passed to setValue at most once to each observer registered through observe,
 * so a newly attached observer is not replayed the last value. Each such observer is registered
 * with the parent as a wrapper that forwards only after flipping its own pending flag from true to
 * false, and setValue raises all flags first. Three maps keyed by the caller's observer hold the
 * flag, the wrapper and the owner. They are pruned on owner destruction, in removeObserver and in
 * removeObservers.
 */
package com.garrevex.common.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppLogger;

/**
 * 单次事件消费 LiveData
 * LiveData 的粘方事件问题的解决办法
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    public final java.util.HashMap<Observer<? super T>, AtomicBoolean> observerPending = new HashMap<>();

    private final HashMap<Observer<? super T>, Observer<? super T>> observerWrappers = new HashMap<>();

    private final HashMap<Observer<? super T>, LifecycleOwner> observerOwners = new HashMap<>();

    private void onLifecycleEvent(Observer observer, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            observerPending.remove(observer);
            observerWrappers.remove(observer);
            observerOwners.remove(observer);
        }
    }

    private void dispatchToObserver(Observer observer, Object o) {
        AtomicBoolean isPending = observerPending.get(observer);
        AppLogger.d("12345", "observe,observer=${observer}" + observer);
        if (isPending != null
                && isPending.compareAndSet(true, false)) {
            try {
                AppLogger.d("12345", "onChanged,observer=${observer}" + observer);
                observer.onChanged(o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        // Starts not pending, so the value already held is not delivered when this owner becomes
        // active.
        observerPending.put(observer, new AtomicBoolean(false));

        lifecycle.addObserver((LifecycleEventObserver) (o, event) -> onLifecycleEvent(observer, o, event));
        // The parent only knows this wrapper, which is why removeObserver translates the caller's
        // observer to it.
        Observer<? super T> wrapper = o -> dispatchToObserver(observer, o);
        observerWrappers.put(observer, wrapper);
        observerOwners.put(observer, owner);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        // Registered without a wrapper, so its flag never gates delivery and it receives values as
        // a plain LiveData observer would.
        super.observeForever(observer);
        observerPending.put(observer, new AtomicBoolean(false));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        observerPending.remove(observer);
        observerOwners.remove(observer);
        Observer<? super T> wrapper = observerWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            super.removeObserver(observer);
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Owners are matched by identity, and entries are removed through the iterator to avoid
        // ConcurrentModificationException.
        Iterator<Map.Entry<Observer<? super T>, LifecycleOwner>> it = observerOwners.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Observer<? super T>, LifecycleOwner> entry = it.next();
            if (entry.getValue() == owner) {
                observerPending.remove(entry.getKey());
                observerWrappers.remove(entry.getKey());
                it.remove();
            }
        }
        super.removeObservers(owner);
    }

    @Override
    public void setValue(T value) {
        // Flags are raised before the parent dispatches synchronously; an inactive observer keeps
        // its flag and gets the value once when it becomes active. Example: A active, B stopped;
        // setValue(x) gives x to A and clears A's flag, and B receives x once when it starts.
        for (AtomicBoolean isPending : observerPending.values()) {
            isPending.set(true);
        }
        super.setValue(value);
    }

    public SingleLiveData() {
    }

    public SingleLiveData(T value) {
        super(value);
    }

}
