/*
 * Stand-in for the native library libtvext.so, which can't be had: an empty shared library, built
 * at test time, so that the app's own loading code really loads a library of that name. The
 * library's functions are stood in for by the shadows in stubs/java.
 */
