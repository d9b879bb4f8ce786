/*
 * Ends a pending surface request held in SurfaceRequestState. Tag 0 fails its completer with a
 * RequestCancelledException, and any other tag cancels its future with true.
 */
package app.tasks;

import androidx.camera.core.impl.RequestCancelledException;

import surface.SurfaceRequestState;

public final class SurfaceRequestTask implements Runnable {
    public final SurfaceRequestState holder;
    public final int taskType;

    public SurfaceRequestTask(SurfaceRequestState holder, int type) {
        this.taskType = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                SurfaceRequestState holder = this.holder;
                RequestCancelledException exception = new RequestCancelledException("Surface request will not complete.");
                holder.completer.fail(exception);
                break;
            default:
                // Any tag other than 0 lands here.
                this.holder.future.cancel(true);
                break;
        }
    }
}
