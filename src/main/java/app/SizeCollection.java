package app;

/**
 * Read access to a list of sizes (positions, counts), as a native size_t vector offers it.
 */
public interface SizeCollection {
  long size();

  long get(int i);
}
