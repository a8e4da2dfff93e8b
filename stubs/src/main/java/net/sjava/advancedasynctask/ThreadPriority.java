// Replacement for the AdvancedAsyncTask library (not served): a task thread's priority.
package net.sjava.advancedasynctask;

public enum ThreadPriority {
	LOW(android.os.Process.THREAD_PRIORITY_BACKGROUND),
	MEDIUM(android.os.Process.THREAD_PRIORITY_DEFAULT),
	HIGH(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);

	final int value;

	ThreadPriority(int value) {
		this.value = value;
	}
}
