/*
 * Holds the view only weakly; getView returns null once the view is collected.
 */
package app.ad.base;

import java.lang.ref.WeakReference;

public abstract class AdPresenter<T extends AdView> {
    public WeakReference<T> viewRef;

    public AdPresenter(T view) {
        viewRef = new WeakReference<>(view);
    }

    public T getView() {
        return viewRef.get();
    }
}
