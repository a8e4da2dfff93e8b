// Replacement for the AdvancedAsyncTask library (not served): how long a task may run before it
// is cancelled.
package net.sjava.advancedasynctask;

public class AdvancedAsyncTaskCancelTimer {
	final long millisInFuture;

	public AdvancedAsyncTaskCancelTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
	}
}
