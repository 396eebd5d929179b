/*
 * Produces an object by reflectively calling a stored method on a stored receiver, with the target
 * class as its only argument; toString reports that class's name.
 */
package app.json2;

import java.lang.reflect.Method;

public final class MethodInvoker extends cc.c_2 {
  public final Method method;
  public final Object receiver;

  public MethodInvoker(Method method, Object receiver, Class type) {
    this.method = method;
    this.receiver = receiver;
    this.type = type;
  }

  @Override public Object e() {
    try {
      // With a null receiver, this call works only when the method is static.
      return method.invoke(receiver, type);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override public String toString() {
    return type.getName();
  }

  // Rethrows checked exceptions unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  public final Class type;
}
