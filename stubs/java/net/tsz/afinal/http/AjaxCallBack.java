// Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack (no registry serves afinal); written
// from this project's callers. FinalHttp calls these on the main thread.
package net.tsz.afinal.http;

/**
 * Callback of a FinalHttp request: onStart before it is sent, onLoading(total, done) while a
 * download runs (every getRate() ms when progress is on), then onSuccess or onFailure.
 */
public abstract class AjaxCallBack<T> {

    private boolean progress = true;
    private int rate = 1000;

    /**
     * Turns onLoading calls on or off and sets their interval in ms.
     */
    public AjaxCallBack<T> progress(boolean progress, int rate) {
        this.progress = progress;
        this.rate = rate;
        return this;
    }

    public boolean isProgress() {
        return progress;
    }

    public int getRate() {
        return rate;
    }

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /**
     * errorNo is the HTTP status of a refused request, 0 when no reply came.
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
