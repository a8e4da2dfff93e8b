// Replacement for the AdvancedAsyncTask library (not served): doInBackground runs on the
// executor, onPostExecute on the main thread; a task still running when its cancel timer ends is
// cancelled and gets onCancelled(result) instead.
package net.sjava.advancedasynctask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs doInBackground on the given executor and onPostExecute on the main thread; queuePriority
 * and countDownInterval are ignored, and a fired cancel timer calls onCancelled(null) and drops
 * the later result without stopping the work.
 */
public abstract class AdvancedAsyncTask<Params, Progress, Result> {
	private static ThreadPoolExecutor executor;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ThreadPriority threadPriority;
	private final AdvancedAsyncTaskCancelTimer cancelTimer;
	private boolean finished = false;

	public AdvancedAsyncTask(QueuePriority queuePriority, ThreadPriority threadPriority,
			AdvancedAsyncTaskCancelTimer cancelTimer) {
		this.threadPriority = threadPriority;
		this.cancelTimer = cancelTimer;
	}

	public static synchronized Executor getThreadPoolExecutor() {
		if (executor == null) {
			executor = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		return executor;
	}

	protected abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {
	}

	protected void onCancelled() {
	}

	protected void onCancelled(Result result) {
		onCancelled();
	}

	@SafeVarargs
	public final AdvancedAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec,
			final Params... params) {
		if (cancelTimer != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!finished) {
						finished = true;
						onCancelled(null);
					}
				}
			}, cancelTimer.millisInFuture);
		}
		exec.execute(new Runnable() {
			@Override
			public void run() {
				android.os.Process.setThreadPriority(threadPriority.value);
				final Result result = doInBackground(params);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!finished) {
							finished = true;
							onPostExecute(result);
						}
					}
				});
			}
		});
		return this;
	}
}
