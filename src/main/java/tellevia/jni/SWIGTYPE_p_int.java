/*
 * Holds an opaque native int pointer as a long address; getCPtr turns null into address 0.
 */
package tellevia.jni;

public class SWIGTYPE_p_int {
  private long swigCPtr;

  protected SWIGTYPE_p_int(long cPtr, boolean futureUse) {
    this.swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_int() {
    this.swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_int obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
}
