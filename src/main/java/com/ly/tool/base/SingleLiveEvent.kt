package com.ly.tool.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ly.tool.util.LogUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * observer wrapper clears it atomically before forwarding the value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner : LifecycleOwner, observer : Observer<in T>) {
        if (hasActiveObservers()) {
            LogUtil.log("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Fires an event with no payload. The null still goes through setValue, which raises the
        // flag.
        value = null
    }
}
