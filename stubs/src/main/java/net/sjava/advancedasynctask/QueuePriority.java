// Replacement for the AdvancedAsyncTask library (not served): a task's place in the queue.
package net.sjava.advancedasynctask;

public enum QueuePriority {
	LOW, MEDIUM, HIGH
}
