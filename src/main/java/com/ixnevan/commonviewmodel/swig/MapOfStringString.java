/*
 * Makes a native string-to-string map usable as a java.util.Map by sending each operation through
 * JNI calls on the native object at swigCPtr. get, put and remove call find and compare the result
 * with a freshly built end iterator. put and remove then reuse the found iterator to overwrite or
 * erase in place. entrySet walks from begin to end and wraps each position in an entry bound to
 * that position's own iterator. The native map is freed by delete or finalize only when
 * swigCMemOwn is set.
 */
package com.ixnevan.commonviewmodel.swig;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapOfStringString extends AbstractMap<String,String> {
  /**
   * Address of the native map. It becomes zero once delete has run, and every later call passes
   * that zero to native code.
   */
  private transient long swigCPtr;

  /**
   * True when this wrapper must free the native map. It is false for maps built with ownership
   * false, such as the one returned by StorageManagerTransferData.getMetadata.
   */
  public transient boolean swigCMemOwn;

  public MapOfStringString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapOfStringString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller. Ownership is cleared before delete, so delete only
   * zeroes swigCPtr without freeing, and the caller receives the address. A null wrapper yields 0.
   * A wrapper that does not own its map throws, because it has no ownership to give up.
   */
  public static long swigRelease(MapOfStringString obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The first call frees the native map if it is owned and zeroes the
   * pointer; later calls find swigCPtr at zero and do nothing. Clearing swigCMemOwn before the
   * native delete means a repeated call cannot free the map twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StorageManagerTransferDataSWIGJNI.delete_MapOfStringString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapOfStringString() {
    this(StorageManagerTransferDataSWIGJNI.new_MapOfStringString__SWIG_0(), true);
  }

  public MapOfStringString(MapOfStringString that) {
    // A null source gives getCPtr 0, which is what the native copy constructor receives.
    this(StorageManagerTransferDataSWIGJNI.new_MapOfStringString__SWIG_1(MapOfStringString.getCPtr(that), that), true);
  }

  public boolean containsKey(Object obj) {
    // Keys that are not Strings, null included, return false without any native call.
    if (!(obj instanceof String)) return false;
    return this.containsImpl((String)obj);
  }

  public Set<Map.Entry<String, String>> entrySet() {
    Set<Map.Entry<String, String>> ret = new HashSet<Map.Entry<String, String>>();
    Iterator cur = this.begin();
    Iterator last = this.end();
    // advance returns a new Iterator rather than moving cur. The entry added for one position
    // therefore keeps pointing at that position while the loop moves on.
    while (MapOfStringString.Iterator.notEqual(cur, last)) {
      ret.add(MapOfStringString$1.bindIterator(new MapOfStringString$1(this), cur));
      cur = MapOfStringString.Iterator.advance(cur);
    }
    return ret;
  }

  public String get(Object obj) {
    if (!(obj instanceof String)) return null;
    Iterator ans = this.find((String)obj);
    // find yields an iterator equal to end when the key is absent. That case, like a key that is
    // not a String, returns null.
    if (Iterator.notEqual(ans, this.end()))
      return Iterator.valueAt(ans);
    return null;
  }

  public String put(String key, String val) {
    Iterator ans = this.find(key);
    // If the key exists, the value is overwritten in place and the old one returned. If it is
    // absent, the pair is inserted and null returned, matching Map.put for a new mapping.
    if (Iterator.notEqual(ans, this.end())) {
      String ret = Iterator.valueAt(ans);
      Iterator.assignValue(ans, val);
      return ret;
    } else {
      this.putUnchecked(key, val);
    }
    return null;
  }

  public String remove(Object obj) {
    if (!(obj instanceof String)) return null;
    Iterator ans = this.find((String)obj);
    if (Iterator.notEqual(ans, this.end())) {
      String ret = Iterator.valueAt(ans);
      // The value is read before erasing so that it can be returned.
      this.removeUnchecked(ans);
      return ret;
    } else {
      return null;
    }
  }

  public int size() {
    return this.sizeImpl();
  }

  /**
   * Inserts without checking for an existing key. put calls it only after find has reached end.
   */
  private void putUnchecked(String key, String t) {
    StorageManagerTransferDataSWIGJNI.MapOfStringString_putUnchecked(swigCPtr, this, key, t);
  }

  private void removeUnchecked(Iterator pos) {
    StorageManagerTransferDataSWIGJNI.MapOfStringString_removeUnchecked(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  private boolean containsImpl(String key) {
    return StorageManagerTransferDataSWIGJNI.MapOfStringString_containsImpl(swigCPtr, this, key);
  }

  /**
   * Each call to find, begin and end builds a new owning Iterator, which its own delete or
   * finalize frees.
   */
  private Iterator find(String key) {
    return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_find(swigCPtr, this, key), true);
  }

  private int sizeImpl() {
    return StorageManagerTransferDataSWIGJNI.MapOfStringString_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    StorageManagerTransferDataSWIGJNI.MapOfStringString_clear(swigCPtr, this);
  }

  private Iterator begin() {
    return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_end(swigCPtr, this), true);
  }

  public boolean isEmpty() {
    return StorageManagerTransferDataSWIGJNI.MapOfStringString_isEmpty(swigCPtr, this);
  }

  /**
   * Wraps a native position in the map. Positions are compared with notEqual, read with keyOf and
   * valueAt, and written with assignValue. advance yields a new wrapper for the next position.
   */
  public static class Iterator {
    private transient long swigCPtr;

    public transient boolean swigCMemOwn;

    public Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same hand-over as the map's swigRelease: ownership is cleared so delete only zeroes the
     * pointer, and the caller receives the address.
     */
    public static long swigRelease(Iterator obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          StorageManagerTransferDataSWIGJNI.delete_MapOfStringString_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Delegates to the native isNot on the left operand, so leftOperand must not be null.
     */
    public static boolean notEqual(Iterator leftOperand, Iterator rightOperand) {
      return leftOperand.isNot(rightOperand);
    }

    public static String keyOf(Iterator it) {
      return it.getKey();
    }

    public static String valueAt(Iterator it) {
      return it.getValue();
    }

    public static void assignValue(Iterator it, String val) {
      it.setValue(val);
    }

    public static Iterator advance(Iterator it) {
      return it.getNextUnchecked();
    }

    /**
     * Returns a new owning wrapper for the position the native call yields; the receiver wrapper
     * is not replaced.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private String getValue() {
      return StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_getValue(swigCPtr, this);
    }

    private void setValue(String val) {
      StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_setValue(swigCPtr, this, val);
    }

    private String getKey() {
      return StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_getKey(swigCPtr, this);
    }

    private boolean isNot(Iterator that) {
      return StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(that), that);
    }

  }

}
