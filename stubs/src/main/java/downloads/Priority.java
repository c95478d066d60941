package downloads;

/**
 * Stand-in for the Fetch download library's priority of a download (com.tonyodev.fetch2, not
 * served).
 */
public enum Priority {
    LOW, NORMAL, HIGH
}
