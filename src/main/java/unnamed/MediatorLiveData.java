package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * Forwards changes from several LiveData sources; each source is plugged or unplugged in bulk.
 */
public class MediatorLiveData<T> extends LiveData2<T> {
    public SafeMap<LiveData<?>, Source<?>> sources = new SafeMap<>();

    public static class Source<V> implements Observer<V> {
        public LiveData<V> source;
        public Observer<? super V> observer;
        public int version = -1;

        public void plug() {
            this.source.h(this);
        }

        public void unplug() {
            this.source.l(this);
        }

        @Override
        public void onChanged(V v) {
            // Forwards only when source.e() differs from the last recorded value; version starts
            // at -1, and it is updated before the observer runs.
            if (this.version != this.source.e()) {
                this.version = this.source.e();
                this.observer.onChanged(v);
            }
        }
    }

    // Starts observing every source.
    @Override
    public void i() {
        for (Map.Entry<LiveData<?>, Source<?>> entry : this.sources) {
            entry.getValue().plug();
        }
    }

    // Stops observing every source.
    @Override
    public void j() {
        for (Map.Entry<LiveData<?>, Source<?>> entry : this.sources) {
            entry.getValue().unplug();
        }
    }
}
