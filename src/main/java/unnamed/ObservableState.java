/*
 * Screen model holding assorted handles and flags, plus LiveValue holders that are created lazily.
 * postBoolean and postInt create their holder on first use and publish through
 * setValueOnMainThread, which sets the value directly on the main thread and posts it from any
 * other thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class ObservableState extends ScreenModel {
    public boolean active;
    public boolean closed;
    public CallbackAdapter callback;
    public ValueHolder resultHolder;
    public ValueHolder scheduler;
    public QueueHandle queue;
    public Executor executor;
    public EventSink sink;
    public TransformHandler listener;
    public String name;
    public LiveValue valueA;
    public LiveValue valueB;
    public LiveValue valueC;
    public LiveValue valueD;
    public LiveValue valueE;
    public LiveValue valueF;
    public LiveValue boolLiveData;
    public LiveValue intLiveData;
    public boolean ready;
    public int count;
    public boolean visible;
    public byte mode;
    public boolean paused;
    public boolean enabled;

    public ObservableState() {
        this.mode = 0;
        this.visible = true;
        this.count = 0;
    }

    public static void setValueOnMainThread(LiveValue liveValue, Object value) {
        // Compares the current thread with the main looper's thread; setValue runs only there, and
        // postValue runs everywhere else.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveValue.setValue(value);
        }
        else {
            liveValue.postValue(value);
        }
    }

    public final int getFlags() {
        // Returns 15 once a scheduler is set and 0 otherwise.
        return this.scheduler == null ? 0 : 15;
    }

    public final void postBoolean(boolean value) {
        if(this.boolLiveData == null) {
            this.boolLiveData = new LiveValue();
        }
        ObservableState.setValueOnMainThread(this.boolLiveData, value);
    }

    public final void postInt(int value) {
        if(this.intLiveData == null) {
            this.intLiveData = new LiveValue();
        }
        ObservableState.setValueOnMainThread(this.intLiveData, value);
    }
}
