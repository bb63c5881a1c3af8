/*
 * Holds an opaque native short pointer as a long address; getCPtr turns null into address 0.
 */
package tellevia.jni;

public class SWIGTYPE_p_short {
  private long swigCPtr;

  protected SWIGTYPE_p_short(long cPtr, boolean futureUse) {
    this.swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_short() {
    this.swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_short obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
}
