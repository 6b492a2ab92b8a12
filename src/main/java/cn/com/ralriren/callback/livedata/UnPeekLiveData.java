package cn.com.ralriren.callback.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A LiveData that does not replay: an observer gets only the values set after it registered, and
 * the last value if no observer has received it yet (an event waits for its first receiver). A page
 * observing through observeInFragment counts from the values it had before its view was made again.
 * Java, so that Kotlin callers keep the `value` property while setValue is overridden.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    // counts the values set; an observer gets only values newer than when it registered
    private int version = 0;
    // the version last passed to an observer
    private int delivered = 0;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
    // the version each page last had: a page whose view is made again (on return to it) gets what was set while it was away
    private final Map<Fragment, Integer> pages = new WeakHashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer, null));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer, null));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) wrappers.values().remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer, Fragment page) {
        final int start = page != null && pages.containsKey(page) ? pages.get(page) : delivered < version ? version - 1 : version;
        if (page != null) pages.put(page, start);
        Observer<T> wrapper = value -> {
            if (version > start) {
                delivered = version;
                if (page != null) pages.put(page, version);
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<T> observer) {
        super.observe(fragment.getViewLifecycleOwner(), wrap(observer, fragment));
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<T> observer) {
        observe(activity, observer);
    }
}
